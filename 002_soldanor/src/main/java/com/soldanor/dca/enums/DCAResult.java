package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldanor.dcc.dispatcher.DtsDccResult;

import java.util.HashMap;

/**
 * Describes the result for certain crucial method calls - particularly those related to the DTS Connect service.
 */
public enum DCAResult implements Parcelable
{
    /**
     * Client-facing result code that can be checked when starting or querying the DTS server connection, as well as
     * other commands. Indicates successful completion of the requested task.
     */
    DCA_OK,

    /**
     * Client-facing result code that can be checked when starting or querying the DTS server connection, as well as
     * other commands. Indicates that an unspecified error occurred.
     */
    DCA_ERR,

    /**
     * Client-facing result code that can be checked when querying the DTS server connection.
     * Returned if the response is failed in DWS with password mismatch.
     */
    DCA_ERR_PASSWORD_MISMATCH,

    /**
     * Client-facing result code that can be checked when starting or querying the DTS server connection.
     * Indicates that the application doesn't have the required privileges to connect to the DTS server.
     */
    DCA_ERR_UNAUTHORIZED,

    /**
     * Client-facing result code that can be checked when starting or querying the DTS server connection.
     * Indicates that an internal error has occurred.
     */
    DCA_ERR_INTERNAL_ERROR,

    /**
     * Client-facing result code that can be checked when starting the DTS server connection.
     * Indicates that the internet connection required to establish a connection with the DTS servers is offline.
     */
    DCA_ERR_NET_OFFLINE,

    /**
     * Client-facing result code that can be checked when starting or querying the DTS server connection.
     * Indicates that the device does not possess a DTS eagle license.
     */
    DCA_NO_EAGLE_LICENSE,

    /**
     * Result code indicating that no audio accessory (headset/headphones) is connected.
     */
    DCA_ERR_NO_ACCESSORY,

    /**
     * Client-facing result code indicating that there is no data capture opportunity. Considered a successful result.
     */
    DCA_NO_OPP,

    /**
     * Result code indicating that the accessory type is invalid.
     */
    DCA_ERR_INVALID_ACCESSORY_TYPE,

    /**
     * Client-facing result code that can be checked when performing important calls to the DCA library. Indicates that
     * at least one of the arguments provided to the method is invalid.
     */
    DCA_INVALID_ARGS,

    /**
     * Client-facing result code indicating that the current platform has HPX.
     */
    DCA_ERR_PLATFORM_HAS_HPX;

    /**
     * String identifying class when logging.
     */
    public static final String TAG = "DCAResult";

    /**
     * Performs the required work to hook up the instance with the Parcelable code.
     */
    public static final Parcelable.Creator<DCAResult> CREATOR = new Parcelable.Creator<DCAResult>()
    {
        /**
         * Creates an instance of the result from a Parcel.
         *
         * @param in The parcel from which the representation will be created.
         *
         * @return The matching instance.
         */
        public DCAResult createFromParcel(Parcel in)
        {
            // The int read is the ordinal written by writeToParcel, so both processes must declare
            // the constants in the same order; inserting or reordering constants changes every
            // value after it. A value outside 0 to values().length - 1 throws
            // ArrayIndexOutOfBoundsException.
            return DCAResult.values()[in.readInt()];
        }

        /**
         * Creates a new empty array of the required object type.
         *
         * @param size The size of the array to be created.
         *
         * @return A new, empty array of the desired object.
         */
        public DCAResult[] newArray(int size)
        {
            return new DCAResult[size];
        }
    };

    /**
     * Map that associates the public result codes with the DtsDccResult internal values
     */
    private static final HashMap<DtsDccResult, DCAResult> dtsDccResultToDCAResult = new HashMap<DtsDccResult, DCAResult>();

