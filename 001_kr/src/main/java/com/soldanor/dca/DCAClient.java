/*
 * Holds the process-wide client that starts the native core, builds the controllers once the core
 * reports success, and delivers results to the caller on the main thread. initializeClient keeps
 * overlapping runs apart with a static latch and retries after 100 ms while the latch is set. Core
 * setup is posted to the core's queue, and its callback picks a path from the configuration: local
 * guest data without web services, token login, or a guest reset followed by token login. Results
 * reach the caller directly or through attemptTokenLogin, onClientInitialized and
 * setupForGuestProfile, which may first load the selected accessory. A network receiver resyncs
 * the profile on reconnect.
 */
package com.soldanor.dca;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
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
 * <p>
 * Common event sequences
 * </p>
 * <b>Initialize DCAClient</b><br/>
 * <code>
 * DCAClient.initializeClient(key, secret, context, new IDCAClientInitializer {...});
 * </code><br/><br/>
 *
 * <b>Enable the audio processing</b><br/>
 * <code>
 * client.getAudioProcessingController().setEnabled( true, new IDCAAudioProcessingCallback(){...}});<br/>
 * </code><br/><br/>
 */
public class DCAClient implements IDCAClient {
  private static final String TAG = "DCAClient";

  // Singleton instance
  private static DCAClient client = new DCAClient();

  /**
   * This controller and the fields below stay null until core setup succeeds, so their getters
   * return null before then.
   */
  private DCAUserController dcaUserController = null;
  private DCAAudioProcessingController dcaAudioProcessingController = null;
  protected DCAAudioAccessoryCatalog dcaAudioAccessoryCatalog = null;
  protected AudioRouteManager mAudioRouteManager;
  // Set while an initialization is in progress
  private static boolean initializerLatch = false;

  /**
   * Static and shared by every instance; the setup callback builds its own separate instance for
   * its configuration checks.
   */
  private static DCASDKConfigurationSource dcaSdkConfigurationSource = new DCASDKConfigurationSource();

  /* While this flag is set, HTTP caching is disabled during initialization. */
  public static boolean PRINT_MESSAGE_ENABLED = true;

  //Fields used for Connection receiver
  protected Boolean mIsNetworkConnected;
  /**
   * Created and registered in the setup callback; destroyForTesting unregisters it.
   */
  private NetworkConnectionMonitor mConnectionReceiver;
  /**
   * The first non-null context passed to initializeClient; later calls do not replace it.
   */
  private Context mContext;

  /**
   * Core bound to this client instance; posted work for the client runs through its queue.
   */
  private final DtsDccCoreJni coreJni = new DtsDccCoreJni();
  private DCAVersionInfo dcaVersionInfo = null;

  /**
   * On disconnect only the flag changes; on connect the profile is also resynced when the core has
   * an active session.
   */
  private NetworkConnectionMonitor.INetworkConnectionChange callbacks = new NetworkConnectionMonitor.INetworkConnectionChange() {
    @Override
    public void NetworkDisconnected() {
      DCALogger.i(TAG, "Received Network Disconnect");
      mIsNetworkConnected = false;
    }

    @Override
    public void NetworkConnected() {
      DCALogger.i(TAG, "Received Network Connect");
      mIsNetworkConnected = true;
      if(coreJni.isCoreApplicationRegistered() && coreJni.isCoreUserSessionActive()) {
        coreJni.post(new Runnable() {
          @Override
          public void run() {
            // The sync runs on the core queue; on success the user is refreshed in memory, its
            // workspace is applied again and its selected accessory updated, in that order. The
            // user reference is taken before the in-memory sync.
            DCAResult result = DCAResult.toDCAResult(coreJni.syncProfile());
            if (!DCAResult.isSuccessResult(result)) {
              DCALogger.e(TAG,
                  String.format("Failed to sync profile, received error code: %s", result.name()));
            } else {
              DCAUser user = (DCAUser) client.dcaUserController.getUserSession().getUser();
              client.dcaUserController.syncInMemoryUserWithCoreInternal();
              coreJni.applyPbWorkspace(user.getWorkspace(),true);
              client.dcaUserController.updateSelectedUserAccessory(user);
            }
          }
        });
      }
    }
  };

