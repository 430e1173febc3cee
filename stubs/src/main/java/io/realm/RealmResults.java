// Stand-in for io.realm:realm-android-library (its native core can't run here): a query's rows, deletable.
package io.realm;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    final List<JsonElement> rows = new ArrayList<>();

    RealmResults(Realm realm, Class<E> clazz) { this.realm = realm; this.clazz = clazz; }

    public boolean deleteFirstFromRealm() {
        if (rows.isEmpty()) return false;
        realm.table(clazz).remove(rows.remove(0));
        remove(0);
        return true;
    }
}
