/*
 * Read-only view of a device: its id, display name and an integer type code.
 */
package com.peldavo.nplayer.net;

public interface DeviceInfo {
	String getId();
	String getFriendlyName();
	int    getDeviceType();
}
