/*
 * Answers IDCASDKConfiguration queries with a fixed ID and with flags read from
 * DCASDKConfigurationConstants, so every answer is fixed when the code is built. The
 * package-private getters expose further flags only inside com.soldanor.dca.
 * printConfigurationInfo writes all of these values to the debug log through DCALogger.
 */
package com.soldanor.dca;

import com.soldanor.dca.interfaces.IDCASDKConfiguration;
import com.soldanor.dca.logging.DCALogger;

/**
 * SDK Configuration Source
 */
public class DCASDKConfigurationSource implements IDCASDKConfiguration {

    /**
     * Tag passed to every DCALogger call in this class.
     */
    private static final String TAG = "DCASDKConfigurationSource";

    @Override
    public String getConfigurationID() {
        // The ID is a literal, not a constant; printConfigurationInfo logs the same text
        // separately, so a change here must be repeated there.
        return "35c0c173-9407-4605-bd76-b3e22d7167b2";
    }

    @Override
    public Boolean isWebServicesEnabled() {
        return DCASDKConfigurationConstants.WEB_SERVICES_ENABLED;
    }

    @Override
    public Boolean guestUserPersistsLocally() {
        return DCASDKConfigurationConstants.GUEST_USER_PERSISTS_LOCALLY;
    }

    // these package visibility items will need to be added to the interface at some point.

    String getConfigurationName() {
        // name() returns the enum constant's declared name, whatever its toString override
        // returns.
        return DCASDKConfigurationConstants.CONFIGURATION_TYPE.name();
    }

    @Override
    public Boolean listeningTestAPIEnabled() {
        return DCASDKConfigurationConstants.LISTENING_TEST_API_ENABLED;
    }

    /**
     * Package-private like getConfigurationName, so it cannot be reached through
     * IDCASDKConfiguration from outside com.soldanor.dca.
     */
    Boolean registeredUserAPIEnabled() {
        return DCASDKConfigurationConstants.REGISTERED_USER_API_ENABLED;
    }

    Boolean localAccessoryCatalogEnabled() {
        return DCASDKConfigurationConstants.LOCAL_ACCESSORY_CATALOG_ENABLED;
    }


    // print config params in the log

    public void printConfigurationInfo(){
        DCALogger.d(TAG, "CONFIGURATION_ID   = 35c0c173-9407-4605-bd76-b3e22d7167b2");
        // String concatenation uses toString here, which can differ from the name() that
        // getConfigurationName returns.
        DCALogger.d(TAG, "CONFIGURATION_TYPE = " + DCASDKConfigurationConstants.CONFIGURATION_TYPE);
        DCALogger.d(TAG, "WEB_SERVICES_ENABLED            = " + DCASDKConfigurationConstants.WEB_SERVICES_ENABLED);
        DCALogger.d(TAG, "LISTENING_TEST_API_ENABLED      = " + DCASDKConfigurationConstants.LISTENING_TEST_API_ENABLED);
        DCALogger.d(TAG, "REGISTERED_USER_API_ENABLED     = " + DCASDKConfigurationConstants.REGISTERED_USER_API_ENABLED);
        DCALogger.d(TAG, "GUEST_USER_PERSISTS_LOCALLY     = " + DCASDKConfigurationConstants.GUEST_USER_PERSISTS_LOCALLY);
        DCALogger.d(TAG, "LOCAL_ACCESSORY_CATALOG_ENABLED = " + DCASDKConfigurationConstants.LOCAL_ACCESSORY_CATALOG_ENABLED);
    }

}
