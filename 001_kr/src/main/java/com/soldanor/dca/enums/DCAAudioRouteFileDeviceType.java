/*
 * Maps single-bit device masks to named output devices, one bit per constant from 0x1 up to 0x1 <<
 * 20, and looks up a constant from an int. Parceling uses the ordinal rather than the mask.
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum DCAAudioRouteFileDeviceType implements Parcelable {
    AUDIO_DEVICE_OUT_EARPIECE(0x1),
    AUDIO_DEVICE_OUT_SPEAKER(0x1<<1),
    AUDIO_DEVICE_OUT_WIRED_HEADSET(0x1<<2),
    AUDIO_DEVICE_OUT_WIRED_HEADPHONE(0x1<<3),
    AUDIO_DEVICE_OUT_BLUETOOTH_SCO(0x1<<4),
    AUDIO_DEVICE_OUT_BLUETOOTH_SCO_HEADSET(0x1<<5),
    AUDIO_DEVICE_OUT_BLUETOOTH_SCO_CARKIT(0x1<<6),
    AUDIO_DEVICE_OUT_BLUETOOTH_A2DP(0x1<<7),
    AUDIO_DEVICE_OUT_BLUETOOTH_A2DP_HEADPHONES(0x1<<8),
    AUDIO_DEVICE_OUT_BLUETOOTH_A2DP_SPEAKER(0x1<<9),
    AUDIO_DEVICE_OUT_AUX_DIGITAL(0x1<<10),
    AUDIO_DEVICE_OUT_ANALOG_DOCK_HEADSET(0x1<<11),
    AUDIO_DEVICE_OUT_DGTL_DOCK_HEADSET(0x1<<12),
    AUDIO_DEVICE_OUT_USB_ACCESSORY(0x1<<13),
    AUDIO_DEVICE_OUT_USB_DEVICE(0x1<<14),
    AUDIO_DEVICE_OUT_REMOTE_SUBMIX(0x1<<15),
    AUDIO_DEVICE_OUT_ANC_HEADSET(0x1<<16),
    AUDIO_DEVICE_OUT_AND_HEADPHONE(0x1<<17),
    AUDIO_DEVICE_OUT_PROXY(0x1<<18),
    AUDIO_DEVICE_FM(0x1<<19),
    AUDIO_DEVICE_OUT_FM_TX(0x1<<20);

    /**
     * Public and non-final, so callers read it directly. Each constant's mask has exactly one bit
     * set.
     */
    public int bitmask;

    DCAAudioRouteFileDeviceType(int bitmost) {
        this.bitmask = bitmost;
    }

    /**
     * Only an exact match is found, so 8 gives AUDIO_DEVICE_OUT_WIRED_HEADPHONE. A combined mask
     * like 12 (4 | 8), zero, or an unknown bit gives null. The loop keeps going after a hit, but
     * the masks are distinct, so at most one matches.
     */
    public static DCAAudioRouteFileDeviceType toAudioRouteFileDeviceType(int value) {
        DCAAudioRouteFileDeviceType returnVal = null;
        for(DCAAudioRouteFileDeviceType aValue : DCAAudioRouteFileDeviceType.values()) {
            if(aValue.bitmask == value) {
                returnVal = aValue;
            }
        }
        return returnVal;
    }

    public static final Parcelable.Creator<DCAAudioRouteFileDeviceType> CREATOR = new Parcelable.Creator<DCAAudioRouteFileDeviceType>() {
        @Override
        public DCAAudioRouteFileDeviceType createFromParcel(Parcel in) {
            // Reads back the ordinal from writeToParcel, not the bitmask. An out-of-range int
            // throws.
            return DCAAudioRouteFileDeviceType.values()[in.readInt()];
        }

        @Override
        public DCAAudioRouteFileDeviceType[] newArray(int size) {
            return new DCAAudioRouteFileDeviceType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
