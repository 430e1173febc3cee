/*
 * Checks nPlayerSDK's start-up paths and that isLibInitSuccessed tracks them. The keyed init
 * throws whether the licence asset is refused or absent, leaving the library uninitialized, and a
 * refused licence also makes MediaPlayer construction throw. Keyless init returns false yet leaves
 * the library initialized until release. setUp releases first so no state carries over from an
 * earlier test.
 */
package com.peldavo.nplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.nPlayerSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SDK start-up as the Aqua player calls it; the licence stays in force. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NPlayerSdkTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        nPlayerSDK.release();
    }

    @Test
    public void refusedLicenceIsReportedAndNoPlayerIsMade() {
        try {
            // Any Exception counts as the expected failure; its type is not checked.
            nPlayerSDK.init(context, "YOUR_NPLAYER_LICENSE_KEY", "nPlayerSDK.lic");
            fail("the licence install was refused, init must throw");
        } catch (Exception expected) {
        }
        assertFalse(nPlayerSDK.isLibInitSuccessed());
        try {
            new MediaPlayer(context);
            fail("no player behind a refused licence");
        } catch (Exception expected) {
        }
    }

    @Test
    public void missingLicenceAssetIsReported() {
        try {
            nPlayerSDK.init(context, "YOUR_NPLAYER_LICENSE_KEY", "missing.lic");
            fail("a missing licence file must throw");
        } catch (Exception expected) {
        }
        assertFalse(nPlayerSDK.isLibInitSuccessed());
    }

    @Test
    public void keylessInitRunsThoughTheDtsLicenceIsRefused() {
        // init's return value and the library state differ: false is returned, yet the library
        // reports itself initialized.
        assertFalse("the DTS decoder licence is refused", nPlayerSDK.init(context));
        assertTrue(nPlayerSDK.isLibInitSuccessed());
        nPlayerSDK.release();
        assertFalse(nPlayerSDK.isLibInitSuccessed());
    }
}
