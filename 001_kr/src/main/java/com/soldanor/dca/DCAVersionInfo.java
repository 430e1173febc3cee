/*
 * Reports DSP and SDK version strings. The DSP values are fetched on the core thread by the fetch
 * methods and cached in volatile fields, so their getters return null until the matching fetch has
 * run. The SDK name comes from the configuration, while the SDK number is a fixed literal.
 */
package com.soldanor.dca;

import com.soldanor.dca.interfaces.IDCAVersionInfo;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;

/**
 * class for querying various versions
 */
public class DCAVersionInfo implements IDCAVersionInfo {
    /**
     * Volatile so that values written on the core thread are visible to the threads that call the
     * getters.
     */
    private volatile String dcaDspVersionName;
    private volatile String dcaDspVersionNumber;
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
        // Built from the current configuration name; for example, a configuration named "Base"
        // yields "DCA-SDK-Base".
        return "DCA-SDK-"+ mClient.getSDKConfigurationSource().getConfigurationName();
    }

    @Override
    public String getDcaSDKVersionNumber() {
        return "1.0.2.20";
    }

    /**
     * Fire-and-forget with no completion callback; callers see the value only once the posted task
     * has stored it.
     */
    protected void fetchDcaDspVersionName() {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(
                new Runnable() {
                    @Override
                    public void run() {
                        String dspVersionName = coreJni.getDspVersionName();
                        setDcaDspVersionName(dspVersionName);
                    }
                }
        );
    }

    private void setDcaDspVersionName(String dspVersionName) {
        this.dcaDspVersionName = dspVersionName;
    }

    protected void fetchDcaDspVersionNumber() {
        final DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(
                new Runnable() {
                    @Override
                    public void run() {
                        String dspVersionNumber = coreJni.getDspVersionNumber();
                        setDcaDspVersionNumber(dspVersionNumber);
                    }
                }
        );
    }

    private void setDcaDspVersionNumber(String dspVersionNumber) {
        this.dcaDspVersionNumber = dspVersionNumber;
    }
}
