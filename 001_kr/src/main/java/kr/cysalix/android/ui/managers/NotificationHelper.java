/*
 * Posts a notification for a finished image download. Tapping it opens the file in an image viewer
 * through a FileProvider content URI with read permission granted. On Android O and later it
 * creates the notification channel before posting, because the system drops notifications sent to
 * a channel that does not exist.
 */
package kr.cysalix.android.ui.managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import kr.cysalix.android.R;
import kr.cysalix.android.utils.Utils;

public class NotificationHelper {
    /**
     * The builder and the channel created on O and later share this id, and changing it registers
     * a new channel with the system.
     */
    private static String CHANNEL_ID = "orbiNotification_12";

    public static void donwloadImage(Context context, File file) {
        Utils.checkNull(context);
        Utils.checkNull(file);

        String title = context.getResources().getString(R.string.app_name);
        // The current time cast to int serves as both the notification id and the PendingIntent
        // request code. Each download therefore gets its own notification, and FLAG_UPDATE_CURRENT
        // does not overwrite an earlier download's intent.
        int notificationId = (int) System.currentTimeMillis();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The authority must match the app's declared FileProvider, otherwise getUriForFile throws
        // IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(
                context, "kr.cysalix.android.fileprovider", file), "image/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // Opens the downloaded image when the notification is tapped
        PendingIntent pIntent = PendingIntent.getActivity(context.getApplicationContext(),
                notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentTitle(file.getName())
                .setContentText(context.getString(R.string.done_download))
                .setAutoCancel(true)
                .setContentIntent(pIntent);

        // Notification channels are required from Android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "orbiNotification1";
            NotificationChannel mChannel =
                    new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            // Creating a channel whose id already exists does not reset settings the user changed,
            // so this can run on every download.
            notificationManager.createNotificationChannel(mChannel);
        }
        notificationManager.notify(notificationId, notification.build());
    }

    private static int getNotificationIcon() {
        // Lollipop and later use a dedicated status-bar icon, and earlier versions fall back to
        // the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.mipmap.ic_stat_notification;
        } else {
            return R.mipmap.ic_launcher;
        }
    }
}
