/*
 * Tracks which audio output is active (wired headset, Bluetooth or speaker) and pushes the
 * matching route and workspace into the DCC core. Changes come from the route-file callback or,
 * when no route file exists, from headset-plug and Bluetooth ACL broadcasts registered in the
 * constructor. Each change goes through updateSelectedAudioDevice, which classifies the route,
 * queues it on the core's thread and broadcasts AUDIO_ACCESSORY_EVENT locally with the current
 * device info. onInit applies the initial route, and destroy unregisters the receivers, the
 * settings observer and the route-file listener.
 */
package com.soldanor.dca;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.soldanor.dca.broadcasts.DCABroadcasts;
import com.soldanor.dca.enums.DCAAudioRouteFileDeviceType;
import com.soldanor.dca.enums.DCAAudioRouteType;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dcc.audiomanager.BluetoothDeviceInfo;
import com.soldanor.dcc.audiomanager.DCAAudioDeviceInfo;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.dcc.dispatcher.DtsDccResult;
import com.soldanor.pb.dcc.Audioroute;
import com.soldanor.pb.dcc.Personalization;
import com.soldanor.pb.dcc.workspace;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

class AudioRouteManager {
    private static final String TAG = "AudioRouteManager";

    private Context mApplicationContext;
    private DCARouteFileManager mDCARouteFileManager;
    /**
     * Called when the route file reports a change; the route is then reclassified from
     * AudioManager state, with no intent.
     */
    private DCARouteFileManager.IDCARouteFileCallback mRouteFileCallback = new DCARouteFileManager.IDCARouteFileCallback() {
        @Override
        public void onRouteChanged(DCAAudioRouteInfo info) {
            DCAAudioRouteFileDeviceType.toAudioRouteFileDeviceType(info.getActiveRouteMask());
            updateSelectedAudioDevice(null);
        }
    };

