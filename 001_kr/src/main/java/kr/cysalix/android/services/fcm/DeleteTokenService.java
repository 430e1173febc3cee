package kr.cysalix.android.services.fcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import kr.cysalix.android.ui.managers.PushManager;

/**
 * Started at launch while no push token is registered: drops the current instance id and its
 * token so that a fresh token is issued (OrbiFcmListenerService.onNewToken), then has
 * SendTokenService register whatever token there is.
 */
public class DeleteTokenService extends IntentService {
    public static final String TAG = DeleteTokenService.class.getSimpleName();

    public DeleteTokenService() {
        super(TAG);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, DeleteTokenService.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
            PushManager.saveToken(this, null);
        } catch (IOException e) {
            Log.e(TAG, "deleteInstanceId", e);
        }
        startService(SendTokenService.createIntent(this));
    }
}
