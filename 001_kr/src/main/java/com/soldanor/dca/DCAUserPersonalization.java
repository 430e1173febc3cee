/*
 * Manages the current user's personalization data, which is held in the profile of the in-memory
 * DCAUser: the accessory collection, the listening-test results and the email preference.
 * Accessory edits rebuild the immutable profile message, store it on the user, hand the user back
 * to the user controller, then post the profile to the core thread through updateProfile. If that
 * core update fails, the in-memory user is resynced from the core. The listening-test and email
 * setters run their core calls on the core thread and report back on the main thread through the
 * shared handler. Collection entries are matched by their collection entry UUID.
 */
package com.soldanor.dca;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCAListeningTest;
import com.soldanor.dca.interfaces.IDCARegisteredUserCallback;
import com.soldanor.dca.interfaces.IDCAUser;
import com.soldanor.dca.interfaces.IDCAUserAudioAccessory;
import com.soldanor.dca.interfaces.IDCAUserPersonalization;
import com.soldanor.dca.interfaces.IDCAUserPreferenceCallback;
import com.soldanor.dca.interfaces.IDCAUserSession;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
import com.soldanor.pb.dcc.Accessorypb.Accessory;
import com.soldanor.pb.dcc.Cert.Certification;
import com.soldanor.pb.dcc.Personalization;
import com.soldanor.pb.dcc.profile;
import com.soldanor.pb.dcc.workspace;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * class that provides user personalization data, also provides means to store/manage user audio accessory(ies)
 */
public class DCAUserPersonalization implements IDCAUserPersonalization {
    public final static String TAG = "DCAPersonalization";
    private final Context context;
    /**
     * Bound to the main looper, so every fireCallback below delivers its result on the UI thread,
     * whichever thread the core runs its posted work on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DCAUserPersonalization(Context context) {
        this.context = context;
    }

    /**
     * Fetches the user from the client singleton on every call rather than caching it, so edits
     * always start from the session's current user; the cast requires the session to hold a
     * DCAUser.
     */
    private DCAUser getDCAUser() {
        return (DCAUser) DCAClient.getInstance().getUserController().getUserSession().getUser();
    }

    /**
     * Writes the edited user back through the controller, which must be a DCAUserController for
     * this cast to succeed.
     */
    private void setDCAUser(DCAUser user) {
        ((DCAUserController) DCAClient.getInstance().getUserController()).setUser(user);
    }

    @Override
    @Deprecated
    public List<IDCAUserAudioAccessory> getUserAudioAccessories() {
        List<Accessory> accessories = getDCAUser().getProfile().getAccessoryCollectionList();
        List<IDCAUserAudioAccessory> userAudioAccessories = new ArrayList<>();
        for (Accessory acc : accessories) {
            // Only entries whose certification type is "user" are returned; the add methods below
            // stamp that type on every entry they create.
            if (acc.getCertification().getType().equals("user"))
            userAudioAccessories.add(new DCAUserAudioAccessory(getDCAUser(), acc));
        }
        return userAudioAccessories;
    }

    @Override
    @Deprecated
    public boolean addUserAudioAccessory(IDCAAudioAccessory accessory, String nickname) {
        boolean ret = false;
        // The cast requires the argument to be a DCAAudioAccessory; any other implementation
        // throws ClassCastException before anything is checked.
        DCAUserAudioAccessory userAudioAccessory = new DCAUserAudioAccessory(getDCAUser(), ((DCAAudioAccessory) accessory).getAccessoryPb());
        Accessory accessoryPb = userAudioAccessory.getAccessoryPb();
        if (accessoryPb != null) {
            // Only the certification level carries over, because the new Certification is built
            // from scratch with just level and type set.
            int defaultLevel = accessoryPb.getCertification().getLevel();
            DCAUser usr = getDCAUser();
            // Duplicates are judged by the incoming entry's collection UUID; the stored copy then
            // gets a fresh random UUID, so each added entry has its own identity in the
            // collection.
            if (!isAccessoryInCollection(usr, accessoryPb)) {
                Accessory newAcc;
                profile.Profile prf = usr.getProfile();
                newAcc = accessoryPb.toBuilder()
                        .setCertification(Certification.newBuilder()
                                .setLevel(defaultLevel).setType("user").build())
                        .setCollectionEntryUuid(UUID.randomUUID().toString())
                        .setNickName(nickname)
                        .build();

                // The in-memory profile is updated before the asynchronous core push, so a true
                // result means only the local add succeeded; a core failure shows up later as a
                // resync.
                prf = prf.toBuilder().addAccessoryCollection(newAcc).build();
                usr.setProfile(prf);
                setDCAUser(usr);

                updateProfile(prf);
                ret = true;
            }
        } else {
            DCALogger.w(TAG, "Warning attempted to add an accessory missing accessoryPb.");
        }
        return ret;
    }

