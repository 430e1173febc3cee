package com.soldanor.dca.interfaces;

/**
 * Version names and numbers of the DSP and of the SDK.
 */
public interface IDCAVersionInfo {
    String getDcaDspVersionName();

    String getDcaDspVersionNumber();

    String getDcaSDKVersionName();

    String getDcaSDKVersionNumber();
}
