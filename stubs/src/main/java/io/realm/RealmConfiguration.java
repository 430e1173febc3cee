// Stand-in for io.realm:realm-android-library (its native core can't run here): the called builder members.
package io.realm;

public class RealmConfiguration {
    final String name;
    final long schemaVersion;

    RealmConfiguration(String name, long schemaVersion) { this.name = name; this.schemaVersion = schemaVersion; }

    public static class Builder {
        private long schemaVersion;

        public Builder deleteRealmIfMigrationNeeded() { return this; }
        public Builder schemaVersion(long version) { schemaVersion = version; return this; }
        public RealmConfiguration build() { return new RealmConfiguration("default.realm", schemaVersion); }
    }
}
