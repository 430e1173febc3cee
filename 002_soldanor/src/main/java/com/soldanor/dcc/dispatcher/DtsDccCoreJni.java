/*
 * Wraps a native core library through JNI. It holds the core, application and user handles that
 * the native calls need, and turns their int results into DtsDccResult values. Callers create the
 * core, register the application to fill the application handle, then register or log in a user to
 * fill the user handle; getSessionId picks the user handle when one exists and the application
 * handle otherwise. Most public methods must run on the single background HandlerThread built by
 * the constructor, reached through post and its variants; from any other thread they return an
 * error or null without calling native code. Profiles and workspaces cross the boundary as
 * serialized protobuf containers, while preferences, personalization and resource requests travel
 * as JSON strings.
 */
package com.soldanor.dcc.dispatcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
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
     * Bound to the Looper of the thread started in the constructor. post, postDelayed,
     * postAtFrontOfQueue and removePost all go through it, so queued work runs one task at a time
     * on that thread.
     */
    private final Handler handler;
    /**
     * Native core handle, 0 meaning no core. create() stores it from the native out-parameter,
     * destroy() and destroySession() clear it, and it is the first argument to most native calls
     * here.
     */
    private long coreInstanceId   = 0;
    /**
     * Filled by registerApplication() through setAppInstanceId. It is passed directly by the
     * license, resource, password-reset and guest-reset calls, and getSessionId() falls back to
     * it.
     */
    private long appInstanceId    = 0;
    /**
     * Non-zero only between a successful registerUser()/loginUser() and a successful
     * logoutUser()/accountDelete() or destroySession().
     */
    private long usrInstanceId    = 0;
    private long eagleInstanceId  = 0;
    private static final String TAG = "DtsDccCoreJni";

    /**
     * Handed to the native side in create(); its two methods are what native code can call back
     * into.
     */
    private DccEventCb callbacks_ = new DccEventCb();
    /**
     * Id of the handler thread, compared against the calling thread's id in
     * checkIsNotHandlerThread().
     */
    private long threadId = 0;
    /**
     * Null until setContext() runs, and the context accessors below dereference it, so
     * setContext() must come first.
     */
    private Context appContext = null;

    static {
        // Runs once when the class is initialised and loads the libraries in the listed order. An
        // UnsatisfiedLinkError stops the sequence at the failing library and is only logged, so
        // the class still loads; native methods whose library did not load then throw
        // UnsatisfiedLinkError when called. Any other runtime exception is logged and rethrown,
        // which fails class initialisation.
        try {
            System.loadLibrary("gnustl_shared");
            System.loadLibrary("stlport_shared");
            System.loadLibrary("sqlcipher_android");
            System.loadLibrary("protobuf");
            System.loadLibrary("dtscs");
            System.loadLibrary("sdk_dcc_core_NDK");
            System.loadLibrary("dts_dca");
        } catch (java.lang.UnsatisfiedLinkError ule) {
            DCALogger.e(TAG, "UnsatisfiedLinkError System.loadLibrary()", ule);
        } catch (Exception exception) {
            DCALogger.e(TAG, "Loading System.loadLibrary() failed", exception);
            throw exception;
        }
    }

    public void setContext(Context ctx){
        appContext=ctx;
    }

    public Context getApplicationContext(){
        return appContext;
    }

    public PackageManager getPackageManager(){
        return appContext.getPackageManager();
    }

    public String getPackageName(){
        return getApplicationContext().getPackageName();
    }

    /**
     * Get JSON template corresponding to the provided API call
     *
     * @param templateId
     * @return JSON template String
     */
    public static String getJsonTemplate(int templateId){
        // Being static, it has no instance handle to pass and sends 0 for the core handle instead.
        return DccGetJsonTemplateJni(0,templateId);
    }

    /**
     * Native implementation of getJsonTemplate()
     *
     * @param coreInstanceId
     * @param templateId
     * @return JSON template String
     */
    private static native String DccGetJsonTemplateJni(long coreInstanceId,int templateId);

    /**
     * Call removeCallbacks from the handler
     *
     * @param runnable
     */
    public void removePost(Runnable runnable){
        // Drops only pending posts of this exact Runnable instance; a run already in progress is
        // not interrupted.
        handler.removeCallbacks(runnable);
    }

    /*
     *  Core SessionId
     */
    public long getSessionId(){
        // Example: after loginUser() stores handle 7, this returns 7. After logoutUser() clears
        // it, this returns the application handle, and it returns 0 when neither handle is set.
        return (usrInstanceId != 0) ? usrInstanceId : appInstanceId;
    }

    /**
     * @return if current thread is not same as handler thread
     */
    public boolean checkIsNotHandlerThread() {
        // Compares thread ids, so every caller except the handler thread itself gets true,
        // including the main thread.
        return (((Thread.currentThread().getId() != threadId)));
    }

    public void post(Runnable runnable){
        handler.post(runnable);
    }

    public void postAtFrontOfQueue(Runnable runnable){
        // Puts the runnable ahead of everything already waiting, so it runs right after the task
        // currently executing.
        handler.postAtFrontOfQueue(runnable);
    }

    public void postDelayed(Runnable runnable, long time){
        handler.postDelayed(runnable,time);
    }

    /**
     * Construct the DtsDccCoreJni - Set the thread handler
     */
    public DtsDccCoreJni(){
        // Starts a dedicated background-priority thread. getLooper() blocks until that thread has
        // prepared its Looper, so the handler is bound to a live queue.
        HandlerThread handlerThread = new HandlerThread("DtsDccCoreJni", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        // Captured so checkIsNotHandlerThread() can recognise calls made on this thread.
        threadId = handlerThread.getId();
        Looper looper = handlerThread.getLooper();
        // Evaluated only when assertions are enabled at runtime.
        assert  (looper != null);
        handler = new Handler(looper);
    }

    /**
     * We can query the status of the core object using these functions
     */
    public boolean isCoreApplicationRegistered() {
        // True only after both create() and registerApplication() have stored non-zero handles and
        // nothing has cleared them since.
        return (((coreInstanceId != 0) && (appInstanceId != 0)));
    }

    /*
     * Native DCC API interface
     */
    private native void DccSetHpxPreprocessedPlaying(boolean hpxPreprocessedPlaying);

    private native boolean DccIsHpxPreprocessedPlaying();

    /**
     * @return true if the core instance has been created
     */
    public boolean isCoreInstCreated() {
        return (coreInstanceId != 0);
    }

    /**
     * @return usrInstanceId
     */
    public long getUserInstanceId(){
        return usrInstanceId;
    }

    /**
     * Set Enable Processed Audio Preference
     *
     * @param playingProcessedAudio is True if currently playing processed audio
     */
    public void setHpxPreproc(boolean playingProcessedAudio){
        DccSetHpxPreprocessedPlaying(playingProcessedAudio);
    }

    /**
     * Get Enable Processed Audio Preference
     *
     * @return playingProcessedAudio is True if currently playing processed audio
     */
    public boolean isHpxPreproc(){
        return DccIsHpxPreprocessedPlaying();
    }

    /**
     * Native implementation of DccCreate
     */
    private native int DccCreateJni(BoxedTypes.HandleRef coreInstanceId, String systemId, IDccEventCb callbacks);

    /**
     * Native implementation of DccDestroy
     */
    private native int DccDestroyJni(long coreInstanceId, int force);

    private native String GetResultStringJni(int error);

    private native String DccGetSystemInfoJni(long coreInstanceId, int infoType);

    private native int DccRegisterDccJni(long coreInstanceId, String systemId);

    private native int DccRegisterApplicationJni(long coreInstanceId, String licToken, BoxedTypes.HandleRef appInstanceId);

    private native int DccUnregisterApplicationJni(long coreInstanceId, long appInstanceId);

    private native int DccRegisterUserJni(long coreInstanceId, long appInstanceId, String userIdBase64, BoxedTypes.HandleRef userInstanceId);

    private native int DccUpdateUserPasswordJni(long coreInstanceId, long appInstanceId, String userIdBase64);

    private native int DccUserAccountDeleteJni(long coreInstanceId, long usrInstanceId, String userIdBase64);

    private native int DccUserProfilePhotoDeleteJni(long coreInstanceId, long usrInstanceId , String userToken);

    private native int DccUserProfilePhotoGetInfoJni(long coreInstanceId, long usrInstanceId , DccHandlerCbData userProfilePhoto);

    private native int DccUserProfilePhotoPutJni(long coreInstanceId, long usrInstanceId , byte[] photoBytes, int photoLength, String mimeType);

    private native int DccResetUserPasswordJni(long coreInstanceId, long appInstanceId, String userToken);

    private native int DccLoginUserJni(long coreInstanceId, long appInstanceId, String userIdBase64, BoxedTypes.HandleRef bhUsrInstance);

    private native String  DccGetUserTokenJni(long coreInstanceId, long bhUsrInstance);

    private native int DccGetUserDataJni(long coreInstanceId, long usrInstanceId, DccHandlerCbData cbData);

    @Deprecated
    private native int DccGetProfileJni(long coreInstanceId, long usrInstanceId, DccHandlerCbData cbData);

    @Deprecated
    private native int DccUpdateProfileJni(long coreInstanceId, long usrInstanceId, String jsonProfileData);

    private native int DccGetPbProfileJni(long coreInstanceId, long usrInstanceId, DccHandlerCbData cbData);

    private native int DccUpdatePbProfileJni(long coreInstanceId, long usrInstanceId, byte[] pbProfileData);

    private native int DccUpdatePersonalizationJni(long coreInstanceId, long usrInstanceId, String renderEntityUuid, String jsonPersonalization);

    private native int DccQueryResourceJni(long coreInstanceId, long appInstanceId, String jsonReqData, DccHandlerCbData cbData);

    private native int DccGetResourceJni(long coreInstanceId, long appInstanceId, String jsonReqData, DccHandlerCbData cbData, boolean cacheOnly);

    @Deprecated
    private native int DccGetWorkspaceJni(long coreInstanceId, long usrInstanceId, DccHandlerCbData cbData);

    private native int DccGetPbWorkspaceJni(long coreInstanceId, long usrInstanceId, DccHandlerCbData cbData);

    @Deprecated
    private native int DccApplyWorkspaceJni(long coreInstanceId, long usrInstanceId, String jsonWorkspaceData);

    private native int DccApplyPbWorkspaceJni(long coreInstanceId, long usrInstanceId, byte[] pbWorkspaceData, boolean workspaceShadowed);

    private native int DccEnableProcessingJni(long coreInstanceId, boolean enable);

    private native boolean DccIsProcessingEnabledJni(long coreInstanceId);

    private native int DccSyncJni(long coreInstanceId, long usrInstanceId);

    private native int DccLogoutUserJni(long coreInstanceId, long usrInstanceId);

    private native int LoadLicense(long coreInstanceId, long appInstanceId, byte[] licenseBinaryData);

    private native int DccSessionDestroyJni(long coreInstanceId, long appInstanceId);

    private native int DccApplyWorkspaceDirectJni(String jsonWorkspaceData);

    private native int DccResetGuestUser(long coreInstanceId, long appInstanceId);

    private native int DccUpdateUserPreferences(long coreInstanceId, long usrInstance, String jsonUserPreferenceData);

    private native void DccSimulateOffline(long coreInstanceId, boolean offline);

    private native int SetSelectedAudioRoute(int audioRoute);

    private native int SetMasterVolume(double volume);

    private native double GetMasterVolume();

    public native void EnableWorkspaceDebugging(String fileName);

    private native int GetSelectedAudioRoute(int audioRoute);

    private native String  getDspVersionNameJni();

    private native String  getDspVersionNumJni();

    private native void  SetInputChannelMask(int channelMask);

    private native boolean ValidateStereoPreference(int hpxmode, int ssmode, int bpconv, int bpreverb);

    private native boolean ValidateAeqAndHpeq(boolean aeq, boolean hpeq);

    private native int SetSampleRatesJni(int inrate, int outrate);

    private native int ReInit();
    /*
     *  Callbacks
     */

    interface IDccEnableCb {
        /**
         * Declared to throw RemoteException, which enableProcessing() catches and ignores.
         */
        void onHeadphoneXEnable(boolean enable) throws RemoteException;
    }

    interface IDccHandlerCbData {
        String getMimeType();
        void setMimeType(String mimeType);
        byte[] getDataBytes();
        void setDataBytes(byte [] dataBytes);
    };

    /**
     * Holder passed into native getters. After each such call, the methods in this class read the
     * mime type and data bytes back through the getters.
     */
    public static class DccHandlerCbData implements IDccHandlerCbData {

        public DccHandlerCbData(){};

        @Override
        public String getMimeType() {
            return m_mimeType;
        };

        @Override
        public void setMimeType(String mimeType) {
            m_mimeType = mimeType;
        }

        @Override
        public byte[] getDataBytes(){
            return m_dataBytes;
        }

        @Override
        public void setDataBytes(byte[] dataBytes){
            m_dataBytes = dataBytes;
        }

        public String m_mimeType;
        public byte[] m_dataBytes;
    };

    interface IDccEventCb {
        void dccEventCb(int event, String data);
        byte[] CoreUuidCallback();
    };

    class DccEventCb implements IDccEventCb {

        public DccEventCb() {}

        @Override
        public void dccEventCb(int event, String data){
            // Only the latest event is kept; each call overwrites the id and data of the previous
            // one.
            m_eventId = event;
            m_eventData = data;
        }

        @Override
        public byte[] CoreUuidCallback(){
            // Strips the dashes from a random UUID and parses the 32 hex digits as a non-negative
            // BigInteger. toByteArray gives the minimal two's-complement form, so the length
            // varies: a UUID starting with a hex digit from 8 to f gives 17 bytes with a leading
            // 0x00, one starting with 00 gives 15 or fewer, and the rest give 16.
            String uuidStr = UUID.randomUUID().toString();
            BigInteger bigInt;
            String uuidHex = uuidStr.replace("-", "");
            bigInt = new BigInteger(uuidHex, 16);
            return (bigInt.toByteArray());
        }

        public int m_eventId;
        public String m_eventData;
    }

    /*
     * Native implementation of the DCC API.
     */

    /**
     * Create the core object and store its instance handle.
     *
     * @param coreUuid
     * @return DtsDccResult error code
     */
    public DtsDccResult create(String coreUuid)
    {
        // HandleRef is an inner class of BoxedTypes and needs an enclosing instance. It starts at
        // 0 and serves as the out-parameter the native call writes the new core handle into.
        BoxedTypes.HandleRef bhCoreInstanceId = (new BoxedTypes()).new HandleRef(0L);
        DtsDccResult retResult;
        retResult = DtsDccResult.toDtsDccResult(DccCreateJni(bhCoreInstanceId,coreUuid,callbacks_));
        // Copied back whatever the result, so after a failed create the field holds whatever the
        // box contains, 0 if the native side left it untouched.
        this.coreInstanceId = bhCoreInstanceId.getHandle();
        return(retResult);
    }

    /**
     * Register the Dcc device
     *
     * @param initStruct
     * @return DtsDccResult error code
     */
    public DtsDccResult registerDevice(String initStruct){
        // Runs on the calling thread; there is no handler-thread guard here.
        return DtsDccResult.toDtsDccResult(DccRegisterDccJni(coreInstanceId,initStruct));
    }

    /**
     * Destroy the core and application instances
     *
     * @return DtsDccResult error code
     */
    public DtsDccResult destroy(){

        // Passes 0 as the force argument. The Java-side handles are cleared by destroySession()
        // even when the native destroy reports an error.
        DtsDccResult result = DtsDccResult.toDtsDccResult(DccDestroyJni(coreInstanceId,0));
        // destroy session after destroying the instance
        destroySession();
        return result;
    }

    /**
     * @param dsec License file binary contents
     * @return LoadLicense native JNI call result
     */
    public DtsDccResult LoadLicenseJNI(byte[] dsec){
        // Sends the current application handle, which stays 0 until registerApplication() stores
        // one.
        return DtsDccResult.toDtsDccResult(LoadLicense(coreInstanceId, appInstanceId, dsec));
    }

    /*
     * Audio Route
     */
    public Audioroute.AudioRoute GetSelectedAudioRouteJNI(){
        // The argument is always 0; the route comes back as the return value. Generated protobuf
        // enums return null from valueOf(int) for a number with no matching constant.
        int audioRouteArg = 0;
        int procAudioRoute = GetSelectedAudioRoute(audioRouteArg);
        return Audioroute.AudioRoute.valueOf(procAudioRoute);
    }

    @Deprecated
    public DtsDccResult applyWorkspaceDirect(String jsonWorkspaceData){
        // Returns the not-implemented result without calling the native direct-apply method;
        // applyPbWorkspace is the path that reaches native code.
        return DtsDccResult.DTS_DCC_ERR_NOT_IMPLEMENTED;
    }

    /**
     * Register the application
     *
     * @param appToken to associate with the application
     * @return DtsDccResult error code
     */
    public DtsDccResult registerApplication(String appToken)
    {
        // Guard used by most public methods: a call from any thread but the handler thread is
        // logged and rejected before native state is touched.
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        BoxedTypes.HandleRef bhAppInstance = (new BoxedTypes()).new HandleRef(0L);
        DtsDccResult result = DtsDccResult.toDtsDccResult(DccRegisterApplicationJni(coreInstanceId, appToken, bhAppInstance));
        // Stores the handle regardless of the result. registerUser() and loginUser(), by contrast,
        // keep their handle only on DTS_DCC_OK.
        setAppInstanceId(bhAppInstance.getHandle());
        return(result);
    }

    /**
     * Update user password
     *
     * @param usrArgs
     * @return DtsDccResult error code
     */
    public DtsDccResult updatePassword(String usrArgs){

        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // Acts on the user handle, which is 0 when no user session exists.
        return DtsDccResult.toDtsDccResult(DccUpdateUserPasswordJni(coreInstanceId, this.usrInstanceId, usrArgs));
    }

    /**
     * Delete user
     *
     * @param usrTokenStr
     * @return DtsDccResult error code
     */
    public DtsDccResult accountDelete(String usrTokenStr) {

        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // With no user session, the native call is skipped and INVALID_OPERATION is returned. On
        // success the user handle is cleared, so getSessionId() falls back to the application
        // handle.
        if (this.usrInstanceId != 0){
            DtsDccResult result = DtsDccResult.toDtsDccResult(DccUserAccountDeleteJni(coreInstanceId, this.usrInstanceId, usrTokenStr));
            if(result == DtsDccResult.DTS_DCC_OK) {
                this.usrInstanceId = 0;
            }
            return result;
        }
        else {
            DCALogger.e(TAG, "Error: Tried to delete account, but no active user session exists.");
            return DtsDccResult.DTS_DCC_ERR_INVALID_OPERATION;
        }
    }

    /**
     * User profile photo delete user
     *
     * @param usrToken
     * @return DtsDccResult error code
     */
    public DtsDccResult userProfilePhotoDelete(String usrToken){

        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        return DtsDccResult.toDtsDccResult(DccUserProfilePhotoDeleteJni(coreInstanceId, this.usrInstanceId, usrToken));
    }

    /**
     * User profile photo get info
     *
     * @param userProfilePhoto
     * @return DtsDccResult error code
     */
    public DtsDccResult userProfilePhotoGetInfo(DccHandlerCbData userProfilePhoto){

        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // The caller's object is passed straight to native code, which uses it as the output
        // holder for the photo info.
        return DtsDccResult.toDtsDccResult(DccUserProfilePhotoGetInfoJni(coreInstanceId, this.usrInstanceId, userProfilePhoto));
    }

    /**
     * User profile photo put
     *
     * @param photoBytes
     * @param mimeType
     * @return DtsDccResult error code
     */
    public DtsDccResult userProfilePhotoPut(byte[] photoBytes, String mimeType){

        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // photoBytes must be non-null, because its length is read here and sent as the explicit
        // byte count.
        return DtsDccResult.toDtsDccResult(DccUserProfilePhotoPutJni(coreInstanceId, this.usrInstanceId, photoBytes, photoBytes.length, mimeType));
    }

    /**
     * Reset user password
     *
     * @param usrTokenStr
     * @return DtsDccResult error code
     */
    public DtsDccResult resetUserPassword(String usrTokenStr){

        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // Uses the application handle rather than a user handle, so no user session is needed on
        // this side.
        return DtsDccResult.toDtsDccResult(DccResetUserPasswordJni(coreInstanceId, this.appInstanceId, usrTokenStr));
    }

    /**
     * Register user
     *
     * @param usrTokenStr
     * @return DtsDccResult error code
     */
    public DtsDccResult registerUser(String usrTokenStr)
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        DtsDccResult result;
        BoxedTypes.HandleRef bhUserInstance = (new BoxedTypes()).new HandleRef(0L);
        // Only a DTS_DCC_OK result replaces the stored user handle; on failure any earlier user
        // handle stays in place.
        result = DtsDccResult.toDtsDccResult(DccRegisterUserJni(coreInstanceId, this.appInstanceId, usrTokenStr, bhUserInstance));
        if(result == DtsDccResult.DTS_DCC_OK) {
            this.usrInstanceId = bhUserInstance.getHandle();
        }
        return result;
    }

    /**
     * Login user
     *
     * @param usrTokenStr
     */
    public DtsDccResult loginUser(String usrTokenStr)
    {
        DtsDccResult res;

        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        BoxedTypes.HandleRef bhUserInstance = (new BoxedTypes()).new HandleRef(0L);
        res = DtsDccResult.toDtsDccResult(DccLoginUserJni(coreInstanceId, this.appInstanceId, usrTokenStr, bhUserInstance));
        // Same rule as registerUser(): a failed login leaves the previous user handle, if any,
        // untouched.
        if(res == DtsDccResult.DTS_DCC_OK) {
            this.usrInstanceId = bhUserInstance.getHandle();
        }
        return res;
    }

    /**
     * Logout user
     */
    public DtsDccResult logoutUser()
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // A failed logout keeps the handle, so isCoreUserSessionActive() still reports true.
        DtsDccResult result =  DtsDccResult.toDtsDccResult(DccLogoutUserJni(coreInstanceId,this.usrInstanceId));
        if(result == DtsDccResult.DTS_DCC_OK) {
            this.usrInstanceId = 0;
        }
        return result;
    }

    /**
     * Retrieve user token
     *
     * @return String representing the user token
     */
    public String getUserToken()
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        // Goes through getSessionId(), so with no user session the application handle is sent
        // instead.
        return DccGetUserTokenJni(coreInstanceId, getSessionId());
    }

    public boolean isProcessingEnabled()
    {
        // An off-thread call is only logged here; the native query still runs.
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
        }
        return ((DccIsProcessingEnabledJni(this.coreInstanceId)));
    }

    public void simulateOffline(boolean offline)
    {
        DccSimulateOffline(coreInstanceId, offline);
    }

    /**
     * Notify the core that it should enable processing or not
     *
     * @param enable or not enable processing
     * @param dccEnableCallback callback for the core call
     * @return DtsDccResult error code
     */
    public DtsDccResult enableProcessing(boolean enable, IDccEnableCb dccEnableCallback)
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return(DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // The earlier state is read only when a callback exists, since it serves only to detect a
        // change.
        boolean enablePrevious = false;
        if (((dccEnableCallback) != null)){
            enablePrevious =  isProcessingEnabled();
        }

        DtsDccResult dtsDccRet = DtsDccResult.toDtsDccResult(DccEnableProcessingJni(this.coreInstanceId, enable));

        if ((dccEnableCallback != null)){
            // The callback fires only when the re-read state differs from the earlier one, and it
            // receives the requested value. Example: enabling when already enabled reads true
            // before and after, so no callback. A RemoteException from the callback is swallowed,
            // and the native result is still returned.
            boolean enableCurrent = isProcessingEnabled();
            try {
                if(enableCurrent != enablePrevious){
                    dccEnableCallback.onHeadphoneXEnable(enable);
                }
            } catch (RemoteException e) {
            }
        }

        return dtsDccRet;
    }

    public DtsDccResult enableProcessing(boolean on){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return(DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // Passing null skips both state reads and the callback.
        return enableProcessing(on, null);
    }

    /**
     * Create a protobuf workspace and apply it
     * @param pbWorkspace
     * @return result
     */
    public DtsDccResult applyPbWorkspace(workspace.Workspace pbWorkspace, boolean workspaceShadowed) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        DCALogger.d(TAG, "Apply workspace");
        // Wraps the single workspace in a new Dtscs container and serializes it. The bytes are
        // sent under the current session handle along with the shadowed flag.
        return DtsDccResult.toDtsDccResult(DccApplyPbWorkspaceJni(coreInstanceId, getSessionId(),
                dtscs.Dtscs.newBuilder().addWorkspace(pbWorkspace)
                        .build().toByteArray(), workspaceShadowed));
    }

    public String getUserPreferences()
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        // Without a user session, no native call is made and an empty JSON object is returned.
        if (this.usrInstanceId == 0)
        {
            return "{}";
        }

        DccHandlerCbData userData = new DccHandlerCbData();
        DtsDccResult res = DtsDccResult.toDtsDccResult(DccGetUserDataJni(coreInstanceId, this.usrInstanceId, userData));
        String userPreferencesStr = "{}";
        // Falls back to "{}" when the native call fails or the payload is not typed
        // application/json. UTF-8 is a charset every Java platform must support, so the empty
        // catch is not reached in practice.
        if (res == DtsDccResult.DTS_DCC_OK && userData.getMimeType().equals("application/json")) {
            try {
                userPreferencesStr = new String(userData.getDataBytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {}
        }

        return userPreferencesStr;
    }

    public DtsDccResult setUserPreferences(String usrPrefStr)
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "You must post to the core jni handler!");
            // Off-thread calls get INVALID_OPERATION here, not the JNI_ERROR used elsewhere. The
            // user handle is sent even when it is 0.
            return (DtsDccResult.DTS_DCC_ERR_INVALID_OPERATION);
        }

        DtsDccResult res = DtsDccResult.toDtsDccResult(
                DccUpdateUserPreferences(coreInstanceId, this.usrInstanceId, usrPrefStr)
        );
        return res;
    }

    public DtsDccResult syncProfile()
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return(DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // Synchronises under getSessionId(), so it works with either a user or just an application
        // handle.
        return DtsDccResult.toDtsDccResult(DccSyncJni(coreInstanceId, getSessionId()));
    }

    public dtscs.Dtscs getDtscsWorkspace(){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        DccHandlerCbData cbData = new DccHandlerCbData();
        DtsDccResult res = DtsDccResult.toDtsDccResult(DccGetPbWorkspaceJni(coreInstanceId,  getSessionId(), cbData));
        // Parses only an OK result whose payload is typed application/octet-stream. A parse
        // failure is logged with the result name and yields null, like any other failure.
        if (res == DtsDccResult.DTS_DCC_OK && cbData.getMimeType().compareTo("application/octet-stream") == 0) {
            try {
                dtscs.Dtscs dtscsData = dtscs.Dtscs.parseFrom(cbData.getDataBytes());
                return dtscsData;
            } catch (InvalidProtocolBufferException ipEx) {
                DCALogger.e(TAG, res.toString(), ipEx);
            }
        }
        return null;
    }

    /**
     * Call the native function to retrieve the workspace. At this point, the
     * workspace could be saved here.
     *
     * @return the first workspace of the DTSCS buffer, or null on failure
     */
    public workspace.Workspace getPbWorkspace()
    {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        DccHandlerCbData wsData = new DccHandlerCbData();
        DccGetPbWorkspaceJni(coreInstanceId, getSessionId(), wsData);

        // Gets the workspace from getDtscsWorkspace(), which does its own native fetch. The result
        // is null when fetching or parsing fails, an empty default Workspace when the container
        // holds none, and otherwise only the first workspace.
        dtscs.Dtscs dtscsData = getDtscsWorkspace();
        if (dtscsData != null) {
            if (dtscsData.getWorkspaceCount() < 1) {
                DCALogger.e(TAG, "ERROR: DTSCS did not contain a Workspace!");
                // TODO work with null caller instead of returning an empty set
                return workspace.Workspace.newBuilder().build();
            }
            return dtscsData.getWorkspace(0);
        }
        else {
            return null;
        }
    }

    /**
     * Retrieve protobuf profile from Dtscs buffer
     * @return profile - Profile protobuf
     */
    public profile.Profile getPbProfile() {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }

        DccHandlerCbData cbData = new DccHandlerCbData();
        DtsDccResult res = DtsDccResult.toDtsDccResult(DccGetPbProfileJni(coreInstanceId, getSessionId(), cbData));
        // Same acceptance rule as getDtscsWorkspace(): an OK result with an octet-stream payload,
        // otherwise null.
        if (res == DtsDccResult.DTS_DCC_OK && cbData.getMimeType().compareTo("application/octet-stream") == 0) {
            try {
                dtscs.Dtscs dtscsData = dtscs.Dtscs.parseFrom(cbData.getDataBytes());
                if (dtscsData.getProfileCount() < 1) {
                    DCALogger.e(TAG, "ERROR: DTSCS did not contain a Profile!");
                    // A container without profiles yields an empty Profile rather than null, so
                    // null still means the fetch or parse failed.
                    return profile.Profile.newBuilder().build();
                }

                profile.Profile.Builder profileBuilder = dtscsData.getProfile(0).toBuilder();
                // Accessory entries lacking a collection entry UUID get a fresh random one in the
                // returned copy only. Nothing is written back here, so repeated calls give such an
                // entry a different UUID each time.
                for (int i = 0; i < profileBuilder.getAccessoryCollectionCount(); i++) {
                    if (!profileBuilder.getAccessoryCollection(i).hasCollectionEntryUuid()) {
                        Accessorypb.Accessory.Builder accBuilder = profileBuilder.getAccessoryCollection(i).toBuilder();
                        accBuilder.setCollectionEntryUuid(UUID.randomUUID().toString());
                        profileBuilder.setAccessoryCollection(i, accBuilder.build());
                    }
                }
                return profileBuilder.build();
            } catch (InvalidProtocolBufferException ipEx) {
                DCALogger.e(TAG, res.toString(), ipEx);
            }
        }
        return null;
    }

    /**
     * Update profile
     * Assigns a unique ID to the profile to enable the core to distinguish profile updates
     * from other cloud data updates
     * @return DtsDccResult error code
     */
    public DtsDccResult updatePbProfile(profile.Profile updatedProfile) {
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return DtsDccResult.DTS_DCC_ERR_JNI_ERROR;
        }
        // Every call stamps a new random profile UUID on a copy made through the builder; the
        // caller's message is left as it was.
        profile.Profile newProfile = updatedProfile.toBuilder().setProfileUuid(UUID.randomUUID().toString()).build();

        return DtsDccResult.toDtsDccResult(DccUpdatePbProfileJni(coreInstanceId, getSessionId(),
                                dtscs.Dtscs.newBuilder().addProfile(newProfile).build().toByteArray()));
    }

    @SuppressLint("SimpleDateFormat")
    public DtsDccResult setListeningTestResult(String renderEntityUuid, DCAListeningTest listeningTestResult,
                                               DCAStereoPreferencePreset stereoPreference){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }
        // Builds the personalization JSON from four parts: a fresh random UUID, the raw test
        // results as an array in iteration order, the stereo preference's HPX mode, and today's
        // date as yyyy-MM-dd in the default time zone. For example, results 3, 5, 7 become
        // "enhance2RawHtest":[3,5,7].
        JSONObject j = new JSONObject();
        try {
            j.put("userPersonalizationUuid", UUID.randomUUID().toString());

            JSONArray hTest = new JSONArray();
            for (Integer i : listeningTestResult.getTestResults()){
                hTest.put(i);
            }
            j.put("enhance2RawHtest", hTest);
            j.put("eaglePostmixHpxStereoMode", stereoPreference.getHpxMode());
            j.put("dateOfListeningProfile", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        } catch (JSONException e) {
            // The exception is only printed. Keys added before the failure are still serialized
            // and sent.
            e.printStackTrace();
        }
        String jsonPersonalization = j.toString();

        // renderEntityUuid is passed through unchecked, together with the session handle.
        return DtsDccResult.toDtsDccResult(DccUpdatePersonalizationJni(coreInstanceId, getSessionId(), renderEntityUuid, jsonPersonalization));
    }

    /**
     * Public, so callers can overwrite the application handle directly; registerApplication() also
     * stores through here.
     */
    public void setAppInstanceId(long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    /**
     * Clears the core, application and user handles.
     */
    public void destroySession(){
        // Zeroes only the Java-side fields and makes no native call. destroy() calls this after
        // the native destroy.
        this.coreInstanceId = 0;
        this.appInstanceId = 0;
        this.usrInstanceId = 0;
    }

    public DtsDccResult resetGuestUser(){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // Uses the application handle, independent of any user session.
        return DtsDccResult.toDtsDccResult(DccResetGuestUser(coreInstanceId, appInstanceId));
    }

    public DtsDccResult getResource(String jsonReqData, boolean cacheOnly, DccHandlerCbData resourceDataCb){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }
        // Resource calls use the application handle, not getSessionId(), so a logged-in user does
        // not change which handle is sent. cacheOnly goes as the last native argument.
        return DtsDccResult.toDtsDccResult(DccGetResourceJni(coreInstanceId, appInstanceId, jsonReqData, resourceDataCb, cacheOnly));
    }

    public DtsDccResult queryResource(String jsonReqData, DccHandlerCbData resourceDataCb){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        return DtsDccResult.toDtsDccResult(DccQueryResourceJni(coreInstanceId, appInstanceId, jsonReqData, resourceDataCb));
    }

    public DtsDccResult SetSelectedAudioRoute(Audioroute.AudioRoute audioRoute){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // Converts the protobuf enum to its wire number for the private native method of the same
        // name.
        return DtsDccResult.toDtsDccResult(SetSelectedAudioRoute(audioRoute.getNumber()));
    }

    public double getMasterVolume(){
        // Has no handler-thread guard, unlike setMasterVolume().
        return GetMasterVolume();
    }

    public DtsDccResult setMasterVolume(double volumePercentage){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return (DtsDccResult.DTS_DCC_ERR_JNI_ERROR);
        }

        // The value is forwarded unchanged, with no range check on this side.
        return DtsDccResult.toDtsDccResult(SetMasterVolume(volumePercentage));
    }

    public String getDspVersionName(){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }
        return this.getDspVersionNameJni();
    }

    public String getDspVersionNumber(){
        if (checkIsNotHandlerThread()) {
            DCALogger.e(TAG, "you must post to the core jni handler!");
            return null;
        }
        return this.getDspVersionNumJni();
    }

    public void setInputChannelMask(int channelMask){
        // This method and the ones below call straight into native code without the handler-thread
        // guard.
        this.SetInputChannelMask(channelMask);
    }

    public boolean validateStereoPreference(int hpxmode, int ssmode, int bpconv, int bpreverb){
        return this.ValidateStereoPreference(hpxmode, ssmode, bpconv, bpreverb);
    }

    public boolean validateAeqAndHpeq(boolean aeq, boolean hpeq){
        return this.ValidateAeqAndHpeq(aeq, hpeq);
    }

    public int setSampleRates(int inrate, int outrate){
        // Returns the raw native int rather than a DtsDccResult.
        return this.SetSampleRatesJni(inrate, outrate);
    }

    public int reInit(){
        return this.ReInit();
    }

    public boolean isCoreUserSessionActive() {
        // True from a successful registerUser() or loginUser() until logoutUser(), accountDelete()
        // or destroySession() clears the user handle.
        return (((this.usrInstanceId != 0) ));
    }
}
