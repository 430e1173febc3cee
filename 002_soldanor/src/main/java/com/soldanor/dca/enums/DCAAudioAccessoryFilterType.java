/*
 * Five audio accessory kinds, each with two spellings: the public toString label and a private
 * form. fromString matches a name against both spellings, ignoring case. Parceling writes the
 * ordinal and CREATOR reads it back through values(), so the order of the constants must stay
 * fixed.
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

public enum DCAAudioAccessoryFilterType implements Parcelable {
    TYPE_EXTERNAL_SPEAKER, TYPE_OVER_EAR_HEADPHONE, TYPE_IN_EAR_HEADPHONE,TYPE_EARPIECE,TYPE_CAR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    /**
     * An int outside 0..4 makes values()[...] throw ArrayIndexOutOfBoundsException.
     */
    public static final Parcelable.Creator<DCAAudioAccessoryFilterType> CREATOR = new Parcelable.Creator<DCAAudioAccessoryFilterType>() {
        public DCAAudioAccessoryFilterType createFromParcel(Parcel in) {
            return DCAAudioAccessoryFilterType.values()[in.readInt()];
        }

        public DCAAudioAccessoryFilterType[] newArray(int size) {
            return new DCAAudioAccessoryFilterType[size];
        }
    };

    /**
     * These labels are one of the two spellings fromString accepts; TYPE_OVER_EAR_HEADPHONE uses
     * "over-ear" in both.
     */
    public String toString() {
        switch (this) {
            case TYPE_EXTERNAL_SPEAKER:
                return "speaker";
            case TYPE_OVER_EAR_HEADPHONE:
                return "over-ear";
            case TYPE_IN_EAR_HEADPHONE:
                return "in-ear";
            case TYPE_EARPIECE:
                return "earpiece";
            case TYPE_CAR:
                return "car";
            default:
                return null;
        }
    }
    
    /**
     * Alternate spellings accepted on input only; being private, they are read solely by
     * fromString.
     */
    private String toInitDbString(){
        switch (this) {      
            case TYPE_EXTERNAL_SPEAKER:
                return "external-speaker";
            case TYPE_OVER_EAR_HEADPHONE:
                return "over-ear";
            case TYPE_IN_EAR_HEADPHONE:
                return "ear-buds";
            case TYPE_EARPIECE:
                return "ear-piece";
            case TYPE_CAR:
                return "car-audio";
            default:
                return null;
        }
    }

    /**
     * Checks each constant in declaration order against both spellings, ignoring case; for example
     * "EAR-BUDS" and "in-ear" both give TYPE_IN_EAR_HEADPHONE.
     */
    public static DCAAudioAccessoryFilterType fromString(String name) {

        // Null or empty input returns null without logging, unlike an unmatched name.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        if (TYPE_EXTERNAL_SPEAKER.toString().equalsIgnoreCase(name) || TYPE_EXTERNAL_SPEAKER.toInitDbString().equalsIgnoreCase(name)) {
            return TYPE_EXTERNAL_SPEAKER;
        } else if (TYPE_OVER_EAR_HEADPHONE.toString().equalsIgnoreCase(name) || TYPE_OVER_EAR_HEADPHONE.toInitDbString().equalsIgnoreCase(name)) {
            return TYPE_OVER_EAR_HEADPHONE;
        } else if (TYPE_IN_EAR_HEADPHONE.toString().equalsIgnoreCase(name)|| TYPE_IN_EAR_HEADPHONE.toInitDbString().equalsIgnoreCase(name)) {
            return TYPE_IN_EAR_HEADPHONE;
        } else if (TYPE_EARPIECE.toString().equalsIgnoreCase(name)|| TYPE_EARPIECE.toInitDbString().equalsIgnoreCase(name)) {
            return TYPE_EARPIECE;
        } else if (TYPE_CAR.toString().equalsIgnoreCase(name)|| TYPE_CAR.toInitDbString().equalsIgnoreCase(name)) {
            return TYPE_CAR;
        } else {
            // Any other string is logged as an error and yields null, so callers must handle a
            // null result.
            Log.e("DCAAudioAccFilterType", "String to enum mismatch. Found: " + name);
            return null;
        }
    }
}
