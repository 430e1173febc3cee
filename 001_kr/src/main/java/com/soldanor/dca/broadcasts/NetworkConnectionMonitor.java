/*
 * Listens for connectivity-change broadcasts and tells one registered listener when a mobile or
 * Wi-Fi network comes up or goes away. Other actions and other network types are ignored.
 */
package com.soldanor.dca.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectionMonitor extends BroadcastReceiver {
    private INetworkConnectionChange callbacks = null;

    public INetworkConnectionChange getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(INetworkConnectionChange mCallbacks) {
        callbacks = mCallbacks;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            return;
        }

        // The flag defaults to false, so a broadcast without this extra counts as connected.
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

        NetworkInfo currentNetworkInfo = (NetworkInfo) intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

        // The network info extra and callbacks are used without a null check, so setCallbacks must
        // be called before this receiver gets a connectivity broadcast. The type check is the same
        // in both branches; only the callback differs.
        if(!noConnectivity) {
            if(currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE ||
                    currentNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                callbacks.NetworkConnected();
            }
        } else {
            if(currentNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE ||
                    currentNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                callbacks.NetworkDisconnected();
            }
        }
    }

    public interface INetworkConnectionChange {
        void NetworkConnected();
        void NetworkDisconnected();
    }
}