    /**
     * Many internal codes collapse onto one public value, such as all the JNI, storage and HTTP
     * failures onto DCA_ERR_INTERNAL_ERROR. HashMap.put replaces, so a key put more than once
     * keeps the last value given. No key here maps to DCA_NO_OPP, DCA_ERR_NO_ACCESSORY,
     * DCA_ERR_INVALID_ACCESSORY_TYPE, DCA_INVALID_ARGS or DCA_ERR_PLATFORM_HAS_HPX, so toDCAResult
     * never returns those.
     */
    static
    {
        // DTS_DCC_OK_DWS_UNREACHABLE is also reported as DCA_OK below, so callers see success even
        // when that internal code is returned; only getInternalCode tells it apart.
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_OK, DCAResult.DCA_OK);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_NO_EAGLE_LICENSE, DCAResult.DCA_NO_EAGLE_LICENSE);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_OK, DCAResult.DCA_OK);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_OK_DWS_UNREACHABLE, DCAResult.DCA_OK);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_OK, DCAResult.DCA_OK);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERROR, DCAResult.DCA_ERR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_ACCESS_DENIED, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_UNAUTHORIZED, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_ILLEGAL_USERID, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_ILLEGAL_USERTOKEN, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_ACCESS_DENIED, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_APP_TOKEN, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_UNAUTHORIZED_APP, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_UNAUTHORIZED_DEVICE, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_UNAUTHORIZED_USER, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_UNAUTHORIZED_APP, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_UNAUTHORIZED_DEVICE, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_USER_TOKEN, DCAResult.DCA_ERR_UNAUTHORIZED);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_PASSWORD_MISMATCH, DCAResult.DCA_ERR_PASSWORD_MISMATCH);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NET_OFFLINE, DCAResult.DCA_ERR_NET_OFFLINE);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_AUDIO_PARAM_NOT_FOUND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_BUSY, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DRIVER_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_BAD_REQUEST, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_BAD_RESPONSE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_BAD_URI, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_DUPLICATE_USER, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_FORBIDDEN, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_INTERNAL_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_NOT_FOUND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_UNKNOWN_PROVIDER, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_UNRECOGNIZED_STATUS, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_UNSUPPORTED_MEDIA_TYPE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_DWS_USER_CRED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_GPB_HPC_HPEQ_NOT_FOUND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_GPB_HPC_PARSE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_GPB_HPC_ROOM_NOT_FOUND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_GPB_PARSE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_HTTP_5xx, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_HTTP_NOT_FOUND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_HTTP_NO_CONTENT_TYPE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_HTTP_UNSUPPORTED_MEDIA_TYPE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_INSUFFICIENT_MEMORY, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_INVALID_DATA, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_INVALID_HANDLE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_INVALID_OBJECT, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_INVALID_OPERATION, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_INVALID_SESSION, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_JNI_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_JNI_NOENV, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_JNI_NOJVM, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_JNI_NOMETHOD, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_JSON_MIME_EXPECTED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_JSON_PARSE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NET_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NET_TIMEOUT, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NOT_FOUND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NOT_IMPLEMENTED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NOT_INITIALIZED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NO_DRIVER, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NO_UUID, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NULL_APP_TOKEN, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NULL_DCC_TOKEN, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NULL_MIME_TYPE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NULL_RECORD_DATA, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_NULL_USER_TOKEN, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_OUT_OF_RANGE_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_STORAGE_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_STORAGE_READ_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_STORAGE_WRITE_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_DCC_ERR_UNSUPPORTED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_CONFIGURATION_ERROR, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_CONNECTION_REFUSED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_FAILED_TO_BIND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_FAILED_TO_CONNECT, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_FAILED_TO_DECRYPT_DATA, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_FAILED_TO_ENCRYPT_DATA, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_FAILED_TO_UNBIND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_INSUFFICIENT_MEMORY, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_INVALID_DATA, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_INVALID_OPERATION, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_INVALID_PROFILE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_INVALID_RESOURCE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_INVALID_SESSION, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_INVALID_WORKSPACE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_JSON_MIME_EXPECTED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_JSON_PARSE, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_NOT_CONNECTED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_NOT_FOUND, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_NOT_IMPLEMENTED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_NOT_INITIALIZED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_NOT_INSTALLED, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_NULL_POINTER_EXCEPTION, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_SECURITY_EXCEPTION, DCAResult.DCA_ERR_INTERNAL_ERROR);
        dtsDccResultToDCAResult.put(DtsDccResult.DTS_SERVICE_ERR_UNSUPPORTED, DCAResult.DCA_ERR_INTERNAL_ERROR);
    }

    /**
     * Maps from the Java API result codes to the external result codes.
     *
     * @param input The DtsDccResult returned by the Java API
     *
     * @return The matching result, or null if there is none.
     */
    public static DCAResult toDCAResult(DtsDccResult input)
    {
        // Stays null for a null input or for any DtsDccResult not put in the map above, so callers
        // must check for null before using the result.
        DCAResult result = null;

        if (input != null && dtsDccResultToDCAResult.containsKey(input))
        {
            // The returned value is the shared enum constant itself, not a copy. The
            // setInternalCode call below therefore changes what every holder of that constant
            // sees. For example, mapping DTS_DCC_ERR_BUSY and then DTS_DCC_ERR_NET_ERROR leaves
            // DCA_ERR_INTERNAL_ERROR carrying the second code for both callers.
            result = dtsDccResultToDCAResult.get(input);

            /*
            Store the integer-based code from the internal Java codes.
             */
            result.setInternalCode(input.getValue());
        }

        // The internal code is set only on this path, so a null return leaves every constant's
        // stored code unchanged.
        return result;
    }

    /**
     * Determines if the provided result is considered a positive result.
     *
     * @param result The result being tested
     *
     * @return true if the result is DCA_OK or DCA_NO_OPP.
     */
    public static boolean isSuccessResult(DCAResult result)
    {
        // Enum equality is identity, and equals on a constant returns false for null, so a null
        // result counts as unsuccessful rather than throwing.
        return DCA_OK.equals(result) || DCA_NO_OPP.equals(result);
    }

    /**
     * Internal code of the Java API result last mapped to this value.
     * 0 if none has been set.
     */
    private int internalCode;

    /**
     * Retrieve the internal code, if set. Otherwise returns 0.
     */
    public int getInternalCode()
    {
        // Reflects the most recent toDCAResult call that produced this constant, from any caller.
        // It is 0 until one has. It is not parceled, so a copy read from a Parcel reports the
        // receiving process's own value.
        return internalCode;
    }

    /**
     * Set the internal code.
     *
     * @param internalCode The code of the DTS DCC result.
     */
    public void setInternalCode(int internalCode)
    {
        this.internalCode = internalCode;
    }

    /**
     * Describes the type of Parcel wrapped by the object.
     *
     * @return 0 on completion.
     */
    @Override
    public int describeContents()
    {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Writes the ordinal value of the instance to the provided parcel.
     *
     * @param dest  The Parcel to which the representation will be written.
     * @param flags Additional flags related to the Parcel write operation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Only the ordinal is written; internalCode is not, so it does not cross a Parcel
        // boundary.
        dest.writeInt(ordinal());
    }
}
