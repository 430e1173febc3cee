package com.soldanor.dcc.dispatcher;

import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dcc.sdk.aidl.ResultCode;

/**
 * ENUMERATOR: DtsDccResult
 * Defines a result value as an D-CC related enumerator.
 *
 */
public enum DtsDccResult {
    //
    // Service Status Codes
    //

    DTS_SERVICE_OK                                  (0x5000),   ///< Service OK
    /**
     * Service codes occupy the 0x5000 block. Their success value is 0x5000 itself, not 0, so code
     * that treats only 0 as success will read DTS_SERVICE_OK as an error.
     */
    DTS_SERVICE_ERROR                               (0x5001),   ///< Generic service error
    DTS_SERVICE_ERR_NOT_INITIALIZED                 (0x5002),   ///< Service not initialized
    DTS_SERVICE_ERR_UNAUTHORIZED_DEVICE             (0x5003),   ///< Device is not authorized
    DTS_SERVICE_ERR_UNAUTHORIZED_APP                (0x5004),   ///< Application is not authorized
    DTS_SERVICE_ERR_NOT_INSTALLED                   (0x5005),   ///< Service is not installed
    DTS_SERVICE_ERR_NOT_FOUND                       (0x5006),   ///< Resource not found
    DTS_SERVICE_ERR_FAILED_TO_BIND                  (0x5007),   ///< Failed to bind the service
    DTS_SERVICE_ERR_INVALID_DATA                    (0x5008),   ///< Invalid data supplied to a service function
    DTS_SERVICE_ERR_CONFIGURATION_ERROR             (0x5009),   ///< Configuration error when initializing the service
    DTS_SERVICE_ERR_SECURITY_EXCEPTION              (0x500A),   ///< Security Exception has occurred
    DTS_SERVICE_ERR_INSUFFICIENT_MEMORY             (0x500B),   ///< Insufficient memory
    DTS_SERVICE_ERR_ACCESS_DENIED                   (0x500C),   ///< Access is denied
    DTS_SERVICE_ERR_UNSUPPORTED                     (0x500D),   ///< Unsupported Error
    DTS_SERVICE_ERR_NOT_IMPLEMENTED                 (0x500E),   ///< Unimplemented Function Error
    DTS_SERVICE_ERR_INVALID_OPERATION               (0x500F),   ///< Operation invalid given the state
    DTS_SERVICE_ERR_JSON_PARSE                      (0x5010),   ///< General JSON Parsing Error
    DTS_SERVICE_ERR_JSON_MIME_EXPECTED              (0x5011),   ///< Unexpected MIME type
    DTS_SERVICE_ERR_NOT_CONNECTED                   (0x5012),   ///< Service is not connected
    DTS_SERVICE_ERR_INVALID_SESSION                 (0x5013),   ///< Session is not valid
    DTS_SERVICE_ERR_FAILED_TO_UNBIND                (0x5014),   ///< Failed to unbind the service
    DTS_SERVICE_ERR_FAILED_TO_CONNECT               (0x5015),   ///< Failed to connect to the service
    DTS_SERVICE_ERR_FAILED_TO_DECRYPT_DATA          (0x5016),   ///< Failed to decrypt data
    DTS_SERVICE_ERR_FAILED_TO_ENCRYPT_DATA          (0x5017),   ///< Failed to encrypt data
    DTS_SERVICE_ERR_CONNECTION_REFUSED              (0x5018),   ///< Network connection refused
    DTS_SERVICE_ERR_APP_TOKEN                       (0x5019),   ///< Invalid application token
    DTS_SERVICE_ERR_INVALID_PROFILE                 (0x501A),   ///< Invalid profile
    DTS_SERVICE_ERR_INVALID_WORKSPACE               (0x501B),   ///< Invalid workspace
    DTS_SERVICE_ERR_INVALID_RESOURCE                (0x501C),   ///< Invalid resource
    DTS_SERVICE_ERR_USER_TOKEN                      (0x501D),   ///< Invalid user token
    DTS_SERVICE_ERR_NULL_POINTER_EXCEPTION          (0x501E),   ///< Null pointer passed as parameter

    //
    // D-CC Status Codes
    //

    DTS_DCC_OK                                      ( 0),   ///< Success
    /**
     * Values 1 and 2 are non-zero yet describe partial success. A check for "== DTS_DCC_OK" treats
     * them as failures, while a check for values below 0x8000 treats them as successes.
     */
    DTS_DCC_OK_DWS_UNREACHABLE                      ( 1),   ///< DWS unreachable, but no issues otherwise
    DTS_DCC_NO_EAGLE_LICENSE                        ( 2),   ///< Eagle License was not applied, but no issues otherwise

