/*
 * Defines the fixed set of status codes that cross an Android IPC boundary, each pairing a
 * constant with an int value and a readable message. The values fall into bands: 0x5000 to 0x501E
 * for service-manager results, 0x0000 and 0x0001 for DCC success, and 0x8000 upward for DCC
 * failures. Callers convert from names or raw ints with the toResultCode overloads and from
 * booleans with booleanToResultCode. They test outcomes with isSuccess, isFailure or
 * resultCodeToBoolean. A code travels between processes as its ordinal through the Parcelable
 * methods, so both sides must declare the constants in the same order.
 */
package com.soldanor.dcc.sdk.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declaration order is part of the parcel format, because writeToParcel sends ordinal() and
 * CREATOR indexes values() with it. Inserting, removing or reordering a constant changes what a
 * peer built with a different order decodes. Add new constants at the end.
 */
public enum ResultCode implements Parcelable {
    // Service manager codes
    DTS_SERVICE_OK(0x5000),
    DTS_SERVICE_ERROR(0x5001),
    DTS_SERVICE_ERR_NOT_INITIALIZED(0x5002),
    DTS_SERVICE_ERR_UNAUTHORIZED_DEVICE(0x5003),
    DTS_SERVICE_ERR_UNAUTHORIZED_APP(0x5004),
    DTS_SERVICE_ERR_NOT_INSTALLED(0x5005),
    DTS_SERVICE_ERR_NOT_FOUND(0x5006),
    DTS_SERVICE_ERR_FAILED_TO_BIND(0x5007),
    DTS_SERVICE_ERR_INVALID_DATA(0x5008),
    DTS_SERVICE_ERR_CONFIGURATION_ERROR(0x5009),
    DTS_SERVICE_ERR_SECURITY_EXCEPTION(0x500A),
    DTS_SERVICE_ERR_INSUFFICIENT_MEMORY(0x500B),
    DTS_SERVICE_ERR_ACCESS_DENIED(0x500C),
    DTS_SERVICE_ERR_UNSUPPORTED(0x500D),
    DTS_SERVICE_ERR_NOT_IMPLEMENTED(0x500E),
    DTS_SERVICE_ERR_INVALID_OPERATION(0x500F),
    DTS_SERVICE_ERR_JSON_PARSE(0x5010),
    DTS_SERVICE_ERR_JSON_MIME_EXPECTED(0x5011),
    DTS_SERVICE_ERR_NOT_CONNECTED(0x5012),
    DTS_SERVICE_ERR_INVALID_SESSION(0x5013),
    DTS_SERVICE_ERR_FAILED_TO_UNBIND(0x5014),
    DTS_SERVICE_ERR_FAILED_TO_CONNECT(0x5015),
    DTS_SERVICE_ERR_FAILED_TO_DECRYPT_DATA(0x5016),
    DTS_SERVICE_ERR_FAILED_TO_ENCRYPT_DATA(0x5017),
    DTS_SERVICE_ERR_CONNECTION_REFUSED(0x5018),
    DTS_SERVICE_ERR_APP_TOKEN(0x5019),
    DTS_SERVICE_ERR_INVALID_PROFILE(0x501A),
    DTS_SERVICE_ERR_INVALID_WORKSPACE(0x501B),
    DTS_SERVICE_ERR_INVALID_RESOURCE(0x501C),
    DTS_SERVICE_ERR_USER_TOKEN(0x501D),
    DTS_SERVICE_ERR_NULL_POINTER_EXCEPTION(0x501E),

