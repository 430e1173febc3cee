package com.soldanor.dca.interfaces;

import android.content.Context;

/**
 * Entry point that hands out the controllers, catalog, configuration, route and version info.
 */
public interface IDCAClient
{
    /**
     * @return Return client current runtime configuration
     */
    IDCASDKConfiguration getSDKConfiguration();

    IDCAAudioProcessingController getAudioProcessingController();

    IDCAUserController getUserController();

    IDCAAudioAccessoryCatalog getAudioAccessoryCatalog();

    /**
     *  @param context Context used to query audio manager.
     *
     * @return Return current audio route info.
     *
     */
    IDCAAudioDeviceInfo getCurrentRouteInfo(Context context);

    /**
     * @return Return the version info of DCA.
     */
    IDCAVersionInfo getDCAVersionInfo();
}
