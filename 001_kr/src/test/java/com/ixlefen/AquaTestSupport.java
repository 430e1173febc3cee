/*
 * Shared helpers for the com.ixlefen tests. startSdk puts the environment in the state the SDK
 * start relies on (servers, permissions, network, storage figures, a running task) and then
 * initializes AquaGlobal. download, file and stream build the intents the SDK's activities read,
 * and downloaded runs one download through the queue. waitUntil pumps the main looper while
 * background threads work. downloaded, file and stream read the system manager or queue of the
 * AquaGlobal that startSdk returns, so startSdk must run before them.
 */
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
    /**
     * Base URL shared by every helper: streams append /plain/..., downloads append /orbi/....
     */
    static final String CDN = "https://cdn.lecture-site.example";

    private AquaTestSupport() {
    }

    static AquaGlobal startSdk() {
        // The servers are started and u1 is entitled before the SDK exists, so none of its
        // start-up requests can run first.
        StandInServers.start();
        stubs.server.AquaCdnServer.ENTITLED.add("u1");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing sInstance and releasing nPlayerSDK drops statics left by an earlier test in the
        // same JVM. initialize then builds a fresh AquaGlobal, and the engine stays uninitialized
        // until engineBehindLicence.
        ReflectionHelpers.setStaticField(AquaGlobal.class, "sInstance", null);
        com.peldavo.nplayer.media.nPlayerSDK.release();
        // The connectivity shadow reports a connected Wi-Fi network for the SDK to see.
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        // Each of the three storage directories is registered with 200000 blocks, 150000 of them
        // free and available, so free-space queries on them return room.
        for (java.io.File dir : new java.io.File[] {android.os.Environment.getExternalStorageDirectory(), app.getExternalFilesDir(null),
                app.getExternalFilesDir(null).getParentFile()})
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 200_000, 150_000, 150_000);
        // One running task whose base activity is named Launcher is installed, so a running-task
        // query returns a non-empty list.
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.baseActivity = new android.content.ComponentName(app, "Launcher");
        shadowOf(app.getSystemService(android.app.ActivityManager.class)).setTasks(java.util.Collections.singletonList(task));
        // initialize is followed by onCreate, the app's order; the returned instance is the one
        // every test reads its managers from.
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

    /** Downloads one lecture of the CDN through the SDK's queue and download task, as the class app does; its file path. */
    static String downloaded(AquaGlobal global, String userId, String cid) throws Exception {
        com.ixlefen.sdk.manager.CDNSystemManager system = global.getSystemMgr();
        // Every argument is a String, so the positional order must match the signature exactly; a
        // shifted argument would still compile. Only customer aqua, the given user, master key mk
        // and the CDN host vary meaningfully here.
        com.ixlefen.sdk.dao.DownLoadContext context = system.InitDownloadContext(false, "aqua", userId, "mk", "", "-1",
                "http://lms.aqua.example/lms", "http://lms.aqua.example/mega", "1", "0", "0", "0", "", "", "", "", "", "", "",
                "1", "1", "1", "key", "cdn.lecture-site.example");
        // Watermark info is parsed into the context before the download info is made from that
        // context.
        system.parseWaterMarkInfo(context, global.getContentMgr());
        com.ixlefen.sdk.util.DownLoadInfo info = system.MakeDownloadInfo(context, "/orbi/algebra/" + cid, CDN + "/orbi/" + cid + ".mp4", cid, "");
        // The info takes the queue's download root and is added to the queue before start; start
        // returns the task, which is executed with a listener.
        info.setRootPath(global.getQueBase().getDownloadRootPath());
        global.getQueBase().add(info);
        // Progress is ignored; completion and error are handed back to the queue, the error with
        // false as its second argument.
        global.getQueBase().start(info).execute(new com.ixlefen.sdk.util.DownLoadTask.DownloadListener() {
            public void onProgressUpdateDownloadListener(com.ixlefen.sdk.util.DownLoadInfo i, int progress) {
            }

            public void completeDownloadListener(int pos, com.ixlefen.sdk.util.DownLoadInfo i) {
                global.getQueBase().complete(i);
            }

            public void errorDownloadListener(int pos, com.ixlefen.sdk.util.DownLoadInfo i) {
                global.getQueBase().error(i, false);
            }
        });
        // The wait ends when the status reaches 2 or goes negative; any status other than 2 raises
        // with the info's error message.
        waitUntil("the download of " + cid, () -> info.getStatus() == 2 || info.getStatus() < 0);
        if (info.getStatus() != 2)
            throw new AssertionError("download failed: " + info.getErrmsg());
        return info.toString();
    }

    /** The player's intent for a downloaded file, as the class app's bridge builds it. */
    static android.content.Intent file(AquaGlobal global, String path, String userId, String cid, int pos) {
        // The url extra comes from cdnPlayerUrl for the same path, and pos is passed through as
        // the start position.
        return new android.content.Intent(RuntimeEnvironment.getApplication(), com.ixlefen.aquaplayer.player.AquaWebPlayer.class)
                .putExtra("file", true).putExtra("filepath", path).putExtra("url", global.getSystemMgr().cdnPlayerUrl(path))
                .putExtra("userId", userId).putExtra("customerid", "aqua").putExtra("cid", cid).putExtra("pos", pos);
    }

    /** The player's intent for a cdnmp stream link carrying these parameters (the link the class app builds). */
    static android.content.Intent stream(AquaGlobal global, String params) {
        // The parameters are encrypted by the running SDK's system manager, whose decryptStr_Aqua
        // reverses it, as AquaSdkStartTest checks.
        String link = "cdnmp://cddr_dnp/webstream?param=" + global.getSystemMgr().encryptStr(params);
        return new android.content.Intent(RuntimeEnvironment.getApplication(), com.ixlefen.aquaplayer.player.AquaWebPlayer.class)
                .putExtra("url", link).putExtra("cid", "lec1").putExtra("userId", "u1");
    }

    /** The engine's own start, which tests use to begin behind the player licence (it stays refused in the app). */
    static void engineBehindLicence() {
        // The boolean init returns is ignored; NPlayerSdkTest shows it is false even when the
        // library initializes.
        com.peldavo.nplayer.media.nPlayerSDK.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (background threads keep running), or fails after 20 s. */
    static void waitUntil(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time: 20000 ms from the call.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            // The condition is checked before each round, so an already-true condition returns at
            // once. Each round advances the main looper 50 ms so posted and delayed messages run,
            // then sleeps 20 ms of real time for background threads.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into an assertion failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
