/*
 * Four audio route kinds, parceled by ordinal: writeToParcel writes ordinal() and CREATOR indexes
 * values(), so any reordering or insertion changes what an existing parceled int decodes to.
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum DCAAudioRouteType implements Parcelable{
	TYPE_HEADPHONE_JACK,
	TYPE_INTERNAL_SPEAKER,
	TYPE_BLUETOOTH,
	TYPE_UNKNOWN;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ordinal());		
	}

	public static final Parcelable.Creator<DCAAudioRouteType> CREATOR
    = new Parcelable.Creator<DCAAudioRouteType>() {
        public DCAAudioRouteType createFromParcel(Parcel in) {
            return DCAAudioRouteType.values()[in.readInt()];
        }

        public DCAAudioRouteType[] newArray(int size) {
            return new DCAAudioRouteType[size];
        }
    };
}
