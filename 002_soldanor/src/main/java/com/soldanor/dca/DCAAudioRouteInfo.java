/*
 * Holds the active route bitmask and a mask of all devices, and answers questions only about the
 * active one: the index of its lowest set bit and whether it overlaps fixed headset or speaker
 * masks.
 */
package com.soldanor.dca;

public class DCAAudioRouteInfo {


    private int allDevicesBitmask;
    private int epBitmask;


    DCAAudioRouteInfo(int activeBitmask, int allDeviceBitmask) {
        this.epBitmask = activeBitmask;
        this.allDevicesBitmask = allDeviceBitmask;
    }

    public int getActiveRouteMask() {
        return epBitmask;
    }

    public int getTargetIndex() {
        // This is the index of the lowest set bit: a mask of 0b1000 gives 3, and an empty mask
        // gives 32.
        return Integer.numberOfTrailingZeros(epBitmask);
    }

    public Boolean isHeadsetConnected(){

        int headsetBitmask = 0x3192d;

        // True when any active bit falls within the headset mask, so a mask can count as both
        // headset and speaker.
        if((headsetBitmask & epBitmask) != 0)
            return true;
        else
            return false;
    }

    public Boolean isSpeakerConnected(){

        int speakerBitmask = 0x1de6d2;

        if((speakerBitmask & epBitmask) != 0)
            return true;
        else
            return false;
    }
}
