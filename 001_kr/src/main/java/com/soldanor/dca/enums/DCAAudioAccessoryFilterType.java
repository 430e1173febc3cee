/*
 * Names five kinds of audio accessory and converts between them and text. Each kind has a display
 * label from toString and a second label from toInitDbString. fromString accepts either label,
 * ignoring case, so text written in either form reads back as the same constant. Across a Parcel,
 * the constant travels as its ordinal.
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

public enum DCAAudioAccessoryFilterType implements Parcelable {
    TYPE_EXTERNAL_SPEAKER,
    TYPE_OVER_EAR_HEADPHONE,
    TYPE_IN_EAR_HEADPHONE,
    TYPE_EARPIECE,
    TYPE_CAR;

    @Override
    public String toString() {
        switch(this) {
            case TYPE_EXTERNAL_SPEAKER: {
                return "speaker";
            }
            case TYPE_OVER_EAR_HEADPHONE: {
                return "over-ear";
            }
            case TYPE_IN_EAR_HEADPHONE: {
                return "in-ear";
            }
            case TYPE_EARPIECE: {
                return "earpiece";
            }
            case TYPE_CAR: {
                return "car";
            }
        }
        // Unreachable for the five constants, but the compiler requires it because the switch has
        // no default.
        return null;
    }

    /**
     * Second spelling for each kind, used only by fromString. "over-ear" is the same in both sets.
     */
    private String toInitDbString() {
        switch (this) {
            case TYPE_EXTERNAL_SPEAKER: {
                return "external-speaker";
            }
            case TYPE_OVER_EAR_HEADPHONE: {
                return "over-ear";
            }
            case TYPE_IN_EAR_HEADPHONE: {
                return "ear-buds";
            }
            case TYPE_EARPIECE: {
                return "ear-piece";
            }
            case TYPE_CAR: {
                return "car-audio";
            }
        }
        return null;
    }

    /**
     * Null or empty text returns null without logging. Unknown text logs an error and also returns
     * null. For example, "ear-buds" and "IN-EAR" both give TYPE_IN_EAR_HEADPHONE, while "buds"
     * gives null.
     */
    public static DCAAudioAccessoryFilterType fromString(String str) {
        if(TextUtils.isEmpty(str)) {
            return null;
        }
        if(TYPE_EXTERNAL_SPEAKER.toString().equalsIgnoreCase(str) ||
                TYPE_EXTERNAL_SPEAKER.toInitDbString().equalsIgnoreCase(str)) {
            return TYPE_EXTERNAL_SPEAKER;
        } else if(TYPE_OVER_EAR_HEADPHONE.toString().equalsIgnoreCase(str) ||
                TYPE_OVER_EAR_HEADPHONE.toInitDbString().equalsIgnoreCase(str)) {
            return TYPE_OVER_EAR_HEADPHONE;
        } else if(TYPE_IN_EAR_HEADPHONE.toString().equalsIgnoreCase(str) ||
                TYPE_IN_EAR_HEADPHONE.toInitDbString().equalsIgnoreCase(str)) {
            return TYPE_IN_EAR_HEADPHONE;
        } else if(TYPE_EARPIECE.toString().equalsIgnoreCase(str) ||
                TYPE_EARPIECE.toInitDbString().equalsIgnoreCase(str)) {
            return TYPE_EARPIECE;
        } else if(TYPE_CAR.toString().equalsIgnoreCase(str) ||
                TYPE_CAR.toInitDbString().equalsIgnoreCase(str)) {
            return TYPE_CAR;
        }

        Log.e("DCAAudioAccFilterType", "String to enum mismatch. Found: " + str);
        return null;
    }

    public static final Creator<DCAAudioAccessoryFilterType> CREATOR = new Creator<DCAAudioAccessoryFilterType>() {
        @Override
        public DCAAudioAccessoryFilterType createFromParcel(Parcel in) {
            // Decodes the ordinal written by writeToParcel. Inserting or reordering constants
            // changes which constant a given int maps to, and an int outside 0..4 throws.
            return DCAAudioAccessoryFilterType.values()[in.readInt()];
        }

        @Override
        public DCAAudioAccessoryFilterType[] newArray(int size) {
            return new DCAAudioAccessoryFilterType[size];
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
