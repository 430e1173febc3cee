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

/**
 * Tracks the selected audio route, from the route file or from system audio broadcasts, and applies it to the core.
 */

class AudioRouteManager
{
	private static final String TAG = "AudioRouteManager";

	private DCAClient mClient;
	private DCARouteFileManager mDCARouteFileManager;
	private Context mApplicationContext;
	private AudioManager mAudioManager;
	private SettingsContentObserver mSettingsContentObserver;


	/**
	 * Route file notifications recompute the route from AudioManager state. The route mask in the
	 * event does not choose the route sent to the core.
	 */
	private DCARouteFileManager.IDCARouteFileCallback mRouteFileCallback =
			new DCARouteFileManager.IDCARouteFileCallback()
	{
		@Override
		public void onRouteChanged(DCAAudioRouteInfo event)
		{
			DCAAudioRouteFileDeviceType deviceType =
					DCAAudioRouteFileDeviceType.toAudioRouteFileDeviceType(event.getActiveRouteMask());

			// A null intent means no Bluetooth connect or disconnect broadcast overrides the A2DP
			// and SCO state.
			updateSelectedAudioDevice(null);
		}
	};

	private BroadcastReceiver mAudioChangeBroadcastReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
		}
	};

	/**
	 * Constructor for the AudioRouteManager class. Registers for route file notifications, and for headset and
	 * Bluetooth broadcasts when there is no route file.
	 * @param context      IN -- The application context.
	 *
	 */
	public AudioRouteManager(Context context)
	{
		mApplicationContext = context;

		mDCARouteFileManager = DCARouteFileManager.getInstance();

		boolean useRouteFile = DCARouteFileManager.doesRouteFileExists();

		// The route file listener is added whether or not the file exists, and destroy() removes
		// it.
		mDCARouteFileManager.AddOnNotificationListener(mRouteFileCallback);

		// Headset and Bluetooth receivers are registered only when no route file exists.
		// areReceiversRegistered records this so destroy() unregisters only what was registered.
		if (!useRouteFile)
		{
			DCALogger.d(TAG, "route file does not exist, registering callback with system media router");

			mApplicationContext = context;
			mAudioManager = (AudioManager)mApplicationContext.getSystemService(Context.AUDIO_SERVICE);

			IntentFilter headsetIntentFilters = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
			// The two receivers are field initializers, which run before this constructor body.
			// They are already set here even though they are declared further down.
			context.registerReceiver(mHeadphoneJackReceiver, headsetIntentFilters);

			IntentFilter bluetoothIntentFilters = new IntentFilter();
			bluetoothIntentFilters.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
			bluetoothIntentFilters.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
			context.registerReceiver(mBlueToothReceiver, bluetoothIntentFilters);

			areReceiversRegistered = true;
		}
		// Handler() binds to the calling thread's Looper, so this constructor must run on a thread
		// that has one, such as the main thread. Otherwise it throws.
		mSettingsContentObserver = new SettingsContentObserver( mApplicationContext, new Handler() );
		mApplicationContext.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mSettingsContentObserver );

		// mClient is set last. Until then updateSelectedAudioRoute() returns
		// DTS_DCC_ERR_DWS_UNAUTHORIZED without touching the core.
		mClient = DCAClient.getInstance();
	}

	/**
	 * Static method to get a DCAAudioDeviceInfo object, that is packaged with all the information needed to represent
	 * a audio device.
	 * @param context   IN -- The context where the method is used.
	 * @param intent    IN -- The intent relating to the desired dvice.
	 * @return          --    The desired DCAAudioDeviceInfo object.
	 */
	private static DCAAudioDeviceInfo getCurrentAudioDeviceInfo(Context context, Intent intent)
	{
		DCAAudioDeviceInfo audioDeviceInfo = new DCAAudioDeviceInfo();
		DCAAudioRouteType audioRouteType = getAudioRouteType(context, intent);
		audioDeviceInfo.setAudioRouteType(audioRouteType);

		return audioDeviceInfo;
	}

	/**
	 * Gets the BluetoothDevice object associated with the desired device.
	 * @param devices      IN -- The set of devices that are paired to the phone/tablet. The model that defines
	 *                     how we will search through these.
	 * @param name         IN -- The name of the desired BluetoothDevice.
	 * @return             --    The desired BluetoothDevice object.
	 */
	private static BluetoothDevice getBluetoothDeviceByName(Set<BluetoothDevice> devices, String name)
	{
		// devices must hold at least one entry, because the first element is taken as the fallback
		// before the search. If no name matches, that element is returned; if several match, the
		// last one in iteration order wins.
		BluetoothDevice bd = (BluetoothDevice) devices.toArray()[0];

		for (BluetoothDevice device : devices)
		{
			String dName = device.getName();

			if ((dName != null) && (dName.equals(name)))
				bd = device;
		}

		return bd;
	}

	/**
	 * Static method that returns an object with all the information needed for a Blueolooth device.
	 * @param device        IN -- The device given in the BluetoothDevice form.
	 * @param context       IN -- The context in which the the app runs. Used for getting the audio manager to check A2DP
	 *                      and SCO.
	 * @return              --    The BluetoothDeviceInfo object that was created from the BluetoothDevice and the
	 *                      context.
	 */
	private static BluetoothDeviceInfo getBluetoothDeviceInfo(BluetoothDevice device, Context context)
	{
		AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		BluetoothDeviceInfo deviceInfo = new BluetoothDeviceInfo(device,audioManager.isBluetoothA2dpOn(),
				audioManager.isBluetoothScoOn());
		return deviceInfo;
	}

	/**
	 * Returns the AudioDeviceInfo object that is representative of the currently selected audio device.
	 * @param context       IN -- The context in which the the app runs. Used for getting the audio manager to check A2DP
	 *                      and SCO.
	 * @return              --    The DCAAudioDeviceInfo object that represents the currently selected audio device.
	 */
	public static DCAAudioDeviceInfo getSelectedAudioDeviceInfo(Context context)
	{
		if (DCARouteFileManager.doesRouteFileExists())
		{
			try
			{
				// A read failure is only logged. The result below always comes from AudioManager
				// state, not from the route map.
				DCARouteFileManager.readRouteMap();
			}
			catch (IOException e)
			{
				DCALogger.d(TAG, "Could not read route file: IOException.");
			}
		}

		return getCurrentAudioDeviceInfo(context, null);
	}

	/**
	 * Method for detemining the audio route type being used.
	 * @param context      IN -- The context in which we are running.
	 * @param intent       IN -- The intent from a broadcast that is related to BlueTooth. Can be null.
	 * @return             --    TYPE_BLUETOOTH, TYPE_HEADPHONE_JACK, TYPE_INTERNAL_SPEAKER.
	 */
	private static DCAAudioRouteType getAudioRouteType(Context context, Intent intent)
	{
		AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		boolean isBluetoothDeviceConnected = audioManager.isBluetoothA2dpOn() || audioManager.isBluetoothScoOn();

		if (intent != null && intent.getAction() != null)
		{
			/**
			 * A connection or disconnection broadcast overrides the A2DP and SCO state, as the audio manager
			 * may not have updated it yet.
			 */
			if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED))
			{
				isBluetoothDeviceConnected = true;
			}
			else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED))
			{
				isBluetoothDeviceConnected = false;
			}
		}

		// Priority order: a wired headset wins over Bluetooth, and anything else counts as the
		// internal speaker. For example, a wired headset plugged in while A2DP is on gives
		// TYPE_HEADPHONE_JACK.
		if (audioManager.isWiredHeadsetOn())
		{
			return DCAAudioRouteType.TYPE_HEADPHONE_JACK;
		}
		else if (isBluetoothDeviceConnected)
		{
			return DCAAudioRouteType.TYPE_BLUETOOTH;
		}
		else if (audioManager.isSpeakerphoneOn())
		{
			return DCAAudioRouteType.TYPE_INTERNAL_SPEAKER;
		}
		else
		{
			return DCAAudioRouteType.TYPE_INTERNAL_SPEAKER;
		}
	}

	/**
	 * Unregisters the headphone jack and Bluetooth broadcast receivers, the settings observer and the route file
	 * listener.
	 */
	public void destroy()
	{
		// The flag prevents unregistering receivers that were never registered, which would throw
		// IllegalArgumentException.
		if (mApplicationContext != null && areReceiversRegistered)
		{
			mApplicationContext.unregisterReceiver(mBlueToothReceiver);
			mApplicationContext.unregisterReceiver(mHeadphoneJackReceiver);
		}

		if (mApplicationContext != null)
		{
			mApplicationContext.getContentResolver().unregisterContentObserver(mSettingsContentObserver);
		}

		if (mDCARouteFileManager != null)
		{
			mDCARouteFileManager.RemoveOnNotificationListener(mRouteFileCallback);
		}
	}

	/**
	 * Sends message to model and broadcasts that the audio route has changed.
	 * @param intent   IN -- Passed intent that prompted this call. Can be null, but should generally be from some form
	 *                 of BlueTooth broadcast receiver.
	 */
	private void updateSelectedAudioDevice(Intent intent)
	{
		DCAAudioRouteType audioRouteType = getAudioRouteType(mApplicationContext, intent);
		DCALogger.d(TAG,"Updated Audio Route --> " + audioRouteType.toString());

		Audioroute.AudioRoute newRoute = null;

		// Bluetooth maps to AR_OUT_BLUETOOTH, the headphone jack to AR_OUT_LINEOUT, and the
		// internal speaker to AR_OUT_ATTACHED0. onInit() repeats this mapping, so keep both in
		// step.
		switch (audioRouteType)
		{
			case TYPE_BLUETOOTH:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_BLUETOOTH;
				break;
			}
			case TYPE_HEADPHONE_JACK:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_LINEOUT;
				break;
			}
			case TYPE_INTERNAL_SPEAKER:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
				break;
			}
			default:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_DEFAULT;
				break;
			}
		}

		if (newRoute != null)
		{
			DtsDccResult result = updateSelectedAudioRoute(newRoute, false);

			if (result != DtsDccResult.DTS_DCC_OK)
			{
				DCALogger.w(TAG,"updateSelectedAudioDevice failed or apply workspace failed!");
			}

			// The event is broadcast even when applying the route failed, so listeners always
			// learn the new route type.
			DCALogger.d(TAG,"updateSelectedAudioDevice() broadcasting AUDIO_ACCESSORY_EVENT");

			// Listeners must register for this exact action with LocalBroadcastManager and read
			// the AUDIO_DEVICE_INFO extra. The broadcast stays inside this process.
			Intent audioEventIntent = new Intent(DCABroadcasts.AUDIO_ACCESSORY_EVENT);
			// The same intent is passed as above, so the device info carries the same route type
			// unless AudioManager state changed in between.
			audioEventIntent.putExtra(DCAAudioDeviceInfo.AUDIO_DEVICE_INFO, getCurrentAudioDeviceInfo(mApplicationContext, intent));

			LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mApplicationContext);
			localBroadcastManager.sendBroadcast(audioEventIntent);
		}
	}

	/**
	 * Send message to Core to update the selected audio route.
	 * @param synchronous   -- true indicates synchronous update desired, otherwise indicates the update should occur
	 *                      on
	 *                         the worker thread.
	 */
	public void onInit(Boolean synchronous)
	{
		// The route comes from current AudioManager state with no broadcast override.
		DCAAudioRouteType audioRouteType = getAudioRouteType(mApplicationContext, null);

		Audioroute.AudioRoute newRoute = null;

		switch (audioRouteType)
		{
			case TYPE_BLUETOOTH:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_BLUETOOTH;
				break;
			}
			case TYPE_HEADPHONE_JACK:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_LINEOUT;
				break;
			}
			case TYPE_INTERNAL_SPEAKER:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_ATTACHED0;
				break;
			}
			default:
			{
				newRoute = Audioroute.AudioRoute.AR_OUT_DEFAULT;
				break;
			}
		}

		if (newRoute != null)
		{
			DtsDccResult result = updateSelectedAudioRoute(newRoute, synchronous);
		}
	}

	protected BroadcastReceiver mHeadphoneJackReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			AudioRouteManager.this.updateSelectedAudioDevice(intent);
		}
	};

	private BroadcastReceiver mBlueToothReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			AudioRouteManager.this.updateSelectedAudioDevice(intent);
		}
	};

	// used to keep track of receiver's state, to avoid unregistering before they have been registered since they are
	// registered conditionally.
	private boolean areReceiversRegistered = false;

	private DtsDccResult updateSelectedAudioRoute(Audioroute.AudioRoute newRoute, Boolean synchronous)
	{
		if (mClient != null)
		{
			final DtsDccCoreJni coreJni = mClient.getCoreJni();

			// The cast assumes the session user is a DCAUser; any other type throws
			// ClassCastException.
			DCAUser user = (DCAUser)mClient.getUserController().getUserSession().getUser();

			final DCAAudioAccessory acc = user.getSelectedDCAAudioAccessory();

			final workspace.Workspace tempWorkspace;
			// With no selected accessory, the user's stored workspace is applied. With one, a
			// workspace is built from the accessory, the stereo preference and both hearing test
			// lists in the profile.
			if (acc == null)
			{
				tempWorkspace = user.getWorkspace();
			}
			else
			{
				Personalization.User userPbFromProfile = user.getProfile().getPersonalization().getUser();
				List<Integer> enhance2HearingValues    = userPbFromProfile.getEnh2HearingTestList();
				List<Integer> enhance2RefHearingValues = userPbFromProfile.getEnh2RefHearingTestList();

				tempWorkspace = DtscsWorkspaceHelper.buildWithSelectedAccesory(user.getStereoPreference(),
						acc.accessoryPb, enhance2HearingValues, enhance2RefHearingValues);
			}

			final workspace.Workspace workspace = tempWorkspace;

			final List<DtsDccResult> result = new ArrayList<DtsDccResult>();

			// synchronous is unboxed here, so a null Boolean throws NullPointerException. Both
			// paths set the route before applying the workspace, on whichever thread runs them.
			if (synchronous)
			{
				coreJni.SetSelectedAudioRoute(newRoute);
				result.add(coreJni.applyPbWorkspace(workspace, true));
			}
			else
			{
				coreJni.post(new Runnable()
				{
					@Override
					public void run()
					{
						coreJni.SetSelectedAudioRoute(newRoute);
						if (coreJni.applyPbWorkspace(workspace, true) != DtsDccResult.DTS_DCC_OK)
						{
							DCALogger.w(TAG,"updateSelectedAudioRoute apply workspace failed!");
						}
					}
				});
				return DtsDccResult.DTS_DCC_OK;
			}
			return (result.size() > 0) ? result.get(0) : DtsDccResult.DTS_DCC_ERROR;
		}
		else
		{
			return DtsDccResult.DTS_DCC_ERR_DWS_UNAUTHORIZED;
		}
	}
}
