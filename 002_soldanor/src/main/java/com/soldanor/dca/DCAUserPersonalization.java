/*
 * Manages the logged-in user's accessory collection, listening-test result and email preference by
 * editing the user's profile protobuf and sending it to the native core. Accessory edits read the
 * user from the client's session and build a changed copy of the immutable profile. They store
 * that copy on the in-memory user, hand the user back to the controller, and only then post the
 * core update to the core thread, so in-memory state changes before the core does. Listening-test
 * and email calls run their whole core sequence on the core thread and report back through a
 * main-thread handler.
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
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Cert;
import com.soldanor.pb.dcc.Personalization;
import com.soldanor.pb.dcc.profile;
import com.soldanor.pb.dcc.workspace;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DCAUserPersonalization implements IDCAUserPersonalization {
    public static final String TAG = "DCAPersonalization";
    private final Context context;
    /**
     * Handler bound to the main looper; results computed on the core thread are posted through it
     * so that callbacks run on the main thread.
     */
    private final Handler handler;

    public DCAUserPersonalization(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
    }

    /**
     * Looks the user up through the client singleton on every call instead of caching it, and
     * casts it to DCAUser, which is the type the session stores.
     */
    private DCAUser getDCAUser() {
        DCAClient dcaClient = DCAClient.getInstance();
        IDCAUserSession userSession = dcaClient.getUserController().getUserSession();
        IDCAUser iUser = userSession.getUser();
        return (DCAUser) iUser;
    }

    /**
     * Registers the edited user with the user controller; each mutator calls this after setProfile
     * and before posting the core update.
     */
    private void setDCAUser(DCAUser user){
        DCAClient dcaClient = DCAClient.getInstance();
        DCAUserController dcaUserController = (DCAUserController) dcaClient.getUserController();
        dcaUserController.setUser(user);
    }

    @Override
    @Deprecated
    public List<IDCAUserAudioAccessory> getUserAudioAccessories() {
        // Builds a new list on each call, in profile order; it is empty when no entry carries the
        // user certification type, and entries of other types stay in the profile but are hidden
        // here.
        DCAUser user = getDCAUser();
        profile.Profile profile = user.getProfile();
        List<Accessorypb.Accessory> accessoryCollectionList = profile.getAccessoryCollectionList();
        List<IDCAUserAudioAccessory> userAccessoryCollection = new ArrayList<>();
        for (Accessorypb.Accessory acc : accessoryCollectionList) {
            Cert.Certification certification = acc.getCertification();
            if (certification.getType().equals("user")) { // accessories for user are those that have certification type "user"
                userAccessoryCollection.add(new DCAUserAudioAccessory(getDCAUser(), acc));
            }
        }
        return userAccessoryCollection;
    }

    @Override
    @Deprecated
    public boolean addUserAudioAccessory(IDCAAudioAccessory accessory, String name) {
        boolean isAccessoryAdded = false;
        DCAAudioAccessory dcaAudioAccessory = (DCAAudioAccessory) accessory;
        // The accessory is rewrapped as a user accessory only to read its protobuf back; from here
        // on the steps match addAccessoryToUserList.
        DCAUserAudioAccessory dcaUserAudioAccessory = new DCAUserAudioAccessory(getDCAUser(), dcaAudioAccessory.getAccessoryPb());

        //Create a new entry in user's collection
        Accessorypb.Accessory accessoryPb = dcaUserAudioAccessory.getAccessoryPb();
        if (accessoryPb != null) {
            int level = accessoryPb.getCertification().getLevel();
            DCAUser user = getDCAUser();
            if (!isAccessoryInCollection(user, accessoryPb)) {
                profile.Profile profile1 = user.getProfile();
                Accessorypb.Accessory userAcc = accessoryPb.toBuilder()
                        // Set Unique nickname specified by user and Certification of user
                        .setCertification(Cert.Certification.newBuilder().setLevel(level).setType("user").build())
                        .setCollectionEntryUuid(UUID.randomUUID().toString())
                        .setNickName(name) // set the new nickname
                                .build();
                profile.Profile updatedProfile = profile1.toBuilder().addAccessoryCollection(userAcc).build();
                user.setProfile(updatedProfile);

                setDCAUser(user);
                updateProfile(updatedProfile);

                isAccessoryAdded = true;
            }
        } else {
            DCALogger.w(TAG, "Warning attempted to add an accessory missing accessoryPb.");
        }
        return isAccessoryAdded;
    }

    public boolean  addAccessoryToUserList(DCAAudioAccessory accessory, String name) {
        boolean isAccessoryAdded = false;

        //Create a new entry in user's collection
        Accessorypb.Accessory accessoryPb = accessory.getAccessoryPb();
        if (accessoryPb != null) {
            int level = accessoryPb.getCertification().getLevel();
            DCAUser user = getDCAUser();
            // Duplicates are found by collection entry UUID through getAccessoryIndex, so a
            // protobuf whose entry UUID is already in the collection adds nothing and the method
            // returns false.
            if (!isAccessoryInCollection(user, accessoryPb)) {
                profile.Profile profile1 = user.getProfile();
                // Copies the protobuf and keeps only the certification level. The type becomes
                // user, which getUserAudioAccessories filters on, and the fresh random entry UUID
                // is what later lookups and removal match against.
                Accessorypb.Accessory userAcc = accessoryPb.toBuilder()
                        // Set Unique nickname specified by user and Certification of user
                        .setCertification(Cert.Certification.newBuilder().setLevel(level).setType("user").build())
                        .setCollectionEntryUuid(UUID.randomUUID().toString())
                        .setNickName(name) // set the new nickname
                        .build();

                // add the accessory pb to user profile
                profile.Profile updatedProfile = profile1.toBuilder().addAccessoryCollection(userAcc).build();

                // The in-memory profile is replaced before the core update is posted, so reads
                // right after this call already see the new entry even if the core has not stored
                // it yet.
                user.setProfile(updatedProfile);

                setDCAUser(user);
                updateProfile(updatedProfile);

                isAccessoryAdded = true;
            }
        } else {
            DCALogger.w(TAG, "Warning attempted to add an accessory missing accessoryPb.");
        }
        return isAccessoryAdded;
    }



    /**
     * Runs on the core thread and returns at once, so callers report success before it runs. A
     * failed update is logged and the in-memory user is synced back from the core.
     */
    private void updateProfile(final profile.Profile profile) {
        DtsDccCoreJni coreJni = DCAClient.getInstance().getCoreJni();
        coreJni.post(new Runnable() {
            @Override
            public void run() {
                DCAResult result = DCAResult.toDCAResult(coreJni.updatePbProfile(profile));
                if (result != DCAResult.DCA_OK) {
                    DCALogger.e(TAG, "Error in updatePbProfile: " + result);
                    ((DCAUserController) DCAClient.getInstance().getUserController()).syncInMemoryUserWithCoreInternal();
                }
            }
        });
    }

    protected boolean isAccessoryInCollection(DCAUser user, Accessorypb.Accessory accessoryPb){
        return getAccessoryIndex(user, accessoryPb)>=0;
    }

    @Override
    @Deprecated
    public boolean removeUserAudioAccessory(IDCAUserAudioAccessory accessory) {
        boolean isAccessoryRemoved = false;
        DCAUserAudioAccessory dcaUserAudioAccessory = (DCAUserAudioAccessory) accessory;
        Accessorypb.Accessory accessoryPb = dcaUserAudioAccessory.getAccessoryPb();
        DCAAudioAccessory defaultAccessory = null;
        if (accessoryPb != null) {
            DCAUser user = getDCAUser();
            if(isAccessoryInCollection(user, accessoryPb)){
                // The index comes from the same profile whose builder removes it, so both use one
                // ordering; for example, entries with UUIDs a, b, c and a request for b give index
                // 1 and leave a, c.
                int index = getAccessoryIndex(user, accessoryPb);
                profile.Profile profile1 = user.getProfile();

                // When the entry being removed is the live selection, a generic accessory of the
                // same type takes over; if none matches, defaultAccessory stays null and the
                // profile's selected device UUID is left as it was.
                if(isAccessoryCurrentlySelected(user, accessoryPb)){
                    defaultAccessory = getDefaultForGivenAccessory(user, accessoryPb);
                }
                //build the profile depending on if we are deleting a default / currently selected accessory
                profile.Profile updatedProfile;
                if(defaultAccessory != null) {
                    //set the default to live
                    user.setSelectedAudioAccessory(defaultAccessory);
                    updatedProfile = profile1.toBuilder().setSelectedDeviceUuid(defaultAccessory.getUniqueId()).removeAccessoryCollection(index).build();

                }else{
                    updatedProfile = profile1.toBuilder().removeAccessoryCollection(index).build();
                }
                user.setProfile(updatedProfile);
                setDCAUser(user);
                updateProfile(updatedProfile);
            }
            // True is returned whenever the protobuf is non-null, including when no entry matched
            // and nothing changed; only a null protobuf yields false.
            isAccessoryRemoved = true;
        }
        return isAccessoryRemoved;
    }

    public boolean removeUserDCAAudioAccessory(DCAAudioAccessory accessoryToBeRemoved) {
        boolean isAccessoryRemoved = false;
        Accessorypb.Accessory accessoryPb = accessoryToBeRemoved.getAccessoryPb();
        DCAAudioAccessory defaultAccessory = null;
        if (accessoryPb != null) {
            DCAUser user = getDCAUser();
            if(isAccessoryInCollection(user, accessoryPb)){
                int index = getAccessoryIndex(user, accessoryPb);
                profile.Profile profile1 = user.getProfile();

                if(isAccessoryCurrentlySelected(user, accessoryPb)){
                    defaultAccessory = getDefaultForGivenAccessory(user, accessoryPb);
                }
                //build the profile depending on if we are deleting a default / currently selected accessory
                profile.Profile updatedProfile;
                if(defaultAccessory != null) {
                    //set the default to live
                    user.setSelectedAudioAccessoryInternal(defaultAccessory);
                    updatedProfile = profile1.toBuilder().setSelectedDeviceUuid(defaultAccessory.getUniqueId()).removeAccessoryCollection(index).build();

                }else{
                    updatedProfile = profile1.toBuilder().removeAccessoryCollection(index).build();
                }
                user.setProfile(updatedProfile);
                setDCAUser(user);
                updateProfile(updatedProfile);
            }
            isAccessoryRemoved = true;
        }
        return isAccessoryRemoved;
    }


    /**
     * Linear scan comparing collection entry UUIDs exactly and case-sensitively; returns the first
     * matching position, or -1 when none matches, which isAccessoryInCollection turns into a
     * boolean.
     */
    private int getAccessoryIndex(DCAUser user, Accessorypb.Accessory accessoryPb){
        profile.Profile profile = user.getProfile();
        int index = -1;
        for (int i = 0; i < profile.getAccessoryCollectionCount(); i++) {
            Accessorypb.Accessory accessoryCollection = profile.getAccessoryCollection(i);
            if (accessoryCollection.getCollectionEntryUuid().equals(accessoryPb.getCollectionEntryUuid())) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public List<Integer> getUserListeningTestResult() {
        DCAClient dcaClient = DCAClient.getInstance();
        IDCAUserSession userSession = dcaClient.getUserController().getUserSession();
        DCAUser user = (DCAUser) userSession.getUser();
        // Reads the in-memory profile only, without asking the core.
        return DtscsProfileHelper.getEn2ListeningTestResult(user.getProfile());
    }


    @Override
    public void setUserListeningTestResult(final IDCAListeningTest test, final IDCARegisteredUserCallback callback) {
        final DCAClient client = DCAClient.getInstance();
        final IDCAUserSession session = client.getUserController().getUserSession();

        // Validate user Login
        if (session.getUserState() == DCAUserState.STATE_USER_GUEST) {
            DCALogger.d(TAG, "user is not logged in, no-opp, you should login / register first");
            callback.onChanged(DCAResult.DCA_NO_OPP);
            return;
        }
        // The user is captured here on the calling thread; everything below runs later on the core
        // thread.
        final DCAUser user = (DCAUser) session.getUser();

        client.getCoreJni().post(new Runnable() {
            @Override
            public void run() {

                // the core applies the listening test to the selected accessory, so we must get its uuid
                String accUUID = null;
                DCAAudioAccessory acc = user.getSelectedDCAAudioAccessory();
                if (acc != null) {
                    // The render entity id names the selected accessory to the core; with no
                    // selection the call ends with DCA_ERR_NO_ACCESSORY before touching the core.
                    accUUID = acc.getRenderEntityIdInternal();
                } else {
                    DCALogger.e(TAG, "No audio accessory is selected");
                    fireCallback(DCAResult.DCA_ERR_NO_ACCESSORY);
                    return;
                }

                DCAResult result = DCAResult.toDCAResult(client.getCoreJni().setListeningTestResult(accUUID, (DCAListeningTest) test, user.getStereoPreference()));
                if (result != DCAResult.DCA_OK) {
                    DCALogger.e(TAG, "Error in setListeningTestResult");
                    fireCallback(result);
                    return;
                }

                // fetch results and values needed to construct workspace
                DCAUserController dcaUserController = (DCAUserController) client.getUserController();
                // The in-memory user is resynced from the core before its profile is read, so the
                // hearing-test lists come after the result the core just stored.
                dcaUserController.syncInMemoryUserWithCoreInternal();
                profile.Profile newProfile = user.getProfile();
                Personalization.User userPbFromProfile = newProfile.getPersonalization().getUser();
                List<Integer> enhance2HearingValues = userPbFromProfile.getEnh2HearingTestList();
                List<Integer> enhance2RefHearingValues = userPbFromProfile.getEnh2RefHearingTestList();

                // Set listening test result in the applied workspace
                workspace.Workspace workspace =
                        DtscsWorkspaceHelper.buildWithSelectedAccesory(user.getStereoPreference(),
                        user.getSelectedDCAAudioAccessory().getAccessoryPb(),
                        enhance2HearingValues,
                        enhance2RefHearingValues);
                // The workspace combines the stereo preference, the selected accessory's protobuf
                // and both hearing-test lists; only a failed setListeningTestResult ends the
                // sequence early, so success is reported after this apply call.
                client.getCoreJni().applyPbWorkspace(workspace, true);

                fireCallback(DCAResult.DCA_OK);

            }

            // Goes through the main-thread handler so the callback runs on the main thread; each
            // exit path of run calls this exactly once.
            private void fireCallback(final DCAResult result) {
                DCAUserPersonalization.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onChanged(result);
                    }
                });
            }
        });

    }

    /**
     * Get the User preference for emails
     */
    public boolean getUserEmailPreference() {
        DCAClient client = DCAClient.getInstance();
        IDCAUserSession session = client.getUserController().getUserSession();

        DCAUser user;
        // The in-memory profile is consulted only when logged in; in any other state the answer is
        // false.
        if (session.getUserState().equals(DCAUserState.STATE_USER_LOGGED_IN)) {
            user = (DCAUser) session.getUser();
            return DtscsProfileHelper.getUserEmailPreferenceValue(user.getProfile());
        } else {
            return false;
        }
    }

    /**
     * Set User preference for emails
     */
    public void setUserEmailPreference(final boolean emailPreference, final IDCAUserPreferenceCallback callback) {
        final DCAClient client = DCAClient.getInstance();
        final IDCAUserSession session = client.getUserController().getUserSession();

        // Validate user Login
        if (session.getUserState() == DCAUserState.STATE_USER_GUEST) {
            DCALogger.d(TAG, "user is not logged in, no-opp, you should login / register first");
            callback.onEmailPreferenceChanged(DCAResult.DCA_NO_OPP, false);
            return;
        }

        DCAUser tempUser = (DCAUser) session.getUser();
        // Set the Email preference value to the profile which will be set to the core
        final profile.Profile profile = DtscsProfileHelper.setUserEmailPreferenceValue(tempUser.getProfile(), emailPreference);

        final DCAUser user = tempUser;

        // start asynchronous operations
        client.getCoreJni().post(new Runnable() {
            @Override
            public void run() {

                // update profile
                DCAResult result = DCAResult.toDCAResult(client.getCoreJni().updatePbProfile(profile));
                if (result != DCAResult.DCA_OK) {
                    DCALogger.e(TAG, "Error in updatePbProfile");
                    // The reported preference is re-read through getUserEmailPreference, so the
                    // callback carries whatever the in-memory profile holds at that moment, not
                    // the requested value.
                    fireCallback(result, getUserEmailPreference());
                    return;
                }

                // sync Profile
                result = DCAResult.toDCAResult(client.getCoreJni().syncProfile());
                if (result != DCAResult.DCA_OK) {
                    DCALogger.e(TAG, "Error in syncProfile");
                    fireCallback(result, getUserEmailPreference());
                    return;
                }

                // fetch results
                DCAUserController dcaUserController = (DCAUserController) client.getUserController();
                dcaUserController.syncInMemoryUserWithCoreInternal();

                // set the new workspace to the core
                client.getCoreJni().applyPbWorkspace(user.getWorkspace(), true);

                // The preference passed to the callback is read after the resync and the workspace
                // apply.
                fireCallback(DCAResult.DCA_OK, getUserEmailPreference());
            }

            private void fireCallback(final DCAResult result, final boolean emailPreferenceState) {
                DCAUserPersonalization.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onEmailPreferenceChanged(result, emailPreferenceState);
                    }
                });
            }
        });
    }


    /**
     * Compares render entity UUIDs ignoring case, against the selected accessory's render entity
     * id; collection entry UUIDs play no part here.
     */
    private boolean isAccessoryCurrentlySelected(DCAUser user, Accessorypb.Accessory accessoryPb){
        DCAAudioAccessory selectedAccessory = user.getSelectedDCAAudioAccessory();
        String selectedAccessoryId = "";
        if(selectedAccessory != null) {
            selectedAccessoryId = selectedAccessory.getRenderEntityIdInternal();
        }
        String idOfAccessoryBeingDeleted = accessoryPb.getSpec().getRenderEntityUuid();
        return idOfAccessoryBeingDeleted.equalsIgnoreCase(selectedAccessoryId);
    }

    /**
     * Takes the type of the spec's first classification and returns the first generic accessory
     * whose type name matches it ignoring case, or null when none does.
     */
    private DCAAudioAccessory getDefaultForGivenAccessory(DCAUser user, Accessorypb.Accessory accessoryPb){
        String accessoryType = accessoryPb.getSpec().getClassification(0).getType();
        List<DCAAudioAccessory> genericAccessoryList = user.getDCAAudioAccessoriesOfCategoryGeneric();
        for(DCAAudioAccessory accessory: genericAccessoryList){
            if(accessory.getType().toString().equalsIgnoreCase(accessoryType)) {
                return accessory;
            }
        }
        return null;
    }
}
