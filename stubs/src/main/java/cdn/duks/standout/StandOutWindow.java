// Stand-in for the StandOut floating-window library (cdn.duks.standout), not served: a service that
// shows its windows over other apps, hands them data, keeps a foreground notification and closes
// them; only the members the popup player calls.
package cdn.duks.standout;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import java.util.HashMap;

import cdn.duks.standout.constants.StandOutFlags;
import cdn.duks.standout.ui.Window;

public abstract class StandOutWindow extends Service {
	private static final String ACTION_SHOW = "cdn.duks.standout.SHOW";
	private static final String ACTION_SHOW_INVISIBLE = "cdn.duks.standout.SHOW_INVISIBLE";
	private static final String ACTION_SEND_DATA = "cdn.duks.standout.SEND_DATA";
	private static final String ACTION_CLOSE_ALL = "cdn.duks.standout.CLOSE_ALL";
	private static final String CHANNEL = "standout";

	private final HashMap<Integer, Window> windows = new HashMap<Integer, Window>();
	private WindowManager windowManager;
	private boolean serviceState;

	public static void show(Context context, Class<? extends StandOutWindow> cls, int id) {
		context.startService(new Intent(context, cls).setAction(ACTION_SHOW).putExtra("id", id));
	}

	public static void showInVisible(Context context, Class<? extends StandOutWindow> cls, int id) {
		context.startService(new Intent(context, cls).setAction(ACTION_SHOW_INVISIBLE).putExtra("id", id));
	}

	public static void sendData(Context context, Class<? extends StandOutWindow> toCls, int toId, int requestCode,
			Bundle data, Class<? extends StandOutWindow> fromCls, int fromId) {
		context.startService(new Intent(context, toCls).setAction(ACTION_SEND_DATA).putExtra("id", toId)
				.putExtra("requestCode", requestCode).putExtra("data", data)
				.putExtra("fromCls", fromCls).putExtra("fromId", fromId));
	}

	public static void closeAll(Context context, Class<? extends StandOutWindow> cls) {
		context.startService(new Intent(context, cls).setAction(ACTION_CLOSE_ALL));
	}

	public abstract void createAndAttachView(int id, FrameLayout frame);

	public abstract StandOutLayoutParams getParams(int id, Window window);

	public abstract String getAppName();

	public abstract int getAppIcon();

	public int getFlags(int id) {
		return 0;
	}

	public String getPersistentNotificationMessage(int id) {
		return "";
	}

	public RemoteViews getRemoteNotificationView() {
		return null;
	}

	public void onReceiveData(int id, int requestCode, Bundle data, Class<? extends StandOutWindow> fromCls, int fromId) {
	}

	public void onReceiveAction(Intent intent) {
	}

	public boolean onClose(int id, Window window) {
		return false;
	}

	public void onResize(int id, Window window, View view, MotionEvent event) {
	}

	public final Window getWindow(int id) {
		return windows.get(id);
	}

	/** Marks the service as handing back to its app (true) or playing (false). */
	public void setServiceState(boolean state) {
		serviceState = state;
	}

	public void updateNotification() {
		startForeground(1, buildNotification(0));
	}

	public void updateViewLayout(Window window, StandOutLayoutParams params) {
		if (windowManager != null && window.getParent() != null)
			windowManager.updateViewLayout(window, params);
		else
			window.setLayoutParams(params);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null || intent.getAction() == null)
			return START_NOT_STICKY;
		int id = intent.getIntExtra("id", 0);
		String action = intent.getAction();
		if (ACTION_SHOW.equals(action) || ACTION_SHOW_INVISIBLE.equals(action)) {
			showWindow(id, ACTION_SHOW.equals(action));
		} else if (ACTION_SEND_DATA.equals(action)) {
			@SuppressWarnings("unchecked")
			Class<? extends StandOutWindow> from = (Class<? extends StandOutWindow>) intent.getSerializableExtra("fromCls");
			onReceiveData(id, intent.getIntExtra("requestCode", 0), intent.getBundleExtra("data"), from, intent.getIntExtra("fromId", 0));
		} else if (ACTION_CLOSE_ALL.equals(action)) {
			for (Integer key : new HashMap<Integer, Window>(windows).keySet())
				close(key);
			stopSelf();
		} else {
			onReceiveAction(intent);
		}
		return START_NOT_STICKY;
	}

	private void showWindow(int id, boolean visible) {
		Window window = windows.get(id);
		if (window == null) {
			window = new Window(this, id);
			FrameLayout body = new FrameLayout(this);
			window.addView(body);
			windows.put(id, window);
			StandOutLayoutParams params = getParams(id, window);
			window.setLayoutParams(params);
			createAndAttachView(id, body);
			try {
				windowManager.addView(window, params);
			} catch (RuntimeException e) {
				// no overlay permission: the window stays off screen
			}
		}
		window.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		startForeground(1, buildNotification(id));
	}

	private void close(int id) {
		Window window = windows.get(id);
		if (window == null || onClose(id, window))
			return;
		windows.remove(id);
		if (window.getParent() != null)
			windowManager.removeView(window);
	}

	private Notification buildNotification(int id) {
		android.app.NotificationManager nm = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		nm.createNotificationChannel(new NotificationChannel(CHANNEL, getAppName(), android.app.NotificationManager.IMPORTANCE_LOW));
		Notification.Builder builder = new Notification.Builder(this, CHANNEL).setSmallIcon(getAppIcon())
				.setContentTitle(getAppName()).setContentText(getPersistentNotificationMessage(id)).setOngoing(true);
		RemoteViews views = getRemoteNotificationView();
		if (views != null)
			builder.setCustomContentView(views);
		return builder.build();
	}

	/** A window's place and size on the screen, with the bounds a resize keeps to. */
	public class StandOutLayoutParams extends WindowManager.LayoutParams {
		public int minWidth, minHeight, maxWidth = Integer.MAX_VALUE, maxHeight = Integer.MAX_VALUE;

		public StandOutLayoutParams(int id, int w, int h) {
			this(id, w, h, 0, 0);
		}

		public StandOutLayoutParams(int id, int w, int h, int xpos, int ypos) {
			super(w, h, TYPE_APPLICATION_OVERLAY,
					(getFlags(id) & StandOutFlags.FLAG_WINDOW_FOCUSABLE_DISABLE) != 0 ? FLAG_NOT_FOCUSABLE : 0,
					PixelFormat.TRANSLUCENT);
			gravity = Gravity.TOP | Gravity.LEFT;
			x = xpos == Integer.MIN_VALUE ? 0 : xpos;
			y = ypos == Integer.MIN_VALUE ? 0 : ypos;
		}
	}
}
