/*
 * Registers a license key and the license and ini file names with CDNPlay.
 */
package com.ixlefen.sdk.util;

import com.ixlefen.movieplayer.CDNPlay;

public class CDNPlayUtil {
	private static final boolean isDebug = false;

    public static void initLicense() {
        CDNPlay.setLicense("YOUR_LICENSE_KEY", "nPlayerSDK.lic", "cdnSDK.ini");
    }
}
