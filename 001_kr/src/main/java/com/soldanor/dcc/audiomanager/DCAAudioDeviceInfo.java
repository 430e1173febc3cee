/*
 * Serializable value object that pairs an audio route type with an audio route file device type,
 * and exposes the route type through the IDCAAudioDeviceInfo interface. Both values start as null
 * and are set only through the setters or the public field.
 */
package com.soldanor.dcc.audiomanager;

import com.soldanor.dca.enums.DCAAudioRouteFileDeviceType;
import com.soldanor.dca.enums.DCAAudioRouteType;
import com.soldanor.dca.interfaces.IDCAAudioDeviceInfo;

import java.io.Serializable;

public class DCAAudioDeviceInfo implements IDCAAudioDeviceInfo, Serializable {

    public static final String AUDIO_DEVICE_INFO = "AUDIO_DEVICE_INFO";
    private static final long serialVersionUID = 1;

    //region Property AudioRouteType
    @Override
    public DCAAudioRouteType getAudioRouteType() {

        return mAudioRouteType;
    }

    public void setAudioRouteType(DCAAudioRouteType val) {

        mAudioRouteType = val;
    }
    /**
     * This field is public, so callers can assign it directly without going through
     * setAudioRouteType.
     */
    public DCAAudioRouteType mAudioRouteType;
    //endregion

    //region Property AudioRouteFileDeviceType
    public DCAAudioRouteFileDeviceType getAudioRouteFileDeviceType() {

        return audioRouteFileDeviceType;
    }

    public void setAudioRouteFileDeviceType(DCAAudioRouteFileDeviceType val) {

        audioRouteFileDeviceType = val;
    }
    /**
     * This value is not part of IDCAAudioDeviceInfo, so callers that hold only the interface
     * cannot read it.
     */
    private DCAAudioRouteFileDeviceType audioRouteFileDeviceType;
    //endregion

}
