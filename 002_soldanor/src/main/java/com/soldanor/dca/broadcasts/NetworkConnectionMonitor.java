/*
 * Receives connectivity broadcasts and passes mobile or Wi-Fi connect and disconnect events to one
 * callback object set through setCallbacks. Other actions and other network types are ignored.
 */
package com.soldanor.dca.broadcasts;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectionMonitor extends BroadcastReceiver {

    public interface INetworkConnectionChange
    {
        public void NetworkConnected();
        public void NetworkDisconnected();
    }


    /**
     * Must be set before a matching broadcast arrives; if it is still null, onReceive throws.
     */
    private INetworkConnectionChange callbacks = null;

    public INetworkConnectionChange getCallbacks() {
        return callbacks;
    }

    public void setCallbacks(INetworkConnectionChange callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // An intent with a null action throws here.
        if (!action.equals(ConnectivityManager.CONNECTIVITY_ACTION))
        {
            return;
        }

        // When the extra is absent, it defaults to false and the broadcast is handled as a
        // connection.
        boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        // The network info extra must be present, because getType is called on it without a null
        // check.
        NetworkInfo aNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

        if(!noConnectivity)
        {
            if(aNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE || aNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                callbacks.NetworkConnected();
            }
        }
        else
        {
            // A disconnection is reported only when the network that was lost is mobile or Wi-Fi.
            if(aNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE || aNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                callbacks.NetworkDisconnected();
            }
        }
    }
}
