/*
 * Four accessory categories cross process boundaries as a Parcel by ordinal. writeToParcel writes
 * the int and CREATOR indexes values() with it, so both sides need the same constant order.
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum DCAAudioAccessoryCategory implements Parcelable{
	CATEGORY_GENERIC,
    CATEGORY_FEATURED,
    CATEGORY_BRANDED,
    CATEGORY_USER;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.ordinal());		
	}

	public static final Parcelable.Creator<DCAAudioAccessoryCategory> CREATOR
    = new Parcelable.Creator<DCAAudioAccessoryCategory>() {
        public DCAAudioAccessoryCategory createFromParcel(Parcel in) {
            return DCAAudioAccessoryCategory.values()[in.readInt()];
        }

        public DCAAudioAccessoryCategory[] newArray(int size) {
            return new DCAAudioAccessoryCategory[size];
        }
    };
	
}
