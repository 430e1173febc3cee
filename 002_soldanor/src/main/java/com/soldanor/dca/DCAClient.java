/*
 * Holds the SDK's singleton client and drives its start-up. initializeClient rejects a null
 * context, queues repeat calls behind a static latch, and posts the core chain setup onto the core
 * JNI thread. When the chain succeeds, the callback builds the controllers and catalog. It then
 * restores the guest or token-login state, depending on the SDK configuration, and registers a
 * connectivity receiver. Each result reaches the app through a main-looper Handler. On reconnect,
 * the receiver callback re-syncs the profile on the core thread, and destroyForTesting tears the
 * pieces down and swaps in a fresh singleton.
 */
package com.soldanor.dca;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.soldanor.dca.broadcasts.NetworkConnectionMonitor;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCAAudioAccessoryCatalog;
import com.soldanor.dca.interfaces.IDCAAudioDeviceInfo;
import com.soldanor.dca.interfaces.IDCAAudioProcessingController;
import com.soldanor.dca.interfaces.IDCAClient;
import com.soldanor.dca.interfaces.IDCAClientInitializer;
import com.soldanor.dca.interfaces.IDCAGuestUserCallback;
import com.soldanor.dca.interfaces.IDCARegisteredUserCallback;
import com.soldanor.dca.interfaces.IDCASDKConfiguration;
import com.soldanor.dca.interfaces.IDCAUserController;
import com.soldanor.dca.interfaces.IDCAUserSession;
import com.soldanor.dca.interfaces.IDCAVersionInfo;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.dcc.dispatcher.DtsDccHttpClientWorker;
import com.soldanor.dcc.dispatcher.DtsDccInitChain;
import com.soldanor.dcc.dispatcher.DtsDccResult;
import com.soldanor.dcc.dispatcher.IDtsDccCallback;
import com.soldanor.pb.dcc.dtscs;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Internal representation of the DCA Client.
 */
@SuppressWarnings("squid:S1444")
public class DCAClient implements IDCAClient {

    private static final String TAG = "DCAClient";

    /**
     * Created and registered in the init callback and unregistered in destroyForTesting; it stays
     * null when the chain fails.
     */
    private NetworkConnectionMonitor mConnectionReceiver;
    /**
     * Eagerly built, but destroyForTesting reassigns it, so callers holding an old instance keep a
     * stale client.
     */
    private static DCAClient client = new DCAClient();

    /**
     * Stays null until the core chain reports success; initializeClient checks it together with
     * core registration to decide whether the chain can be skipped.
     */
    private DCAUserController dcaUserController = null;
    private DCAAudioProcessingController dcaAudioProcessingController = null;
    protected DCAAudioAccessoryCatalog dcaAudioAccessoryCatalog;
    private DCAVersionInfo dcaVersionInfo = null;

    /**
     * Returns the same static object as getSDKConfiguration, shared across every client instance.
     */
    public DCASDKConfigurationSource getSDKConfigurationSource() {
        return dcaSdkConfigurationSource;
    }

    /**
     * Static, so it survives destroyForTesting replacing the client; the init callback builds its
     * own separate DCASDKConfigurationSource instead of reading this one.
     */
    private static DCASDKConfigurationSource dcaSdkConfigurationSource = new DCASDKConfigurationSource();

    protected AudioRouteManager mAudioRouteManager;

    /**
     * Set just before the chain is posted and cleared when the chain callback returns; while it is
     * true, new initializeClient calls are re-posted instead of starting a second chain.
     */
    private static boolean initializerLatch = false;
    /**
     * Final per instance, so a client created by destroyForTesting gets a new core object whose
     * application is not yet registered.
     */
    private final DtsDccCoreJni coreJni = new DtsDccCoreJni();
    private Context mContext;

    /**
     * Public static switch read only by initializeClient; when true, HTTP caching is turned off
     * for the core worker.
     */
    public static boolean PRINT_MESSAGE_ENABLED = true;

    @SuppressWarnings("squid:S1144")
    private DCAClient() {
    }

