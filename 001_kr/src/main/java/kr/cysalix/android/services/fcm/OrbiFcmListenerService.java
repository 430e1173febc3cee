/*
 * Handles Firebase Cloud Messaging callbacks. A new token is always saved locally, and it is sent
 * to the server only when a session key is stored. Each incoming data message becomes a
 * notification titled with the app name, whose text comes from the "message" entry and whose tap
 * opens NotificationBadgeActivity with the "url" entry.
 */
package kr.cysalix.android.services.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.activities.NotificationBadgeActivity;
import kr.cysalix.android.ui.managers.PushManager;
import kr.cysalix.android.utils.LogUtils;
import kr.cysalix.android.utils.SharePrefUtils;

/**
 * Service fcm
 */
public class OrbiFcmListenerService extends FirebaseMessagingService {

    private static final String TAG = OrbiFcmListenerService.class.getSimpleName();

    @Override
    public void onNewToken(String token) {
        LogUtils.d(TAG, "Refreshed token: " + token);

        PushManager.saveToken(this, token);

        // Without a stored session key the token is only saved; no registration request is made
        // here.
        if (SharePrefUtils.contain(this, SharePrefUtils.Key.ORBI_SESSION_KEY)) {
            PushManager.sendRegistrationToServer(this, token);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        Map data = message.getData();

        String title = getResources().getString(R.string.app_name);
        // A missing key gives null from the data map, and the notification is then built with null
        // text or a null url.
        String text = (String) data.get("message");
        String url = (String) data.get("url");

        // The truncated current time is used as the PendingIntent request code, so each
        // notification gets its own intent instead of matching an earlier one that carries a
        // different url. The notify id below is also the current time, so every message posts as a
        // separate notification rather than replacing the previous one.
        int uniqueId = (int) System.currentTimeMillis();

        Intent intent = NotificationBadgeActivity.createIntent(getApplicationContext(), url);
        // SINGLE_TOP together with CLEAR_TOP reuses an existing NotificationBadgeActivity instead
        // of stacking a new copy on top of it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT cancels any matching pending intent before this one is created, and
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), uniqueId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder noti = new NotificationCompat.Builder(getApplicationContext(), "orbi_channel")
                .setContentTitle(title)
                .setSmallIcon(getNotificationIcon())
                .setContentText(text)
                .setAutoCancel(true)
                .setTicker(text)
                .setContentIntent(pendingIntent)
                ;

        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify((int) System.currentTimeMillis(), noti.build());
    }

    private int getNotificationIcon() {
        // From Lollipop on, a dedicated status-bar icon is used; earlier versions fall back to the
        // launcher icon.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            return R.mipmap.ic_stat_notification;
        }
        return R.mipmap.ic_launcher;
    }

}
