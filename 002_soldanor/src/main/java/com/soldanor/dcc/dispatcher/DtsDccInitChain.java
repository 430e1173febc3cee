/*
 * Runs the start-up sequence for the native core in a fixed order: create the core, register the
 * device, register the application, then load the license and report workspace and profile. Each
 * step runs only after the previous one returns DTS_DCC_OK. A failed registration destroys the
 * core and passes its result to the callback with a null message. On every path that ends without
 * an exception, callBack.onResult is called exactly once.
 */
package com.soldanor.dcc.dispatcher;

import android.content.Context;
import android.content.res.Resources;

import com.soldanor.dca.DtsDccInitHelper;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.pb.dcc.dtscs;

public class DtsDccInitChain {
    public static final String TAG = "DtsDccInitChain";

    public static void initializeCoreChain(final DtsDccCoreJni coreJni,
                                           final String apiKey,
                                           final byte[] dSec,
                                           final Context context,
                                           final IDtsDccCallback callBack) {

        // If the core already exists, creation and device registration are both skipped and the
        // chain resumes at application registration.
        if (coreJni.isCoreInstCreated() == false) {
            try {
                String dccInitJson = DtsDccInitHelper.getCreateDccJson(context);
                DtsDccResult result = coreJni.create(dccInitJson);
                if (result == DtsDccResult.DTS_DCC_OK) {
                    registerDevice(context, coreJni, apiKey, dSec, callBack);
                } else {
                    DCALogger.e(TAG, "dcc-core failed to create - result: " + result.toString());
                    callBack.onResult(result, null);
                }
            } catch (Resources.NotFoundException e) {
                DCALogger.e(TAG, "Failed to find dcc_init_db resource");
                callBack.onResult(DtsDccResult.toDtsDccResult(DtsDccResult.DTS_DCC_ERROR.getValue()), null);
            }
        } else {
            registerApplication(coreJni, apiKey, dSec, callBack);
        }
    }

    private static void registerDevice(Context context,
                                       final DtsDccCoreJni coreJni,
                                       final String apiKey,
                                       final byte[] dSec,
                                       final IDtsDccCallback callBack) {
        DtsDccResult result = coreJni.registerDevice(DtsDccInitHelper.getRegDeviceDccJson(context));
        if (result == DtsDccResult.DTS_DCC_OK) {
            registerApplication(coreJni, apiKey, dSec, callBack);
        } else {
            // The core is torn down before the callback runs, so the caller is told about the
            // failure only after the core is gone.
            coreJni.destroy();
            DCALogger.e(TAG, "dcc-core failed to register device - result: " + result.toString());
            callBack.onResult(result, null);
        }
    }

    private static void registerApplication(final DtsDccCoreJni coreJni,
                                            final String apiKey,
                                            final byte[] dSec,
                                            final IDtsDccCallback callBack) {
        // An application that is already registered is not registered again; the chain moves
        // straight on to the license and data step.
        if (coreJni.isCoreApplicationRegistered() == false) {
            DtsDccResult result = coreJni.registerApplication(apiKey);
            if (result == DtsDccResult.DTS_DCC_OK) {
                retrieveCoreInitData(coreJni, dSec, callBack);
            } else {
                coreJni.destroy();
                DCALogger.e(TAG, "dcc-core failed to register application - result: " + result.toString());
                callBack.onResult(result, null);
            }
        } else {
            retrieveCoreInitData(coreJni, dSec, callBack);
        }
    }

    private static void retrieveCoreInitData(final DtsDccCoreJni coreJni,
                                             final byte[] dSec,
                                             final IDtsDccCallback callBack) {
        DtsDccResult res = DtsDccResult.DTS_DCC_OK;

        // Missing or empty license bytes and a failed license load both set
        // DTS_DCC_NO_EAGLE_LICENSE, but neither stops the chain. The workspace and profile are
        // still collected and delivered together with that result.
        if (dSec == null || dSec.length == 0) {
            res = DtsDccResult.DTS_DCC_NO_EAGLE_LICENSE;
        } else if (!coreJni.LoadLicenseJNI(dSec).equals(DtsDccResult.DTS_DCC_OK)) {
            res = DtsDccResult.DTS_DCC_NO_EAGLE_LICENSE;
        }

        // The message always carries exactly one workspace and one profile, both read from the
        // core whether or not the license loaded.
        dtscs.Dtscs message = dtscs.Dtscs.newBuilder()
                .addWorkspace(coreJni.getPbWorkspace())
                .addProfile(coreJni.getPbProfile())
                .build();
        callBack.onResult(res, message);
    }
}
