// Stand-in for com.uphyca:stetho_realm (not served): plain stand-in for the Stetho Realm inspector.
package com.uphyca.stetho_realm;

import android.content.Context;
import com.facebook.stetho.Stetho;

public class RealmInspectorModulesProvider implements Stetho.InspectorModulesProvider {
    public static Builder builder(Context context) { return new Builder(); }

    public static class Builder {
        public RealmInspectorModulesProvider build() { return new RealmInspectorModulesProvider(); }
    }
}
