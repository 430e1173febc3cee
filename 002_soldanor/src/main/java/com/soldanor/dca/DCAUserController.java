/*
 * Manages the user account lifecycle against the native core: login, logout, guest reset, guest
 * registration, account deletion, password and email changes, and choosing the active audio
 * accessory. Public methods check session state on the calling thread, then queue the real work
 * through the core's post method. Results reach callers on the main looper through handler, and
 * some changes are also announced as in-process local broadcasts. The DCAUser held by mUserSession
 * mirrors the core's profile and workspace, and syncInMemoryUserWithCoreInternal refreshes that
 * copy after state-changing calls. Selecting an accessory rewrites the profile's accessory
 * collection, pushes the profile to the core, and then applies a workspace built from the
 * accessory, restoring the profile if the core rejects the workspace.
 */
package com.soldanor.dca;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.soldanor.dca.broadcasts.DCABroadcasts;
import com.soldanor.dca.enums.DCAAudioAccessoryCategory;
import com.soldanor.dca.enums.DCALoginType;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCAGuestUserCallback;
import com.soldanor.dca.interfaces.IDCAListeningTest;
import com.soldanor.dca.interfaces.IDCAPresetGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCARegisteredUserCallback;
import com.soldanor.dca.interfaces.IDCAUserController;
import com.soldanor.dca.interfaces.IDCAUserPreferenceCallback;
import com.soldanor.dca.interfaces.IDCAUserSession;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.dcc.dispatcher.DtsDccResult;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Cert;
import com.soldanor.pb.dcc.Personalization;
import com.soldanor.pb.dcc.profile;
import com.soldanor.pb.dcc.workspace;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IDCAUserController on top of the DCAClient singleton's core bridge. Every native call
 * is made from inside a Runnable given to the core's post method, and never from the caller's
 * thread.
 */
public class DCAUserController implements IDCAUserController {

    private final String TAG = "DCAUserController";
    /**
     * Taken from the singleton once in the constructor. Some methods below still reach the session
     * through DCAClient.getInstance().getUserController() rather than through this controller's
     * own mUserSession.
     */
    private final DCAClient mClient;
    private Context mContext;
    private final DCAUserSession mUserSession;
    /**
     * Bound to the main looper, so every Runnable posted here runs on the Android UI thread,
     * whichever thread produced the result.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * LocalBroadcastManager delivers intents only inside this process. The USER_UPDATED_EVENT and
     * AUDIO_ACCESSORY_EVENT results are sent here.
     */
    private final LocalBroadcastManager localBroadcastManager;

    public DCAUserController(Context context) {
        mClient = DCAClient.getInstance();
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // The session is created per controller and owns the DCAUser that the methods below cast
        // to DCAUser and change in place.
        mUserSession = new DCAUserSession(context);
        mContext = context;
    }

    @Override
    public IDCAUserSession getUserSession() {
        return mUserSession;
    }

    /**
     * When the core already reports an active session, onLogin(DCA_NO_OPP) fires at once on the
     * calling thread and nothing is posted. Otherwise the user is read inside the posted task, so
     * it reflects the session at the moment the task runs, and login proceeds with email and
     * password but no stored token.
     */
    @Override
    public void loginDtsUser(IDCARegisteredUserCallback registeredUserCallback,
                             String email,
                             String password) {
        if(isLoggedIn())
        {
            registeredUserCallback.onLogin(DCAResult.DCA_NO_OPP);
        }
        else {
            DtsDccCoreJni coreJni = mClient.getCoreJni();
            coreJni.post(new Runnable() {
                public void run() {
                    DCAUser user = (DCAUser) mUserSession.getUser();
                    loginDtsUserInternal(DCALoginType.LOGIN_TYPE_DTS, registeredUserCallback, coreJni, user, null, email, password, null);
                }
            });
        }
    }

    /**
     * Decided only by the native session flag. logoutUser and registerGuestUserInternal instead
     * test the DCAUserState reported by the session object.
     */
    private boolean isLoggedIn() {
        boolean loggedIn = false;
        if(mClient.getCoreJni().isCoreUserSessionActive())
        {
            //user is already registered, no registration required
            DCALogger.d(TAG,"user is already registered, no-opp");
            loggedIn = true;
        }
        return loggedIn;
    }

    /**
     * Same flow as the email login. Only providerId is passed to loginDtsUserInternal, and the
     * token, email and password arguments are null.
     */
    @Override
    public void loginThirdPartyUser(IDCARegisteredUserCallback registeredUserCallback,
                                    String providerId) {
        if(isLoggedIn())
        {
            registeredUserCallback.onLogin(DCAResult.DCA_NO_OPP);
        }
        else {
            DtsDccCoreJni coreJni = mClient.getCoreJni();
            coreJni.post(new Runnable() {
                public void run() {
                    DCAUser user = (DCAUser) mUserSession.getUser();
                    loginDtsUserInternal(DCALoginType.LOGIN_TYPE_THRIRD_PARTY, registeredUserCallback, coreJni, user, null, null, null, providerId);
                }
            });
        }
    }

