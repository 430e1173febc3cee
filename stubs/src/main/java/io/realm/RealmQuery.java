// Stand-in for io.realm:realm-android-library (its native core can't run here): field-equality queries over a table.
package io.realm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Map<String, String> conditions = new LinkedHashMap<>();

    RealmQuery(Realm realm, Class<E> clazz) { this.realm = realm; this.clazz = clazz; }

    public RealmQuery<E> equalTo(String field, String value) { conditions.put(field, value); return this; }

    /**
     * The list is a snapshot of the rows matching at this call, unlike Realm, whose results are
     * live and follow later writes.
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(realm, clazz);
        JsonArray table = realm.table(clazz);
        for (int i = 0; i < table.size(); i++) {
            if (Realm.matches(table.get(i).getAsJsonObject(), conditions)) {
                results.rows.add(table.get(i));
                results.add(Realm.fromRow(table.get(i), clazz));
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    public long count() { return findAll().size(); }

    public Number max(String field) {
        Number max = null;
        for (JsonElement row : findAll().rows) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && (max == null || v.getAsDouble() > max.doubleValue())) max = v.getAsNumber();
        }
        return max;
    }
}
