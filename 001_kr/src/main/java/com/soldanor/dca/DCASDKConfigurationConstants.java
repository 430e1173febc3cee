package com.soldanor.dca;

/**
 * Core configuration constants for the SDK.
 */
public class DCASDKConfigurationConstants
{
    /**
     * The ID of the TSP tuning set we care about.
     */
    public static final String CONFIGURATION_ID = "YOUR_CONFIGURATION_ID";

    /**
     * Identifier for the associated product software bundle.
     */
    public static final DCASDKConfigurationType CONFIGURATION_TYPE = DCASDKConfigurationType.DETROIT;

    /**
     * Used to indicate whether SDK's Web Services is enabled at all.
     */
    public static final Boolean WEB_SERVICES_ENABLED = false;

    /**
     * Used to indicate whether the API's related to the ADI listening test are available.
     */
    public static final Boolean LISTENING_TEST_API_ENABLED = WEB_SERVICES_ENABLED;

    /**
     * Used to indicate whether the API's related to the creation and deletion of ADI users are
     * available.
     */
    public static final Boolean REGISTERED_USER_API_ENABLED = LISTENING_TEST_API_ENABLED;

    /**
     * Used to indicate whether guest user profiles are persisted locally to memory/disk for use
     * across application restarts.
     */
    public static final Boolean GUEST_USER_PERSISTS_LOCALLY = true;

    /**
     * Used to indicate that we wish to include a local technology document in our accessory catalog.
     */
    public static final Boolean LOCAL_ACCESSORY_CATALOG_ENABLED = REGISTERED_USER_API_ENABLED;
}