    /**
     * A guest session is answered with DCA_NO_OPP, posted to the main thread. On a successful core
     * logout, the persisted user data is cleared, the core returns to a guest user with processing
     * disabled, and only then is the in-memory copy re-read. The re-read must come first so that
     * updateSelectedUserAccessory sees the guest profile's selected device UUID.
     */
    @Override
    public void logoutUser(IDCARegisteredUserCallback  registeredUserCallback) {
        IDCAUserSession session = DCAClient.getInstance().getUserController().getUserSession();
        if(session.getUserState() == DCAUserState.STATE_USER_GUEST) {
            DCALogger.d(TAG,"No user session, no-op, you should login first");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    registeredUserCallback.onLogout(DCAResult.DCA_NO_OPP);
            }});
            return;
        }
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {

                DtsDccResult logoutUser = coreJni.logoutUser();
                final DCAResult dcaResult = DCAResult.toDCAResult(logoutUser);

                if (DCAResult.isSuccessResult(dcaResult)) {
                    DCAUser user = (DCAUser) mUserSession.getUser();
                    user.resetPersitedData();
                    coreJni.resetGuestUser();
                    coreJni.enableProcessing(false);
                    syncInMemoryUserWithCoreInternal();
                    updateSelectedUserAccessory(user);
                }

                // Posted whether or not logout succeeded, so onLogout also receives failure codes
                // from the core.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        registeredUserCallback.onLogout(dcaResult);
                    }
                });
            }
        });
    }



    /**
     * Refused with a synchronous DCA_NO_OPP while a registered user is logged in. Inside the task,
     * the guest reset and the processing disable run without conditions. The result decides only
     * whether the in-memory user is re-synced and its persisted data and accessory selection are
     * reset.
     */
    @Override
    public void resetGuestUserDefault(IDCAGuestUserCallback sessionStateCallback) {
        IDCAUserSession session = DCAClient.getInstance().getUserController().getUserSession();
        if(session.getUserState() == DCAUserState.STATE_USER_LOGGED_IN) {
            DCALogger.d(TAG,"user is registered, no-opp, you should logout user first");
            sessionStateCallback.onReset(DCAResult.DCA_NO_OPP);
            return;
        }

        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                DtsDccResult dtsDccResult = coreJni.resetGuestUser();
                coreJni.enableProcessing(false);
                DCALogger.d(TAG, "resetForTesting guest user result = " + dtsDccResult);
                final DCAResult dcaResult = DCAResult.toDCAResult(dtsDccResult);
                DCALogger.d(TAG, "resetForTesting guest user result = " + dcaResult);
                if (DCAResult.isSuccessResult(dcaResult)) {
                    // In this order the core state is re-read before resetPersitedData, which is
                    // the reverse of the logout and delete paths.
                    syncInMemoryUserWithCoreInternal();
                    DCAUserSession session = ((DCAUserSession) mClient.getUserController().getUserSession());
                    DCAUser user = (DCAUser) session.getUser();
                    user.resetPersitedData();
                    updateSelectedUserAccessory(user);
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sessionStateCallback.onReset(dcaResult);
                        // The broadcast goes out on success and failure alike. The Parcelable cast
                        // requires DCAResult to implement Parcelable at runtime, or it throws
                        // ClassCastException on the main thread.
                        Intent updatedBroadcast = new Intent(DCABroadcasts.USER_UPDATED_EVENT);
                        updatedBroadcast.putExtra(DCABroadcasts.DCA_BROADCAST_RESULT, (android.os.Parcelable) dcaResult);
                        localBroadcastManager.sendBroadcast(updatedBroadcast);
                    }
                });
            }
        });
    }

    /**
     * email and password become params[0] and params[1] of registerGuestUserInternal. params[0] is
     * later stored as the user's email.
     */
    @Override
    public void registerDtsGuestUser( final IDCAListeningTest userListeningTest,
                                     final IDCARegisteredUserCallback userRegistrationCallback,
                                     final String email,
                                     final String password) {
        registerGuestUserInternal(DCALoginType.LOGIN_TYPE_DTS, userListeningTest, userRegistrationCallback, email,password);

    }

    /**
     * The uuid is the only varargs entry, so params[0] holds it. For this login type it is never
     * stored as an email.
     */
    @Override
    public void registerThirdPartyGuestUser(final IDCAListeningTest userListeningTest,
                                            final IDCARegisteredUserCallback userRegistrationCallback,
                                            final String uuid) {

        registerGuestUserInternal(DCALoginType.LOGIN_TYPE_THRIRD_PARTY, userListeningTest, userRegistrationCallback, uuid);

    }

    /**
     * This overload and the three linkLogin and unLinkLogin methods after it always throw
     * NotImplementedException, so callers must handle that checked exception.
     */
    @Override
    public void linkLogin(IDCARegisteredUserCallback userRegistrationCallback,
                          String email,
                          String password) throws NotImplementedException {
        throw new NotImplementedException("Not implemented");
    }

    @Override
    public void linkLogin(IDCARegisteredUserCallback userRegistrationCallback,
                          String uuid) throws NotImplementedException {
        throw new NotImplementedException("Not implemented");
    }

    @Override
    public void unLinkLogin(IDCARegisteredUserCallback userRegistrationCallback,
                            String email,
                            String password) throws NotImplementedException {
        throw new NotImplementedException("Not implemented");
    }

    @Override
    public void unLinkLogin(IDCARegisteredUserCallback userRegistrationCallback,
                            String uuid) throws NotImplementedException {
        throw new NotImplementedException("Not implemented");
    }

    /**
     * Deletion needs a non-empty token from the core. Without one, accountDelete is never called
     * and the result stays DTS_DCC_ERROR. A successful delete runs the same reset sequence as
     * logout before onDeleted is posted to the main thread.
     */
    @Override
    public void deleteDtsUserAccount(String email,
                                     String password,
                                     IDCARegisteredUserCallback userRegistrationCallback) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            public void run () {
                String userToken = coreJni.getUserToken();
                // This default is what the callback gets, converted through toDCAResult, when the
                // token is null or empty.
                DtsDccResult dtsDccResult = DtsDccResult.DTS_DCC_ERROR;
                if(userToken != null && !userToken.isEmpty())
                {
                    dtsDccResult = coreJni.accountDelete(
                            DtsDccUserHelper.toUserDeleteJSON(email, password, userToken, null, DCALoginType.LOGIN_TYPE_DTS));
                }
                final DCAResult result = DCAResult.toDCAResult(dtsDccResult);
                if(DCAResult.isSuccessResult(result))
                {
                    DCAUser user = (DCAUser) mUserSession.getUser();
                    user.resetPersitedData();
                    coreJni.resetGuestUser();
                    coreJni.enableProcessing(false);
                    syncInMemoryUserWithCoreInternal();
                    updateSelectedUserAccessory(user);
                }

                handler.post(new Runnable() {
                    public void run () {
                        userRegistrationCallback.onDeleted(result);
                    }
                });
            }
        });
    }

    /**
     * Same token rule and reset sequence as deleteDtsUserAccount, with the uuid in place of email
     * and password. Here onDeleted is called directly inside the posted task, not through handler.
     */
    @Override
    public void deleteThirdPartyUserAccount(String uuid,
                                            IDCARegisteredUserCallback userRegistrationCallback) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            public void run  () {
                String userToken = coreJni.getUserToken();
                DtsDccResult dtsDccResult = DtsDccResult.DTS_DCC_ERROR;
                if(userToken != null && !userToken.isEmpty())
                {
                    dtsDccResult = coreJni.accountDelete(
                            DtsDccUserHelper.toUserDeleteJSON(null, null, userToken, uuid, DCALoginType.LOGIN_TYPE_THRIRD_PARTY));
                }
                final DCAResult result = DCAResult.toDCAResult(dtsDccResult);
                if(DCAResult.isSuccessResult(result))
                {
                    DCAUser user = (DCAUser) mUserSession.getUser();
                    user.resetPersitedData();
                    coreJni.resetGuestUser();
                    coreJni.enableProcessing(false);
                    syncInMemoryUserWithCoreInternal();
                    updateSelectedUserAccessory(user);
                }

                userRegistrationCallback.onDeleted(result);
            }
        });
    }

    /**
     * The email is base64 encoded before the core call. If encoding throws
     * UnsupportedEncodingException, only a stack trace is printed and the callback is never
     * invoked.
     */
    @Override
    public void resetPassword(final String emailAddress, final IDCARegisteredUserCallback callback) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            public void run() {
                try {
                    String base64EncodedEmail = DtsDccInitHelper.strEncodeToBase64(emailAddress);
                    final DtsDccResult passReset = coreJni.resetUserPassword(base64EncodedEmail);

                    handler.post(new Runnable() {
                                     public void run() {
                                         callback.onChanged(DCAResult.toDCAResult(passReset));
                                     }
                                 }
                    );

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void changeUserPassword(final String emailAddress, final String currentPass, final String newPass, final IDCARegisteredUserCallback callback) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            public void run() {
                try {

                    // The three values are joined with colons into one string, for example
                    // "mail:old:new", and that whole string is base64 encoded as a single
                    // argument.
                    String base64EncodedPassword = DtsDccInitHelper.strEncodeToBase64(emailAddress + ":" + currentPass + ":" + newPass);
                    final DtsDccResult passChanged = coreJni.updatePassword(base64EncodedPassword);

                    handler.post(new Runnable() {
                                     public void run() {
                                         callback.onChanged(DCAResult.toDCAResult(passChanged));
                                     }
                                 }
                    );

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The email change travels as a user-preferences JSON built from the old email, the new email
     * and the current core token. The in-memory user's email address is not updated here.
     */
    @Override
    public void changeUserEmailAddress(final String email, final String newEmail, final IDCAUserPreferenceCallback callback) {
        DtsDccCoreJni jni = mClient.getCoreJni();
        jni.post(new Runnable() {
                     public void run() {
                         String userToken = jni.getUserToken();
                         String jsonPref = DtsDccUserHelper.toUserChangeEmailJSON(email,newEmail, userToken);
                         final DtsDccResult result =  jni.setUserPreferences(jsonPref);
                         handler.post(new Runnable() {
                                          public void run() {
                                              callback.onUserEmailChanged(DCAResult.toDCAResult(result));
                                          }
                                      }
                         );
                     }
                 }
        );
    }

    /**
     * Token-based re-login: the token saved on the in-memory user is sent with null email and
     * password, so a successful login leaves the stored email unchanged.
     */
    public void loginDtsUser(IDCARegisteredUserCallback registeredUserCallback) {
        if(isLoggedIn())
        {
            registeredUserCallback.onLogin(DCAResult.DCA_NO_OPP);
        }
        else {
            DtsDccCoreJni coreJni = mClient.getCoreJni();
            coreJni.post(new Runnable() {
                public void run() {
                    DCAUser user = (DCAUser) mUserSession.getUser();
                    String userToken = user.getUserToken();
                    loginDtsUserInternal(DCALoginType.LOGIN_TYPE_DTS, registeredUserCallback, coreJni, user, userToken, null, null, null);
                }
            });
        }
    }

    /**
     * Runs on the core's task thread. On success the token stored on the user is the one the core
     * returns after login, not the userToken argument. The email is saved only for the email login
     * type when it is non-null, and the HPX preference is copied when the core's preferences
     * contain it. After the re-sync, a resolved accessory is re-applied through
     * setSelectedDCAAudioAccessory, which queues a further task and broadcast; otherwise the
     * stored workspace is applied directly. onLogin is posted with the result in every case.
     */
    private void loginDtsUserInternal(DCALoginType type, IDCARegisteredUserCallback registeredUserCallback, DtsDccCoreJni coreJni, DCAUser user,  String userToken, String email, String password, String uuid) {
        DtsDccResult loginUserResult = coreJni.loginUser(DtsDccUserHelper.toUserLoginJSON(type,uuid,email,password,userToken));
        final DCAResult dcaResult = DCAResult.toDCAResult(loginUserResult);
        if(DCAResult.isSuccessResult(dcaResult)) {
            String fetchedUserToken = (mClient.getCoreJni().getUserToken());
            DCALogger.d(TAG, "storing userToken");
            user.setUserToken(fetchedUserToken);
            if(type.equals(DCALoginType.LOGIN_TYPE_DTS) && email != null)
            {
                user.setEmailAddress(email);
            }
            String hpxProcessingStateFromPref = getHPXProcessingStateFromUserPrefs(coreJni);
            if (hpxProcessingStateFromPref != null) {
                user.setHPXProcessingStatePref(hpxProcessingStateFromPref);
            }

            syncInMemoryUserWithCoreInternal();
            updateSelectedUserAccessory(user);
            if (user.getSelectedDCAAudioAccessory() != null) {
                // This queues a separate core task, so that accessory apply can finish after
                // onLogin has already been posted.
                setSelectedDCAAudioAccessory(user.getSelectedDCAAudioAccessory());
            } else {
                mClient.getCoreJni().applyPbWorkspace(user.getWorkspace(),true);
            }
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                registeredUserCallback.onLogin(dcaResult);
            }
        });
    }

    /**
     * A blank or null UUID clears the selection. When the catalog lookup fails, the previous
     * selection on the user is left as it was.
     */
    protected void updateSelectedUserAccessory(DCAUser user) {
        //look up the last selected accessory by the UUID stored in the user's profile, if any
        String selectedDeviceUuid = user.getProfile().getSelectedDeviceUuid();
        if (selectedDeviceUuid != null && !selectedDeviceUuid.isEmpty()) {
            DCAAudioAccessoryCatalog.DtsDccResourceResult<IDCAAudioAccessory> queryForAccessory =
                    mClient.dcaAudioAccessoryCatalog.getSelectedAudioAccessory(selectedDeviceUuid);
            if (DCAResult.isSuccessResult(queryForAccessory.getDcaResult())) {
                user.setSelectedAudioAccessoryInternal((DCAAudioAccessory) (queryForAccessory.getResults()));
            }
        } else {
            user.setSelectedAudioAccessoryInternal(null);
        }
    }

    /**
     * Runs setSelectedAccessoryInternal as a core task and reports only through an
     * AUDIO_ACCESSORY_EVENT broadcast carrying the result. There is no callback.
     */
    @Deprecated
    protected void setSelectedAccessory(final IDCAAudioAccessory acc) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                final DCAResult result = setSelectedAccessoryInternal(acc);
                Intent updatedBroadcast = new Intent(DCABroadcasts.AUDIO_ACCESSORY_EVENT);
                updatedBroadcast.putExtra(DCABroadcasts.DCA_BROADCAST_RESULT, (android.os.Parcelable) result);
                localBroadcastManager.sendBroadcast(updatedBroadcast);
            }
        });
    }

    /**
     * Returns DCA_ERR_INVALID_ACCESSORY_TYPE before any change when the current audio route is not
     * supported. Otherwise it builds a new accessory collection and selected UUID, sends the
     * profile to the core, and applies the workspace only if the profile was accepted.
     */
    @Deprecated
    protected DCAResult setSelectedAccessoryInternal(IDCAAudioAccessory idcaAudioAcccessory) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        DCAAudioAccessory dcaAudioAccessory = (DCAAudioAccessory) idcaAudioAcccessory;
        Accessorypb.Accessory selectedAccessoryPb = dcaAudioAccessory.getAccessoryPb();

        DCAUser user = (DCAUser) mUserSession.getUser();
        // Rebuilding through toBuilder gives a separate snapshot that is sent back to the core if
        // applying the workspace fails.
        profile.Profile originalProfile = user.getProfile().toBuilder().build();

        if(!dcaAudioAccessory.isRouteSupported(coreJni.GetSelectedAudioRouteJNI()))
        {
            return DCAResult.DCA_ERR_INVALID_ACCESSORY_TYPE;
        }

        // finding the accessory of interest in the Accessory collection
        // and update it with the pb object in the user selected accessory object
        List<Accessorypb.Accessory> accessoryList = new ArrayList<>();
        accessoryList.addAll(user.getProfile().getAccessoryCollectionList());

        // Only entries of type "user" are searched. A render-entity match there marks the
        // accessory as already owned by the user.
        List<Accessorypb.Accessory> userAccessoryList = DtscsProfileHelper.filterAccessoryListByType(accessoryList, "user");
        int userAccessoryIndex = DtscsProfileHelper.getAccessoryIndexFromListByRenderEntityUuid(userAccessoryList, selectedAccessoryPb);
        boolean existInUserList = (userAccessoryIndex >= 0) ? true : false;

