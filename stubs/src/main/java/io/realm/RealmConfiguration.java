// Stand-in for io.realm:realm-android-library (its native core can't run here): the called builder members.
package io.realm;

public class RealmConfiguration {
    final String name;

    RealmConfiguration(String name) { this.name = name; }

    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() { return this; }
        public Builder schemaVersion(long version) { return this; }
        public RealmConfiguration build() { return new RealmConfiguration("default.realm"); }
    }
}
