/*
 * Output audio devices, each tagged with a distinct single-bit mask from 0x1 through 0x100000.
 * toAudioRouteFileDeviceType maps a mask value back to its constant. Parceling uses the ordinal
 * rather than the mask, so the two numberings are independent.
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum DCAAudioRouteFileDeviceType implements Parcelable{
    AUDIO_DEVICE_OUT_EARPIECE(0x1),
    AUDIO_DEVICE_OUT_SPEAKER(0x2),
    AUDIO_DEVICE_OUT_WIRED_HEADSET(0x4),
    AUDIO_DEVICE_OUT_WIRED_HEADPHONE(0x8),
    AUDIO_DEVICE_OUT_BLUETOOTH_SCO(0x10),
    AUDIO_DEVICE_OUT_BLUETOOTH_SCO_HEADSET(0x20),
    AUDIO_DEVICE_OUT_BLUETOOTH_SCO_CARKIT(0x40),
    AUDIO_DEVICE_OUT_BLUETOOTH_A2DP(0x80),
    AUDIO_DEVICE_OUT_BLUETOOTH_A2DP_HEADPHONES(0x100),
    AUDIO_DEVICE_OUT_BLUETOOTH_A2DP_SPEAKER(0x200),
    AUDIO_DEVICE_OUT_AUX_DIGITAL(0x400),
    AUDIO_DEVICE_OUT_ANALOG_DOCK_HEADSET(0x800),
    AUDIO_DEVICE_OUT_DGTL_DOCK_HEADSET(0x1000),
    AUDIO_DEVICE_OUT_USB_ACCESSORY(0x2000),
    AUDIO_DEVICE_OUT_USB_DEVICE(0x4000),
    AUDIO_DEVICE_OUT_REMOTE_SUBMIX(0x8000),
    AUDIO_DEVICE_OUT_ANC_HEADSET(0x10000),
    AUDIO_DEVICE_OUT_AND_HEADPHONE(0x20000),
    AUDIO_DEVICE_OUT_PROXY(0x40000),
    AUDIO_DEVICE_FM(0x80000),
    AUDIO_DEVICE_OUT_FM_TX(0x100000);
    
    /**
     * Each mask is a separate power of two, so at most one constant can equal a given value.
     */
    public int bitmask;

    private DCAAudioRouteFileDeviceType(int bitmask) {
        this.bitmask = bitmask;
    }

    /**
     * Scans all constants for an exact match: 0x80 gives AUDIO_DEVICE_OUT_BLUETOOTH_A2DP, while a
     * combined mask such as 0x3 or an unknown value returns null.
     */
    public static DCAAudioRouteFileDeviceType toAudioRouteFileDeviceType(int bitmask){
        DCAAudioRouteFileDeviceType toVal = null;
        // The loop does not stop at a match; with distinct masks the result is the same as
        // returning early.
        for (DCAAudioRouteFileDeviceType eq : DCAAudioRouteFileDeviceType.values()) {
            if (eq.bitmask == bitmask) {
                toVal = eq;
            }
        }
        return toVal;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());        
    }
    
    public static final Parcelable.Creator<DCAAudioRouteFileDeviceType> CREATOR
    = new Parcelable.Creator<DCAAudioRouteFileDeviceType>() {
        public DCAAudioRouteFileDeviceType createFromParcel(Parcel in) {
            return DCAAudioRouteFileDeviceType.values()[in.readInt()];
        }

        public DCAAudioRouteFileDeviceType[] newArray(int size) {
            return new DCAAudioRouteFileDeviceType[size];
        }
    };    
}