    /**
     * Returns whatever instance the static field holds at the moment of the call.
     */
    protected static DCAClient getInstance() {
        return client;
    }

    /**
     * Invoked by destroyForTesting once the replacement client has been assigned.
     */
    @SuppressWarnings("unused")
    public interface IDCAClientDestroyCallback {
        void onDestroy();
    }

    /**
     * Initialize the DCA SDK.  This function initializes singletons, fetches the dcs profile and per-user proto from
     * the server if the user is registered, ands authenticates with DWS.  App developers should be sure to check the
     * result passed to the DCAClientInitialized callback before attempting to use the SDK.
     * @param apiKey API key passed from DWS.
     * @param dSec DSEC passed from DWS.
     * @param context Application context info, for functionality needing Android Context.
     * @param callback Callback passed to receive DCAClient initialized event.
     */
    public static void initializeClient(final String apiKey, final byte[] dSec, final Context context, final IDCAClientInitializer callback) {
        DCALogger.i(TAG, "-----------------------initializeClient() version : " + DCAConstants.SDK_VERSION + "." + DCAConstants.SDK_VERSION_BUILD_NUMBER);
        dcaSdkConfigurationSource.printConfigurationInfo();
        // The context is handed to the current instance's core before the null check below runs.
        getInstance().coreJni.setContext(context);

        DCALogger.i(TAG, "This DCA-SDK is a release build");

        // Every result for the app is posted through this main-looper handler, so callbacks arrive
        // on the main thread even when produced on the core thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        // A null context is reported asynchronously as DCA_INVALID_ARGS with a null client, and
        // nothing else is set up.
        if (context == null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(null, DCAResult.DCA_INVALID_ARGS);
                }});
            return;
        }
        // Only the first non-null context is kept; later calls with a different context do not
        // replace it.
        if (client.mContext == null) {
            client.mContext = context;
        }

        // The whole method is re-run after 100 ms, including logging and setContext, and this
        // repeats until the latch is cleared.
        if (initializerLatch) {
            DCALogger.d(TAG, "initializer latched, delaying and trying again");
            // Another initialization is in progress; retry shortly.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initializeClient(apiKey, dSec, context, callback);
                }
            }, 100);
            return;
        }
        // The core is already registered and set up, so the chain is skipped and DCA_OK is reported with the
        // user's current dtscs.
        if(client.coreJni.isCoreApplicationRegistered() && client.dcaUserController != null) {
            // The cast relies on the session's user being a DCAUser, as it is everywhere else in
            // this class.
            DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
            client.onClientInitialized(callback, handler, DCAResult.DCA_OK, user.getDtscs());
        } else {
            // Caching is disabled while PRINT_MESSAGE_ENABLED is set
            if (PRINT_MESSAGE_ENABLED){
                DtsDccHttpClientWorker.enableCaching(context, false);
            }else{
                DtsDccHttpClientWorker.enableCaching(context, true);
            }
            // Called by the init chain on its own thread; all app-facing results are re-posted to
            // the main handler.
            IDtsDccCallback dccCallback = new IDtsDccCallback() {
                @Override
                public void onResult(DtsDccResult result, dtscs.Dtscs profile) {
                    if (result == DtsDccResult.DTS_DCC_OK) {
                        // Every component gets the application context, so the objects do not hold
                        // on to an Activity passed in by the caller.
                        client.dcaUserController = new DCAUserController(context.getApplicationContext());
                        client.dcaAudioProcessingController = new DCAAudioProcessingController(context.getApplicationContext());
                        client.dcaAudioAccessoryCatalog = new DCAAudioAccessoryCatalog();
                        client.mAudioRouteManager = new AudioRouteManager(context.getApplicationContext());
                        client.dcaVersionInfo = new DCAVersionInfo();
                        client.dcaVersionInfo.fetchDcaDspVersionName();
                        client.dcaVersionInfo.fetchDcaDspVersionNumber();
                        DCALogger.d(TAG, "HPX is supported" + client.dcaAudioProcessingController.isHPXOnDevice());
                        // A fresh configuration object is read here rather than the static
                        // dcaSdkConfigurationSource.
                        DCASDKConfigurationSource sdkConf = new DCASDKConfigurationSource();
                        DCALogger.i(TAG, "guestUserPersistsLocally = " + sdkConf.guestUserPersistsLocally());

                        // With local guest persistence, the result is posted at the end of this
                        // branch only when web services are off; with them on, attemptTokenLogin
                        // posts it. Without local persistence, the guest is reset first and token
                        // login runs in the reset callback.
                        if(sdkConf.guestUserPersistsLocally()) {
                            if(!sdkConf.isWebServicesEnabled()) {
                                IDCAUserSession userSession = client.dcaUserController.getUserSession();
                                DCAUser user = (DCAUser) userSession.getUser();
                                if (profile != null) {
                                    user.setDtscs(profile);
                                }
                                // if we're not registered but we have a selected accessory, sync it up to the new core.
                                if (user.getSelectedDCAAudioAccessory() == null && user.getProfile().getSelectedDeviceUuid() != null && !user.getProfile().getSelectedDeviceUuid().isEmpty()) {
                                    DCAAudioAccessoryCatalog.DtsDccResourceResult<IDCAAudioAccessory> queryForAccessory = client.dcaAudioAccessoryCatalog.getSelectedAudioAccessory(user.getProfile().getSelectedDeviceUuid());
                                    if (DCAResult.isSuccessResult(queryForAccessory.getDcaResult())) {
                                        DCAAudioAccessory accessory = (DCAAudioAccessory) queryForAccessory.getResults();
                                        user.setSelectedAudioAccessoryInternal(accessory);
                                    }
                                }
                            } else { //web services enabled
                                // attemptTokenLogin delivers the callback itself, which is why the
                                // later post is skipped when web services are enabled.
                                client.attemptTokenLogin(callback, handler, DCAResult.toDCAResult(result), profile);
                            }
                            // The route manager is told true only in the local-only case; every
                            // other path passes false.
                            if(!sdkConf.isWebServicesEnabled()) {
                                client.mAudioRouteManager.onInit(true);
                            } else {
                                client.mAudioRouteManager.onInit(false);
                            }

                            client.checkEnableWorkspaceDebugging();
                            client.mConnectionReceiver = new NetworkConnectionMonitor();
                            client.mConnectionReceiver.setCallbacks(client.callbacks);

                            // The broadcast is registered on the application context, matching the
                            // context used to unregister it in destroyForTesting.
                            IntentFilter aFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                            context.getApplicationContext().registerReceiver(client.mConnectionReceiver, aFilter);

                            if(!sdkConf.isWebServicesEnabled()) {
                                // Callback registered by user
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onResult(client, DCAResult.toDCAResult(result));
                                    }
                                });
                            }
                        } else {
                            // The reset's own resultCode is not examined; the core chain's result
                            // is what gets passed on to token login.
                            client.dcaUserController.resetGuestUserDefault(new IDCAGuestUserCallback() {
                                @Override
                                public void onReset(DCAResult resultCode) {
                                    client.attemptTokenLogin(callback, handler, DCAResult.toDCAResult(result), profile);
                                    client.mAudioRouteManager.onInit(false);

                                    client.checkEnableWorkspaceDebugging();
                                    client.mConnectionReceiver = new NetworkConnectionMonitor();
                                    client.mConnectionReceiver.setCallbacks(client.callbacks);

                                    IntentFilter aFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                                    context.getApplicationContext().registerReceiver(client.mConnectionReceiver, aFilter);
                                }
                            });
                        }
                    } else {
                        // Any non-OK chain result is surfaced as DCA_ERR_UNAUTHORIZED, with the
                        // core's numeric value attached as the internal code.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                DCAResult res = DCAResult.DCA_ERR_UNAUTHORIZED;
                                res.setInternalCode(result.getValue());
                                callback.onResult(null, res);
                            }
                        });
                    }
                    // This runs when onResult returns, which can be before asynchronous work such
                    // as the guest reset or token login has finished.
                    DCALogger.d(TAG, "unlatching initializer");
                    initializerLatch = false;
                }
            };
            DCALogger.d(TAG, "latching initializer");
            // The latch is set before posting, so a second call made while the chain is still
            // queued waits instead of posting another chain.
            initializerLatch = true;
            // Initialize the core chain on the CoreJNI thread.
            client.coreJni.post(new Runnable() {
                @Override
                public void run() {
                    DtsDccInitChain.initializeCoreChain(client.coreJni, apiKey, dSec, context, dccCallback);
                }
            });
        }
    }

    /** Destroys singletons and re-initializes static client instance.  For testing purposes only, no guarantee of
     * stability here.
     */
    protected void destroyForTesting(final IDCAClientDestroyCallback cb) {
        // Teardown happens in reverse of init: routes first, then the receiver, then the core.
        if (client.mAudioRouteManager != null) {
            client.mAudioRouteManager.destroy();
        }
        // Both fields must be set, since the receiver exists only after a successful chain and the
        // context only after a non-null initialize call.
        if (client.mConnectionReceiver != null && client.mContext != null) {
            client.mContext.getApplicationContext().unregisterReceiver(client.mConnectionReceiver);
        }

        // A registered core is destroyed on its own thread, and the replacement and callback also
        // happen there; otherwise both happen synchronously on the caller's thread.
        if(client.coreJni.isCoreApplicationRegistered()) {
            client.coreJni.post(new Runnable() {
                @Override
                public void run() {
                    client.coreJni.destroy();
                    client = new DCAClient();
                    cb.onDestroy();
                }
            });
        } else {
            client = new DCAClient();
            cb.onDestroy();
        }
    }

    /**
     * Returns SDK configuration information for the client.
     */
    @Override
    public IDCASDKConfiguration getSDKConfiguration() {
        return dcaSdkConfigurationSource;
    }

    /**
     * Returns the audio processing controller, which controls the clients audio preferences and
     * processing applied to the desired audio device.
     */
    @Override
    public IDCAAudioProcessingController getAudioProcessingController() {
        // Null until the core chain has succeeded.
        return dcaAudioProcessingController;
    }

    /**
     * Returns the user controller, which may be used to manage login, registration,
     * logout, and user settings synchronization.
     */
    @Override
    public IDCAUserController getUserController() {
        return dcaUserController;
    }

    @Override
    public IDCAAudioDeviceInfo getCurrentRouteInfo(Context context) {
        // A static lookup that uses the given context, so it does not depend on initialization.
        return AudioRouteManager.getSelectedAudioDeviceInfo(context);
    }

    @Override
    public IDCAVersionInfo getDCAVersionInfo() {
        return dcaVersionInfo;
    }

    /**
     * Returns the currently selected output audio device.
     * @return the currently selected output audio device.
     */
    protected IDCAAudioDeviceInfo getCurrentRouteInfo() {
        // Uses the stored context, which is null until initializeClient has been called with a
        // non-null one.
        return getCurrentRouteInfo(mContext);
    }

    /**
     * Returns the audio audio accessory catalog, which may be used to query which accessory profiles
     * are available.
     */
    @Override
    public IDCAAudioAccessoryCatalog getAudioAccessoryCatalog() {
        // Null until the core chain has succeeded.
        return dcaAudioAccessoryCatalog;
    }

    /**
     * Token login runs only when the core has no active user session and the user holds a
     * non-empty stored token. On success, the original init result is posted. On failure,
     * persisted data is dropped unless the error is DCA_ERR_NET_OFFLINE, and then the guest setup
     * path runs.
     */
    private void attemptTokenLogin(final IDCAClientInitializer callback, final Handler handler,
                                   final DCAResult result, final dtscs.Dtscs profile) {
        IDCAUserSession userSession = client.dcaUserController.getUserSession();
        final DCAUser user = (DCAUser) userSession.getUser();
        // getUserToken is assumed non-null here; an empty token skips straight to the else branch.
        if(!client.getCoreJni().isCoreUserSessionActive() && !user.getUserToken().isEmpty()) {
            IDCARegisteredUserCallback registeredUserCallback = new IDCARegisteredUserCallback() {
                @Override
                public void onRegistered(DCAResult resultCode) {

                }

                @Override
                public void onChanged(DCAResult resultCode) {

                }

                @Override
                public void onDeleted(DCAResult resultCode) {

                }

                @Override
                public void onLogin(DCAResult resultCode) {
                    if (DCAResult.isSuccessResult(resultCode)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResult(client, result);
                            }
                        });
                    } else {
                        DCALogger.d(TAG, "Failed to login with persisted token, rolling back to guest profile.");
                        // Keeping the persisted data when offline lets a later start try the same
                        // token again.
                        if (!resultCode.equals(DCAResult.DCA_ERR_NET_OFFLINE)) {
                            user.resetPersitedData();
                        }
                        onClientInitialized(callback, handler, result, profile);
                    }
                }

                @Override
                public void onLogout(DCAResult resultCode) {
                }
            };
            dcaUserController.loginDtsUser(registeredUserCallback);
        } else {
            // Only clear user info if guestUserPersistsLocally is false;
            if (!getSDKConfigurationSource().guestUserPersistsLocally()){
                // With no login attempted, stored user data survives only when the guest is
                // configured to persist locally.
                user.resetPersitedData();
            }
            onClientInitialized(callback, handler, result, profile);
        }
    }

    /**
     * Fetches the current user and hands off to the guest setup, which decides how and when the
     * callback fires.
     */
    private void onClientInitialized(final IDCAClientInitializer callback, final Handler handler,
                                       final DCAResult result, final dtscs.Dtscs profile){
        IDCAUserSession userSession = client.dcaUserController.getUserSession();
        DCAUser user = (DCAUser) userSession.getUser();
        setupForGuestProfile(callback, handler, result, profile, user);
    }

    /**
     * Applies the profile when one is given. If the profile names a device UUID but no accessory
     * is selected in memory, the accessory is loaded on the core thread and DCA_OK is reported.
     * Otherwise the given result is posted straight away.
     */
    private void setupForGuestProfile(final IDCAClientInitializer callback, final Handler handler,
                             final DCAResult result, final dtscs.Dtscs profile,
                             final DCAUser user) {
        if (profile != null) {
            user.setDtscs(profile);
        }
        // if we're not registered but we have a selected accessory, sync it up to the new core.
        if (user.getSelectedDCAAudioAccessory() == null && user.getProfile().getSelectedDeviceUuid() != null && !user.getProfile().getSelectedDeviceUuid().isEmpty()) {
            loadUsersSelectedAccessory(callback, handler);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(client, result);
                }
            });
        }
    }

    /**
     * Reads the debug config from external storage, mounted read-write or read-only. The first
     * line containing "debug=1" enables core workspace dumping into dts/dca_debug, if that
     * directory already exists. For example, lines "mode=a" and then "debug=1" trigger on the
     * second line, and reading stops there.
     */
    private void checkEnableWorkspaceDebugging() {
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state) && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            return;
        }

        final String DEBUG_DIR_PATH = DCAConstants.SDCARD_DEBUG_DTS_DIR + "/" + DCAConstants.SDCARD_DEBUG_CONFIG_FILE;
        File extStore = Environment.getExternalStorageDirectory();
        File configFile = new File(extStore.getAbsolutePath() + "/" + DEBUG_DIR_PATH);
        if(!configFile.exists()) {
            return;
        }

        try {
            RandomAccessFile reader = new RandomAccessFile(configFile, "r");

            String line = reader.readLine();

            while (line != null) {
                if (line.contains("debug=1")) {
                    // The directory is only checked, never created, so dumping needs it to be made
                    // beforehand.
                    File cfgDir = new File(extStore, "dts/dca_debug");
                    if (cfgDir.exists() && cfgDir.isDirectory()) {
                        String debugDumpDir = cfgDir.getAbsolutePath();
                        client.coreJni.EnableWorkspaceDebugging(debugDumpDir);
                        DCALogger.d(TAG, String.format("Debug dump directory is: %s", debugDumpDir));
                    } else {
                        DCALogger.d(TAG, "Error creating dca_debug directory");
                    }
                    break;
                }
                line = reader.readLine();
            }
            reader.close();

        } catch (IOException e ) {
            DCALogger.d(TAG, "Error occurred while accessing config.txt file");
        }
    }

    /**
     * Runs the catalog lookup on the core thread and then posts to the main handler, keeping core
     * access off the main thread.
     */
    private void loadUsersSelectedAccessory(final IDCAClientInitializer callback, final Handler handler){
        client.coreJni.post(new Runnable() {
            @Override
            public void run() {
                DCAUser dcaUser = (DCAUser) client.getUserController().getUserSession().getUser();
                DCAAudioAccessoryCatalog.DtsDccResourceResult<IDCAAudioAccessory> queryForAccessory = client.dcaAudioAccessoryCatalog.getSelectedAudioAccessory(dcaUser.getProfile().getSelectedDeviceUuid());
                if (DCAResult.isSuccessResult(queryForAccessory.getDcaResult())) {
                    DCAAudioAccessory accessory = (DCAAudioAccessory) queryForAccessory.getResults();
                    dcaUser.setSelectedAudioAccessoryInternal(accessory);
                }
                // DCA_OK is reported whether or not the lookup found the accessory; a failed
                // lookup just leaves the selection empty.
                final DCAResult result = DCAResult.DCA_OK;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(client, result);
                    }
                });
            }
        });
    }


    /**
     * Reference to Android context
     */
    protected Context getContext(){
        return mContext;
    }

    protected DtsDccCoreJni getCoreJni() {
        return coreJni;
    }

    /**
     * A single worker thread per client, so submitted tasks run one at a time in submission order.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(1);

    /**
     * The returned Future surfaces the task's result or its exception to the caller.
     */
    public <T> Future<T> submitTask(Callable<T> callableTask) {
        return pool.submit(callableTask);
    }

    /**
     * Handed to the connectivity receiver during init; it reads coreJni from the instance that
     * owns it.
     */
    private NetworkConnectionMonitor.INetworkConnectionChange callbacks =
            new NetworkConnectionMonitor.INetworkConnectionChange() {
                @Override
                public void NetworkDisconnected() {
                    DCALogger.i(TAG, "Received Network Disconnect");
                    // A disconnect only updates the flag; no core work is done.
                    mIsNetworkConnected = false;
                }

                @Override
                public void NetworkConnected() {
                    DCALogger.i(TAG, "Received Network Connect");
                    mIsNetworkConnected = true;
                    // A re-sync is attempted only when the core application is registered and a
                    // user session is active, so guests without a session never sync.
                    if(coreJni.isCoreApplicationRegistered()
                            && coreJni.isCoreUserSessionActive()){
                        coreJni.post(new Runnable() {
                            @Override
                            public void run() {
                                // The sync runs on the core thread, like every other core call in
                                // this class.
                                DtsDccResult syncProfile = coreJni.syncProfile();
                                DCAResult res = DCAResult.toDCAResult(syncProfile);
                                if (!DCAResult.isSuccessResult(res)) {

                                    DCALogger.e(TAG, String.format("Failed to sync profile, received error code: %s",
                                            res.name()));
                                } else {
                                    DCAUser user = (DCAUser) client.dcaUserController.getUserSession().getUser();
                                    // The in-memory user is refreshed from the core before its
                                    // workspace is read and reapplied, so the core gets the synced
                                    // workspace and not the stale one.
                                    client.dcaUserController.syncInMemoryUserWithCoreInternal();
                                    coreJni.applyPbWorkspace(user.getWorkspace(), true);
                                    // Runs last so the selected accessory is matched against the
                                    // freshly synced profile.
                                    client.dcaUserController.updateSelectedUserAccessory(user);
                                }
                            }
                        });
                    }
                }
            };
    /**
     * Last known network connection state
     */
    protected Boolean mIsNetworkConnected;
}
