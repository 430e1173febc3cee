/*
 * Runs the app's push listener service under Robolectric as a logged-in user. Two token tests call
 * onNewToken on a separate thread and join it. They then check PushManager's saved token and
 * registered flag, and, for a live session, the tokens CommunityBoardServer holds. A third test
 * runs SendTokenService with no token. The message test posts a notification and follows its
 * content intent through NotificationBadgeActivity to the post it links to.
 */
package kr.cysalix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import kr.cysalix.android.services.fcm.OrbiFcmListenerService;
import kr.cysalix.android.services.fcm.SendTokenService;
import kr.cysalix.android.ui.activities.NotificationBadgeActivity;
import kr.cysalix.android.ui.activities.PopupPostActivity;
import kr.cysalix.android.ui.managers.PushManager;
import kr.cysalix.android.utils.SharePrefUtils;
import stubs.server.CommunityBoardServer;

/** The push token registered with the login server, and a pushed message's notification opening its link. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private Context context;
    private OrbiFcmListenerService service;

    @Before
    public void logIn() {
        context = LoggedInTestSupport.loggedIn();
        service = Robolectric.setupService(OrbiFcmListenerService.class);
    }

    @Test
    public void newTokenIsSavedAndRegistered() throws InterruptedException {
        // onNewToken is called off the main thread, as the messaging library calls it. join makes
        // saving and registration finish before the checks.
        Thread messaging = new Thread(() -> service.onNewToken("token-part-b"));
        messaging.start();
        messaging.join();
        assertEquals("token-part-b", PushManager.getToken(context));
        assertTrue(PushManager.isRegistered(context));
        // The server's token list for this session must include the new token.
        assertTrue(CommunityBoardServer.INSTANCE.pushToken(LoggedInTestSupport.session).contains("token-part-b"));
    }

    @Test
    public void tokenOfASessionTheServerNoLongerHoldsIsRefused() throws InterruptedException {
        // A session key the server does not hold makes the registration fail, so the registered
        // flag stays false.
        SharePrefUtils.saveString(context, SharePrefUtils.Key.ORBI_SESSION_KEY, "ended-session");
        Thread messaging = new Thread(() -> service.onNewToken("token-part-b"));
        messaging.start();
        messaging.join();
        assertFalse(PushManager.isRegistered(context));
    }

    @Test
    public void sendTokenServiceSendsNothingWhileThePushServiceGaveNoToken() {
        // With no token from the push service, handling the intent registers nothing.
        Robolectric.buildIntentService(SendTokenService.class, SendTokenService.createIntent(context)).create().handleIntent();
        assertFalse(PushManager.isRegistered(context));
    }

    @Test
    public void messageNotificationOpensItsLink() {
        // The message's data carries the notification text and a link. Exactly one notification is
        // posted, with that text.
        service.onMessageReceived(new RemoteMessage.Builder("100000000000@fcm.googleapis.com")
                .addData("message", "New comment on your post")
                .addData("url", "https://cysalix.kr/501")
                .build());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New comment on your post", notification.extras.getString(Notification.EXTRA_TEXT));

        // The tap's saved intent opens NotificationBadgeActivity, which finishes at once and
        // starts PopupPostActivity. The number in the link's path, 501, becomes POST_ID.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        ActivityController<NotificationBadgeActivity> badge = Robolectric.buildActivity(NotificationBadgeActivity.class, tap).setup();
        assertTrue(badge.get().isFinishing());
        Intent opened = shadowOf(badge.get()).getNextStartedActivity();
        assertEquals(PopupPostActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(501, opened.getIntExtra("POST_ID", -1));
    }
}
