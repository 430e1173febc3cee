package com.soldanor.dca.interfaces;

/**
 * Flags are boxed Boolean; unboxing a null value throws, so compare with care.
 */
public interface IDCASDKConfiguration {
    /**
     * Indicates if the Web Services API is enabled.
     */
    public Boolean isWebServicesEnabled();

    public Boolean guestUserPersistsLocally();

    /**
     * If listeningTestAPIEnabled == true then listening test API may be called
     */
    public Boolean listeningTestAPIEnabled();

    /**
     * Get configuration information application was built with
     * @return application configuration identifier
     */
    public String getConfigurationID();

}