//      If accessory in user list, send non branded pb to core.
        if(selectedAccessoryPb.getCertification().getType().equalsIgnoreCase("none") && existInUserList)
        {
            // The stored user entry replaces the incoming one, so its collection UUID and settings
            // are what the core receives.
            selectedAccessoryPb = userAccessoryList.get(userAccessoryIndex);
        }

        int selectedAccessoryIndex = DtscsProfileHelper.getAccessoryIndexFromListByCollectionEntryUuid(
                accessoryList, selectedAccessoryPb);

        // Stays empty unless one of the two branches below fills it. It is used only when the
        // chosen pb has no collection UUID of its own.
        String selectedAccCollectionEntityUUID = "";

        // Assign a new collection entity UUID if accessory is not in user list and is not of "Standard" certification
        if(!existInUserList && !selectedAccessoryPb.getCertification().getType().equalsIgnoreCase("Standard"))
        {
            // The new entry is added with certification type "user" and level 1, but
            // selectedAccessoryPb itself keeps its old collection UUID. A pb with an empty UUID
            // therefore ends up selected through this random value.
            selectedAccCollectionEntityUUID = UUID.randomUUID().toString();
            Accessorypb.Accessory.Builder apb = selectedAccessoryPb.toBuilder()
                    .setCollectionEntryUuid(selectedAccCollectionEntityUUID)
                    .setCertification(Cert.Certification.newBuilder()
                            .setType("user")
                            .setLevel(1));
            Accessorypb.Accessory tempAcc = apb.build();
            accessoryList.add(tempAcc);

        }
        // if equal to or greater than 0, the existing entry is replaced by the selected accessory
        if (selectedAccessoryIndex >= 0) {
            // Remove-then-add moves the replaced entry to the end of the list.
            // buildProfileWithSelectedAccessory instead puts it back at the same index.
            accessoryList.remove(selectedAccessoryIndex);
            accessoryList.add(selectedAccessoryPb);
        }

