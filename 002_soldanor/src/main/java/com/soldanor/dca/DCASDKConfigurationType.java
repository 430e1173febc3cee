package com.soldanor.dca;

/**
 * The SDK configuration a build is made for; the name is reported by the configuration source.
 */
public enum DCASDKConfigurationType {
    DETROIT
}
