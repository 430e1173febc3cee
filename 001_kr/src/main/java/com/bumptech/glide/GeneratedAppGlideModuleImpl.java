/*
 * Forwards each setup call to one OrbiGlideModule built in the constructor, so options, registered
 * components and manifest parsing all come from that module. Glide calls applyOptions and
 * registerComponents while it builds its instance, then asks getRequestManagerFactory for the
 * factory it will use whenever a new request manager is needed.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import java.util.Collections;
import java.util.Set;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideRequests;
import kr.cysalix.orbiclass.orbiclassv2.util.OrbiGlideModule;

/**
 * What Glide's annotation processor makes for the app's @GlideModule (util.OrbiGlideModule): Glide finds this class
 * by name, and its request managers are GlideRequests.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final OrbiGlideModule appGlideModule;

    /**
     * The Context is accepted to match the constructor Glide calls reflectively, but only the
     * module itself is created here.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new OrbiGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no module found by manifest parsing is left out.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A fresh anonymous factory is returned on each call; every manager it builds is a
        // GlideRequests over the same glide, lifecycle, tree node and context it is handed.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new GlideRequests(glide, lifecycle, treeNode, context);
            }
        };
    }
}
