/*
 * Keeps one process-wide list of listeners and delivers each sendMessage call to every registered
 * listener, in registration order, on the calling thread. The list is guarded by the instance
 * lock, so a listener must not add or remove listeners from inside onNotify, as that changes the
 * list mid-iteration.
 */
package com.ixlefen.popup;

import java.util.ArrayList;

public class NotificationManager {

	private static NotificationManager mInst = null;
	private ArrayList<OnNotifyListener> mNotifyList = new ArrayList<OnNotifyListener>();
	
	public static NotificationManager getInstance() {
		if(mInst != null) {
			return mInst;
		}
		
		synchronized(NotificationManager.class) {
			if(mInst == null) {
				mInst = new NotificationManager();
			}
		}
		
		return mInst;
	}

	public  synchronized void addListener(OnNotifyListener g) {
		mNotifyList.add(g);
	}
	
	public  synchronized void removeListener(OnNotifyListener g) {
		mNotifyList.remove(g);
	}
	
	public synchronized void sendMessage(Object sender, int what, Message oData) {
		for(OnNotifyListener li : mNotifyList) {
			li.onNotify(sender, what, oData);
		}
	}
	
	public interface OnNotifyListener {
		public void onNotify(Object sender, int what, Message oData);
	}
	
	public class Message {
		public int what;
		public Object obj;
	}
}