    /**
     *
     * @param accessory - The DCAAudioAccessory to be added to the list of the users accessories.
     * @param nickname - Personal name for the accessory
     * @return true if the accessory was added, false otherwise
     */
    public boolean addAccessoryToUserList(DCAAudioAccessory accessory, String nickname) {
        // Same steps as addUserAudioAccessory, but it takes the concrete accessory type, so there
        // is no cast and no intermediate user accessory wrapper.
        boolean ret = false;
        Accessory accessoryPb = accessory.getAccessoryPb();
        if (accessoryPb != null) {
            int defaultLevel = accessoryPb.getCertification().getLevel();
            DCAUser usr = getDCAUser();
            if (!isAccessoryInCollection(usr, accessoryPb)) {
                Accessory newAcc;
                profile.Profile prf = usr.getProfile();
                newAcc = accessoryPb.toBuilder()
                        .setCertification(Certification.newBuilder()
                                .setLevel(defaultLevel).setType("user").build())
                        .setCollectionEntryUuid(UUID.randomUUID().toString())
                        .setNickName(nickname)
                        .build();

                prf = prf.toBuilder().addAccessoryCollection(newAcc).build();
                usr.setProfile(prf);
                setDCAUser(usr);

                updateProfile(prf);
                ret = true;
            }
        } else {
            DCALogger.w(TAG, "Warning attempted to add an accessory missing accessoryPb.");
        }
        return ret;
    }

