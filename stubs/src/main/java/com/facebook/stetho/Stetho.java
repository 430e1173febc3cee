// Stand-in for com.facebook.stetho:stetho (not served): a debugging bridge to desktop Chrome; plain stand-in that
// accepts the set-up calls and opens nothing.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    public interface DumperPluginsProvider {}
    public interface InspectorModulesProvider {}
    public static final class Initializer {}

    public static final class InitializerBuilder {
        public InitializerBuilder enableDumpapp(DumperPluginsProvider provider) { return this; }
        public InitializerBuilder enableWebKitInspector(InspectorModulesProvider provider) { return this; }
        public Initializer build() { return new Initializer(); }
    }

    public static InitializerBuilder newInitializerBuilder(Context context) { return new InitializerBuilder(); }
    public static DumperPluginsProvider defaultDumperPluginsProvider(Context context) { return new DumperPluginsProvider() {}; }
    public static void initialize(Initializer initializer) {}
}