  /**
   * Call this API to get the SDK configuration source.
   *
   * @return the SDK configuration source
   */
  public DCASDKConfigurationSource getSDKConfigurationSource() {
    return dcaSdkConfigurationSource;
  }

  private DCAClient() {
  }

  /**
   * Get dtsClient instance
   *
   * @return the client instance
   */
  protected static DCAClient getInstance() {
    return client;
  }

  // ThreadPool
  private final ExecutorService pool = Executors.newFixedThreadPool(1);

  /**
   * Initialize DCA SDK client
   *
   * @param dtsAPIKey
   * @param dtsAPISecret
   * @param context
   * @param callback
   */
  public static void initializeClient(final String dtsAPIKey, final byte[] dtsAPISecret, final Context context,
      final IDCAClientInitializer callback) {
    DCALogger.i(TAG, "-----------------------initializeClient() version : 1.0.2.20");
    dcaSdkConfigurationSource.printConfigurationInfo();

    final IDCAClientInitializer _callback = callback;

    //Setting the context on the core
    client.coreJni.setContext(context);

    DCALogger.i(TAG, "This DCA-SDK is a release build");

    // Handler to deliver callbacks on the main thread
    final Handler handler = new Handler(Looper.getMainLooper());

    // A context is required for initialization.
    if ( context == null ) {
      // A missing context is reported asynchronously on the main thread with a null client, and
      // the latch is left untouched.
      handler.post(new Runnable() {
        @Override
        public void run() {
          _callback.onResult(null, DCAResult.DCA_INVALID_ARGS);
        }
      });
      return;
    }

    // Take up the context as the client's context if none is set yet.
    if(client.mContext == null) {
      client.mContext = context;
    }

    // Each retry re-runs the whole method with the same arguments, every 100 ms, until the setup
    // callback clears the latch.
    if(initializerLatch){
      // Another initialization is in progress, try again shortly.
      DCALogger.d(TAG, "initializer latched, delaying and trying again");

      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          initializeClient(dtsAPIKey,dtsAPISecret,context,_callback);
        }
      },100);
      return;
    }

    // Do nothing unless this is uninitialized.
    if (!client.coreJni.isCoreApplicationRegistered()) {
      if ( PRINT_MESSAGE_ENABLED ) {
        DtsDccHttpClientWorker.enableCaching(context, false);
      }
      else {
        DtsDccHttpClientWorker.enableCaching(context, true);
      }

      // Runs when the core setup chain finishes; it builds every controller and also clears the
      // latch on both success and failure.
      IDtsDccCallback dccCallback = new IDtsDccCallback() {
        @Override
        public void onResult(final DtsDccResult result, final dtscs.Dtscs profile) {
          if( result == DtsDccResult.DTS_DCC_OK ) {
            // Each controller gets the application context instead of the caller's context.
            client.dcaUserController = new DCAUserController(context.getApplicationContext() );
            client.dcaAudioProcessingController = new DCAAudioProcessingController(context.getApplicationContext() );
            client.dcaAudioAccessoryCatalog = new DCAAudioAccessoryCatalog();
            client.mAudioRouteManager = new AudioRouteManager(context.getApplicationContext());
            client.dcaVersionInfo = new DCAVersionInfo();
            client.dcaVersionInfo.fetchDcaDspVersionName();
            client.dcaVersionInfo.fetchDcaDspVersionNumber();
            DCALogger.d(TAG, "HPX is supported" + client.dcaAudioProcessingController.isHPXOnDevice());
            DCASDKConfigurationSource dcaSdkConfigurationSource = new DCASDKConfigurationSource();
            DCALogger.i(TAG, "guestUserPersistsLocally = " + dcaSdkConfigurationSource.guestUserPersistsLocally());
            // Local guest data with web services off restores the profile and accessory here; with
            // web services on, token login takes over; otherwise the guest is reset first.
            if ( dcaSdkConfigurationSource.guestUserPersistsLocally() ) {
              if ( !dcaSdkConfigurationSource.isWebServicesEnabled() ) {
                DCAUser user = (DCAUser) client.dcaUserController.getUserSession().getUser();
                // The profile returned by core setup replaces the user's Dtscs only when it is
                // non-null.
                if ( profile != null )
                  user.setDtscs( profile );
                // The accessory is looked up synchronously here, while loadUsersSelectedAccessory
                // does the same lookup on the core queue.
                if ( user.getSelectedDCAAudioAccessory() == null && user.getProfile().getSelectedDeviceUuid() != null && !user.getProfile().getSelectedDeviceUuid().isEmpty() ) {
                  final DCAAudioAccessoryCatalog.DtsDccResourceResult<IDCAAudioAccessory> selectedAccessoryResult = client.dcaAudioAccessoryCatalog.getSelectedAudioAccessory( user.getProfile().getSelectedDeviceUuid() );
                  if ( DCAResult.isSuccessResult( selectedAccessoryResult.getDcaResult() ) )
                    user.setSelectedAudioAccessoryInternal( (DCAAudioAccessory) selectedAccessoryResult.getResults() );
                }
              } else
                client.attemptTokenLogin(callback, handler, DCAResult.toDCAResult(result), profile);
            if ( !dcaSdkConfigurationSource.isWebServicesEnabled() ) // This is the case in which client is initialized with Tuning Tool.
              client.mAudioRouteManager.onInit(true);
            else
              client.mAudioRouteManager.onInit(false);
              // Runs after onInit whichever web-service branch was taken within the local-guest
              // path.
              client.checkEnableWorkspaceDebugging();
              client.mConnectionReceiver = new NetworkConnectionMonitor();
              client.mConnectionReceiver.setCallbacks(client.callbacks);
              IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
              context.getApplicationContext().registerReceiver(client.mConnectionReceiver, networkFilter);
              // The callback is posted here only without web services; with them,
              // attemptTokenLogin has already taken charge of it.
              if ( !dcaSdkConfigurationSource.isWebServicesEnabled() ) {
                handler.post(new Runnable() {
                  @Override
                  public void run() {
                    callback.onResult(client, DCAResult.toDCAResult(result));
                  }
                });
              }
            } else {
              // The remaining setup runs inside the reset callback, whatever resetResult reports.
              client.dcaUserController.resetGuestUserDefault(new IDCAGuestUserCallback() {
                @Override
                public void onReset(DCAResult resetResult) {
                  client.attemptTokenLogin(callback, handler, DCAResult.toDCAResult(result), profile);
                  client.mAudioRouteManager.onInit(false);
                  client.checkEnableWorkspaceDebugging();
                  client.mConnectionReceiver = new NetworkConnectionMonitor();
                  client.mConnectionReceiver.setCallbacks(client.callbacks);
                  IntentFilter networkFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                  context.getApplicationContext().registerReceiver(client.mConnectionReceiver, networkFilter);
                }
              });
            }
          } else {
            handler.post(new Runnable() {
              @Override
              public void run() {
                // Every core failure is reported as DCA_ERR_UNAUTHORIZED, carrying the core's own
                // code as the internal code, and the client is passed as null.
                final DCAResult errorResult = DCAResult.DCA_ERR_UNAUTHORIZED;
                errorResult.setInternalCode(result.getValue());
                callback.onResult(null, errorResult);
              }
            });
          }
          DCALogger.d(TAG, "unlatching initializer");
          // unleash the initializer latch
          initializerLatch = false;
        }

      };

      DCALogger.d(TAG, "latching initializer");
      // engage the initializer latch
      initializerLatch=true;

      // The setup chain runs on the core queue; the latch was set just before, so calls made
      // meanwhile wait and retry.
      client.coreJni.post(new Runnable() {
        @Override
        public void run() {
          DtsDccInitChain.initializeCoreChain( client.coreJni, dtsAPIKey, dtsAPISecret, context, dccCallback );
        }
      });
    } else {
      DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
      // The user's stored Dtscs is passed so setupForGuestProfile can still resolve the selected
      // accessory.
      client.onClientInitialized(callback, handler, DCAResult.DCA_OK, user.getDtscs());
    }
  }

  private void attemptTokenLogin(final IDCAClientInitializer callback, final Handler handler, final DCAResult result, final dtscs.Dtscs profile) {
    DCAUser user = (DCAUser) client.dcaUserController.getUserSession().getUser();
    // A login is tried only when the core has no active session and a stored token exists;
    // otherwise setup goes straight to onClientInitialized.
    if (!client.getCoreJni().isCoreUserSessionActive() && !user.getUserToken().isEmpty()) {
      final DCAUser _user = user;
      // Only onLogin does anything here; the other callbacks are empty.
      client.dcaUserController.loginDtsUser(new IDCARegisteredUserCallback() {
        @Override
        public void onRegistered(DCAResult result) {
        }

        @Override
        public void onChanged(DCAResult result) {
        }

        @Override
        public void onDeleted(DCAResult result) {
        }

        @Override
        public void onLogout(DCAResult result) {
        }

        @Override
        public void onLogin(final DCAResult loginResult) {
          if (DCAResult.isSuccessResult(loginResult)) {
            handler.post(new Runnable() {
              @Override
              public void run() {
                // A successful login reports the setup result, not loginResult.
                callback.onResult(client, result);
              }
            });
          } else {
            DCALogger.d(TAG, "Failed to login with persisted token, rolling back to guest profile.");
            if ( !loginResult.equals( DCAResult.DCA_ERR_NET_OFFLINE ) ) // If DCA is offline, then the user should be less aggressive in logging out.
            _user.resetPersitedData();
            // A failed login falls back to guest setup with the same setup result and profile.
            client.onClientInitialized(callback, handler, result, profile);
          }
        }
      });
    } else {
      // Clears leftover data only when guest data is not kept locally.
      if ( !getSDKConfigurationSource().guestUserPersistsLocally() )
        user.resetPersitedData(); // Guest data is not kept locally, so clear the previous data first.
      onClientInitialized(callback, handler, result, profile);
    }
  }

  private void onClientInitialized( final IDCAClientInitializer initializer, final Handler handler, final DCAResult result, final dtscs.Dtscs profile ) {
    DCAUser user = (DCAUser) client.dcaUserController.getUserSession().getUser();
    setupForGuestProfile(initializer, handler, result, profile, user);
  }

  private void setupForGuestProfile(final IDCAClientInitializer callback, final Handler handler, final DCAResult result, final dtscs.Dtscs profile, final DCAUser user)
  {
    if ( profile != null )
      user.setDtscs( profile );
    // For example, a profile uuid "abc" with no accessory loaded triggers the catalog lookup; a
    // null or empty uuid, or an accessory already set, posts the result at once.
    if ( user.getSelectedDCAAudioAccessory() == null && user.getProfile().getSelectedDeviceUuid() != null && !user.getProfile().getSelectedDeviceUuid().isEmpty() )
    { // The selected accessory is only known by its uuid in the Dtscs, so load it from the catalog.
      loadUsersSelectedAccessory( callback, handler );
    }
    else // If the user doesn't have a selectedDeviceUuid present in the Dtscs or already has the accessory, then nothing to be done here.
      handler.post(new Runnable() {
        @Override
        public void run() {
          callback.onResult(client, result);
        }
      });
  }

  // Enables workspace debugging if dts/config.txt on external storage has a line containing debug=1.
  private void checkEnableWorkspaceDebugging() {
    String state = Environment.getExternalStorageState();

    if( Environment.MEDIA_MOUNTED.equals(state)
        || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state))
    {
      // Get External storage state and try to open DTS config.text file
      File externalStorage = Environment.getExternalStorageDirectory();
      String SdCardPath = externalStorage.getAbsolutePath();
      // The config file is looked for under the external storage root and is read only if it
      // exists.
      File dtsConfigFile = new File(SdCardPath + "/dts/config.txt");

      RandomAccessFile raf;
      try {
        if (dtsConfigFile.exists()) {
          raf = new RandomAccessFile(dtsConfigFile, "r");
          String line;
          line = raf.readLine();
          while (line != null) {
            // The first matching line decides, and the test is a substring match, so "xdebug=10"
            // also counts.
            if (line.contains("debug=1")) {
              // Use the existing debug folder on sdcard if debug flag is set
              File directory = new File(externalStorage, "dts/dca_debug");
              // The debug folder is never created here; only an existing directory is used,
              // otherwise the error is just logged.
              boolean directoryError = true;
              if (directory.exists()) {
                if (directory.isDirectory()) {
                  directoryError = false;
                }
              }

              if(!directoryError)
              {
                // Set directory for dca_debug
                String dtsDebugFolder = directory.getAbsolutePath();
                client.coreJni.EnableWorkspaceDebugging(dtsDebugFolder);
                DCALogger.d(TAG, String.format("Debug dump directory is: %s", dtsDebugFolder));
              }
              else
              {
                DCALogger.d(TAG, "Error creating dca_debug directory");
              }
              break;
            }
            line = raf.readLine();
          }
          raf.close();
        }
      } catch (IOException e) {
        // I/O errors are only logged, and setup carries on without debugging.
        DCALogger.d(TAG, "Error occurred while accessing config.txt file");
      }
    }
  }

  private void loadUsersSelectedAccessory( final IDCAClientInitializer callback, final Handler handler ) {
    // The lookup runs on the core queue, and the callback always reports DCA_OK, even when the
    // accessory is not found.
    client.coreJni.post(new Runnable() {
      @Override
      public void run() {
        DCAUser user = (DCAUser) client.getUserController().getUserSession().getUser();
        DCAAudioAccessoryCatalog.DtsDccResourceResult<IDCAAudioAccessory> result = client.dcaAudioAccessoryCatalog.getSelectedAudioAccessory(user.getProfile().getSelectedDeviceUuid());
        if ( DCAResult.isSuccessResult( result.getDcaResult() ) )
          user.setSelectedAudioAccessoryInternal( (DCAAudioAccessory) result.getResults() );

        final DCAResult _result = DCAResult.DCA_OK;
        handler.post(new Runnable() {
          @Override
          public void run() {
            callback.onResult(client, _result);
          }
        });
      }
    });
  }


  public interface IDCAClientDestroyCallback {
    void onDestroy();
  }

  protected void destroyForTesting(final IDCAClientDestroyCallback cb) {
    // Teardown order: route manager, then network receiver, then the core on its own queue before
    // the singleton is replaced.
    if(client.mAudioRouteManager!=null)
      client.mAudioRouteManager.destroy();
    if (client.mConnectionReceiver != null && client.mContext != null)
      client.mContext.getApplicationContext().unregisterReceiver(client.mConnectionReceiver);
    if (client.coreJni.isCoreApplicationRegistered()) {
      client.coreJni.post(new Runnable() {
        @Override
        public void run() {
          client.coreJni.destroy();
          // Replacement happens on the core thread, after destroy, and before the caller is
          // notified.
          client = new DCAClient();
          cb.onDestroy();
        }
      });
    } else {
      client = new DCAClient();
      cb.onDestroy();
    }
  }

  @Override
  public IDCASDKConfiguration getSDKConfiguration() {
    return dcaSdkConfigurationSource;
  }

  @Override
  public IDCAAudioProcessingController getAudioProcessingController() {
    return dcaAudioProcessingController;
  }

  @Override
  public IDCAUserController getUserController() {
    return dcaUserController;
  }

  @Override
  public IDCAAudioDeviceInfo getCurrentRouteInfo(Context context)
  {
    return AudioRouteManager.getSelectedAudioDeviceInfo(context);
  }

  @Override
  public IDCAVersionInfo getDCAVersionInfo() {
    return dcaVersionInfo;
  }

  /**
   * Uses the stored context, which is null until initializeClient has received one.
   */
  protected IDCAAudioDeviceInfo getCurrentRouteInfo() {return getCurrentRouteInfo(mContext); }

  @Override
  public IDCAAudioAccessoryCatalog getAudioAccessoryCatalog() {
    return dcaAudioAccessoryCatalog;
  }

  protected Context getContext() {
    return mContext;
  }

  protected DtsDccCoreJni getCoreJni() { return coreJni; }

  public <T> Future<T> submitTask( Callable<T> task  )
  {
    // The pool has one thread, so submitted tasks run one at a time in submission order.
    return pool.submit(task);
  }
}
