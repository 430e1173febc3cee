/*
 * Two login kinds, each carrying a provider id string ("dts" or "custom") returned by
 * getProviderId. Parceling sends only the ordinal, not the id, and CREATOR rebuilds the constant
 * by indexing values().
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum DCALoginType implements Parcelable {
    LOGIN_TYPE_DTS("dts"),
    LOGIN_TYPE_THRIRD_PARTY("custom");

    /**
     * Set once per constant by the constructor and never changed within this enum.
     */
    private String providerId;

    private DCALoginType(String id) {
        providerId = id;
    }

    public String getProviderId() {
        return providerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<DCALoginType> CREATOR
    = new Parcelable.Creator<DCALoginType>() {
        public DCALoginType createFromParcel(Parcel in) {
            return DCALoginType.values()[in.readInt()];
        }

        public DCALoginType[] newArray(int size) {
            return new DCALoginType[size];
        }
    };
}
