/*
 * Gives Glide request managers typed as GlideRequests from a context, an activity, a fragment or a
 * view. Each overload calls the matching Glide.with and casts its result.
 */
package kr.cysalix.orbiclass.orbiclassv2.util;

import android.content.Context;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.bumptech.glide.Glide;

/**
 * The entry Glide's annotation processor makes for OrbiGlideModule: Glide.with, typed as GlideRequests.
 */
public final class GlideApp {
    /**
     * The private constructor prevents instances, so callers use only the static methods.
     */
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) { return (GlideRequests) Glide.with(context); }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) { return (GlideRequests) Glide.with(activity); }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) { return (GlideRequests) Glide.with(fragment); }

    @NonNull
    public static GlideRequests with(@NonNull View view) { return (GlideRequests) Glide.with(view); }
}
