package com.soldanor.dca.interfaces;

import com.soldanor.dca.enums.DCAAudioRouteType;

/**
 * The output route the audio currently plays through.
 */
public interface IDCAAudioDeviceInfo {
    DCAAudioRouteType getAudioRouteType();
}
