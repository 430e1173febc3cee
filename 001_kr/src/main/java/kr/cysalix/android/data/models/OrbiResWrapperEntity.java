/*
 * Generic Gson response envelope with a success flag, a message and a payload of type T.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

public class OrbiResWrapperEntity<T> {
    @SerializedName("success") private boolean success = false;
    @SerializedName("message") private String message = "";
    @SerializedName("data") private T data;

    /**
     * Returns an empty string when the stored message is null, for example after an explicit JSON
     * null.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public boolean isOk() {
        return success;
    }

    public T getData() {
        return data;
    }
}