    // Enum values >= 0x8000 (32768) are errors
    DTS_DCC_OK(0x0000),
    /**
     * This code passes isSuccess because 1 is at most 0x5000, but resultCodeToBoolean returns
     * false for it.
     */
    DTS_DCC_OK_DWS_UNREACHABLE(0x0001),
    DTS_DCC_ERROR(0x8000),
    DTS_DCC_ERR_NOT_INITIALIZED(0x8001),
    DTS_DCC_ERR_UNAUTHORIZED_DEVICE(0x8002),
    DTS_DCC_ERR_UNAUTHORIZED_APP(0x8003),
    DTS_DCC_ERR_UNAUTHORIZED_USER(0x8004),
    DTS_DCC_ERR_NOT_FOUND(0x8005),
    DTS_DCC_ERR_BUSY(0x8006),
    DTS_DCC_ERR_INVALID_DATA(0x8007),
    DTS_DCC_ERR_STORAGE_READ_ERROR(0x8008),
    DTS_DCC_ERR_STORAGE_WRITE_ERROR(0x8009),
    DTS_DCC_ERR_STORAGE_ERROR(0x800A),
    DTS_DCC_ERR_NET_OFFLINE(0x800B),
    DTS_DCC_ERR_NET_ERROR(0x800C),
    DTS_DCC_ERR_NO_DRIVER(0x800D),
    DTS_DCC_ERR_DRIVER_ERROR(0x800E),
    DTS_DCC_ERR_INSUFFICIENT_MEMORY(0x800F),
    DTS_DCC_ERR_ACCESS_DENIED(0x8010),
    DTS_DCC_ERR_UNSUPPORTED(0x8011),
    DTS_DCC_ERR_OUT_OF_RANGE_ERROR(0x8012),
    DTS_DCC_ERR_NOT_IMPLEMENTED(0x8013),
    DTS_DCC_ERR_INVALID_HANDLE(0x8014),
    DTS_DCC_ERR_INVALID_SESSION(0x8015),
    DTS_DCC_ERR_INVALID_OPERATION(0x8016),
    DTS_DCC_ERR_DWS_USER_CRED(0x8017),
    DTS_DCC_ERR_INVALID_OBJECT(0x8018),
    DTS_DCC_ERR_AUDIO_PARAM_NOT_FOUND(0x8019),
    DTS_DCC_ERR_NET_TIMEOUT(0x801A),

    // GPB
    DTS_DCC_ERR_GPB_PARSE(0x8101),
    DTS_DCC_ERR_GPB_HPC_PARSE(0x8102),
    DTS_DCC_ERR_GPB_HPC_ROOM_NOT_FOUND(0x8103),
    DTS_DCC_ERR_GPB_HPC_HPEQ_NOT_FOUND(0x8104),

    // DWS
    DTS_DCC_ERR_NULL_USER_TOKEN(0x8501),
    DTS_DCC_ERR_NULL_APP_TOKEN(0x8502),
    DTS_DCC_ERR_NULL_DCC_TOKEN(0x8503),
    DTS_DCC_ERR_NULL_RECORD_DATA(0x8504),
    /**
     * No constant has 0x8505, so toResultCode(0x8505) finds no match and returns
     * DTS_DCC_ERR_NOT_FOUND.
     */
    DTS_DCC_ERR_NULL_MIME_TYPE(0x8506),
    DTS_DCC_ERR_DWS_UNKNOWN_PROVIDER(0x8507),
    DTS_DCC_ERR_DWS_DUPLICATE_USER(0x8508),
    DTS_DCC_ERR_DWS_ILLEGAL_USERID(0x8509),
    DTS_DCC_ERR_DWS_BAD_RESPONSE(0x850A),
    DTS_DCC_ERR_DWS_ILLEGAL_USERTOKEN(0x850B),
    DTS_DCC_ERR_DWS_PASSWORD_MISMATCH(0x850C),
    DTS_DCC_ERR_DWS_UNRECOGNIZED_STATUS(0x850D),
    DTS_DCC_ERR_DWS_BAD_URI(0x850E),
    DTS_DCC_ERR_DWS_FORBIDDEN(0x850F),
    DTS_DCC_ERR_DWS_UNAUTHORIZED(0x8510),
    DTS_DCC_ERR_DWS_BAD_REQUEST(0x8511),
    DTS_DCC_ERR_DWS_INTERNAL_ERROR(0x8512),
    DTS_DCC_ERR_DWS_NOT_FOUND(0x8513),
    DTS_DCC_ERR_DWS_UNSUPPORTED_MEDIA_TYPE(0x8514),
    /**
     * Values 0x8515 through 0x851E have no constant and map to DTS_DCC_ERR_NOT_FOUND when looked
     * up by int.
     */
    DTS_DCC_ERR_HTTP_NO_CONTENT_TYPE(0x851F),
    DTS_DCC_ERR_HTTP_NOT_FOUND(0x8520),
    DTS_DCC_ERR_HTTP_5xx(0x8521),
    DTS_DCC_ERR_JSON_PARSE(0x8522),
    DTS_DCC_ERR_JSON_MIME_EXPECTED(0x8523),
    DTS_DCC_ERR_JNI_NOJVM(0x8524),
    DTS_DCC_ERR_JNI_NOENV(0x8525),
    DTS_DCC_ERR_JNI_ERROR(0x8526),
    DTS_DCC_ERR_JNI_NOMETHOD(0x8527),
    DTS_DCC_ERR_NO_UUID(0x8528),
    DTS_DCC_ERR_HTTP_UNSUPPORTED_MEDIA_TYPE(0x8529);


