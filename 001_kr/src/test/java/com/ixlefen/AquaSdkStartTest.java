/*
 * Starts the SDK through AquaTestSupport.startSdk and checks what that one call leaves behind. The
 * content, LMS and queue managers exist, and a .CDN storage directory exists on disk and matches
 * the static download path. The CDN.db database holds its five tables, and the system manager's
 * encryption round-trips and reports the same device id as AquaGlobal.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.ixlefen.aquasdk.AquaGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** AquaGlobal comes up with its database, its storage root and the DRM core. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaSdkStartTest {

    @Test
    public void startsManagersDatabaseAndStorage() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        assertNotNull(global.getContentMgr());
        assertNotNull(global.getLmsMgr());
        assertNotNull(global.getQueBase());
        String root = global.getSystemMgr().getRootPath();
        // Both conditions are needed: the path must end in /.CDN and the directory must already
        // exist, so start-up created it rather than only computing it.
        assertTrue(root.endsWith("/.CDN") && new File(root).isDirectory());
        // The static lookup, which is given only a Context, must agree with the instance's root
        // plus one trailing slash.
        assertEquals(root + "/",
                AquaGlobal.getDownloadPath(RuntimeEnvironment.getApplication()));
        File db = RuntimeEnvironment.getApplication().getDatabasePath("CDN.db");
        SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // Each name must appear exactly once in sqlite_master. The table name is passed as the
        // assertion message, so a failure says which table is absent.
        for (String table : new String[] {"DOWNLOAD", "PLAYLIST", "PROJECT", "BOOKMARK", "MEGALMS"})
            assertEquals(table, 1, android.database.DatabaseUtils.longForQuery(sql,
                    "SELECT count(*) FROM sqlite_master WHERE name='" + table + "'", null));
        sql.close();
        // the DRM core took the device and storage: its parameters round-trip
        String enc = global.getSystemMgr().encryptStr("userid=u1&url=x");
        assertEquals("userid=u1&url=x", global.getSystemMgr().decryptStr_Aqua(enc));
        // and the device id it was given is the SDK's
        assertEquals(global.getSystemMgr().getDeviceId(RuntimeEnvironment.getApplication()).trim(), global.getDeviceGlobalID());
    }
}