    /**
     * D-CC error codes start at 0x8000 and are grouped by block: 0x80xx general, 0x81xx GPB/HPC,
     * 0x85xx token, DWS, HTTP, JSON and JNI.
     */
    DTS_DCC_ERROR                                   (0x8000),   ///< Generic D-CC error
    DTS_DCC_ERR_NOT_INITIALIZED                     (0x8001),   ///< D-CC not initialized
    DTS_DCC_ERR_UNAUTHORIZED_DEVICE                 (0x8002),   ///< Device is not authorized
    DTS_DCC_ERR_UNAUTHORIZED_APP                    (0x8003),   ///< Application is not authorized
    DTS_DCC_ERR_UNAUTHORIZED_USER                   (0x8004),   ///< User is not authorized
    DTS_DCC_ERR_NOT_FOUND                           (0x8005),   ///< Resource not found
    DTS_DCC_ERR_BUSY                                (0x8006),   ///< Resource is busy
    DTS_DCC_ERR_INVALID_DATA                        (0x8007),   ///< Invalid data supplied
    DTS_DCC_ERR_STORAGE_READ_ERROR                  (0x8008),   ///< Storage read error
    DTS_DCC_ERR_STORAGE_WRITE_ERROR                 (0x8009),   ///< Storage write error
    DTS_DCC_ERR_STORAGE_ERROR                       (0x800A),   ///< Storage error
    DTS_DCC_ERR_NET_OFFLINE                         (0x800B),   ///< Network offline
    DTS_DCC_ERR_NET_ERROR                           (0x800C),   ///< Network error
    DTS_DCC_ERR_NO_DRIVER                           (0x800D),   ///< No driver
    DTS_DCC_ERR_DRIVER_ERROR                        (0x800E),   ///< Driver error
    DTS_DCC_ERR_INSUFFICIENT_MEMORY                 (0x800F),   ///< Insufficient memory
    DTS_DCC_ERR_ACCESS_DENIED                       (0x8010),   ///< Access denied
    DTS_DCC_ERR_UNSUPPORTED                         (0x8011),   ///< Unsupported
    DTS_DCC_ERR_OUT_OF_RANGE_ERROR                  (0x8012),   ///< Out of range
    DTS_DCC_ERR_NOT_IMPLEMENTED                     (0x8013),   ///< Not implemented
    DTS_DCC_ERR_INVALID_HANDLE                      (0x8014),   ///< Invalid handle
    DTS_DCC_ERR_INVALID_SESSION                     (0x8015),   ///< Invalid session
    DTS_DCC_ERR_INVALID_OPERATION                   (0x8016),   ///< Invalid operation
    DTS_DCC_ERR_DWS_USER_CRED                       (0x8017),   ///< DWS invalid user credentials
    DTS_DCC_ERR_INVALID_OBJECT                      (0x8018),   ///< Invalid Object
    DTS_DCC_ERR_AUDIO_PARAM_NOT_FOUND               (0x8019),   ///< Audio param not found
    DTS_DCC_ERR_NET_TIMEOUT                         (0x801A),   ///< Network timeout

    // GPB/HPC-specific errors.
    DTS_DCC_ERR_GPB_PARSE                           (0x8101),   ///< GPB Parsing error
    DTS_DCC_ERR_GPB_HPC_PARSE                       (0x8102),   ///< GPB HPC General Parsing error
    DTS_DCC_ERR_GPB_HPC_ROOM_NOT_FOUND              (0x8103),   ///< GPB HPC Parsing Room not found error
    DTS_DCC_ERR_GPB_HPC_HPEQ_NOT_FOUND              (0x8104),   ///< GPB HPC Parsing HPEQ data not found error

    // Some Additional "Null" Codes
    DTS_DCC_ERR_NULL_USER_TOKEN                     (0x8501),   ///< Invalid user token
    DTS_DCC_ERR_NULL_APP_TOKEN                      (0x8502),   ///< Invalid application token
    DTS_DCC_ERR_NULL_DCC_TOKEN                      (0x8503),   ///< Invalid D-CC token
    DTS_DCC_ERR_NULL_RECORD_DATA                    (0x8504),   ///< Bad record data
    /**
     * Numbering skips 0x8505 between DTS_DCC_ERR_NULL_RECORD_DATA and this constant.
     */
    DTS_DCC_ERR_NULL_MIME_TYPE                      (0x8506),   ///< Bad MIME type

