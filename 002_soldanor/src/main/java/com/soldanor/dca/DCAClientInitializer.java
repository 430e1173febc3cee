package com.soldanor.dca;

import android.content.Context;

import com.soldanor.dca.interfaces.IDCAClientInitializer;

/**
 * DCAClientInitializer is the entry point for integration into the DCA Client.  Initializing the client
 * will initialize the DCA chain and any client singletons given the global client configuration
 * found in the DCASDKConfiguration.  Client apps should verify that the DCA client is initialized
 * before attemping to interact with further objects, and ensure that the user performs intended
 * actions in the case of a failed initialization result.
 */
@SuppressWarnings("unused")
public class DCAClientInitializer {
    /**
     * Initialize the DCA SDK.  This function initializes singletons, fetches the dcs profile and per-user proto from
     * the server if the user is registered, ands authenticates with DWS.  App developers should be sure to check the
     * result passed to the DCAClientInitialized callback before attempting to use the SDK.
     * @param apiKey API key passed from DWS.
     * @param dSec DSEC passed from DWS.
     * @param context Application context info, for functionality needing Android Context.
     * @param callback Callback passed to receive DCAClient initialized event.
     */
    public static void initializeClient(String apiKey, byte[] dSec, Context context, IDCAClientInitializer callback){
        // Thin public entry point. The latch, the retries and main-thread delivery of the result
        // all live in DCAClient.initializeClient.
        DCAClient.initializeClient(apiKey, dSec, context, callback);
    }
}
