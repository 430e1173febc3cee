/*
 * Helpers for tests that need a working client. start runs a refused initialization through
 * DCAClientInitTest.initialize. Then, on the core thread, it installs the user controller,
 * processing controller, accessory catalog and route manager, gives the user a Dtscs built from
 * the core's workspace and profile, and calls the route manager's onInit. onCore runs a callable
 * on the core thread, blocks the caller until it ends, and rethrows any Exception it threw. await
 * polls a condition while idling the main looper, where callbacks arrive. settle waits for the
 * core thread and then idles the main looper.
 */
package com.soldanor.dca;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.pb.dcc.dtscs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Test helper: the licence stand-in refuses, so jobs behind the licence begin where
 * DCAClient.initializeClient's success branch begins, with the core it left created and registered.
 */
final class SdkBehindLicence {
    private SdkBehindLicence() {}

    static DCAClient start(final Context context) throws Exception {
        // The licence bytes are refused, and the client singleton is left with its core created
        // and registered.
        DCAClientInitTest.initialize(context, new byte[] {1});
        final DCAClient client = DCAClient.getInstance();
        // The installs run through onCore, so they happen on the core thread, and start returns
        // only after all of them have finished.
        onCore(client, () -> {
            set(client, "dcaUserController", new DCAUserController(context));
            set(client, "dcaAudioProcessingController", new DCAAudioProcessingController(context));
            // The catalog and route manager are assigned directly. The two controllers above are
            // written through set by field name.
            client.dcaAudioAccessoryCatalog = new DCAAudioAccessoryCatalog();
            client.mAudioRouteManager = new AudioRouteManager(context);
            DtsDccCoreJni core = client.getCoreJni();
            DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
            // The user's Dtscs holds exactly one workspace and one profile, both taken from the
            // core.
            user.setDtscs(dtscs.Dtscs.newBuilder().addWorkspace(core.getPbWorkspace()).addProfile(core.getPbProfile()).build());
            client.mAudioRouteManager.onInit(true);
            return null;
        });
        return client;
    }

    static <T> T onCore(DCAClient client, final Callable<T> work) throws Exception {
        // out[0] carries the callable's return value and out[1] any Exception it threw, back to
        // the waiting thread.
        final Object[] out = new Object[2];
        final CountDownLatch done = new CountDownLatch(1);
        client.getCoreJni().post(() -> {
            try {
                out[0] = work.call();
            } catch (Exception e) {
                out[1] = e;
            }
            done.countDown();
        });
        // The latch wait has no timeout, so a posted job that never runs blocks the test.
        done.await();
        if (out[1] != null) throw (Exception) out[1];
        @SuppressWarnings("unchecked") T result = (T) out[0];
        return result;
    }

    /** Runs the main looper until the condition holds (callbacks arrive there from the core thread). */
    static void await(Callable<Boolean> condition) throws Exception {
        // At most 200 rounds, each advancing the main looper's clock 100 ms and sleeping 20 ms of
        // real time, so about 4 s. A condition that never holds does not throw here, and the
        // caller's assertion reports it.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets the core thread finish what is queued, then the main looper. */
    static void settle(DCAClient client) throws Exception {
        onCore(client, () -> null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at fields declared on DCAClient itself, not on its
        // superclasses.
        Field field = DCAClient.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
