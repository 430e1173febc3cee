package com.ixlefen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.ixlefen.aquasdk.AquaGlobal;

import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import stubs.server.StandInServers;

/** Starts the Aqua SDK as the class app does (AquaGlobal.initialize + onCreate) and waits for background work. */
final class AquaTestSupport {
    static final String CDN = "https://cdn.lecture-site.example";

    private AquaTestSupport() {
    }

    static AquaGlobal startSdk() {
        StandInServers.start();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(AquaGlobal.class, "sInstance", null);
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        for (java.io.File dir : new java.io.File[] {android.os.Environment.getExternalStorageDirectory(), app.getExternalFilesDir(null),
                app.getExternalFilesDir(null).getParentFile()})
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 200_000, 150_000, 150_000);
        AquaGlobal global = AquaGlobal.initialize(app);
        global.onCreate();
        return global;
    }

    /** The SDK download screen's intent for one lecture of the CDN. */
    static android.content.Intent download(String cid) {
        return new android.content.Intent(RuntimeEnvironment.getApplication(), com.ixlefen.player.activity.AquaDownload.class)
                .putExtra("download", true).putExtra("customer_id", "aqua").putExtra("user_id", "u1")
                .putExtra("masterkey", "mk").putExtra("cid", cid).putExtra("contentpath", "/CDN/" + cid)
                .putExtra("downloadurl", CDN + "/orbi/" + cid + ".mp4");
    }

    /** The player's intent for a cdnmp stream link carrying these parameters (the link the class app builds). */
    static android.content.Intent stream(AquaGlobal global, String params) {
        String link = "cdnmp://cddr_dnp/webstream?param=" + global.getSystemMgr().encryptStr(params);
        return new android.content.Intent(RuntimeEnvironment.getApplication(), com.ixlefen.aquaplayer.player.AquaWebPlayer.class)
                .putExtra("url", link).putExtra("cid", "lec1").putExtra("userId", "u1");
    }

    /** The engine's own start, which tests use to begin behind the player licence (it stays refused in the app). */
    static void engineBehindLicence() {
        com.peldavo.nplayer.media.nPlayerSDK.init(RuntimeEnvironment.getApplication());
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.baseActivity = new android.content.ComponentName(RuntimeEnvironment.getApplication(), "Launcher");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.ActivityManager.class))
                .setTasks(java.util.Collections.singletonList(task));
    }

    /** Runs the main looper until the condition holds (background threads keep running), or fails after 20 s. */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
