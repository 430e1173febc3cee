/*
 * Turns the core's audio processing on or off after checking platform support and accessory
 * selection, and keeps the user's saved ON/OFF preference in step with the core. Work that reads
 * or changes the core state is posted to the core's queue with coreJni.post. Each outcome goes
 * back through postResult on the main thread. getEnabled first re-applies the saved preference
 * when the user is logged in or guest data persists locally, and setEnabled then writes the new
 * state both to the stored preference and to the in-memory user.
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

///Handles AudioProcessing methods
public class DCAAudioProcessingController implements IDCAAudioProcessingController {
    private static final String TAG = "AudioProcessingController";
    /**
     * Key that setHPXProcessingPreference stores the preference under; the value is always
     * USER_PREF_HPX_ON or USER_PREF_HPX_OFF.
     */
    protected static final String USER_PREF_HPX_PROCESSING = "hpxProcessingPref";
    protected static final String USER_PREF_HPX_ON = "ON";
    protected static final String USER_PREF_HPX_OFF = "OFF";


    // Handler to send callbacks to UI
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared client singleton taken at construction; it gives access to the core, the user session
     * and the configuration source.
     */
    private DCAClient mClient;
    /**
     * Used only by isHPXOnDevice to reach the system AudioManager.
     */
    private Context context;

    protected DCAAudioProcessingController( Context context ) {
        mClient = DCAClient.getInstance();
        this.context = context;
    }

    @Override
    public void getEnabled(final IDCAAudioProcessingCallback callback) {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        // The user state is read on the caller's thread before posting, so the runnable works from
        // this snapshot even if the session changes before it runs.
        final DCAUserState userState =  mClient.getUserController().getUserSession().getUserState();
        coreJni.post(  new Runnable() {
            @Override
            public void run() {
                // The saved preference is applied only for users whose preference is kept; for any
                // other user the core's current state is reported as is.
                if ( userState == DCAUserState.STATE_USER_LOGGED_IN || mClient.getSDKConfigurationSource().guestUserPersistsLocally() )
                    syncHPXProcessingStateWithPrefs();

                // Read after the sync so the reported value reflects the re-applied preference.
                boolean result = coreJni.isProcessingEnabled();
                postResult( callback, result, DCAResult.DCA_OK);
            }
        });
    }

    // Ensure the state of the processing state is appropriately set from the saved preference if the user is logged in.
    private void syncHPXProcessingStateWithPrefs(){
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        DCAUser user = (DCAUser) mClient.getUserController().getUserSession().getUser();
        String hpxProcessingStatePref = user.getHPXProcessingStatePref();
        if(hpxProcessingStatePref != null) {
            // The comparison ignores case, and any other value counts as off: "on" gives true,
            // while "OFF" or an unknown string gives false.
            boolean prefEnabled = hpxProcessingStatePref.equalsIgnoreCase(USER_PREF_HPX_ON);
            // Worked cases: pref OFF with processing already off still calls
            // enableProcessing(false); pref ON with processing off calls enableProcessing(true).
            boolean isCurrentlyEnabled = coreJni.isProcessingEnabled();

            // Re-apply the saved preference unless it is ON and processing is already enabled
            if(!prefEnabled || !isCurrentlyEnabled)
                coreJni.enableProcessing(prefEnabled);
        }
    }

    @Override
    public void setEnabled(final boolean enabled, final IDCAAudioProcessingCallback callback) {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        final DCAUserState userState =  mClient.getUserController().getUserSession().getUserState();
        // 1 when the session user has a selected accessory, 0 otherwise; this cast expects the
        // session user to be a DCAUser.
        final int audioAccessory = ((DCAUser) mClient.getUserController().getUserSession().getUser()).getSelectedDCAAudioAccessory() != null ? 1 : 0;
        // Both checks run on the caller's thread before anything is posted and apply only when
        // enabling, so disabling always reaches the core; a rejected request reports false with
        // the error code.
        if(enabled && isHPXOnDevice() ){
            //Error : Checking for HPX on the device before setting enable bit
            postResult( callback, !enabled, DCAResult.DCA_ERR_PLATFORM_HAS_HPX );
            DCALogger.e(TAG,"HPX is supported in the device. So don't enable it in the application");
            return;
        }else if(enabled && audioAccessory==0){
            //Checking for Selected Audio Accessory before enabling HPX
            postResult( callback, !enabled, DCAResult.DCA_ERR_NO_ACCESSORY);
            return;
        }

        coreJni.post(new Runnable() {
            @Override
            public void run() {
                // Result used when the core is already in the requested state: setEnabled(true)
                // while enabled reports (true, DCA_NO_OPP) and persists nothing.
                final DCAResult result = DCAResult.DCA_NO_OPP;
                boolean current = coreJni.isProcessingEnabled();
                if (current == enabled) {
                    postResult( callback, current, result);
                    return;
                }

                DCAResult enableProcessingResult = DCAResult.toDCAResult( coreJni.enableProcessing(enabled) );
                // The state is read back from the core rather than assumed, so a failed enable
                // reports the actual state together with the code from enableProcessing.
                boolean newState = coreJni.isProcessingEnabled();
                // A guest whose data persists locally gets only the in-memory preference updated,
                // since setHPXProcessingPreference returns early for guests.
                if ( userState == DCAUserState.STATE_USER_LOGGED_IN || mClient.getSDKConfigurationSource().guestUserPersistsLocally() ) {
                    setHPXProcessingPreference(newState);
                    String newStatePref = newState ? USER_PREF_HPX_ON : USER_PREF_HPX_OFF;
                    ((DCAUser)mClient.getUserController().getUserSession().getUser()).setHPXProcessingStatePref( newStatePref );
                }
                postResult( callback, newState, enableProcessingResult);
            }
        });

    }

    @Override
    public void setHPXPremixedContentFlag(final boolean isHPXPremixedContentFlag, final IDCAAudioProcessingCallback callback) {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                // The callback echoes the requested flag with DCA_OK without checking what the
                // core did.
                coreJni.setHpxPreproc(isHPXPremixedContentFlag);
                postResult(callback, isHPXPremixedContentFlag, DCAResult.DCA_OK);
            }
        });
    }

    @Override
    public boolean getHPXPremixedContentFlag() {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        // Reads the core directly on the caller's thread instead of posting to the core queue.
        return coreJni.isHpxPreproc();
    }

    @Override
    public boolean isHPXOnDevice(){
        AudioManager mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        String HPXPlatformSupportKey = "DTS_EAGLE_PLATFORM_SUPPORT";
        // getParameters returns a "key=value" string; support is reported only when the trimmed
        // reply is exactly the key followed by "=true".
        String HPXSupport = mAudioManager.getParameters(HPXPlatformSupportKey);
        DCALogger.d("AudioParameters","Getting the Parameters "+mAudioManager.getParameters("DTS_EAGLE_PLATFORM_SUPPORT"));
        HPXSupport = HPXSupport.trim();
        boolean isSupported = ((HPXSupport != null) && HPXSupport.equals("DTS_EAGLE_PLATFORM_SUPPORT=true"));
        DCALogger.d(TAG,"HPX supported in platform level: "+isSupported );
        return isSupported;
    }

    private void postResult(final IDCAAudioProcessingCallback callback, final boolean result, final DCAResult dcaResult)
    {
        // Always delivered through the main-looper handler, so even the early error returns in
        // setEnabled reach the callback asynchronously.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, dcaResult);
            }
        });
    }

    // Set/Persist the users preferred HPX state
    private void setHPXProcessingPreference(boolean state){
        // Guest users don't get the preference persisted
        if(mClient.getUserController().getUserSession().getUserState() == DCAUserState.STATE_USER_GUEST){
            return;
        }
        // For example, true stores "ON" under USER_PREF_HPX_PROCESSING through the user
        // controller.
        String hpxProcessingStatePref = state ? USER_PREF_HPX_ON : USER_PREF_HPX_OFF;
        ((DCAUserController) mClient.getUserController()).setUserPreference(USER_PREF_HPX_PROCESSING, hpxProcessingStatePref);
    }
}
