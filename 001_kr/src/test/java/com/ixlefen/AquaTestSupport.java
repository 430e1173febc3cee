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
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ReflectionHelpers.setStaticField(AquaGlobal.class, "sInstance", null);
        AquaGlobal global = AquaGlobal.initialize(app);
        global.onCreate();
        return global;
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
