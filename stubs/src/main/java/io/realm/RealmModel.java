// Stand-in for io.realm:realm-android-library (its native core can't run here): marker of a stored model class.
package io.realm;

public interface RealmModel {}
