/*
 * Registers the device's push token with the app server and keeps both the token and the outcome
 * in shared preferences. sendRegistrationToServer makes a blocking Retrofit call, so it must run
 * off the main thread. Any unsuccessful response is turned into an IOException, which lets success
 * and failure each end by storing the registered flag.
 */
package kr.cysalix.android.ui.managers;

import android.content.Context;

import java.io.IOException;

import kr.cysalix.android.services.networks.ServiceGenerator;
import kr.cysalix.android.services.networks.clients.AppClient;
import kr.cysalix.android.services.networks.request.FcmTokenRequest;
import kr.cysalix.android.utils.LogUtils;
import kr.cysalix.android.utils.SessionUtils;
import kr.cysalix.android.utils.SharePrefUtils;
import retrofit2.Response;

public class PushManager {

	private final static String TAG = PushManager.class.getSimpleName();

    public static void sendRegistrationToServer(Context context, String refreshedToken) {
        String deviceId = SessionUtils.getAndroidDeviceId(context);

        LogUtils.v(TAG, "Trying to register push token (device_id=" + deviceId + ")");

		AppClient client = ServiceGenerator.createService(AppClient.class);

		FcmTokenRequest request = new FcmTokenRequest(deviceId, refreshedToken);

		try {
			// execute() runs synchronously and throws IOException on network failure.
			Response<?> response = client.registerDevice(request).execute();

			if(response.isSuccessful()) {
                LogUtils.v(TAG, "success to register push token (device_id=" + deviceId + ")");
				saveIsRegistered(context, true);
			} else {
                throw new IOException("sendRegistrationToServer is not successful");
			}
		} catch (IOException e) {
			e.printStackTrace();
            LogUtils.e(TAG, "failure to register push token (device_id=" + deviceId + ")");
			// After a failure, isRegistered reports false until a later call succeeds.
			saveIsRegistered(context, false);
		}
	}

	/**
	 * Returns whatever saveToken last stored. The token is kept separately from the registered
	 * flag, so saving a new token leaves that flag unchanged.
	 */
	public static String getToken(Context context) {
		return SharePrefUtils.getString(context, SharePrefUtils.Key.PUSH_TOKEN);
	}

    public static void saveToken(Context context, String token) {
        SharePrefUtils.saveString(context, SharePrefUtils.Key.PUSH_TOKEN, token);
    }

    public static boolean isRegistered(Context context) {
        return SharePrefUtils.getBoolean(context, SharePrefUtils.Key.IS_REGISTERED_PUSH_TOKEN_V2);
    }

    public static void saveIsRegistered(Context context, boolean bool) {
        SharePrefUtils.saveBoolean(context, SharePrefUtils.Key.IS_REGISTERED_PUSH_TOKEN_V2, bool);
    }
}
