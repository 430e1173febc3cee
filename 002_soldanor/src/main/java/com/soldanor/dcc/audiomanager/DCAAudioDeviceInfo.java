/*
 * Serializable holder for an audio route type and a route file device type, exposed through
 * IDCAAudioDeviceInfo; both values start null until set.
 */
package com.soldanor.dcc.audiomanager;

import com.soldanor.dca.enums.DCAAudioRouteFileDeviceType;
import com.soldanor.dca.enums.DCAAudioRouteType;
import com.soldanor.dca.interfaces.IDCAAudioDeviceInfo;

import java.io.Serializable;

public class DCAAudioDeviceInfo implements IDCAAudioDeviceInfo, Serializable {

    private static final long serialVersionUID = 1L;
    public static final String AUDIO_DEVICE_INFO = "AUDIO_DEVICE_INFO";
    /**
     * Public, so callers can assign the route type directly as well as through setAudioRouteType.
     */
    public DCAAudioRouteType mAudioRouteType;
    private DCAAudioRouteFileDeviceType audioRouteFileDeviceType;

    /**
     * Only this getter is marked as implementing the interface; the file device type accessors are
     * extra to it.
     */
    @Override
    public DCAAudioRouteType getAudioRouteType() {
        return this.mAudioRouteType;
    }

    public void setAudioRouteType(DCAAudioRouteType audioRouteType) {
        this.mAudioRouteType = audioRouteType;
    }

    public DCAAudioRouteFileDeviceType getAudioRouteFileDeviceType() {
        return this.audioRouteFileDeviceType;
    }

    public void setAudioRouteFileDeviceType(DCAAudioRouteFileDeviceType audioRouteFileDeviceType) {
        this.audioRouteFileDeviceType = audioRouteFileDeviceType;
    }
}