//      make sure collection entity id matches with the one in profile.
        if(existInUserList && selectedAccessoryPb.getCollectionEntryUuid().isEmpty()) {
            // The first user entry with the same render entity UUID supplies the collection UUID,
            // and any later duplicates are ignored.
            for(Accessorypb.Accessory a: userAccessoryList)
            {
                if(a.getSpec().getRenderEntityUuid().equals(selectedAccessoryPb.getSpec().getRenderEntityUuid()))
                {
                    selectedAccCollectionEntityUUID = a.getCollectionEntryUuid();
                    break;
                }
            }
        }

        // set the modified accessory collection
        profile.Profile profile = DtscsProfileHelper.setAccessoryCollection(user.getProfile(), accessoryList);
        // set the selected accessory UUID in the Profile pb
        profile = DtscsProfileHelper.setSelectedAccessoryUUID(profile,
                selectedAccessoryPb.getCollectionEntryUuid().isEmpty() ? selectedAccCollectionEntityUUID : selectedAccessoryPb.getCollectionEntryUuid());

        // building the workspace pb
        workspace.Workspace workspace = DtscsWorkspaceHelper.buildWithSelectedAccesory(user.getStereoPreference(), selectedAccessoryPb, null, null);

        // store the selected pb in the accessory object
        dcaAudioAccessory.setAccessoryPb(selectedAccessoryPb);

        // The profile goes first, and the workspace is applied only when the profile returns
        // DCA_OK. A profile failure returns that result with neither the user nor the workspace
        // changed.
        DCAResult result = DCAResult.toDCAResult(coreJni.updatePbProfile(profile));
        if(DCAResult.DCA_OK == result) {
            user.setProfile(profile);
            DtsDccResult applyPbWorkspaceResult = coreJni.applyPbWorkspace(workspace, true);
            result = DCAResult.toDCAResult(applyPbWorkspaceResult);
            if (DCAResult.DCA_OK == result) {
                user.setWorkspace(workspace);
                user.setSelectedAudioAccessoryInternal(dcaAudioAccessory);
            } else {
                DCALogger.w(TAG, "Not able to set accessory. Check that the current active audio route matches.");
            	// When the workspace fails, the caller sees DCA_INVALID_ARGS. The in-memory
            	// profile keeps the new collection with its selected UUID cleared, while the core
            	// is given the pre-change snapshot.
            	result = DCAResult.DCA_INVALID_ARGS;
                // clear the selected accessory UUID in the Profile pb
                profile = DtscsProfileHelper.setSelectedAccessoryUUID(profile, null);
                user.setProfile(profile);
                coreJni.updatePbProfile(originalProfile);
            }
        }

        return result;
    }

    /**
     * Applies the given preset to the accessory through setSelectedDCAAudioAccessoryInternal on
     * the core thread, then posts the result to the graphic-equalizer callback on the main thread.
     */
    protected void setSelectedGeqPreset(final DCAAudioAccessory currentAccessory,
                                        final IDCAPresetGraphicEqualizer geqPreset,
                                        final IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback callback) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                final DCAResult result = setSelectedDCAAudioAccessoryInternal(currentAccessory, geqPreset);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onIDCAGraphicEqualizerModified(result);
                    }
                });
            }
        });
    }

    /**
     * The user is read on the calling thread before the task is posted. The result is reported
     * only through an AUDIO_ACCESSORY_EVENT broadcast.
     */
    protected void setSelectedDCAAudioAccessory(final DCAAudioAccessory acc) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        final DCAUser user = (DCAUser) mUserSession.getUser();

        coreJni.post(new Runnable() {
            @Override
            public void run() {

                // a branded accessory that is already in the user list is applied from its user entry
                boolean isBrandedAndInUserList = false;
                DCAAudioAccessory tempBrandedAcc = null;

                if(acc.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_BRANDED))
                {
                    // A branded accessory matches a user-category accessory when their render
                    // entity ids are equal, and the first match wins.
                    for(DCAAudioAccessory userAcc : user.getDCAAudioAccessoriesOfCategoryUser())
                    {
                        if(acc.getRenderEntityIdInternal().equals(userAcc.getRenderEntityIdInternal()))
                        {
                            isBrandedAndInUserList = true;
                            tempBrandedAcc = userAcc;
                            break;
                        }
                    }
                }

                final DCAResult result;
                // For example, a branded accessory with render id R, where the user list also
                // holds an accessory with id R: the user copy is applied together with its own
                // selected GEQ, and the branded object's GEQ is ignored.
                if(true == isBrandedAndInUserList)
                {
                    IDCAPresetGraphicEqualizer selectedGeq = tempBrandedAcc.getSelectedGeq();
                    result = setSelectedDCAAudioAccessoryInternal(tempBrandedAcc, selectedGeq);
                }
                else {
                    IDCAPresetGraphicEqualizer selectedGeq = acc.getSelectedGeq();
                    result = setSelectedDCAAudioAccessoryInternal(acc, selectedGeq);
                }

                // Broadcast the result
                Intent updatedBroadcast = new Intent(DCABroadcasts.AUDIO_ACCESSORY_EVENT);
                updatedBroadcast.putExtra(DCABroadcasts.DCA_BROADCAST_RESULT, (android.os.Parcelable) result);
                localBroadcastManager.sendBroadcast(updatedBroadcast);
            }
        });
    }

    /**
     * Checks the route before any change. The GEQ is then written into the accessory object and a
     * profile with that accessory selected is built and pushed. The workspace uses the enh2
     * hearing and reference hearing lists from the updated profile. If the workspace is rejected,
     * both the core and the in-memory user get the original profile back, but the GEQ change on
     * the accessory object stays.
     */
    private DCAResult setSelectedDCAAudioAccessoryInternal(DCAAudioAccessory selDCAAudioAccessory, IDCAPresetGraphicEqualizer geq) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        DCAUser user = (DCAUser) mUserSession.getUser();

        if(!selDCAAudioAccessory.isRouteSupported(coreJni.GetSelectedAudioRouteJNI()))
        {
            return DCAResult.DCA_ERR_INVALID_ACCESSORY_TYPE;
        }

        selDCAAudioAccessory.modifyDCAAudioAccessoryWithGeq(geq);
        // Protobuf messages are immutable, so keeping this reference preserves the pre-change
        // profile for the rollback below without copying it.
        profile.Profile originalProfile = user.getProfile();

        profile.Profile modifiedProfile = buildProfileWithSelectedAccessory(originalProfile, selDCAAudioAccessory);

        DCAResult result = DCAResult.toDCAResult(coreJni.updatePbProfile(modifiedProfile));
        if(DCAResult.DCA_OK == result) {
            user.setProfile(modifiedProfile);
            Personalization.User userPbFromProfile = user.getProfile().getPersonalization().getUser();
            List<Integer> enhance2HearingValues = userPbFromProfile.getEnh2HearingTestList();
            List<Integer> enhance2RefHearingValues = userPbFromProfile.getEnh2RefHearingTestList();
            // building the workspace pb
            workspace.Workspace workspace = DtscsWorkspaceHelper.buildWithSelectedAccesory(user.getStereoPreference(),
                    selDCAAudioAccessory.getAccessoryPb(), enhance2HearingValues, enhance2RefHearingValues);
            result = DCAResult.toDCAResult(coreJni.applyPbWorkspace(workspace, true));
            if (DCAResult.DCA_OK == result) {
                user.setWorkspace(workspace);
                user.setSelectedAudioAccessoryInternal(selDCAAudioAccessory);
            } else {
                coreJni.updatePbProfile(originalProfile);
                user.setProfile(originalProfile);
            }
        }

        return result;
    }

    /**
     * Returns a new profile whose accessory collection and selected UUID reflect the accessory.
     * For example, an accessory that is not in the user list, has a certification other than
     * "Standard" and has an empty collection UUID gets a random UUID U. A "user" copy is appended,
     * and U becomes the selected UUID. If the accessory is branded, its pb is also replaced by
     * that copy.
     */
    private profile.Profile buildProfileWithSelectedAccessory(profile.Profile originalProfile,
                                                      DCAAudioAccessory selDCAAudioAccessory) {
        Accessorypb.Accessory selectedAccessoryPb = selDCAAudioAccessory.getAccessoryPb();

        List<Accessorypb.Accessory> accessoryList = new ArrayList<>();
        accessoryList.addAll(originalProfile.getAccessoryCollectionList());

        List<Accessorypb.Accessory> userAccessoryList = DtscsProfileHelper.filterAccessoryListByType(accessoryList, "user");
        int userAccessoryIndex = DtscsProfileHelper.getAccessoryIndexFromListByRenderEntityUuid(userAccessoryList, selectedAccessoryPb);
        boolean existInUserList = (userAccessoryIndex >= 0);

        int selectedAccessoryIndex = DtscsProfileHelper.getAccessoryIndexFromListByCollectionEntryUuid(accessoryList, selectedAccessoryPb);

        String selectedAccCollectionEntityUUID = "";

        // A "Standard" accessory is never copied into the collection. It is selected only by its
        // own collection UUID, or by one found in the user list.
        if(!existInUserList && !selectedAccessoryPb.getCertification().getType().equalsIgnoreCase("Standard")) {
            selectedAccCollectionEntityUUID = UUID.randomUUID().toString();
            Accessorypb.Accessory.Builder apb = selectedAccessoryPb.toBuilder()
                    .setCollectionEntryUuid(selectedAccCollectionEntityUUID)
                    .setCertification(Cert.Certification.newBuilder()
                            .setType("user")
                            .setLevel(1));
            Accessorypb.Accessory tempAcc = apb.build();

            //set the AccessoryPb
            if (selDCAAudioAccessory.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_BRANDED)) {
                selDCAAudioAccessory.setAccessoryPb(tempAcc);
            }

            accessoryList.add(tempAcc);
        }
        // if equal to or greater than 0, that is the existing index of the accessory we're looking to update the accessoryPb of
        if (selectedAccessoryIndex >= 0) {
            accessoryList.remove(selectedAccessoryIndex);
            // Reinserting at the same index keeps the collection order stable across repeated
            // selections.
            accessoryList.add(selectedAccessoryIndex, selectedAccessoryPb);
        }

        if(existInUserList && selectedAccessoryPb.getCollectionEntryUuid().isEmpty()) {
            for(Accessorypb.Accessory a: userAccessoryList)
            {
                if(a.getSpec().getRenderEntityUuid().equals(selectedAccessoryPb.getSpec().getRenderEntityUuid()))
                {
                    selectedAccCollectionEntityUUID = a.getCollectionEntryUuid();
                    break;
                }
            }
        }
        // set the modified accessory collection
        originalProfile = DtscsProfileHelper.setAccessoryCollection(originalProfile, accessoryList);

        // The pb read at the top of the method decides the UUID. When that pb's collection UUID is
        // non-empty, it wins over the random or matched one.
        originalProfile = DtscsProfileHelper.setSelectedAccessoryUUID(originalProfile,
                selectedAccessoryPb.getCollectionEntryUuid().isEmpty() ? selectedAccCollectionEntityUUID : selectedAccessoryPb.getCollectionEntryUuid());
        return originalProfile;
    }

    /**
     * The callback runs directly inside the core task and always receives DCA_OK, because
     * syncInMemoryUserWithCoreInternal reports no failure.
     */
    protected void syncInMemoryUserWithCore(final IDCARegisteredUserCallback cb) {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                syncInMemoryUserWithCoreInternal();
                cb.onChanged(DCAResult.DCA_OK);
            }
        });
    }

    /**
     * Overwrites the user's profile and workspace with whatever the core returns, with no result
     * check, so any local change not yet pushed to the core is lost.
     */
    protected void syncInMemoryUserWithCoreInternal() {
        DtsDccCoreJni coreJni = mClient.getCoreJni();
        DCAUser user = (DCAUser) mUserSession.getUser();
        profile.Profile profileFromCore = coreJni.getPbProfile();
        user.setProfile(profileFromCore);

        workspace.Workspace wsFromCore = coreJni.getPbWorkspace();
        user.setWorkspace(wsFromCore);
    }

    /**
     * Two preconditions are checked on the calling thread and answered synchronously: the session
     * must not be logged in, and an accessory must be selected. The registration JSON is built
     * from the names, the HPX state and params, then sent to the core. On DCA_OK the listening
     * test is stored, the user is re-synced, the accessory's collection UUID is aligned with the
     * core's, the profile and workspace are pushed, and the token, email and HPX preference are
     * saved.
     */
    private void registerGuestUserInternal(final DCALoginType type, final IDCAListeningTest test, final IDCARegisteredUserCallback registrationCallback, final String... params) {
        IDCAUserSession session = DCAClient.getInstance().getUserController().getUserSession();
        final DCAUser user = (DCAUser) mUserSession.getUser();
        // Captured before posting, so registration uses the accessory that was selected when the
        // call was made.
        final DCAAudioAccessory selectedAccessory = user.getSelectedDCAAudioAccessory();

        if(session.getUserState() == DCAUserState.STATE_USER_LOGGED_IN) {
            //user is already registered, no registration required
            DCALogger.d(TAG,"user is already registered, no-opp");
            registrationCallback.onRegistered(DCAResult.DCA_NO_OPP);
            return;
        }

        // validation - if no accessory selected, we cannot register
        if(selectedAccessory == null) {
            DCALogger.d(TAG,"No accessory selected and cannot register user");
            registrationCallback.onRegistered(DCAResult.DCA_ERR_NO_ACCESSORY);
            return;
        }

        DtsDccCoreJni coreJni = mClient.getCoreJni();
        coreJni.post(new Runnable() {
             public void run() {
                // An exception from either name getter is printed and leaves an empty string, so
                // registration still goes ahead.
                String firstName = "";
                try {
                    firstName = user.getFirstName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                 String lastName =  "";
                 try {
                     lastName = user.getLastName();
                 } catch (Exception e) {
                     e.printStackTrace();
                 }

                 // The core's current processing flag becomes the initial HPX preference stored
                 // with the new account.
                 boolean hpxProcessingState = coreJni.isProcessingEnabled();
                 String hpxProcessingPref = DCAAudioProcessingController.USER_PREF_HPX_OFF;
                 if (hpxProcessingState) {
                     hpxProcessingPref = DCAAudioProcessingController.USER_PREF_HPX_ON;
                 }

                String jsonStr = DtsDccInitHelper.getRegUserDccJson(type,firstName, lastName, hpxProcessingPref, params);
                // A null JSON stops registration before any core call and posts
                // DCA_ERR_INTERNAL_ERROR.
                if(jsonStr == null)
                {
                    DCALogger.d(TAG,"registration json params failed");
                    handler.post(new Runnable() {
                                     @Override
                                     public void run() {
                                         registrationCallback.onRegistered(DCAResult.DCA_ERR_INTERNAL_ERROR);
                                     }
                                 }
                    );
                    return;
                }
                final  DCAResult result = DCAResult.toDCAResult(coreJni.registerUser(jsonStr));
                 //on success, store the listening test result in core

                if(result == DCAResult.DCA_OK)
                {
                    // The listening test is cast to DCAListeningTest and stored against the render
                    // id of the captured accessory.
                    coreJni.setListeningTestResult(selectedAccessory.getRenderEntityIdInternal(), (DCAListeningTest) test, user.getStereoPreference());

                    // set new selected Accessory's collectionUuid, after sync
                    syncInMemoryUserWithCoreInternal();
                    profile.Profile updatedProfile = user.getProfile();

                //setting collectionEntryUUID
                    if (!selectedAccessory.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_USER)) {
                        // After the sync, the entry with the same render entity UUID provides the
                        // collection UUID the core assigned. If no entry matches, the accessory's
                        // pb is left unchanged.
                        List<Accessorypb.Accessory> accessoryCollection = updatedProfile.getAccessoryCollectionList();
                        for (Accessorypb.Accessory acc : accessoryCollection) {
                            if (selectedAccessory.getRenderEntityIdInternal().equals(acc.getSpec().getRenderEntityUuid())) {
                                String collectionEntityNew = acc.getCollectionEntryUuid();
                                Accessorypb.Accessory.Builder apb = selectedAccessory.getAccessoryPb().toBuilder()
                                        .setCollectionEntryUuid(collectionEntityNew);
                                Accessorypb.Accessory tempAcc = apb.build();
                                selectedAccessory.setAccessoryPb(tempAcc);
                                break;
                            }
                        }
                    } else {
                        // For a user-category accessory, the collection UUID is cleared and the
                        // certification set to "none". buildProfileWithSelectedAccessory then
                        // takes the UUID from the matching user entry, if the profile holds one.
                        Accessorypb.Accessory.Builder apb = selectedAccessory.getAccessoryPb().toBuilder()
                                .setCollectionEntryUuid("").setCertification(Cert.Certification.newBuilder().setType("none"));
                        Accessorypb.Accessory tempAcc = apb.build();
                        selectedAccessory.setAccessoryPb(tempAcc);
                    }

                    profile.Profile updatedProfileWithAccessory = buildProfileWithSelectedAccessory(updatedProfile, selectedAccessory);
                    DCAResult resultUpdateProf = DCAResult.toDCAResult(mClient.getCoreJni().updatePbProfile(updatedProfileWithAccessory));
                    // If the core rejects this profile, the synced profile is kept and used to
                    // build the workspace.
                    if (resultUpdateProf == DCAResult.DCA_OK) {
                        user.setProfile(updatedProfileWithAccessory);
                        updatedProfile = user.getProfile();
                    }

                    // building the workspace pb
                    Personalization.User userPbFromProfile = updatedProfile.getPersonalization().getUser();
                    List<Integer> enhance2HearingValues = userPbFromProfile.getEnh2HearingTestList();
                    List<Integer> enhance2RefHearingValues = userPbFromProfile.getEnh2RefHearingTestList();
                    workspace.Workspace workspace = DtscsWorkspaceHelper.buildWithSelectedAccesory(user.getStereoPreference(), user.getSelectedDCAAudioAccessory().getAccessoryPb(), enhance2HearingValues, enhance2RefHearingValues);

                    // The apply result is not checked, so the registration result stays DCA_OK
                    // even if the workspace is refused.
                    coreJni.applyPbWorkspace(workspace, true);
                    String userToken = (mClient.getCoreJni().getUserToken());
                    DCALogger.d(TAG, "storing userToken");
                    user.setUserToken(userToken);

                    // params[0] is the email only for the email login type, and only that type
                    // stores it here.
                    if(type.equals(DCALoginType.LOGIN_TYPE_DTS) && params[0] != null)
                    {
                        user.setEmailAddress(params[0]);
                    }

                    String hpxProcessingStateFromPref = getHPXProcessingStateFromUserPrefs(coreJni);
                    if (hpxProcessingStateFromPref != null) {
                        user.setHPXProcessingStatePref(hpxProcessingStateFromPref);
                    }

                }

                handler.post(new Runnable() {
                     @Override
                     public void run() {
                         if(result == DCAResult.DCA_OK)
                        {
                            DCAUserSession session = ((DCAUserSession) mClient.getUserController().getUserSession());
                            DCAUser user = (DCAUser) session.getUser();
                            if(type.equals(DCALoginType.LOGIN_TYPE_DTS))
                            {
                                // The email is stored a second time, on the main thread, on the
                                // user fetched from the session, this time without a null check on
                                // params[0].
                                user.setEmailAddress(params[0]);
                            }


                        }
                         registrationCallback.onRegistered(result);

                        // Broadcast the result
                        Intent updatedBroadcast = new Intent(DCABroadcasts.USER_UPDATED_EVENT);
                        updatedBroadcast.putExtra(DCABroadcasts.DCA_BROADCAST_RESULT, (android.os.Parcelable) result);
                        localBroadcastManager.sendBroadcast(updatedBroadcast);
                    }
                 });
            }
        });
    }

    /**
     * The callback runs directly inside the core task, not on the main thread.
     */
    protected void getUserToken(final IDCAUserTokenCallback cb) {
        mClient.getCoreJni().post(new Runnable() {
            @Override
            public void run() {
                String userToken = (mClient.getCoreJni().getUserToken());
                cb.onResult(userToken);
            }
        });
    }

    protected void setUser(final DCAUser user) {
        mUserSession.setUser(user);
    }

    /**
     * Merges a single key and value into the core's current preference JSON and writes the result
     * back. A JSONException means nothing is written, and no caller is told.
     */
    protected void setUserPreference(final String prefKey, final String prefValue) {
        DtsDccCoreJni jni = mClient.getCoreJni();
        jni.post(new Runnable() {
                 public void run() {
                     String userToken = jni.getUserToken();
                     String currentPrefs = jni.getUserPreferences();
                     try {
                         String jsonPref = DtsDccUserHelper.toUserGenericPrefJSON(userToken, currentPrefs,prefKey,prefValue);
                            // setting user preferences
                         jni.setUserPreferences(jsonPref);
                     } catch (JSONException e) {
                         e .printStackTrace();
                     }
                 }
             }
        );
    }

    /**
     * Callback for getUserToken. It receives the core's token string as returned, which may be
     * null or empty.
     */
    protected interface IDCAUserTokenCallback {
        void onResult(final String token);
    }

    /**
     * Returns null when the preferences string is not a valid JSON object or lacks the HPX
     * processing key. Both cases are handled by the same catch.
     */
    private String getHPXProcessingStateFromUserPrefs(DtsDccCoreJni coreJni) {
        String userPrefString = coreJni.getUserPreferences();
        String hpxProcessingKeyValue;
        try {
            JSONObject userPrefJSON = new JSONObject(userPrefString);
            hpxProcessingKeyValue = userPrefJSON.getString(DCAAudioProcessingController.USER_PREF_HPX_PROCESSING);
        } catch (JSONException e ) {
            hpxProcessingKeyValue = null;
            DCALogger.d(TAG, "LOGIN --> USER_PREF_HPX_PROCESSING key does not exist in user preferences");
        }
        return hpxProcessingKeyValue;
    }
}
