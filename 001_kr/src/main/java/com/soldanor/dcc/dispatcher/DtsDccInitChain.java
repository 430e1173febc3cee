/*
 * Runs the native core's startup as a chain of steps: create the core from JSON built from the
 * Context, register the device, register the application with its token, then load the license and
 * hand back a workspace and profile message. Creation and the two registrations each call the next
 * step only on DTS_DCC_OK. Otherwise they stop the chain by passing their result and a null
 * message to callback.onResult. Steps already done on the shared DtsDccCoreJni are skipped, and a
 * failed registration destroys the core before reporting.
 */
package com.soldanor.dcc.dispatcher;

import android.content.Context;
import android.content.res.Resources;

import com.soldanor.dca.DtsDccInitHelper;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.pb.dcc.dtscs;

public class DtsDccInitChain {
    /**
     * Log tag passed to DCALogger for each failure message in the chain.
     */
    public static final String TAG = "DtsDccInitChain";

    /**
     * When the core already exists, device registration is skipped too and the chain resumes at
     * application registration.
     */
    public static void initializeCoreChain(DtsDccCoreJni dccCoreJni,
                                           String dccAppToken,
                                           byte[] encEagleLicense,
                                           Context context,
                                           IDtsDccCallback callback) {
        //Create Core
        if (!dccCoreJni.isCoreInstCreated()) {
            // The try also encloses the rest of the chain started from here, so a
            // Resources.NotFoundException thrown in a later step lands in this catch as well.
            try {
                String referenceJson = DtsDccInitHelper.getCreateDccJson(context);
                DtsDccResult result = dccCoreJni.create(referenceJson);
                if (result == DtsDccResult.DTS_DCC_OK)
                    registerDevice(context, dccCoreJni, dccAppToken, encEagleLicense, callback);
                else {
                    DCALogger.e(TAG, "dcc-core failed to create - result: " + result.toString());
                    callback.onResult(result, null);
                }
            }
            catch (Resources.NotFoundException e)
            {
                DCALogger.e(TAG, "Failed to find dcc_init_db resource");
                // Reports DTS_DCC_ERROR, obtained by passing its numeric value through
                // toDtsDccResult, with no message.
                callback.onResult(DtsDccResult.toDtsDccResult(DtsDccResult.DTS_DCC_ERROR.getValue()), null);
            }
        }
        else
            registerApplication(dccCoreJni, dccAppToken, encEagleLicense, callback);
    }

    private static void registerDevice(Context context,
                                       DtsDccCoreJni dccCoreJni,
                                       String dccAppToken,
                                       byte[] encEagleLicense,
                                       IDtsDccCallback callback) {
        DtsDccResult result = dccCoreJni.registerDevice(DtsDccInitHelper.getRegDeviceDccJson(context));
        if (result == DtsDccResult.DTS_DCC_OK)
            registerApplication(dccCoreJni, dccAppToken, encEagleLicense, callback);
        else {
            // Tears the just-created core down before reporting the failure; a failed create is
            // reported without this step.
            dccCoreJni.destroy();
            DCALogger.e(TAG, "dcc-core failed to register device - result: " + result.toString());
            callback.onResult(result, null);
        }
    }

    private static void registerApplication(DtsDccCoreJni dccCoreJni,
                                            String dccAppToken,
                                            byte[] encEagleLicense,
                                            IDtsDccCallback callback) {
        // A core whose application is already registered goes straight to license loading without
        // using dccAppToken.
        if (!dccCoreJni.isCoreApplicationRegistered()) {
            DtsDccResult result = dccCoreJni.registerApplication(dccAppToken);
            if (result == DtsDccResult.DTS_DCC_OK)
                retrieveCoreInitData(dccCoreJni, encEagleLicense, callback);
            else {
                dccCoreJni.destroy();
                DCALogger.e(TAG, "dcc-core failed to register application - result: " + result.toString());
                callback.onResult(result, null);
            }
        }
        else
            retrieveCoreInitData(dccCoreJni, encEagleLicense, callback);
    }

    private static void retrieveCoreInitData(DtsDccCoreJni dccCoreJni,
                                             byte[] encEagleLicense,
                                             IDtsDccCallback callback) {
        DtsDccResult result = DtsDccResult.DTS_DCC_OK;

        // A null or empty license, or one LoadLicenseJNI does not accept with DTS_DCC_OK, yields
        // DTS_DCC_NO_EAGLE_LICENSE, but the chain still goes on to report.
        if (encEagleLicense != null && encEagleLicense.length != 0) {
            if (!dccCoreJni.LoadLicenseJNI(encEagleLicense).equals(DtsDccResult.DTS_DCC_OK))
                result = DtsDccResult.DTS_DCC_NO_EAGLE_LICENSE;
        }
        else
            result = DtsDccResult.DTS_DCC_NO_EAGLE_LICENSE;

        // The callback receives the workspace and profile even when the license result is a
        // failure, so callers must check result rather than rely on the message being non-null.
        callback.onResult(result, dtscs.Dtscs.newBuilder().addWorkspace(dccCoreJni.getPbWorkspace()).addProfile(dccCoreJni.getPbProfile()).build());
    }
}
