/*
 * Gson enum reading "F" as FEMALE and "M" as MALE.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public enum Gender {
    @SerializedName("F") FEMALE,
    @SerializedName("M") MALE
}
