/*
 * Switches audio processing on or off and sets a premixed-content flag through the core JNI object
 * obtained from the DCAClient singleton. Work is posted to that object's queue, and every outcome
 * reaches the caller's callback on the main thread through postResult. For a logged-in user, or a
 * guest when the SDK configuration says guest data persists locally, the stored on/off preference
 * is applied before the state is read and saved after it changes. Enabling is refused up front
 * when the platform reports its own HPX support or no audio accessory is selected.
 */
package com.soldanor.dca;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAAudioProcessingCallback;
import com.soldanor.dca.interfaces.IDCAAudioProcessingController;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.dcc.dispatcher.DtsDccResult;

public class DCAAudioProcessingController implements IDCAAudioProcessingController {

    /**
     * Shared by all instances and bound to the main looper, so callbacks run on the UI thread
     * whichever thread produced the result.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private DCAClient mClient = DCAClient.getInstance();
    private Context context;
    /**
     * Key under which the ON/OFF value is saved through the user controller; the local copy on
     * DCAUser uses the same ON/OFF strings.
     */
    protected static final String USER_PREF_HPX_PROCESSING = "hpxProcessingPref";
    protected static final String USER_PREF_HPX_ON = "ON";
    protected static final String USER_PREF_HPX_OFF = "OFF";
    private static final String TAG = "AudioProcessingController";


    protected DCAAudioProcessingController(Context context) {
        this.context = context;
    }



    @Override
    public void getEnabled(final IDCAAudioProcessingCallback cb) {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        // The user state is captured on the caller's thread, so the posted task acts on the state
        // as it was at call time, even if the session changes before the task runs.
        final DCAUserState userState = mClient.getUserController().getUserSession().getUserState();

        coreJni.post(new Runnable() {
            @Override
            public void run() {
                // Preferences are synced before reading, so the reported value reflects the saved
                // choice, not whatever the DSP held.
                if( (userState == DCAUserState.STATE_USER_LOGGED_IN) || mClient.getSDKConfigurationSource().guestUserPersistsLocally() )
                    syncHPXProcessingStateWithPrefs();

                boolean processingEnabled;
                processingEnabled = coreJni.isProcessingEnabled();
                postResult(cb, processingEnabled, DCAResult.DCA_OK);
            }
        });
    }

    /**
     * Must run on the core JNI queue, as both callers do. Cases: pref ON and DSP off enables, pref
     * OFF disables, and both ON leaves the DSP untouched.
     */
    private void syncHPXProcessingStateWithPrefs() {
        DtsDccCoreJni coreJni = mClient.getCoreJni();

        DCAUser dcaUser = ((DCAUser) mClient.getUserController().getUserSession().getUser());
        String hpxStateFromPrefs = dcaUser.getHPXProcessingStatePref();

        // A user with no saved preference keeps the current DSP state.
        if(hpxStateFromPrefs == null)
            return;

        boolean processingStateFromPrefs = hpxStateFromPrefs.equalsIgnoreCase(USER_PREF_HPX_ON) ? true : false;
        boolean processingStateFromDSP = coreJni.isProcessingEnabled();

        if(!processingStateFromPrefs  || !processingStateFromDSP) {
            // Apply the state stored in the preferences unless both are already enabled
            coreJni.enableProcessing(processingStateFromPrefs);
        }
    }