    /**
     * Pushes the updated profile to the core
     *
     * @param prf updated profile
     */
    private void updateProfile(final profile.Profile prf) {
        final DtsDccCoreJni coreJni = DCAClient.getInstance().getCoreJni();
        // Runs on the core's own thread and reports nothing to the caller.
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                DCAResult ret = DCAResult.toDCAResult(coreJni.updatePbProfile(prf));
                if (ret != DCAResult.DCA_OK) {
                    // On failure the core's copy wins: the in-memory user is reloaded from the
                    // core, which discards the local edit that was already applied.
                    DCALogger.e(TAG, "Error in updatePbProfile: " + ret);
                    ((DCAUserController) DCAClient.getInstance().getUserController()).syncInMemoryUserWithCoreInternal();
                }
            }
        });
    }

    /**
     * Checks if an Accessory with the same Collection Entry UUID exists within the user collection
     */
    protected boolean isAccessoryInCollection(DCAUser usr, Accessory newAccPb) {
        return getAccessoryIndex(usr, newAccPb) >= 0;
    }

    /**
     * Remove an IDCAUserAudioAccessory object from the user's list of accessories.
     * @param accessory The IDCAUserAudioAccessory to be removed.
     * @return true if the accessory has accessory data, false otherwise.
     */
    @Override
    @Deprecated
    public boolean removeUserAudioAccessory(IDCAUserAudioAccessory accessory) {
        // Returns true whenever the accessory carries data, even if no matching entry is found and
        // nothing is removed.
        Accessory accessoryPb = ((DCAUserAudioAccessory) accessory).getAccessoryPb();
        if (accessoryPb != null) {
            DCAUser usr = getDCAUser();
            if (isAccessoryInCollection(usr, accessoryPb)) {
                int accIndex = getAccessoryIndex(usr, accessoryPb);
                profile.Profile prf = usr.getProfile();
                boolean removeWasSelectedAccessory = isAccessoryCurrentlySelected(usr, accessoryPb);
                // If the removed entry is the selected one, selection moves to a generic accessory
                // of the same classification. When no such accessory exists, the selected device
                // UUID is left unchanged.
                DCAAudioAccessory newSelectedAcc = removeWasSelectedAccessory ? getDefaultForGivenAccessory(usr, accessoryPb) : null;
                if (newSelectedAcc != null) {
                    usr.setSelectedAudioAccessory(newSelectedAcc);
                    // The selection change and the removal go into one rebuilt profile, so the
                    // single core push carries both.
                    prf = prf.toBuilder().setSelectedDeviceUuid(newSelectedAcc.getUniqueId())
                            .removeAccessoryCollection(accIndex).build();
                } else {
                    prf = prf.toBuilder().removeAccessoryCollection(accIndex).build();
                }

                usr.setProfile(prf);
                setDCAUser(usr);
                updateProfile(prf);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Remove a DCAAudioAccessory object from the user's list of accessories.
     * @param accessory The DCAAudioAccessory to be removed.
     * @return true if the accessory has accessory data, false otherwise.
     */
    public boolean removeUserDCAAudioAccessory(DCAAudioAccessory accessory) {
        Accessory accessoryPb = accessory.getAccessoryPb();
        if (accessoryPb != null) {
            DCAUser usr = getDCAUser();
            if (isAccessoryInCollection(usr, accessoryPb)) {
                int accIndex = getAccessoryIndex(usr, accessoryPb);
                profile.Profile prf = usr.getProfile();
                boolean removeWasSelectedAccessory = isAccessoryCurrentlySelected(usr, accessoryPb);
                DCAAudioAccessory newSelectedAcc = removeWasSelectedAccessory ? getDefaultForGivenAccessory(usr, accessoryPb) : null;
                if (newSelectedAcc != null) {
                    // Differs from the deprecated variant only in calling the internal setter for
                    // the new selection.
                    usr.setSelectedAudioAccessoryInternal(newSelectedAcc);
                    prf = prf.toBuilder().setSelectedDeviceUuid(newSelectedAcc.getUniqueId())
                            .removeAccessoryCollection(accIndex).build();
                } else {
                    prf = prf.toBuilder().removeAccessoryCollection(accIndex).build();
                }

                usr.setProfile(prf);
                setDCAUser(usr);
                updateProfile(prf);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Linear search that stops at the first match. Example: for entry UUIDs [a, b, c] and a target
     * of b, i=0 misses, i=1 sets ret=1, and the loop ends; with no match it returns -1.
     */
    private int getAccessoryIndex(DCAUser usr, Accessory accessory) {
        int ret = -1;
        int i = 0;
        profile.Profile prf = usr.getProfile();
        while (i < prf.getAccessoryCollectionCount() && ret < 0) {
            if (prf.getAccessoryCollection(i).getCollectionEntryUuid().equals(accessory.getCollectionEntryUuid())) {
                ret = i;
            }
            i++;
        }
        return ret;
    }

    @Override
    public List<Integer> getUserListeningTestResult() {
        IDCAUser dcaUser = DCAClient.getInstance().getUserController().getUserSession().getUser();
        // Reads the stored results straight from the in-memory profile, with no core call.
        return DtscsProfileHelper.getEn2ListeningTestResult(((DCAUser)dcaUser).getProfile());
    }

    @Override
    public void setUserListeningTestResult(final IDCAListeningTest test, final IDCARegisteredUserCallback callback) {
        final DCAClient client = DCAClient.getInstance();
        final IDCAUserSession userSession = client.getUserController().getUserSession();
        // Guests get DCA_NO_OPP synchronously on the calling thread, unlike every later outcome,
        // which is posted to the main thread.
        if (userSession.getUserState() == DCAUserState.STATE_USER_GUEST) {
            DCALogger.d(TAG, "user is not logged in, no-opp, you should login / register first");
            callback.onChanged(DCAResult.DCA_NO_OPP);
            return;
        }
        final DCAUser usr = (DCAUser)userSession.getUser();
        final DtsDccCoreJni coreJni = DCAClient.getInstance().getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                DCAResult ret;
                // The selected accessory is read when the task runs on the core thread, not when
                // the method was called.
                DCAAudioAccessory acc = usr.getSelectedDCAAudioAccessory();
                String renderEntityUuid = null;
                if (acc == null) {
                    DCALogger.e(TAG, "No audio accessory is selected");
                    fireCallback(DCAResult.DCA_ERR_NO_ACCESSORY);
                    return;
                } else {
                    renderEntityUuid = acc.getRenderEntityIdInternal();
                }
                // The cast requires the test to be a DCAListeningTest; the user's stereo
                // preference is passed along with the result.
                ret = DCAResult.toDCAResult(coreJni.setListeningTestResult(renderEntityUuid, (DCAListeningTest) test, usr.getStereoPreference()));
                if (ret != DCAResult.DCA_OK) {
                    DCALogger.e(TAG, "Error in setListeningTestResult");
                    fireCallback(ret);
                } else {
                    ((DCAUserController)client.getUserController()).syncInMemoryUserWithCoreInternal();
                    profile.Profile profileObj = usr.getProfile();
                    Personalization.User refUsrPersonalData = profileObj.getPersonalization().getUser();
                    List<Integer> en2TestValues = refUsrPersonalData.getEnh2HearingTestList();
                    List<Integer> en2RefTestValues = refUsrPersonalData.getEnh2RefHearingTestList();
                    workspace.Workspace wsp;
                    wsp = DtscsWorkspaceHelper.buildWithSelectedAccesory(usr.getStereoPreference(), usr.getSelectedDCAAudioAccessory().getAccessoryPb(), en2TestValues, en2RefTestValues);
                    coreJni.applyPbWorkspace(wsp, true);
                    fireCallback(DCAResult.DCA_OK);
                }
            }

            // Every outcome inside the task goes through this method, so the callback always runs
            // on the main thread.
            private void fireCallback(final DCAResult result) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onChanged(result);
                    }
                });
            }
        });
    }

    public boolean getUserEmailPreference() {
        IDCAUserSession userSession = DCAClient.getInstance().getUserController().getUserSession();
        boolean rst = false;
        // Returns false for every state other than logged in, without touching the profile.
        if (userSession.getUserState().equals(DCAUserState.STATE_USER_LOGGED_IN)) {
            DCAUser usr = (DCAUser)userSession.getUser();
            rst = DtscsProfileHelper.getUserEmailPreferenceValue(usr.getProfile());
        }
        return rst;
    }

    public void setUserEmailPreference(final boolean flag, final IDCAUserPreferenceCallback callback) {
        final DCAClient client = DCAClient.getInstance();
        final IDCAUserSession userSession = client.getUserController().getUserSession();
        if (userSession.getUserState() == DCAUserState.STATE_USER_GUEST) {
            DCALogger.d(TAG, "user is not logged in, no-opp, you should login / register first");
            callback.onEmailPreferenceChanged(DCAResult.DCA_NO_OPP, false);
            return;
        }
        final DCAUser usr = (DCAUser)userSession.getUser();
        final profile.Profile profile;
        // The new profile is computed on the calling thread from the current in-memory profile,
        // before the core work is queued.
        profile = DtscsProfileHelper.setUserEmailPreferenceValue(usr.getProfile(), flag);
        final DtsDccCoreJni coreJni = DCAClient.getInstance().getCoreJni();

        coreJni.post(new Runnable() {
            @Override
            public void run() {
                // The profile sync runs only after the update succeeds. Each failure reports the
                // code together with getUserEmailPreference(), read on the core thread from the
                // in-memory profile.
                DCAResult ret = DCAResult.toDCAResult(client.getCoreJni().updatePbProfile(profile));
                if (ret != DCAResult.DCA_OK) {
                    DCALogger.e(TAG, "Error in updatePbProfile");
                    fireCallback(ret, getUserEmailPreference());
                } else {
                    ret = DCAResult.toDCAResult(client.getCoreJni().syncProfile());
                    if (ret != DCAResult.DCA_OK) {
                        DCALogger.e(TAG, "Error in syncProfile");
                        fireCallback(ret, getUserEmailPreference());
                    } else {
                        ((DCAUserController) client.getUserController()).syncInMemoryUserWithCoreInternal();
                        // After a successful sync and resync, the user's workspace is reapplied to
                        // the core.
                        coreJni.applyPbWorkspace(usr.getWorkspace(), true);
                        fireCallback(DCAResult.DCA_OK, getUserEmailPreference());
                    }
                }
            }

            private void fireCallback(final DCAResult result, final boolean state) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onEmailPreferenceChanged(result, state);
                    }
                });
            }
        });
    }

    private boolean isAccessoryCurrentlySelected(DCAUser usr, Accessory accessory) {
        DCAAudioAccessory selectedAccessory = usr.getSelectedDCAAudioAccessory();
        // Compares the removed entry's spec render entity UUID with the selected accessory's
        // render entity id, ignoring case.
        String currentId  = (selectedAccessory != null) ? selectedAccessory.getRenderEntityIdInternal() : "";
        String remUuid = accessory.getSpec().getRenderEntityUuid();

        return remUuid.equalsIgnoreCase(currentId);
    }

    private DCAAudioAccessory getDefaultForGivenAccessory(DCAUser usr, Accessory accessory) {
        // Requires the spec to have at least one classification; only the first is used. The
        // result is the first generic accessory whose type name matches it, ignoring case, or null
        // if none matches.
        String classification = accessory.getSpec().getClassification(0).getType();
        List<DCAAudioAccessory> accList = usr.getDCAAudioAccessoriesOfCategoryGeneric();
        DCAAudioAccessory ret = null;
        for (DCAAudioAccessory a : accList) {
            String aType = a.getType().toString();
            if (aType.equalsIgnoreCase(classification)) {
                ret = a;
                break;
            }
        }

        return ret;
    }
}
