/*
 * Wraps a native audio-processing core behind Java methods, loading its shared libraries once when
 * the class initializes. The core, application and user handles are kept as longs that native
 * calls return through HandleRef out-parameters: create sets the core handle, registerApplication
 * sets the application handle, and registerUser or loginUser sets the user handle, while logout,
 * account deletion, destroy and destroySession clear them again. A dedicated background
 * HandlerThread is started in the constructor; most operations refuse to run unless called on that
 * thread, so callers queue work through post, postDelayed or postAtFrontOfQueue. Each operation
 * passes the handles to a native method and turns the int code into a DtsDccResult. Protobuf
 * messages cross the boundary as bytes wrapped in a Dtscs container, and native data comes back in
 * a DccHandlerCbData holding a MIME type and a byte array.
 */
package com.soldanor.dcc.dispatcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.RemoteException;

import com.soldanor.dca.DCAListeningTest;
import com.soldanor.dca.enums.DCAStereoPreferencePreset;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dcc.util.BoxedTypes;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Audioroute;
import com.soldanor.pb.dcc.dtscs;
import com.soldanor.pb.dcc.profile;
import com.soldanor.pb.dcc.workspace;
import com.google.protobuf.local.InvalidProtocolBufferException;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DtsDccCoreJni {
    /**
     * Used as the logging tag and also as the name of the background handler thread.
     */
    private static final String TAG = "DtsDccCoreJni";

    /**
     * Zero means no core exists; isCoreInstCreated and isCoreApplicationRegistered test this
     * value, and it is passed as the dccHandle argument of the instance-bound native calls.
     */
    private long coreInstanceId = 0; // instance ID for the core object
    /**
     * Set from registerApplication and used where an application-level handle is needed: user
     * registration and login, resource queries, guest reset and license loading.
     */
    private long appInstanceId = 0;  // instance ID for the application
    /**
     * Nonzero only after registerUser or loginUser returns OK; logoutUser, a successful
     * accountDelete and destroySession set it back to zero, and getSessionId falls back to the
     * application id while it is zero.
     */
    private long usrInstanceId = 0;  // instance ID for the user
    private long eagleInstanceId = 0;
    /**
     * Id of the handler thread, captured in the constructor and compared by
     * checkIsNotHandlerThread.
     */
    private long threadId = 0;

    /**
     * Bound to the looper of the background thread, so every Runnable posted through this class
     * runs on that thread in queue order.
     */
    private final Handler handler;

    /**
     * Given to the native core in create as its event and UUID callback object.
     */
    private DccEventCb callbacks_ = new DccEventCb();

    /**
     * Stays null until setContext is called; getPackageManager and getPackageName dereference it,
     * so setContext must come first.
     */
    private Context appContext = null;

    static {
        // Libraries load in the listed order and the first failure aborts the rest. An
        // UnsatisfiedLinkError is only logged, so the class still initializes and native calls
        // fail later; any other exception is logged and rethrown, which fails class
        // initialization.
        try {
            System.loadLibrary("gnustl_shared");
            System.loadLibrary("stlport_shared");
            System.loadLibrary("sqlcipher_android");
            System.loadLibrary("protobuf");
            System.loadLibrary("dtscs");

            System.loadLibrary("sdk_dcc_core_NDK");
            System.loadLibrary("dts_dca");
        } catch (UnsatisfiedLinkError e) {
            DCALogger.e(TAG, "UnsatisfiedLinkError System.loadLibrary()", e);
        } catch (Exception e) {
            DCALogger.e(TAG, "Loading System.loadLibrary() failed", e);
            throw e;
        }
    }

    public void setContext(Context context) {
        appContext = context;
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public PackageManager getPackageManager() {
        return appContext.getPackageManager();
    }

    public String getPackageName() {
        return getApplicationContext().getPackageName();
    }

    /**
     * Returns a string with the JSON format for a requested template type.
     *
     * @param templateType The type of template requested.
     * @return A string containing the JSON format.
     */
    public static String getJsonTemplate(int templateType) {
        // Static and independent of any instance, so a zero handle is passed instead of
        // coreInstanceId.
        return DccGetJsonTemplateJni(0, templateType);
    }

    public void removePost(Runnable run) {
        // Removes only queued posts of this same Runnable object that have not started yet.
        handler.removeCallbacks(run);
    }

    /**
     * For example, with usrInstanceId 0 and appInstanceId 7 this returns 7; once a user logs in
     * and usrInstanceId becomes 12, it returns 12.
     */
    public long getSessionId() {
        // user session instance if there is an active one, otherwise use app session
        return usrInstanceId == 0 ? appInstanceId : usrInstanceId;
    }

    /**
     * True when the caller is on any thread other than the handler thread; guarded methods then
     * log and return an error instead of calling native code.
     */
    public boolean checkIsNotHandlerThread() {
        return Thread.currentThread().getId() != threadId;
    }


    public void post(Runnable run) {
        handler.post(run);
    }

    /**
     * The Runnable runs before work already waiting in the queue, but not before a Runnable that
     * is currently running.
     */
    public void postAtFrontOfQueue(Runnable run) {
        handler.postAtFrontOfQueue(run);
    }

    public void postDelayed(Runnable run, long delay) {
        handler.postDelayed(run, delay);
    }


    /**
     * Needs both the core and the application handle; a user session is not required.
     */
    public boolean isCoreApplicationRegistered() {
        return coreInstanceId != 0 && appInstanceId != 0;
    }

    public boolean isCoreInstCreated() {
        return coreInstanceId != 0;
    }

    public long getUserInstanceId() {
        return usrInstanceId;
    }

    public void setHpxPreproc(boolean isPreproc) {
        DccSetHpxPreprocessedPlaying(isPreproc);
    }

    public boolean isHpxPreproc() {
        return DccIsHpxPreprocessedPlaying();
    }

    /**
     * Starts a background-priority thread per instance and binds the handler to its looper. The
     * thread is started before getLooper is called, and threadId is taken from that same thread so
     * the guard in checkIsNotHandlerThread matches posted work.
     */
    public DtsDccCoreJni() {
        HandlerThread handlerThread = new HandlerThread(TAG, Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        threadId = handlerThread.getId();
        handler = new Handler(handlerThread.getLooper());
    }


    /**
     * Not guarded by the thread check. The HandleRef starts at 0 and the native call writes the
     * new core handle into it; coreInstanceId takes that value whatever result code comes back.
     */
    public DtsDccResult create(String instanceConfig) {
        BoxedTypes box = new BoxedTypes();
        BoxedTypes.HandleRef uiHandle = box.new HandleRef(0);

        int result = DccCreateJni(uiHandle, instanceConfig, callbacks_);
        coreInstanceId = uiHandle.getHandle();
        return DtsDccResult.toDtsDccResult(result);
    }


    /**
     * Uses the current core handle with no thread check, so create must already have set it.
     */
    public DtsDccResult registerDevice(String devInfo) {
        return DtsDccResult.toDtsDccResult(DccRegisterDccJni(coreInstanceId, devInfo));
    }

    /**
     * Asks the native core to destroy itself with asyncResult 0, then clears all three Java-side
     * handles even when the native call reports an error.
     */
    public DtsDccResult destroy() {
        DtsDccResult result = DtsDccResult.toDtsDccResult(DccDestroyJni(coreInstanceId, 0));
        destroySession();
        return result;
    }


    public void setAppInstanceId(long id) {
        appInstanceId = id;
    }

    /**
     * The core, app and user ids are all reset here.
     */
    public void destroySession() {
        // Only the Java fields are reset; no native call is made here.
        coreInstanceId = 0;
        appInstanceId = 0;
        usrInstanceId = 0;
    }

    // Returns the selected AudioRoute
    public Audioroute.AudioRoute GetSelectedAudioRouteJNI() {
        // Passes 0 as the native argument and maps the returned number to the enum; protobuf's
        // valueOf(int) yields null for a number the enum does not define.
        return Audioroute.AudioRoute.valueOf(GetSelectedAudioRoute(0));
    }

    @Deprecated
    public DtsDccResult applyWorkspaceDirect(String workspace_mixers) {
        // Always reports not implemented and makes no native call.
        return DtsDccResult.DTS_DCC_ERR_NOT_IMPLEMENTED;
    }


    /**
     * Must run on the handler thread. Unlike registerUser, the returned id is stored whatever the
     * result code, so a failed registration can leave appInstanceId at the value the native side
     * wrote, or at 0.
     */
    public DtsDccResult registerApplication(String appInfo) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        BoxedTypes box = new BoxedTypes();
        BoxedTypes.HandleRef instanceId = box.new HandleRef(0);
        int result = DccRegisterApplicationJni(coreInstanceId, appInfo, instanceId);

        setAppInstanceId(instanceId.getHandle());

        return DtsDccResult.toDtsDccResult(result);
    }

    /**
     * UpdateUserPassword
     *
     * @param passHash String containing the new password hash.
     * @return DtsDccResult
     */
    public DtsDccResult updatePassword(String passHash) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Passes usrInstanceId directly rather than getSessionId, so without a logged-in user the
        // native side receives 0.
        int result = DccUpdateUserPasswordJni(coreInstanceId, usrInstanceId, passHash);

        return DtsDccResult.toDtsDccResult(result);
    }

    /**
     * Delete the active user account.
     *
     * @param passHash String containing the user password hash.
     * @return DtsDccResult
     */
    public DtsDccResult accountDelete(String passHash) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Stays INVALID_OPERATION when there is no user session, so the native delete is never
        // attempted in that case.
        DtsDccResult dccResult = DtsDccResult.DTS_DCC_ERR_INVALID_OPERATION;

        if (usrInstanceId != 0) {
            int result = DccUserAccountDeleteJni(coreInstanceId, usrInstanceId, passHash);
            dccResult = DtsDccResult.toDtsDccResult(result);
            // The user handle is cleared only on success; a failed deletion keeps the session
            // usable.
            if (dccResult == DtsDccResult.DTS_DCC_OK) {
                // Successfully deleted account, destroy user instance.
                usrInstanceId = 0;
            }
        }
        else {
            DCALogger.e(TAG, "Error: Tried to delete account, but no active user session exists.");
        }

        return dccResult;
    }

    /**
     * Delete user profile photo
     *
     * @param etag String containing etag of resource to delete.
     * @return DtsDccResult
     */
    public DtsDccResult userProfilePhotoDelete(String etag) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Works on the logged-in user's handle; with no user it passes 0.
        int result = DccUserProfilePhotoDeleteJni(coreInstanceId, usrInstanceId, etag);

        return DtsDccResult.toDtsDccResult(result);
    }

    /**
     * Retrieve user profile photo information.
     *
     * @param dspResource DccHandlerCbData that receives the photo information.
     * @return DtsDccResult
     */
    public DtsDccResult userProfilePhotoGetInfo(DtsDccCoreJni.DccHandlerCbData dspResource) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // The native call writes its result into the supplied dspResource, which the caller then
        // reads.
        int result = DccUserProfilePhotoGetInfoJni(coreInstanceId, usrInstanceId, dspResource);

        return DtsDccResult.toDtsDccResult(result);
    }

    /**
     * Upload user profile photo.
     *
     * @param dataBytes byte[] containing the user profile photo image data.
     * @param mimeType  String containing the MIME type of the content.
     * @return DtsDccResult
     */
    public DtsDccResult userProfilePhotoPut(byte[] dataBytes, String mimeType) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // The length is read from the array, so a null dataBytes throws before the native call.
        int result = DccUserProfilePhotoPutJni(coreInstanceId, usrInstanceId, dataBytes, dataBytes.length, mimeType);

        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult resetUserPassword(String passHash) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Like the other password calls, this uses the user handle, not the session id.
        int result = DccResetUserPasswordJni(coreInstanceId, usrInstanceId, passHash);

        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult registerUser(String userInfo) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        BoxedTypes box = new BoxedTypes();
        BoxedTypes.HandleRef instanceId = box.new HandleRef(0);

        // Registration goes through the application handle. The new user handle is kept only on
        // OK, so a failure leaves any earlier user session in place.
        int result = DccRegisterUserJni(coreInstanceId, appInstanceId, userInfo, instanceId);
        DtsDccResult dccResult = DtsDccResult.toDtsDccResult(result);
        if (dccResult == DtsDccResult.DTS_DCC_OK) {
            usrInstanceId = instanceId.getHandle();
        }

        return dccResult;
    }


    public DtsDccResult loginUser(String userInfo) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        BoxedTypes box = new BoxedTypes();
        BoxedTypes.HandleRef instanceId = box.new HandleRef(0);

        // Same pattern as registerUser: the native login fills instanceId, and it is adopted only
        // when the result is OK.
        int result = DccLoginUserJni(coreInstanceId, appInstanceId, userInfo, instanceId);
        DtsDccResult dccResult = DtsDccResult.toDtsDccResult(result);
        if (dccResult == DtsDccResult.DTS_DCC_OK) {
            usrInstanceId = instanceId.getHandle();
        }

        return dccResult;
    }

    public DtsDccResult logoutUser() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // On a non-OK result the user handle is kept, so a later logout can be retried with it.
        int result = DccLogoutUserJni(coreInstanceId, usrInstanceId);
        DtsDccResult dccResult = DtsDccResult.toDtsDccResult(result);
        if (dccResult == DtsDccResult.DTS_DCC_OK) {
            usrInstanceId = 0; // Don't allow any more calls on this user instance id
        }

        return dccResult;
    }

    public String getUserToken() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        // Returns null when called off the handler thread; otherwise gets the token for the user
        // session, or for the application session when no user is logged in.
        return DccGetUserTokenJni(coreInstanceId, getSessionId());
    }

    /**
     * Unlike the other guarded methods, an off-thread call is only logged and the native query
     * still runs.
     */
    public boolean isProcessingEnabled() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
        }

        return DccIsProcessingEnabledJni(coreInstanceId);
    }


    public void simulateOffline(boolean offline) {
        DccSimulateOffline(coreInstanceId, offline);
    }

    /**
     * When a callback is given, the processing state is read before and after the native call and
     * the callback fires only if the state changed. For example, with processing on, enable false
     * gives old true and new false, so onHeadphoneXEnable(false) is called; enable true while
     * already on changes nothing, so no call is made. The callback receives the requested value,
     * and a RemoteException from it is ignored.
     */
    public DtsDccResult enableProcessing(boolean enable, IDccEnableCb cb) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Remember the processing state so the callback is only called if it changed
        boolean old_enable = false;
        boolean new_enable = false;

        if (cb != null) {
            old_enable = isProcessingEnabled();
        }

        int result = DccEnableProcessingJni(coreInstanceId, enable);
        DtsDccResult dccResult = DtsDccResult.toDtsDccResult(result);

        if (cb != null) {
            new_enable = isProcessingEnabled();
            if (new_enable != old_enable) {

                try {
                    cb.onHeadphoneXEnable(enable);

                } catch (RemoteException e) {
                }

            }
        }

        return dccResult;
    }

    public DtsDccResult enableProcessing(boolean enable) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Delegates with a null callback, so no before-and-after state reads happen.
        return this.enableProcessing(enable, null);
    }

    // Take an existing pb_workspace and set it.
    public DtsDccResult applyPbWorkspace(workspace.Workspace workspace, boolean doAlgoTrans){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        DCALogger.d(TAG, "Apply workspace");

        // The native side takes a serialized Dtscs container, so the single workspace is wrapped
        // in one before toByteArray.
        dtscs.Dtscs dtscsMessage = dtscs.Dtscs.newBuilder().addWorkspace(workspace).build();
        int result = DccApplyPbWorkspaceJni(coreInstanceId, getSessionId(), dtscsMessage.toByteArray(), doAlgoTrans);
        return DtsDccResult.toDtsDccResult(result);
    }


    public String getUserPreferences() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        // This empty JSON object is what comes back when there is no user session, the native call
        // fails, the MIME type differs, or UTF-8 decoding fails.
        String preferences = "{}";

        if (usrInstanceId == 0) {
            return preferences;
        }

        DccHandlerCbData data = new DccHandlerCbData();
        int result = DccGetUserDataJni(coreInstanceId, usrInstanceId, data);
        DtsDccResult dccResult = DtsDccResult.toDtsDccResult(result);

        if (dccResult == DtsDccResult.DTS_DCC_OK) {
            // The MIME type must match exactly; a value such as "application/json; charset=utf-8"
            // falls through and yields "{}".
            if (data.getMimeType().equals("application/json")) {
                try {
                    preferences = new String(data.getDataBytes(), "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    preferences = "{}";
                }
            } // Else, in bad state- just return empty JSON data
        }

        return preferences;
    }

    public DtsDccResult setUserPreferences(String preferences) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "You must post to the core jni handler!");
            // Off-thread calls here return INVALID_OPERATION, not the JNI_ERROR returned by the
            // other guarded methods.
            return DtsDccResult.DTS_DCC_ERR_INVALID_OPERATION;
        }

        // Uses usrInstanceId directly, so with no logged-in user the native call receives 0.
        int result = DccUpdateUserPreferences(coreInstanceId, usrInstanceId, preferences);

        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult syncProfile() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        int result = DccSyncJni(coreInstanceId, getSessionId());
        return DtsDccResult.toDtsDccResult(result);
    }


    public dtscs.Dtscs getDtscsWorkspace() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        DccHandlerCbData data = new DccHandlerCbData();
        // Any non-OK native result ends here with null before the returned data is inspected.
        DtsDccResult result = DtsDccResult.toDtsDccResult(DccGetPbWorkspaceJni(coreInstanceId, getSessionId(), data));
        if (result != DtsDccResult.DTS_DCC_OK) {
            return null;
        }

        // Ensure mimetype is protobuf.
        if (data.getMimeType().compareTo("application/octet-stream") == 0) {
            try {
                dtscs.Dtscs d = dtscs.Dtscs.parseFrom(data.getDataBytes());
                return d;
            } catch (InvalidProtocolBufferException e) {
                DCALogger.e(TAG, result.toString(), e);
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * Returns the first workspace inside the container from getDtscsWorkspace, an empty Workspace
     * if the container holds none, and null when that fetch or parse fails.
     */
    public workspace.Workspace getPbWorkspace() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        DccHandlerCbData data = new DccHandlerCbData();

        int result = DccGetPbWorkspaceJni(coreInstanceId, getSessionId(), data);

        // getDtscsWorkspace repeats the thread check and runs its own native fetch and parse.
        dtscs.Dtscs dtscs = getDtscsWorkspace();
        if (dtscs != null) {
            if (dtscs.getWorkspaceCount() < 1) {
                DCALogger.e(TAG, "ERROR: DTSCS did not contain a Workspace!");
                return workspace.Workspace.newBuilder().build();
            } else {
                return dtscs.getWorkspace(0);
            }
        } else {
            return null;
        }
    }


    /**
     * Fetches the profile as a serialized Dtscs container and returns its first profile. The
     * result is null on a non-OK result, on a non-protobuf MIME type or on a parse failure, and an
     * empty Profile when the container holds none.
     */
    public profile.Profile getPbProfile() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        DccHandlerCbData data = new DccHandlerCbData();

        DtsDccResult result = DtsDccResult.toDtsDccResult(DccGetPbProfileJni(coreInstanceId, getSessionId(), data));
        if (result != DtsDccResult.DTS_DCC_OK) {
            return null;
        }

        // Ensure mimetype is protobuf.
        if (data.getMimeType().compareTo("application/octet-stream") == 0) {
            try {
                dtscs.Dtscs d = dtscs.Dtscs.parseFrom(data.getDataBytes());
                if (d.getProfileCount() < 1) {
                    // No profile in the received data: return an empty one
                    DCALogger.e(TAG, "ERROR: DTSCS did not contain a Profile!");
                    profile.Profile.Builder profileBuilder = profile.Profile.newBuilder();
                    return profileBuilder.build();
                } else {
                    // Give every accessory collection entry a UUID
                    profile.Profile.Builder pb = d.getProfile(0).toBuilder();
                    // Each accessory entry that has no collection UUID gets a fresh random one in
                    // the returned copy only. Because nothing is written back here, the same entry
                    // gets a different UUID on every call until an updated profile is saved.
                    for (int i = 0; i < pb.getAccessoryCollectionCount(); i++) {
                        if (!pb.getAccessoryCollection(i).hasCollectionEntryUuid()) {
                            Accessorypb.Accessory.Builder ab = pb.getAccessoryCollection(i).toBuilder();
                            ab.setCollectionEntryUuid(UUID.randomUUID().toString());
                            pb.setAccessoryCollection(i, ab.build());
                        }
                    }
                    return pb.build();
                }
            } catch (InvalidProtocolBufferException e) {
                DCALogger.e(TAG, result.toString(), e);
                return null;
            }
        } else {
            return null;
        }
    }


    public DtsDccResult updatePbProfile(profile.Profile profile) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // first, create a new profile uuid on the profile
        profile.Profile updated = profile.toBuilder().setProfileUuid(UUID.randomUUID().toString()).build();
        dtscs.Dtscs dtscsMessage = dtscs.Dtscs.newBuilder().addProfile(updated).build();

        int result = DccUpdatePbProfileJni(coreInstanceId, getSessionId(), dtscsMessage.toByteArray());
        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult setListeningTestResult(String HpxDeviceModel, DCAListeningTest lTest, DCAStereoPreferencePreset mStereoPref) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Builds the personalization JSON. If a put throws JSONException, the trace is printed and
        // the body is still sent with only the fields added so far.
        JSONObject msgBody = new JSONObject();

        try {
            msgBody.put("userPersonalizationUuid", UUID.randomUUID().toString());

            JSONArray jsonArray = new JSONArray();
            // Results are appended in the order the list yields them; a null element is stored as
            // JSON null.
            for (Integer value : lTest.getTestResults()) {
                jsonArray.put(value);
            }
            msgBody.put("enhance2RawHtest", jsonArray);
            msgBody.put("eaglePostmixHpxStereoMode", mStereoPref.getHpxMode());
            // The current date is formatted as year-month-day in the default time zone.
            msgBody.put("dateOfListeningProfile", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        int result = DccUpdatePersonalizationJni(coreInstanceId, getSessionId(), HpxDeviceModel, msgBody.toString());
        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult resetGuestUser() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Reset goes through the application handle, so it does not depend on a logged-in user.
        int result = DccResetGuestUser(coreInstanceId, appInstanceId);
        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult getResource(String resourceUri, boolean forceReload, DtsDccCoreJni.DccHandlerCbData data) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Resource calls use the application handle, so they work without a user session; the
        // result lands in data.
        int result = DccGetResourceJni(coreInstanceId, appInstanceId, resourceUri, data, forceReload);
        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult queryResource(String resourceUri, DtsDccCoreJni.DccHandlerCbData data) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        int result = DccQueryResourceJni(coreInstanceId, appInstanceId, resourceUri, data);
        return DtsDccResult.toDtsDccResult(result);
    }

    public DtsDccResult SetSelectedAudioRoute(Audioroute.AudioRoute audioRoute) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        // Only the enum's wire number crosses to native code.
        int result = SetSelectedAudioRoute(audioRoute.getNumber());
        return DtsDccResult.toDtsDccResult(result);
    }

    /**
     * No thread check; the native volume query is called from whichever thread calls this.
     */
    public double getMasterVolume() {
        return GetMasterVolume();
    }


    public DtsDccResult setMasterVolume(double val) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }

        int result = SetMasterVolume(val);
        return DtsDccResult.toDtsDccResult(result);
    }

    public String getDspVersionName() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        return getDspVersionNameJni();
    }

    public String getDspVersionNumber() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        return getDspVersionNumJni();
    }

    /**
     * No thread check; uses the current core and application handles, so both must be set before
     * the call.
     */
    public DtsDccResult LoadLicenseJNI(byte[] file_license) {
        int result = LoadLicense(coreInstanceId, appInstanceId, file_license);
        return DtsDccResult.toDtsDccResult(result);
    }

    public void setInputChannelMask(int channelMask) {
        SetInputChannelMask(channelMask);
    }

    public boolean validateStereoPreference(int streamId, int headphoneType, int monoStereo, int sampleRate) {
        return ValidateStereoPreference(streamId, headphoneType, monoStereo, sampleRate);
    }

    public boolean validateAeqAndHpeq(boolean enableAeq, boolean enableHpeq) {
        return ValidateAeqAndHpeq(enableAeq, enableHpeq);
    }

    /**
     * Returns the raw native int code without converting it to DtsDccResult.
     */
    public int setSampleRates(int inputSampleRate, int outputSampleRate) {
        return SetSampleRatesJni(inputSampleRate, outputSampleRate);
    }

    /**
     * Returns the raw native int code without converting it to DtsDccResult.
     */
    public int reInit() {
        return ReInit();
    }

    // Native methods

    private native int DccCreateJni(BoxedTypes.HandleRef uiHandle, String instanceConfig /* JSON format */, IDccEventCb callbacks);

    private native int DccRegisterDccJni(long dccHandle, String devInfo /* JSON format */);

    private native int DccDestroyJni(long dccHandle, int asyncResult);

    private native int DccRegisterApplicationJni(long dccHandle, String appInfo, BoxedTypes.HandleRef instanceId);

    private native int DccUnregisterApplicationJni(long dccHandle, long instanceId);

    private native int DccRegisterUserJni(long dccHandle, long instanceId, String userInfo, BoxedTypes.HandleRef userInstanceId);

    private native int DccUpdateUserPasswordJni(long dccHandle, long userInstanceId, String passHash);

    private native int DccUserAccountDeleteJni(long dccHandle, long userInstanceId, String passHash);

    private native int DccUserProfilePhotoDeleteJni(long dccHandle, long userInstanceId, String etag);

    private native int DccUserProfilePhotoGetInfoJni(long dccHandle, long userInstanceId, DccHandlerCbData handlerData);

    private native int DccUserProfilePhotoPutJni(long dccHandle, long userInstanceId, byte[] dataBytes, int dataSize, String mimeType);

    private native int DccResetUserPasswordJni(long dccHandle, long userInstanceId, String passHash);

    private native String DccGetUserTokenJni(long dccHandle, long sessionId);

    private native int DccLoginUserJni(long dccHandle, long instanceId, String userInfo, BoxedTypes.HandleRef userInstanceId);

    private native int DccLogoutUserJni(long dccHandle, long userInstanceId);

    private native boolean DccIsProcessingEnabledJni(long dccHandle);

    private native int DccEnableProcessingJni(long dccHandle, boolean enable);

    private native void DccSimulateOffline(long dccHandle, boolean offline);

    @Deprecated
    private native int DccGetProfileJni(long dccHandle, long sessionId, DccHandlerCbData profileData);

    private native int DccGetPbProfileJni(long dccHandle, long sessionId, DccHandlerCbData profileData);

    private native int DccGetPbWorkspaceJni(long dccHandle, long sessionId, DccHandlerCbData workspaceData);


    @Deprecated
    private native int DccUpdateProfileJni(long dccHandle, long sessionId, String profileData);

    private native int DccUpdatePbProfileJni(long dccHandle, long sessionId, byte[] profileData);

    @Deprecated
    private native int DccApplyWorkspaceJni(long dccHandle, long sessionId, String workspaceData);

    private native int DccApplyPbWorkspaceJni(long dccHandle, long sessionId, byte[] workspaceData, boolean doAlgoTransition);

    private native int DccUpdatePersonalizationJni(long dccHandle, long sessionId, String hpxDeviceType, String personalizationString);

    private native int DccGetResourceJni(long dccHandle, long instanceId, String resourceUri, DccHandlerCbData resourceData, boolean forceReload);

    private native int DccQueryResourceJni(long dccHandle, long instanceId, String resourceUri, DccHandlerCbData resourceData);

    private native int DccSessionDestroyJni(long dccHandle, long sessionId);

    public native void EnableWorkspaceDebugging(String options);

    private native int DccSyncJni(long dccHandle, long sessionId);

    private native int DccResetGuestUser(long dccHandle, long appInstanceId);

    private native double GetMasterVolume();

    private native int SetMasterVolume(double val);

    private native int SetSelectedAudioRoute(int audioRoute);

    /**
     * Takes an int argument; GetSelectedAudioRouteJNI passes 0 for it.
     */
    private native int GetSelectedAudioRoute(int audioRoute);

    private native String getDspVersionNameJni();

    private native String getDspVersionNumJni();

    private native int LoadLicense(long coreInstanceId, long appInstanceId, byte[] file_license);

    private native int DccUpdateUserPreferences(long dccHandle, long sessionId, String userPreferences);

    private native int DccGetUserDataJni(long dccHandle, long sessionId, DccHandlerCbData userData);

    private native void SetInputChannelMask(int channelMask);

    private native boolean ValidateStereoPreference(int streamId, int headphoneType, int monoStereo, int sampleRate);

    private native boolean ValidateAeqAndHpeq(boolean enableAeq, boolean enableHpeq);

    private native int SetSampleRatesJni(int inputSampleRate, int outputSampleRate);

    private native int ReInit();

    @Deprecated
    private native int DccGetWorkspaceJni(long dccHandle, long sessionId, DccHandlerCbData workspaceData);

    private native String GetResultStringJni(int resultCode);

    private native String DccGetSystemInfoJni(long coreInstanceId, int systemInfoType);

    @Deprecated
    private native int DccApplyWorkspaceDirectJni(String workspaceMixers);

    /**
     * Static so getJsonTemplate can call it without an instance; the handle argument is therefore
     * 0 there.
     */
    private static native String DccGetJsonTemplateJni(long dccHandle, int templateType);


    private native void DccSetHpxPreprocessedPlaying(boolean isHpxPreprocessedPlaying);

    private native boolean DccIsHpxPreprocessedPlaying();

    /**
     * Out-parameter contract for native calls that return a payload together with the MIME type
     * that tells the Java side how to decode it.
     */
    interface IDccHandlerCbData {
        public String getMimeType();

        public void setMimeType(String mimeType);

        public byte[] getDataBytes();

        public void setDataBytes(byte[] dataBytes);
    }

    /**
     * Both fields are null until set, so callers compare the MIME type against the expected value
     * before decoding the bytes.
     */
    static public class DccHandlerCbData implements IDccHandlerCbData {
        public String m_mimeType;
        public byte[] m_dataBytes;

        @Override
        public String getMimeType() {
            return m_mimeType;
        }

        @Override
        public void setMimeType(String mimeType) {
            m_mimeType = mimeType;
        }

        @Override
        public byte[] getDataBytes() {
            return m_dataBytes;
        }

        @Override
        public void setDataBytes(byte[] dataBytes) {
            m_dataBytes = dataBytes;
        }
    }


    /**
     * Inner class tied to its outer instance; it keeps only the most recent event, and each new
     * event overwrites the previous id and data.
     */
    class DccEventCb implements IDccEventCb {
        public int m_eventId;
        public String m_eventData;

        @Override
        public void dccEventCb(int eventId, String eventData) {
            m_eventId = eventId;
            m_eventData = eventData;
        }

        @Override
        public byte[] CoreUuidCallback() {
            // The 32 hex digits of a random UUID are parsed as a positive BigInteger, and
            // toByteArray gives its minimal two's-complement form, so the length varies. A UUID
            // starting with hex "f" gives 17 bytes with a leading zero sign byte, while one
            // starting with "00" gives 15 bytes.
            String uuid = UUID.randomUUID().toString().replace("-", "");
            BigInteger binUUID = new BigInteger(uuid, 16);
            byte[] returnBytes = binUUID.toByteArray();
            return returnBytes;
        }
    }

    /**
     * Declared to throw RemoteException; enableProcessing calls it only when the processing state
     * actually changes and ignores that exception.
     */
    interface IDccEnableCb {
        void onHeadphoneXEnable(boolean enable) throws RemoteException;
    }

    /**
     * Implemented by DccEventCb and handed to the native core in create, which can deliver events
     * and request UUID bytes through it.
     */
    interface IDccEventCb {
        void dccEventCb(int eventId, String eventData);

        byte[] CoreUuidCallback();

    }
}