    @Override
    public void setEnabled(final boolean enabled, final IDCAAudioProcessingCallback cb) {

        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        final DCAUserState userState = mClient.getUserController().getUserSession().getUserState();
        boolean isAudioAccessorySelected =
                ((DCAUser) mClient.getUserController().getUserSession().getUser()).getSelectedDCAAudioAccessory() != null;

        // Both refusals report false as the state and never touch the DSP or the saved
        // preferences.
        if(enabled && isHPXOnDevice() ) {
            postResult(cb, !enabled, DCAResult.DCA_ERR_PLATFORM_HAS_HPX);
            DCALogger.e(TAG, "HPX is supported in the device. So don't enable it in the application");
            return;
        }
        if( enabled && !isAudioAccessorySelected) {
            postResult(cb, !enabled, DCAResult.DCA_ERR_NO_ACCESSORY);
            return;
        }

        coreJni.post(new Runnable() {
            @Override
            public void run() {
                // DCA_NO_OPP is reported when the DSP already matches the request, and nothing is
                // saved in that case.
                DCAResult dcaResult = DCAResult.DCA_NO_OPP;
                boolean processingEnabled = coreJni.isProcessingEnabled();

                if (processingEnabled == enabled) {
                    postResult(cb, processingEnabled, dcaResult);
                }
                else {
                    DtsDccResult enableProcessing = coreJni.enableProcessing(enabled);
                    dcaResult = DCAResult.toDCAResult(enableProcessing);

                    // The state is read again rather than assumed, so a failed enable is reported
                    // and saved as the state the DSP actually ended in.
                    processingEnabled = coreJni.isProcessingEnabled();

                    if((userState == DCAUserState.STATE_USER_LOGGED_IN) || mClient.getSDKConfigurationSource().guestUserPersistsLocally()) {
                        // This saves through the user controller, which is skipped for guests; the
                        // line below always updates the local copy on DCAUser.
                        setHPXProcessingPreference(processingEnabled);
                        String processingStateForLocalPrefs = null;
                        if(processingEnabled)
                            processingStateForLocalPrefs = USER_PREF_HPX_ON;
                        else
                            processingStateForLocalPrefs = USER_PREF_HPX_OFF;

                        ((DCAUser)mClient.getUserController().getUserSession().getUser()).setHPXProcessingStatePref(processingStateForLocalPrefs);
                    }

                    postResult(cb, processingEnabled, dcaResult);
                }
            }
        });
    }

    @Override
    public void setHPXPremixedContentFlag(final boolean isHPXPremixedContentFlag, final IDCAAudioProcessingCallback cb) {

        final DtsDccCoreJni coreJni = mClient.getCoreJni();

        coreJni.post(new Runnable() {
            @Override
            public void run() {
                coreJni.setHpxPreproc(isHPXPremixedContentFlag);
                postResult(cb, isHPXPremixedContentFlag, DCAResult.DCA_OK);
            }
        });
    }

    @Override
    public boolean getHPXPremixedContentFlag() {
        // Unlike the setter, this reads on the caller's thread without going through the queue, so
        // it may not yet see a flag that is still waiting to be applied.
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        return coreJni.isHpxPreproc();
    }

    /**
     *
     * Checks whether the device has HPX support.
     *
     * @return true HPX is supported, false not.
     */
    @Override
    public boolean isHPXOnDevice() {
        boolean hpxSupportedInPlatformLevel = false;

        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        String supportString = am.getParameters("DTS_EAGLE_PLATFORM_SUPPORT");
        DCALogger.d("AudioParameters","Getting the Parameters "+am.getParameters("DTS_EAGLE_PLATFORM_SUPPORT"));

        if (supportString != null)
            supportString = supportString.trim();

        // Only an exact match after trimming counts. A null reply, another value, or any other
        // text gives false.
        if (supportString != null && supportString.equals("DTS_EAGLE_PLATFORM_SUPPORT=true"))
            hpxSupportedInPlatformLevel = true;

        DCALogger.d(TAG,"HPX supported in platform level: " + hpxSupportedInPlatformLevel);

        return hpxSupportedInPlatformLevel;
    }

    /**
     * Runs cb on the main looper. The callback is invoked without a null check, so cb must be
     * non-null.
     */
    private void postResult(final IDCAAudioProcessingCallback cb, final boolean on,
                            final DCAResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                cb.onResult(on, result);
            }
        });
    }

    private void setHPXProcessingPreference(boolean processingMode) {
        final DCAUserState userState = mClient.getUserController().getUserSession().getUserState();
        String processingPref = null;

        // Guests are never saved through the user controller, even when guest data persists
        // locally.
        if(userState == DCAUserState.STATE_USER_GUEST)
            return;

        if(processingMode == true) {
            processingPref = USER_PREF_HPX_ON;
        } else {
            processingPref = USER_PREF_HPX_OFF;
        }
        ((DCAUserController) mClient.getUserController()).setUserPreference(USER_PREF_HPX_PROCESSING, processingPref);
    }
}
