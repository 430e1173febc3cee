/*
 * Background IntentService, started with the intent from createIntent, that fetches the current
 * Firebase instance token and registers it with the server. It registers only when the token is
 * non-empty and a session key is stored.
 */
package kr.cysalix.android.services.fcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import kr.cysalix.android.ui.managers.PushManager;
import kr.cysalix.android.utils.SharePrefUtils;

public class SendTokenService extends IntentService {
    public static final String TAG = SendTokenService.class.getSimpleName();

    public SendTokenService() {
        super(TAG);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SendTokenService.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token;

        token = PushManager.getToken(this);
        Log.d(TAG, "Token send: " + token);
        Log.d(TAG, "Getting new token");

        // This result replaces the token read from PushManager above, so only the Firebase value
        // can be registered.
        token = FirebaseInstanceId.getInstance().getToken();
        Log.e(TAG, "GET Token = " + token);

        // A null or empty token, or a missing session, ends the work without any request being
        // sent.
        if (!TextUtils.isEmpty(token) && SharePrefUtils.contain(this, SharePrefUtils.Key.ORBI_SESSION_KEY) ) {
            PushManager.sendRegistrationToServer(this, token);
        }
    }
}
