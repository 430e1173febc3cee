/*
 * Tests for the client's controllers. Each test starts the client with SdkBehindLicence.start,
 * which runs initialization until the licence is refused and then installs the controllers by
 * hand. Each test ends with destroyForTesting. Callbacks from the controllers and catalog arrive
 * on the main looper, so each test waits with SdkBehindLicence.await. It calls settle where queued
 * core-thread work must finish before state is read. Covered: accessory catalog queries by
 * category and brand, enabling processing, a headset route change, guest reset, stereo preference,
 * and saving and cancelling custom equalizer edits on the selected accessory.
 */
package com.soldanor.dca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.soldanor.dca.enums.DCAAudioAccessoryCategory;
import com.soldanor.dca.enums.DCAAudioRouteType;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.enums.DCAStereoPreferencePreset;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCAAudioAccessoryBrand;
import com.soldanor.dca.interfaces.IDCACatalogPagedCallback;
import com.soldanor.dca.interfaces.IDCACustomGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCAPageCursor;
import com.soldanor.dcc.audiomanager.DCAAudioDeviceInfo;
import com.soldanor.pb.dcc.Audioroute;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The SDK's controllers behind the refused licence, on the core stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DCABehindLicenceTest {
    private Context context;
    /**
     * setUp runs before every test, so each test gets a client freshly prepared by start.
     */
    private DCAClient client;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        client = SdkBehindLicence.start(context);
    }

    @After
    public void tearDown() throws InterruptedException {
        // The singleton is destroyed with an empty completion callback. The 50 ms sleep pauses
        // before the next test's setUp starts a new client.
        DCAClient.getInstance().destroyForTesting(() -> { });
        Thread.sleep(50);
    }

    /**
     * onInitCursor stores the init result and, when a cursor exists and can move to its first
     * entry, requests that page. onCursorCall adds the page's accessories to the list.
     */
    private List<IDCAAudioAccessory> query(DCAAudioAccessoryCategory category) throws Exception {
        final List<IDCAAudioAccessory> found = new ArrayList<>();
        final DCAResult[] result = new DCAResult[1];
        client.getAudioAccessoryCatalog().queryAudioAccessories(new IDCACatalogPagedCallback<IDCAAudioAccessory>() {
            @Override
            public void onInitCursor(DCAResult r, IDCAPageCursor cursor) {
                result[0] = r;
                if (cursor != null && cursor.moveToFirst()) cursor.callPage();
            }

            @Override
            public void onCursorCall(DCAResult r, List<IDCAAudioAccessory> page) {
                found.addAll(page);
            }
        }, category);
        // && binds tighter than ||: waiting stops once any accessory has arrived or the init
        // result is an error. If the result is DCA_OK but no page ever comes, await gives up after
        // its rounds and an empty list is returned.
        SdkBehindLicence.await(() -> !found.isEmpty() || result[0] != null && result[0] != DCAResult.DCA_OK);
        return found;
    }

    /**
     * Selects the first generic accessory on the session's user. After settle, it returns the
     * selection read back from the user, not the object that was passed in.
     */
    private DCAAudioAccessory selectGenericAccessory() throws Exception {
        DCAAudioAccessory accessory = (DCAAudioAccessory) query(DCAAudioAccessoryCategory.CATEGORY_GENERIC).get(0);
        DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
        user.setSelectedDCAAudioAccessory(accessory);
        SdkBehindLicence.settle(client);
        return user.getSelectedDCAAudioAccessory();
    }

    @Test
    public void catalogListsTheInitProfilesAccessoriesByCategoryAndBrandsNeedTheWebService() throws Exception {
        // The generic category's first model is "Headphones" and the featured one's is "Earbuds".
        assertEquals("Headphones", query(DCAAudioAccessoryCategory.CATEGORY_GENERIC).get(0).getModelName());
        assertEquals("Earbuds", query(DCAAudioAccessoryCategory.CATEGORY_FEATURED).get(0).getModelName());
        final DCAResult[] brands = new DCAResult[1];
        client.getAudioAccessoryCatalog().queryBrands(new IDCACatalogPagedCallback<IDCAAudioAccessoryBrand>() {
            @Override
            public void onInitCursor(DCAResult r, IDCAPageCursor cursor) {
                brands[0] = r;
            }

            @Override
            public void onCursorCall(DCAResult r, List<IDCAAudioAccessoryBrand> page) {
            }
        });
        SdkBehindLicence.await(() -> brands[0] != null);
        // Listing brands needs the web service, so only a non-OK result is required here.
        assertTrue(brands[0] != DCAResult.DCA_OK);
    }

    @Test
    public void processingTurnsOnOnlyWithASelectedAccessory() throws Exception {
        final Object[] reply = new Object[2];
        client.getAudioProcessingController().setEnabled(true, (on, r) -> { reply[0] = on; reply[1] = r; });
        SdkBehindLicence.await(() -> reply[1] != null);
        // With no accessory selected yet, enabling processing is refused with
        // DCA_ERR_NO_ACCESSORY.
        assertEquals(DCAResult.DCA_ERR_NO_ACCESSORY, reply[1]);

        assertNotNull(selectGenericAccessory());
        // The old reply is cleared so the next await waits for the new callback instead of ending
        // at once.
        reply[1] = null;
        client.getAudioProcessingController().setEnabled(true, (on, r) -> { reply[0] = on; reply[1] = r; });
        SdkBehindLicence.await(() -> reply[1] != null);
        assertEquals(DCAResult.DCA_OK, reply[1]);
        reply[1] = null;
        client.getAudioProcessingController().getEnabled((on, r) -> { reply[0] = on; reply[1] = r; });
        SdkBehindLicence.await(() -> reply[1] != null);
        // reply[0] holds a boxed Boolean, so it is compared with true as an object.
        assertEquals(true, reply[0]);
    }

    @Test
    public void pluggingInAHeadsetMovesTheCoreToTheLineOutRoute() throws Exception {
        final Object[] event = new Object[1];
        // The receiver listens on the local broadcast manager and is registered before the plug
        // event, so the accessory event is not missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                event[0] = intent.getSerializableExtra(DCAAudioDeviceInfo.AUDIO_DEVICE_INFO);
            }
        }, new IntentFilter("com.soldanor.dca.AUDIO_ACCESSORY_EVENT"));
        // Before any headset is attached, the core's selected route is AR_OUT_ATTACHED0.
        assertEquals(Audioroute.AudioRoute.AR_OUT_ATTACHED0, client.getCoreJni().GetSelectedAudioRouteJNI());
        // The wired-headset flag is set on AudioManager before the plug broadcast is sent, so
        // state read while handling the broadcast reports a headset.
        context.getSystemService(AudioManager.class).setWiredHeadsetOn(true);
        context.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG));
        SdkBehindLicence.await(() -> event[0] != null);
        assertEquals(DCAAudioRouteType.TYPE_HEADPHONE_JACK, ((DCAAudioDeviceInfo) event[0]).getAudioRouteType());
        // settle lets the core apply the new route before it is read. The accessory event alone
        // arrives before that.
        SdkBehindLicence.settle(client);
        assertEquals(Audioroute.AudioRoute.AR_OUT_LINEOUT, client.getCoreJni().GetSelectedAudioRouteJNI());
    }

    @Test
    public void guestSessionResetsAndCannotPersonalize() throws Exception {
        assertEquals(DCAUserState.STATE_USER_GUEST, client.getUserController().getUserSession().getUserState());
        final DCAResult[] reset = new DCAResult[1];
        // Resetting the guest user to defaults must report DCA_OK through its callback.
        client.getUserController().resetGuestUserDefault(r -> reset[0] = r);
        SdkBehindLicence.await(() -> reset[0] != null);
        assertEquals(DCAResult.DCA_OK, reset[0]);
        // personalize on a guest user is expected to throw IllegalStateException, and fail() runs
        // only if it returns normally.
        try {
            client.getUserController().getUserSession().getUser().personalize();
            fail("a guest has no personalization");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void stereoPreferenceIsAppliedAndKept() throws Exception {
        DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
        user.setStereoPreference(DCAStereoPreferencePreset.PRESET_WIDE);
        // settle drains the core thread and main looper, so the preference has been applied before
        // it is read back.
        SdkBehindLicence.settle(client);
        // The value read below through onCore comes from the core's workspace: the postmix stereo
        // mode of route configuration 0, tech 0, which must equal the preset's HPX mode.
        assertEquals(DCAStereoPreferencePreset.PRESET_WIDE, user.getStereoPreference());
        // the core received the delta workspace with the stereo mode
        assertEquals(DCAStereoPreferencePreset.PRESET_WIDE.getHpxMode(), (int) SdkBehindLicence.onCore(client,
                () -> client.getCoreJni().getPbWorkspace().getRouteConfiguration(0).getTech(0).getEagleV11().getPostmix().getHpxStereoMode()));
    }

    @Test
    public void customGraphicEqualizerIsSavedToTheSelectedAccessory() throws Exception {
        DCAAudioAccessory accessory = selectGenericAccessory();
        // The editable equalizer sets the 31 Hz band to 6 and the 62 Hz band to 0.5. Saving writes
        // them to the accessory's selected custom preset.
        IDCACustomGraphicEqualizer geq = accessory.editGraphicEqualizer();
        geq.set0Band31Hz(6f);
        geq.set1Band62Hz(0.5f);
        final DCAResult[] saved = new DCAResult[1];
        // saved[0] stays null until the save callback runs, which is the condition await polls.
        geq.save(r -> saved[0] = r);
        SdkBehindLicence.await(() -> saved[0] != null);
        assertEquals(DCAResult.DCA_OK, saved[0]);
        DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
        // Both bands are read back within 0.1 from the user's selected accessory, not from the
        // editor.
        assertEquals(6f, user.getSelectedDCAAudioAccessory().getSelectedCustomPreset().get0Band31Hz(), 0.1f);
        assertEquals(0.5f, user.getSelectedDCAAudioAccessory().getSelectedCustomPreset().get1Band62Hz(), 0.1f);
    }

    @Test
    public void cancellingAnEditOfTheSavedCustomEqualizerKeepsIt() throws Exception {
        DCAAudioAccessory accessory = selectGenericAccessory();
        IDCACustomGraphicEqualizer geq = accessory.editGraphicEqualizer();
        geq.set0Band31Hz(6f);
        final DCAResult[] result = new DCAResult[1];
        geq.save(r -> result[0] = r);
        SdkBehindLicence.await(() -> result[0] != null);
        DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
        // After the save, the first graphic equalizer preset of the selected accessory is the
        // saved custom one, cast to its editable form. Editing it to -3 and then cancelling must
        // leave 6 in place.
        IDCACustomGraphicEqualizer custom = (IDCACustomGraphicEqualizer) user.getSelectedDCAAudioAccessory().getGraphicEqualizerPresets().get(0);
        custom.set0Band31Hz(-3f);
        // The save result is cleared so await waits for the cancel callback.
        result[0] = null;
        custom.cancel(r -> result[0] = r);
        SdkBehindLicence.await(() -> result[0] != null);
        assertEquals(DCAResult.DCA_OK, result[0]);
        assertEquals(6f, user.getSelectedDCAAudioAccessory().getSelectedCustomPreset().get0Band31Hz(), 0.1f);
    }
}