    // DWS-Specific errors
    DTS_DCC_ERR_DWS_UNKNOWN_PROVIDER                (0x8507),   ///< DWS Unknown Credential Provider error
    DTS_DCC_ERR_DWS_DUPLICATE_USER                  (0x8508),   ///< DWS Duplicate user data error
    DTS_DCC_ERR_DWS_ILLEGAL_USERID                  (0x8509),   ///< DWS Illegal UserID error
    DTS_DCC_ERR_DWS_BAD_RESPONSE                    (0x850A),   ///< DWS Bad data response error
    DTS_DCC_ERR_DWS_ILLEGAL_USERTOKEN               (0x850B),   ///< DWS Illegal User Token error
    DTS_DCC_ERR_DWS_PASSWORD_MISMATCH               (0x850C),   ///< DWS Password Mismatch error
    DTS_DCC_ERR_DWS_UNRECOGNIZED_STATUS             (0x850D),   ///< DWS Unrecognized status code error
    DTS_DCC_ERR_DWS_BAD_URI                         (0x850E),   ///< DWS Bad URI error
    DTS_DCC_ERR_DWS_FORBIDDEN                       (0x850F),   ///< DWS Forbidden error
    DTS_DCC_ERR_DWS_UNAUTHORIZED                    (0x8510),   ///< DWS Unauthorized error
    DTS_DCC_ERR_DWS_BAD_REQUEST                     (0x8511),   ///< DWS Bad Request error
    DTS_DCC_ERR_DWS_INTERNAL_ERROR                  (0x8512),   ///< DWS Internal Error
    DTS_DCC_ERR_DWS_NOT_FOUND                       (0x8513),   ///< DWS Resource Not Found error
    DTS_DCC_ERR_DWS_UNSUPPORTED_MEDIA_TYPE          (0x8514),   ///< DWS Unsupported Media Type error

    // HTTP-specific errors.
    DTS_DCC_ERR_HTTP_NO_CONTENT_TYPE                (0x851F),   ///< HTTP No Content-Type error
    DTS_DCC_ERR_HTTP_NOT_FOUND                      (0x8520),   ///< HTTP Not found (404) error
    DTS_DCC_ERR_HTTP_5xx                            (0x8521),   ///< HTTP 5xx error

    // JSON-Parsing specific errors.
    DTS_DCC_ERR_JSON_PARSE                          (0x8522),   ///< General JSON Parsing Error
    DTS_DCC_ERR_JSON_MIME_EXPECTED                  (0x8523),   ///< Unexpected MIME type

    // JNI-specific errors.
    DTS_DCC_ERR_JNI_NOJVM                           (0x8524),   ///< Application is not registered to JVM
    DTS_DCC_ERR_JNI_NOENV                           (0x8525),   ///< Failed to create new JNIEnv
    DTS_DCC_ERR_JNI_ERROR                           (0x8526),   ///< JNI error
    DTS_DCC_ERR_JNI_NOMETHOD                        (0x8527),   ///< JNI Cannot find method

    // Others
    DTS_DCC_ERR_NO_UUID                             (0x8528),   ///< UUID not found error
    DTS_DCC_ERR_HTTP_UNSUPPORTED_MEDIA_TYPE         (0x8529),   ///< HTTP Unsupport Media Type

    /**
     * A new constant needs a value not used above, or toDtsDccResult will resolve that value to
     * whichever constant is declared first.
     */
    ;

    // Members
    private int val;
    /**
     * Evaluates to "DtsDccResult" and is used only as the log tag for lookup failures.
     */
    private final static String TAG = DtsDccResult.class.getSimpleName();

    /**
     * Construct a DtsDccResult given an integer.
     *
     * @param val_ the integer value of the DtsDccResult type
     */
    DtsDccResult(int val_) {
        val = val_;
    }

    /**
     * Convert DTSDccResult to ResultCode.
     *
     * @param res the DtsDccResult code
     * @return the converted enumeration
     */
    public static ResultCode convertToResultCode(DtsDccResult res) {
        // Only the numeric value crosses over. How ResultCode handles it is decided by
        // ResultCode.toResultCode. A null res throws NullPointerException here, before any
        // conversion.
        return ResultCode.toResultCode(res.getValue());
    }

    /**
     * Converts an integer value to the corresponding DtsDccResult enum value
     *
     * @param value the number value of the enum
     * @return the enum or DTS_DCC_ERR_NOT_FOUND if not found
     */
    public static DtsDccResult toDtsDccResult(int value) {
        // Linear scan over every constant, in declaration order. Values must stay unique: if two
        // constants share a value, the one declared first is always returned and the later one can
        // never come back from this lookup. values() builds a fresh array on each call, so this
        // cost is paid on every conversion.
        for (DtsDccResult rc : values()) {
            if (rc.getValue() == value)
                return rc;
        }

        // Logged at error level so that an unrecognised code coming across a boundary still leaves
        // a trace, even though the method returns normally.
        DCALogger.e(TAG, "toDtsDccResult(): value " + value + " not found");
        // An unmatched value falls back to a real code, 0x8005. A caller cannot tell an unknown
        // input from a genuine "not found" result by the return alone; only the error log written
        // just above marks the difference.
        return DTS_DCC_ERR_NOT_FOUND;
    }

    /**
     * Get the value of the enumeration.
     *
     * @return An integer value of the enumeration
     */
    public int getValue() {
        // This is the wire value that toDtsDccResult and convertToResultCode match on, not
        // ordinal().
        return val;
    }
}