    /// Broadcast receivers
    private BroadcastReceiver mAudioChangeBroadcastReceiver = new  BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Registered for ACTION_HEADSET_PLUG only when no route file exists; the plug state itself is
     * read back from AudioManager, not from the intent.
     */
    protected BroadcastReceiver mHeadphoneJackReceiver = new  BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSelectedAudioDevice(intent);
        }
    };


    /**
     * Registered for ACL connect and disconnect; in getAudioRouteType the intent's action
     * overrides the A2DP and SCO flags read from AudioManager.
     */
    private BroadcastReceiver mBlueToothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateSelectedAudioDevice(intent);
        }
    };

    /**
     * True only when the constructor registered both receivers, so destroy never unregisters
     * receivers that were never registered.
     */
    private boolean areReceiversRegistered = false;

    public AudioRouteManager(Context applicationContext) {
        mApplicationContext = applicationContext;
        mDCARouteFileManager = DCARouteFileManager.getInstance();

        // Checked once: for the life of this object, the presence of a route file decides whether
        // broadcast receivers are used.
        boolean usingRouteFile = DCARouteFileManager.doesRouteFileExists();
        mDCARouteFileManager.AddOnNotificationListener(mRouteFileCallback);

        if (!usingRouteFile) {
            DCALogger.d(TAG, "route file does not exist, registering callback with system media router");

            mApplicationContext = applicationContext;
            mAudioManager =
                    (AudioManager) mApplicationContext.getSystemService(Context.AUDIO_SERVICE);

            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            applicationContext.registerReceiver(mHeadphoneJackReceiver, intentFilter);

            IntentFilter bluetoothIntentFilter = new IntentFilter();
            bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            bluetoothIntentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            applicationContext.registerReceiver(mBlueToothReceiver, bluetoothIntentFilter) ;
            areReceiversRegistered = true;
        }
        // Observes Settings.System and its descendants whether or not a route file is used.
        mSettingsContentObserver =  new SettingsContentObserver(mApplicationContext, new Handler());
        mApplicationContext.getContentResolver().
                registerContentObserver(
                        Settings.System.CONTENT_URI, true, mSettingsContentObserver );

        mClient = DCAClient.getInstance();
    }

    /**
     * Gets selected audio device info
     *
     * @param context Context used to query the audio manager
     * @param audio Intent that triggered the update, or null
     * @return DCAAudioDeviceInfo object containing the currently selected audio device info
     */
    private static DCAAudioDeviceInfo getCurrentAudioDeviceInfo(Context context, Intent audio) {
        DCAAudioDeviceInfo info = new DCAAudioDeviceInfo();
        info.setAudioRouteType(getAudioRouteType(context, audio));
        return info;
    }


    /**
     * Falls back to the first element of the set when no name matches; if several match, the last
     * one iterated wins. An empty set makes toArray()[0] throw ArrayIndexOutOfBoundsException.
     */
    private static BluetoothDevice getBluetoothDeviceByName(Set<BluetoothDevice> devices, String name) {
        BluetoothDevice defaultDev =  (BluetoothDevice) devices.toArray()[0];
        for (BluetoothDevice mDevice : devices) {
            String devName = mDevice.getName();
            if(devName != null && devName.equals(name)) {
                defaultDev = mDevice;
            }
        }
        return defaultDev;
    }


    /**
     * Pairs the device with the A2DP and SCO flags as AudioManager reports them at call time.
     */
    private static BluetoothDeviceInfo getBluetoothDeviceInfo(BluetoothDevice device, Context context) {
        AudioManager audioManager;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        return new BluetoothDeviceInfo(device, audioManager.isBluetoothA2dpOn(), audioManager.isBluetoothScoOn());

    }

    /**
     * Grabs information about the currently selected audio device
     *
     * @param context  Android context used to query the audio manager
     *
     * @return DCAAudioDeviceInfo  Information about the currently selected audio device
     */
    public static DCAAudioDeviceInfo getSelectedAudioDeviceInfo(Context context) {
        // When a route file exists it is read again first so that the active routes are current;
        // an IOException is only logged, and the info is still built from AudioManager.
        boolean useRouteFile = DCARouteFileManager.doesRouteFileExists();
        if(useRouteFile) {
            try {
                DCARouteFileManager.readRouteMap();  // make sure active routes are set.
            } catch (IOException e) {
                DCALogger.d(TAG, "Could not read route file: IOException.");
            }
        }
        return getCurrentAudioDeviceInfo(context, null);
    }

    /**
     * The priority is wired headset, then Bluetooth, then speaker. For example, with a headset
     * plugged in and an ACL_CONNECTED intent, the result is still TYPE_HEADPHONE_JACK. Every case
     * that is neither headset nor Bluetooth returns TYPE_INTERNAL_SPEAKER, whether or not the
     * speakerphone is on.
     */
    private static DCAAudioRouteType getAudioRouteType(Context context, Intent audio) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean bluetoothAudioOn = (audioManager.isBluetoothA2dpOn()
                || audioManager.isBluetoothScoOn());

        // ACL_CONNECTED forces Bluetooth on and ACL_DISCONNECTED forces it off; any other action,
        // such as ACTION_HEADSET_PLUG, keeps the AudioManager flags.
        if (audio != null && audio.getAction() != null) {
            if (audio.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                bluetoothAudioOn = true;
            } else if (audio.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                bluetoothAudioOn = false;
            }
        }

        if (audioManager.isWiredHeadsetOn()){
            return DCAAudioRouteType.TYPE_HEADPHONE_JACK;
        } else if(bluetoothAudioOn) {
            return DCAAudioRouteType.TYPE_BLUETOOTH;
        } else if (audioManager.isSpeakerphoneOn()) {
            return DCAAudioRouteType.TYPE_INTERNAL_SPEAKER;
        }

        return DCAAudioRouteType.TYPE_INTERNAL_SPEAKER;
    }


    public void destroy() {
        // Receivers are unregistered only when they were registered in the constructor. The
        // settings observer is always unregistered.
        if (mApplicationContext != null && areReceiversRegistered) {
            mApplicationContext.unregisterReceiver(mBlueToothReceiver);
            mApplicationContext.unregisterReceiver(mHeadphoneJackReceiver);
        }
        if (mApplicationContext != null) {
            mApplicationContext.getContentResolver().unregisterContentObserver(mSettingsContentObserver);
        }
        if (mDCARouteFileManager != null) {
            mDCARouteFileManager.RemoveOnNotificationListener(mRouteFileCallback);
        }
    }

    /**
     * Always applies asynchronously (applyNow false), so the check below fails only when there is
     * no client; the broadcast is sent whatever the result.
     */
    private void updateSelectedAudioDevice(Intent audio) {
        DCAAudioRouteType type = getAudioRouteType(mApplicationContext, audio);
        DCALogger.d(TAG, "Updated Audio Route --> " + type.toString());

        Audioroute.AudioRoute newRoute = null;

        // Maps Bluetooth to AR_OUT_BLUETOOTH, headset to AR_OUT_LINEOUT and speaker to
        // AR_OUT_ATTACHED0; default covers any other enum value, so every branch assigns newRoute.
        switch (type) {
            case TYPE_BLUETOOTH:
                newRoute = Audioroute.AudioRoute.AR_OUT_BLUETOOTH;
                break;
            case TYPE_HEADPHONE_JACK:
                newRoute = Audioroute.AudioRoute.AR_OUT_LINEOUT;
                break;
            case TYPE_INTERNAL_SPEAKER:
                newRoute = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
                break;
            default:
                newRoute = Audioroute.AudioRoute.AR_OUT_DEFAULT;
                break;
        }

        if (newRoute != null) {
            if (updateSelectedAudioRoute(newRoute, false) != DtsDccResult.DTS_DCC_OK) {
                DCALogger.w(TAG, "updateSelectedAudioDevice failed or apply workspace failed!");
            }

            DCALogger.d(TAG, "updateSelectedAudioDevice() broadcasting AUDIO_ACCESSORY_EVENT");
            // Send out the receiver intent
            Intent accessoryIntent = new Intent(DCABroadcasts.AUDIO_ACCESSORY_EVENT);
            // The device info is computed again from the same context and intent, not taken from
            // the type above.
            accessoryIntent.putExtra(DCAAudioDeviceInfo.AUDIO_DEVICE_INFO, getCurrentAudioDeviceInfo(mApplicationContext, audio));
            LocalBroadcastManager.getInstance(this.mApplicationContext).sendBroadcast(accessoryIntent);
        }
    }

    /**
     * Uses the same classification as updateSelectedAudioDevice, but with no intent and no
     * broadcast. With applyNow true, the route and workspace are applied on the calling thread and
     * the result is ignored.
     */
    public void onInit(Boolean applyNow) {
        DCAAudioRouteType type = getAudioRouteType(mApplicationContext, null);
        Audioroute.AudioRoute newRoute = null;

        switch (type) {
            case TYPE_BLUETOOTH:
                newRoute = Audioroute.AudioRoute.AR_OUT_BLUETOOTH;
                break;
            case TYPE_HEADPHONE_JACK:
                newRoute = Audioroute.AudioRoute.AR_OUT_LINEOUT;
                break;
            case TYPE_INTERNAL_SPEAKER:
                newRoute = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
                break;
            default:
                newRoute = Audioroute.AudioRoute.AR_OUT_DEFAULT;
                break;
        }

        if (newRoute != null) {
            updateSelectedAudioRoute(newRoute, applyNow);
        }
    }

    /**
     * Builds the workspace to apply. With no selected accessory it is the user's stored workspace;
     * otherwise it is built from the stereo preference, the accessory and the current and
     * reference hearing-test lists. With applyNow true it applies synchronously and returns the
     * apply result; otherwise it posts the work to the core and returns DTS_DCC_OK at once.
     * Without a client it returns DTS_DCC_ERR_DWS_UNAUTHORIZED.
     */
    private DtsDccResult updateSelectedAudioRoute(final Audioroute.AudioRoute newRoute, Boolean applyNow) {
        if (mClient != null) {
            final DtsDccCoreJni coreJni = mClient.getCoreJni();
            DCAUser currentUser = (DCAUser)mClient.getUserController().getUserSession().getUser();
            final DCAAudioAccessory accessory = currentUser.getSelectedDCAAudioAccessory();
            final workspace.Workspace newWorkspace;

            if(accessory == null) {
                newWorkspace = currentUser.getWorkspace();
            } else {
                Personalization.User user = currentUser.getProfile().getPersonalization().getUser();
                List<Integer> currentHearingProfile = user.getEnh2HearingTestList();
                List<Integer> referenceHearingProfile = user.getEnh2RefHearingTestList();
                newWorkspace = DtscsWorkspaceHelper.buildWithSelectedAccesory(
                        currentUser.getStereoPreference(), accessory.accessoryPb,
                        currentHearingProfile, referenceHearingProfile);
            }

            // Holds the result of an apply made now.
            final List<DtsDccResult> result = new ArrayList<>();

            if (applyNow) {
                // The route is set before the workspace is applied, in the same order as in the
                // posted runnable.
                coreJni.SetSelectedAudioRoute(newRoute);
                result.add(coreJni.applyPbWorkspace(newWorkspace, true));
            }
            else {
                // Apply on the core's own thread, which logs a failure; the post itself counts as OK
                coreJni.post(new Runnable() {
                    @Override
                    public void run() {
                        coreJni.SetSelectedAudioRoute(newRoute);
                        if (coreJni.applyPbWorkspace(newWorkspace, true) != DtsDccResult.DTS_DCC_OK) {
                            DCALogger.w(TAG, "updateSelectedAudioRoute apply workspace failed!");
                        }
                    }
                });
                return DtsDccResult.DTS_DCC_OK;
            }

            return result.size()>0?result.get(0):DtsDccResult.DTS_DCC_ERROR;
        } else {
            return DtsDccResult.DTS_DCC_ERR_DWS_UNAUTHORIZED;
        }
    }

    /**
     * Created and registered in the constructor and unregistered in destroy.
     */
    private SettingsContentObserver mSettingsContentObserver;

    /**
     * Assigned only when no route file exists; the static helpers get their own AudioManager from
     * the context passed to them.
     */
    private AudioManager mAudioManager;
    private DCAClient mClient;
}
