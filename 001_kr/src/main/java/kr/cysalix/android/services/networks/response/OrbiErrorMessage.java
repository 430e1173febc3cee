/*
 * The failure body is read into two fields. Only the message is exposed, and toString prints both
 * fields for logs.
 */
package kr.cysalix.android.services.networks.response;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON body of a failed request: {success, message}.
 */
public class OrbiErrorMessage {
    @SerializedName("success") private boolean success;
    @SerializedName("message") private String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints the fields as stored; a missing message shows as message='null'.
        return "OrbiErrorMessage{success=" + success + ", message='" + message + "'}";
    }
}
