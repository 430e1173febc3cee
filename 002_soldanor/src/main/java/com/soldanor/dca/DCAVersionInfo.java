/*
 * Reports SDK version strings built from constants and the client's configuration name, and DSP
 * version strings read from the native core. The DSP values arrive asynchronously: each fetch
 * method posts a read to the core thread and stores its result, so the matching getter returns
 * null until that read has run.
 */
package com.soldanor.dca;

import com.soldanor.dca.interfaces.IDCAVersionInfo;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;

/**
 * <p>
 * Class to handle the Version Info for the DTS Content Audio SDK. Provides current version and build number details
 * for the core and DCA SDK.
 * {@link DCAClient}
 * <p>
 */
public class DCAVersionInfo implements IDCAVersionInfo {
    /**
     * Volatile because these fields are written on the core thread and read from callers' threads.
     */
    private volatile String dcaDspVersionNumber;
    private volatile String dcaDspVersionName;

    private DCAClient mClient = DCAClient.getInstance();

    @Override
    public String getDcaDspVersionName() {
        return dcaDspVersionName;
    }

    @Override
    public String getDcaDspVersionNumber() {
        return dcaDspVersionNumber;
    }

    @Override
    public String getDcaSDKVersionName() {
        // The configuration name is appended to the version name
        return DCAConstants.SDK_NAME + "-" + mClient.getSDKConfigurationSource().getConfigurationName();
    }

    @Override
    public String getDcaSDKVersionNumber() {
        String dcaSDKVersionNameNumber = "";

        // Build Version Number
        String dcaSDKBuildVersionName;
        // The build number is appended only when set; for example, version 2.1 with build 45 gives
        // 2.1.45, and an empty build number gives just 2.1.
        if (!DCAConstants.SDK_VERSION_BUILD_NUMBER.isEmpty()) {
            dcaSDKBuildVersionName = DCAConstants.SDK_VERSION + "." + DCAConstants.SDK_VERSION_BUILD_NUMBER;
        } else {
            dcaSDKBuildVersionName = DCAConstants.SDK_VERSION;
        }
        dcaSDKVersionNameNumber = dcaSDKBuildVersionName;
        return dcaSDKVersionNameNumber;
    }

    protected void fetchDcaDspVersionName() {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        // Returns at once; the name shows up in getDcaDspVersionName only after the core thread
        // runs this read.
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                setDcaDspVersionName(coreJni.getDspVersionName());
            }
        });
    }

    private void setDcaDspVersionName(String dspVersionName) {
        dcaDspVersionName = dspVersionName;
    }

    protected void fetchDcaDspVersionNumber() {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                setDcaDspVersionNumber(coreJni.getDspVersionNumber());
            }
        });
    }

    private void setDcaDspVersionNumber(String dspVersionNumber) {
        dcaDspVersionNumber = dspVersionNumber;
    }
}
