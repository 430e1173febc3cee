package com.soldanor.dca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.interfaces.IDCAClient;
import com.soldanor.dca.interfaces.IDCAClientInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** F1: the init chain runs on the core stand-in and the refused licence reaches the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DCAClientInitTest {

    /** Calls DCAClientInitializer.initializeClient and waits on the main looper for its result. */
    static Object[] initialize(Context context, byte[] dSec) throws InterruptedException {
        final Object[] reported = new Object[3];
        DCAClientInitializer.initializeClient("app-api-key", dSec, context, new IDCAClientInitializer() {
            @Override
            public void onResult(IDCAClient client, DCAResult result) {
                reported[0] = client;
                reported[1] = result;
                reported[2] = result.getInternalCode();
            }
        });
        for (int i = 0; i < 200 && reported[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return reported;
    }

    @After
    public void tearDown() throws InterruptedException {
        DCAClient.getInstance().destroyForTesting(() -> { });
        Thread.sleep(50);
    }

    @Test
    public void initializeReportsTheRefusedLicenceAsUnauthorized() throws InterruptedException {
        Object[] reported = initialize(RuntimeEnvironment.getApplication(), new byte[] {1, 2, 3});
        assertNull(reported[0]);
        assertEquals(DCAResult.DCA_ERR_UNAUTHORIZED, reported[1]);
        assertEquals(2, reported[2]); // DTS_DCC_NO_EAGLE_LICENSE
        // the core was created and the app registered before the licence was refused
        assertEquals(true, DCAClient.getInstance().getCoreJni().isCoreApplicationRegistered());
    }

    @Test
    public void initializeAgainAfterARefusalReportsAgain() throws InterruptedException {
        initialize(RuntimeEnvironment.getApplication(), new byte[] {1});
        Object[] reported = initialize(RuntimeEnvironment.getApplication(), new byte[] {1});
        assertEquals(DCAResult.DCA_ERR_UNAUTHORIZED, reported[1]);
    }

    @Test
    public void initializeWithoutContextIsInvalidArgs() throws InterruptedException {
        Object[] reported = initialize(null, new byte[] {1});
        assertEquals(DCAResult.DCA_INVALID_ARGS, reported[1]);
    }
}
