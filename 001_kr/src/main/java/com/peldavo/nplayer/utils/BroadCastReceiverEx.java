/*
 * Broadcast receiver whose onReceive ignores every intent and does nothing.
 */
package com.peldavo.nplayer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BroadCastReceiverEx extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
