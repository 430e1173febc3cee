/*
 * Tests for DCAClientInitializer.initializeClient, checking what its callback reports. A refused
 * licence gives a null client, DCA_ERR_UNAUTHORIZED and internal code 2. A second call after a
 * refusal reports the same again. A null context gives DCA_INVALID_ARGS. The static initialize
 * helper is also used by SdkBehindLicence, which builds on the state a refused initialization
 * leaves. tearDown destroys the singleton client after each test.
 */
package com.soldanor.dca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.interfaces.IDCAClient;
import com.soldanor.dca.interfaces.IDCAClientInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The init chain runs on the core stand-in and the refused licence reaches the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DCAClientInitTest {

    /** Calls DCAClientInitializer.initializeClient and waits on the main looper for its result. */
    static Object[] initialize(Context context, byte[] dSec) throws Exception {
        // Slot 0 holds the client, slot 1 the result and slot 2 the internal code. await polls
        // slot 1 because the client is null on failure.
        final Object[] reported = new Object[3];
        DCAClientInitializer.initializeClient("app-api-key", dSec, context, new IDCAClientInitializer() {
            @Override
            public void onResult(IDCAClient client, DCAResult result) {
                reported[0] = client;
                reported[1] = result;
                // getInternalCode is called on the result inside the callback, so a null result
                // would throw there.
                reported[2] = result.getInternalCode();
            }
        });
        SdkBehindLicence.await(() -> reported[1] != null);
        return reported;
    }

    @After
    public void tearDown() throws InterruptedException {
        DCAClient.getInstance().destroyForTesting(() -> { });
        Thread.sleep(50);
    }

    @Test
    public void initializeReportsTheRefusedLicenceAsUnauthorized() throws Exception {
        Object[] reported = initialize(RuntimeEnvironment.getApplication(), new byte[] {1, 2, 3});
        // On refusal, the callback passes no client.
        assertNull(reported[0]);
        assertEquals(DCAResult.DCA_ERR_UNAUTHORIZED, reported[1]);
        assertEquals(2, reported[2]); // DTS_DCC_NO_EAGLE_LICENSE
        // the core was created and the app registered before the licence was refused
        assertEquals(true, DCAClient.getInstance().getCoreJni().isCoreApplicationRegistered());
    }

    @Test
    public void initializeAgainAfterARefusalReportsAgain() throws Exception {
        initialize(RuntimeEnvironment.getApplication(), new byte[] {1});
        // Both calls run in one test with no teardown between them, so the second starts from the
        // state the first refusal left.
        Object[] reported = initialize(RuntimeEnvironment.getApplication(), new byte[] {1});
        assertEquals(DCAResult.DCA_ERR_UNAUTHORIZED, reported[1]);
    }

    @Test
    public void initializeWithoutContextIsInvalidArgs() throws Exception {
        // A null context is passed straight through to initializeClient.
        Object[] reported = initialize(null, new byte[] {1});
        assertEquals(DCAResult.DCA_INVALID_ARGS, reported[1]);
    }
}
