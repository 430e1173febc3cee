// Stand-in for io.realm:realm-android-library (its native core can't run here): the called query and transaction
// members over real storage, a JSON file per configuration in the app's files folder, one table per model class.
package io.realm;

import android.content.Context;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public class Realm implements Closeable {
    private static Context context;
    private static RealmConfiguration defaultConfiguration;
    private static final Gson GSON = new Gson();

    final File file;
    JsonObject tables;
    private boolean inTransaction;

    private Realm(File file) {
        this.file = file;
        tables = read(file);
    }

    private static JsonObject read(File file) {
        try {
            if (file.exists()) return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            // an unreadable store starts empty, as deleteRealmIfMigrationNeeded does
        }
        return new JsonObject();
    }

    public static void init(Context ctx) { context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx; }

    public static void setDefaultConfiguration(RealmConfiguration configuration) { defaultConfiguration = configuration; }

    public static synchronized Realm getDefaultInstance() {
        if (context == null || defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) and setDefaultConfiguration first");
        return new Realm(new File(context.getFilesDir(), defaultConfiguration.name));
    }

    public void beginTransaction() { inTransaction = true; }

    public boolean isInTransaction() { return inTransaction; }

    /** Drops the changes since beginTransaction: the tables are read again from the file. */
    public void cancelTransaction() {
        inTransaction = false;
        tables = read(file);
    }

    /** Nothing stays open: each instance reads the file when it is made and writes it on commit. */
    @Override
    public void close() {}

    public synchronized void commitTransaction() {
        inTransaction = false;
        try {
            Files.write(file.toPath(), tables.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JsonArray table(Class<?> clazz) {
        if (!tables.has(clazz.getName())) tables.add(clazz.getName(), new JsonArray());
        return tables.getAsJsonArray(clazz.getName());
    }

    static String primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
            for (Field f : c.getDeclaredFields()) if (f.isAnnotationPresent(PrimaryKey.class)) return f.getName();
        return null;
    }

    /**
     * Works outside a transaction too and hands back the argument itself, unlike Realm, which
     * throws outside a write transaction and returns a managed copy.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        JsonObject row = GSON.toJsonTree(object).getAsJsonObject();
        JsonArray table = table(object.getClass());
        String key = primaryKey(object.getClass());
        // A class with no @PrimaryKey field only gets a new row appended here, unlike Realm, which
        // throws IllegalArgumentException for such a class.
        if (key != null) {
            for (int i = 0; i < table.size(); i++) {
                if (String.valueOf(table.get(i).getAsJsonObject().get(key)).equals(String.valueOf(row.get(key)))) {
                    table.set(i, row);
                    return object;
                }
            }
        }
        table.add(row);
        return object;
    }

    /**
     * Copies any object, unlike Realm, which throws IllegalArgumentException for an object it does
     * not manage.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) { return (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass()); }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) { return new RealmQuery<>(this, clazz); }

    static <E> E fromRow(JsonElement row, Class<E> clazz) { return GSON.fromJson(row, clazz); }

    static boolean matches(JsonObject row, Map<String, String> conditions) {
        for (Map.Entry<String, String> c : conditions.entrySet()) {
            JsonElement v = row.get(c.getKey());
            if (v == null || v.isJsonNull() || !v.getAsString().equals(c.getValue())) return false;
        }
        return true;
    }
}