    /**
     * Holds the numeric code passed to the constructor. It is assigned only there, and every value
     * declared above is distinct, so the int lookup finds at most one match.
     */
    private int id;

    ResultCode(int val){
        id = val;
    }

    /**
     * Stricter than isSuccess: only DTS_DCC_OK gives true. DTS_SERVICE_OK and
     * DTS_DCC_OK_DWS_UNREACHABLE give false, and so does a null argument, since the test is a
     * reference comparison.
     */
    public static boolean resultCodeToBoolean(ResultCode code) {
        return (code == DTS_DCC_OK);
    }

    /**
     * Maps any failure to the generic DTS_DCC_ERROR, so detail is lost. For example,
     * booleanToResultCode(resultCodeToBoolean(DTS_DCC_ERR_BUSY)) yields DTS_DCC_ERROR.
     */
    public static ResultCode booleanToResultCode(boolean value) {
        return (value) ? DTS_DCC_OK : DTS_DCC_ERROR;
    }

    /**
     * Scans every constant and matches against name(), the Java identifier, ignoring case. It does
     * not match the message returned by toString. So "dts_dcc_err_busy" yields DTS_DCC_ERR_BUSY,
     * while "DCC Busy" yields nothing. A null or unmatched string falls through to the return
     * below.
     */
    public static ResultCode toResultCode(String resultCode) {
        for (ResultCode rc : values()) {
            if (rc.name().equalsIgnoreCase(resultCode)) {
                return rc;
            }
        }

        // The same constant is returned for an unknown name and for the literal name
        // "DTS_DCC_ERR_NOT_FOUND", so callers cannot tell the two cases apart.
        return DTS_DCC_ERR_NOT_FOUND;
    }

    /**
     * A linear scan comparing getValue with the argument, in declaration order. For example,
     * 0x800B returns DTS_DCC_ERR_NET_OFFLINE and 0x5000 returns DTS_SERVICE_OK. This is the
     * inverse of getValue, not of ordinal, so raw values from a peer belong here and parcel
     * ordinals do not.
     */
    public static ResultCode toResultCode(int resultCodeInt) {
        for (ResultCode rc : values()) {
            if (rc.getValue() == resultCodeInt) {
                return rc;
            }
        }

        // Any int not declared above, such as 0x8505 or a negative number, ends here as
        // DTS_DCC_ERR_NOT_FOUND rather than throwing.
        return DTS_DCC_ERR_NOT_FOUND;
    }


    /**
     * Returns the numeric code, which differs from ordinal(). DTS_SERVICE_OK has value 0x5000 but
     * ordinal 0, and DTS_DCC_OK has value 0 but ordinal 31.
     */
    public int getValue(){
        return id;
    }


    /**
     * Only DTS_DCC_OK, DTS_DCC_OK_DWS_UNREACHABLE and DTS_SERVICE_OK count as success; the other
     * DTS_SERVICE_ values and everything from 0x8000 up are failures.
     */
    public Boolean isSuccess() {
        // Works by a plain numeric comparison, so the band layout of the values decides the
        // result. For example, 0x0001 is at most 0x5000 and counts as success, while 0x5001 and
        // 0x8000 do not. The result is boxed into a Boolean.
        return this.getValue() <= DTS_SERVICE_OK.getValue();
    }

    /**
     * Always the opposite of isSuccess.
     */
    public Boolean isFailure() {
        return !isSuccess();
    }

    /**
     * Overrides Enum.toString, so logging and string concatenation show these messages. name()
     * still returns the identifier, and that is what toResultCode(String) needs for a round trip.
     */
    public String toString(){
        switch (this){
            //SDK error codes
            case DTS_SERVICE_OK:
                return "Service Manager: Okay";
            case DTS_SERVICE_ERROR:
                return "Service Manager: General Error";
            case DTS_SERVICE_ERR_NOT_INITIALIZED:
                return "Service Manager: Not Initialized";
            case DTS_SERVICE_ERR_UNAUTHORIZED_DEVICE:
                return "Service Manager: Unauthorized Device";
            case DTS_SERVICE_ERR_UNAUTHORIZED_APP:
                return "Service Manager: Unauthorized Application";
            case DTS_SERVICE_ERR_NOT_INSTALLED:
                return "Service Manager: Service is not installed on the device";
            case DTS_SERVICE_ERR_NOT_FOUND:
                return "Service Manager: Not Found";
            case DTS_SERVICE_ERR_FAILED_TO_BIND:
                return "Service Manager: Failed to bind to service";
            case DTS_SERVICE_ERR_INVALID_DATA:
                return "Service Manager: Invalid Data";
            case DTS_SERVICE_ERR_CONFIGURATION_ERROR:
                return "Service Manager: Service Connection Configuration Error";
            case DTS_SERVICE_ERR_SECURITY_EXCEPTION:
                return "Service Manager: Service Permissions Exception\n(service must be installed before the application)";
            case DTS_SERVICE_ERR_INSUFFICIENT_MEMORY:
                return "Service Manager: Insufficient Memory";
            case DTS_SERVICE_ERR_ACCESS_DENIED:
                return "Service Manager: Access Denied";
            case DTS_SERVICE_ERR_UNSUPPORTED:
                return "Service Manager: Unsupported Operation";
            case DTS_SERVICE_ERR_NOT_IMPLEMENTED:
                return "Service Manager: Not Implemented";
            case DTS_SERVICE_ERR_INVALID_OPERATION:
                return "Service Manager: Invalid Operation";
            case DTS_SERVICE_ERR_JSON_PARSE:
                return "Service Manager: Unable to parse the JSON string";
            case DTS_SERVICE_ERR_JSON_MIME_EXPECTED:
                return "Service Manager: application/json mime type expected";
            case DTS_SERVICE_ERR_NOT_CONNECTED:
                return "Service Manager: Not connected to service";
            case DTS_SERVICE_ERR_INVALID_SESSION:
                return "Service Manager: Invalid Session";
            case DTS_SERVICE_ERR_FAILED_TO_UNBIND:
                return "Service Manager: Failed to unbind service";
            case DTS_SERVICE_ERR_FAILED_TO_CONNECT:
                return "Service Manager: Failed to connect to service";
            case DTS_SERVICE_ERR_FAILED_TO_DECRYPT_DATA:
                return "Service Manager: Failed to decrypt data";
            case DTS_SERVICE_ERR_FAILED_TO_ENCRYPT_DATA:
                return "Service Manager: Failed to encrypt data";
            case DTS_SERVICE_ERR_CONNECTION_REFUSED:
                return "Service Manager: Connection refused";
            case DTS_SERVICE_ERR_APP_TOKEN:
                return "Service Manager: Null or Empty App Token";
            case DTS_SERVICE_ERR_INVALID_PROFILE:
                return "Service Manager: Invalid Profile";
            case DTS_SERVICE_ERR_INVALID_WORKSPACE:
                return "Service Manager: Invalid Worksapce";
            case DTS_SERVICE_ERR_INVALID_RESOURCE:
                return "Service Manager: Invalid Resource";
            case DTS_SERVICE_ERR_USER_TOKEN:
                return "Service Manager: Null or Empty User Token";
            case DTS_SERVICE_ERR_NULL_POINTER_EXCEPTION:
                return "Service Manager: Null or Empty Object";

            // DCC Error Codes
            case DTS_DCC_OK:
                return "DCC Okay";
            case DTS_DCC_OK_DWS_UNREACHABLE:
                return "DCC Okay - DWS Unreachable";
            case DTS_DCC_ERROR:
                return "DCC General Error";
            case DTS_DCC_ERR_NOT_INITIALIZED:
                return "DCC Not Initialized";
            case DTS_DCC_ERR_UNAUTHORIZED_DEVICE:
                return "DCC Unauthorized Device";
            case DTS_DCC_ERR_UNAUTHORIZED_APP:
                return "DCC Unauthorized Application";
            case DTS_DCC_ERR_UNAUTHORIZED_USER:
                return "DCC Unauthorized User";
            case DTS_DCC_ERR_NOT_FOUND:
                return "DCC Not Found";
            case DTS_DCC_ERR_BUSY:
                return "DCC Busy";
            case DTS_DCC_ERR_INVALID_DATA:
                return "DCC Invalid Data";
            case DTS_DCC_ERR_STORAGE_READ_ERROR:
                return "DCC Storage Read Error";
            case DTS_DCC_ERR_STORAGE_WRITE_ERROR:
                return "DCC Storage Write Error";
            case DTS_DCC_ERR_STORAGE_ERROR:
                return "DCC Storage Error";
            case DTS_DCC_ERR_NET_OFFLINE:
                return "DCC Web Offline";
            case DTS_DCC_ERR_NET_ERROR:
                return "DCC Web Error";
            case DTS_DCC_ERR_NO_DRIVER:
                return "DCC No Device Driver";
            case DTS_DCC_ERR_DRIVER_ERROR:
                return "DCC Device Driver Error";
            case DTS_DCC_ERR_INSUFFICIENT_MEMORY:
                return "DCC Insufficient Memory";
            case DTS_DCC_ERR_ACCESS_DENIED:
                return "DCC Access Denied";
            case DTS_DCC_ERR_UNSUPPORTED:
                return "DCC Unsupported Operation";
            case DTS_DCC_ERR_OUT_OF_RANGE_ERROR:
                return "DCC Out Of Range Error";
            case DTS_DCC_ERR_NOT_IMPLEMENTED:
                return "DCC Not Implemented";
            case DTS_DCC_ERR_INVALID_HANDLE:
                return "DCC Invalid Handle";
            case DTS_DCC_ERR_INVALID_SESSION:
                return "DCC Invalid Session";
            case DTS_DCC_ERR_INVALID_OPERATION:
                return "DCC Invalid Operation";
            case DTS_DCC_ERR_DWS_USER_CRED:
                return "DCC DWS User Credentials Invalid";
            case DTS_DCC_ERR_INVALID_OBJECT:
                return "DCC Invalid Object";
            case DTS_DCC_ERR_AUDIO_PARAM_NOT_FOUND:
                return "DCC Audio Parameter Not Found";
            case DTS_DCC_ERR_NET_TIMEOUT:
                return "Network timeout";

            //GPB Errors
            case DTS_DCC_ERR_GPB_PARSE:
                return "DCC error parsing protocol buffer";
            case DTS_DCC_ERR_GPB_HPC_PARSE:
                return "DCC HPC ProtoBuf Parse Error";
            case DTS_DCC_ERR_GPB_HPC_ROOM_NOT_FOUND:
                return "DCC HPC ProtoBuf Room Model Not Found";
            case DTS_DCC_ERR_GPB_HPC_HPEQ_NOT_FOUND:
                return "DCC HPC ProtoBuf HPEQ Not Found";

            // DCC DWS Errors
            case DTS_DCC_ERR_NULL_USER_TOKEN:
                return "DCC Null or Empty User Token";
            case DTS_DCC_ERR_NULL_APP_TOKEN:
                return "DCC Null or Empty App Token";
            case DTS_DCC_ERR_NULL_DCC_TOKEN:
                return "DCC Null or Empty Dcc Token";
            case DTS_DCC_ERR_NULL_RECORD_DATA:
                return "DCC Null or Empty JSON Data";
            case DTS_DCC_ERR_NULL_MIME_TYPE:
                return "DCC Null or Empty Mime Type";
            case DTS_DCC_ERR_DWS_UNKNOWN_PROVIDER:
                return "DCC DWS unknown oauth provider";
            case DTS_DCC_ERR_DWS_DUPLICATE_USER:
                return "DCC DWS attempted to register an existing user";
            case DTS_DCC_ERR_DWS_ILLEGAL_USERID:
                return "DCC DWS illegal user id";
            case DTS_DCC_ERR_DWS_BAD_RESPONSE:
                return "DCC DWS web response is missing expected data";
            case DTS_DCC_ERR_DWS_ILLEGAL_USERTOKEN:
                return "DCC DWS doesn't recognize this user token";
            case DTS_DCC_ERR_DWS_PASSWORD_MISMATCH:
                return "DCC DWS says this password mismatches";
            case DTS_DCC_ERR_DWS_UNRECOGNIZED_STATUS:
                return "DCC DWS unrecognized response status";
            case DTS_DCC_ERR_DWS_BAD_URI:
                return "DCC DWS provided a URI which cannot be resolved";
            case DTS_DCC_ERR_DWS_FORBIDDEN:
                return "DCC DWS says 'forbidden'";
            case DTS_DCC_ERR_DWS_UNAUTHORIZED:
                return "DCC DWS general 'unauthorized' error";
            case DTS_DCC_ERR_DWS_BAD_REQUEST:
                return "DCC DWS client made a bad request";
            case DTS_DCC_ERR_DWS_INTERNAL_ERROR:
                return "DCC DWS internal server error";
            case DTS_DCC_ERR_DWS_NOT_FOUND:
                return "DCC DWS not found";
            case DTS_DCC_ERR_DWS_UNSUPPORTED_MEDIA_TYPE:
                return "DCC DWS unsupported media type";

            case DTS_DCC_ERR_HTTP_NO_CONTENT_TYPE:
                return "DCC HTTP response had no content-type header";
            case DTS_DCC_ERR_HTTP_NOT_FOUND:
                return "DCC HTTP item was not found";
            case DTS_DCC_ERR_HTTP_5xx:
                return "DCC Web HTTP returned 5xx status";
            case DTS_DCC_ERR_JSON_PARSE:
                return "DCC unable to parse the JSON string";
            case DTS_DCC_ERR_JSON_MIME_EXPECTED:
                return "DCC application/json mime type expected";
            case DTS_DCC_ERR_JNI_NOJVM:
                return "DCC JNI JavaVM is not set";
            case DTS_DCC_ERR_JNI_NOENV:
                return "DCC JNI JNIEnv not obtained";
            case DTS_DCC_ERR_JNI_ERROR:
                return "DCC JNI unexpected method behavior";
            case DTS_DCC_ERR_JNI_NOMETHOD:
                return "DCC JNI Java method not found";
            case DTS_DCC_ERR_NO_UUID:
                return "DCC Invalid or no UUID found";
            case DTS_DCC_ERR_HTTP_UNSUPPORTED_MEDIA_TYPE:
                return "DCC HTTP Invalid media (content) type";
        }

        // The switch has no default branch, so the language requires a return after it. This
        // message is reached only when a constant has no case above, for example a newly added
        // one.
        return "DCC Unknow Error Code";
    }

    /**
     * Returns 0 because the parcel carries only an int and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal rather than getValue. The reader must therefore use CREATOR with the
        // same constant order, not toResultCode(int).
        dest.writeInt(this.ordinal());
    }

    /**
     * Static field that Android's Parcel machinery uses to rebuild a ResultCode from the int
     * written by writeToParcel.
     */
    public static final Creator<ResultCode> CREATOR =
            new Creator<ResultCode>() {
                @Override
                public ResultCode
                createFromParcel(Parcel source) {
                    // Indexes values() directly with the int read from the parcel. An ordinal
                    // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException
                    // instead of mapping to a not-found code.
                    return ResultCode.values()[source.readInt()];
                }

                @Override
                public ResultCode[] newArray(int size) {
                    // Allocates an empty typed array of the requested size, which Parcel fills
                    // when reading arrays of ResultCode.
                    return new ResultCode[size];
                }
            };
}
