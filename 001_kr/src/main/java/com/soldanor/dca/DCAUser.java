package com.soldanor.dca;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.soldanor.dca.broadcasts.DCABroadcasts;
import com.soldanor.dca.enums.DCAAudioAccessoryCategory;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.enums.DCAStereoPreferencePreset;
import com.soldanor.dca.enums.DCAUserState;
import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCAUser;
import com.soldanor.dca.interfaces.IDCAUserPersonalization;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.dca.user.PersistedData;
import com.soldanor.dcc.dispatcher.DtsDccResult;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.dtscs;
import com.soldanor.pb.dcc.profile;
import com.soldanor.pb.dcc.workspace;
import com.soldanor.pb.model.Listeningmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class holds user information.
 */
public class DCAUser implements IDCAUser {
    /**
     * The constant TAG.
     */
    public static final String TAG = "DCAUser";

    /**
     * JSON keys shared by getPreference and buildPreferences. Reading and writing the native
     * preferences must use the same names.
     */
    private static final String keyFirstName = "firstName";
    private static final String keyLastName = "lastName";

    private final LocalBroadcastManager localBroadcastManager;
    private final PersistedData persistedData;
    private final DCAUserPersonalization personalization;

    // Item that holds the data from the protocol buffers that represent the typical user data
    private dtscs.Dtscs mDtscs = dtscs.Dtscs.newBuilder().build();

    //current audio accessory
    private DCAAudioAccessory mSelectedAudioAccessory;

    /**
     * Taken once from the singleton when the user is built. personalize() looks the singleton up
     * again instead.
     */
    private DCAClient mClient = DCAClient.getInstance();

    /**
     * Null until refreshPreferences runs in the constructor. Each refresh replaces it with a new
     * pending read, and readers block on whichever one is current.
     */
    private Future<JSONObject> jsonPreferences = null;

    /**
     * Instantiates a new Dts audio user.
     *
     * @param context the context
     */
    protected DCAUser(Context context) {
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
        this.persistedData = new PersistedData(context);
        this.personalization = new DCAUserPersonalization(context);
        // Starts the native preference read last, after the other fields are set. mClient is
        // already assigned because field initializers run before the constructor body.
        refreshPreferences();
    }

    /**
     * Blocks the calling thread until the read finishes. Interruption, a failed read or a missing
     * key all give "", which callers treat as not set.
     */
    private String getPreference(String key) {
        String pref = "";
        if (jsonPreferences != null) {
            try {
                pref = jsonPreferences.get().getString(key);
            } catch (Exception e) {
                //Do nothing, return blank default
            }
        }
        return pref;
    }

    /**
     * Submits a new read each time. The previous future is dropped, not cancelled.
     */
    public void refreshPreferences() {
        JniPref jniPref = new JniPref(this);
        jsonPreferences = mClient.submitTask(jniPref);
    }

    /**
     * The write's future is discarded, so its outcome is not reported. Building the task calls
     * buildPreferences on this thread, which first waits for the current read.
     */
    private void setPreferences(String firstName, String lastName){
        JniSetPref jniPref = new JniSetPref(this, firstName,lastName);
        mClient.submitTask(jniPref);
    }


    /**
     * Returns the Profile Collection Item Supported by the DTSCS Profile object.
     *
     * @return The "Default Profile" of this DTSCS, which this API only supports.
     */
    protected profile.Profile getProfile() {
        // With no profile this returns a new empty Profile rather than null, and that empty
        // Profile is not stored.
        if (mDtscs.getProfileCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a Profile!");
            return profile.Profile.newBuilder().build();
        }
        return mDtscs.getProfile(0);
    }

    /**
     * Alters the internal DTSCS Profile.
     *
     * @param p a Profile collection item that is to replace the user's current
     *          primary profile item
     */
    protected void setProfile(profile.Profile p) {
        dtscs.Dtscs currentDtscs = getDtscs();
        // Only index 0 is touched. Any further profiles are kept as they are.
        if (currentDtscs.getProfileCount() < 1) {
            mDtscs = currentDtscs.toBuilder().addProfile(p).build();
        }
        else {
            mDtscs = currentDtscs.toBuilder().setProfile(0, p).build();
        }
    }

    /**
     * Returns the Dtscs object associated with this user.
     *
     * @return a complete Dtscs object containing everything we know about
     * the associated user
     */
    protected dtscs.Dtscs getDtscs() {
        // setDtscs accepts null, so this restores an empty Dtscs before use.
        if (mDtscs == null) {
            mDtscs = dtscs.Dtscs.newBuilder().build();
        }
        return mDtscs;
    }


    /**
     * Sets the Dtscs object associated with this user.
     *
     * @param d a DTSCS object
     */
    protected void setDtscs(dtscs.Dtscs d) {
        mDtscs = d;
    }


    /**
     * Returns the Workspace Collection Item Supported by the DTSCS Workspace object.
     *
     * @return The "Default Workspace" of this DTSCS, which this API only supports.
     */
    protected workspace.Workspace getWorkspace() {
        if (mDtscs.getWorkspaceCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a Workspace!");
            return workspace.Workspace.newBuilder().build();
        }
        return mDtscs.getWorkspace(0);
    }

    /**
     * Sets the Workspace Collection Item Supported by the DTSCS Workspace object.
     *
     * @param w The "Default Workspace" of this DTSCS, which this API only supports.
     */
    protected void setWorkspace(workspace.Workspace w) {
        // With no workspace yet, one is appended and then set again at index 0. When one already
        // exists, only the set at index 0 replaces it.
        dtscs.Dtscs currentDtscs = getDtscs();
        if (currentDtscs.getWorkspaceCount() < 1) {
            mDtscs = currentDtscs.toBuilder().addWorkspace(w).build();
        }
        mDtscs = mDtscs.toBuilder().setWorkspace(0, w).build();
    }

    /**
     * Returns the listeningModel Collection Item Supported by the DTSCS Model object.
     * <p>
     * The listeningModel is a member of the DTSCS object, not the profile object.
     *
     * @return The "Default listeningModel" of this DTSCS, which this API only supports.
     */
    protected Listeningmodel.listeningModel getModel() {
        // Unlike getProfile and getWorkspace, this stores an empty model when none exists, so
        // later calls find it at index 0.
        if (mDtscs.getModelCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a listeningModel!");
            mDtscs = mDtscs.toBuilder().addModel(Listeningmodel.listeningModel.newBuilder()).build();
        }
        return mDtscs.getModel(0);
    }

    /**
     * Sets user email address.
     *
     * @param emailAddress the email address
     */
    protected void setEmailAddress(String emailAddress) {
        // Same key that getEmailAddress reads.
        persistedData.setDataString(PersistedData.KEY_EMAIL_ADDR, emailAddress);
    }

    /**
     * Sets hpx processing state pref.
     *
     * @param hpxProcessingStatePref the hpx processing state pref
     */
    protected void setHPXProcessingStatePref(String hpxProcessingStatePref) {
        persistedData.setDataString(PersistedData.KEY_HPX_PROCESSING_PREF, hpxProcessingStatePref);
    }

    /**
     * Gets hpx processing state pref.
     *
     * @return the hpx processing state pref
     */
    protected String getHPXProcessingStatePref() {
        return persistedData.getDataString(PersistedData.KEY_HPX_PROCESSING_PREF);
    }

    /**
     * Reset all persisted data.
     */
    protected void resetPersitedData() {
        persistedData.resetAndClear(false);
    }

    /**
     * Reset registered persisted data.
     */
    protected void resetRegisteredUserData() {
        // setName with blanks also writes empty names to the native preferences and starts a new
        // read, not just the local store.
        setName("","");
        setEmailAddress("");
        clearProfilePhoto();
    }

    protected void setUserToken (String token){
        // Stored under KEY_USER_GUID and read back from that key by getUserToken.
        persistedData.setDataString(PersistedData.KEY_USER_TOKEN, token);
    }

    protected String getUserToken() {
        return persistedData.getDataString(PersistedData.KEY_USER_TOKEN);
    }

    /**
     * Get first name of the user
     * @return first name of the user
     */
    @Override
    public String getFirstName(){
        // The native preference wins. The locally persisted name is used only when the preference
        // is blank or could not be read.
        String localDataString = getPreference(keyFirstName);
        if (localDataString.isEmpty()){
           localDataString = persistedData.getDataString(PersistedData.KEY_FIRST_NAME);
        }
        return localDataString;
    }

    /**
     * Get last name of the user
     * @return last name of the user
     */
    @Override
    public String getLastName(){
        String localDataString = getPreference(keyLastName);
        if (localDataString.isEmpty()){
            localDataString = persistedData.getDataString(PersistedData.KEY_LAST_NAME);
        }
        return localDataString;
    }

    /**
     * Set first name and last name.
     * The names are persisted locally and stored in the user preferences.
     * @param firstName the first name
     * @param lastName the last name
     */
    @Override
    public void setName(String firstName, String lastName ){
        // The local copy is written first, so the getters have a fallback. The write task merges
        // these names into the last read preferences before refreshPreferences replaces that read.
        persistedData.setDataString(PersistedData.KEY_FIRST_NAME, firstName);
        persistedData.setDataString(PersistedData.KEY_LAST_NAME, lastName);
        setPreferences(firstName,lastName);
        refreshPreferences();
    }

    /**
     * Get email address of the user
     * @return the email address of the user
     */
    @Override
    public String getEmailAddress() {
        return persistedData.getDataString(PersistedData.KEY_EMAIL_ADDR);
    }

    /**
     * Get profile picture from the User.
     * @return the bitmap of the user profile picture
     */
    @Override
    public Bitmap getProfilePicture() {
        return persistedData.getDataBitmap(PersistedData.KEY_PROFILE_BMP);
    }

    /**
     * Clear user's profile photo.
     * @return true if the photo is cleared.
     */
    private boolean clearProfilePhoto() {
        // The result is not checked by resetRegisteredUserData.
        return persistedData.clearDataBitmap(PersistedData.KEY_PROFILE_BMP);
    }

    /**
     * Set profile picture of the user.
     *
     * @param profilePictureBmp the profile picture bmp
     */
    @Override
    public void setProfilePicture(Bitmap profilePictureBmp) {
        persistedData.setDataBitmap(PersistedData.KEY_PROFILE_BMP, profilePictureBmp);
    }

    /**
     * Use this method for obtaining the interface to all user related personalization interfaces.
     * <p>
     * Requires registered user.
     *
     * @return the personalization interface
     * @throws IllegalStateException throws exception when an user is a GUEST user.
     */
    @Override
    public IDCAUserPersonalization personalize() throws IllegalStateException {
        // The session state is read from the singleton on each call. Guests get an
        // IllegalStateException with no message.
        if (DCAClient.getInstance().getUserController().getUserSession().getUserState() == DCAUserState.STATE_USER_GUEST) {
            throw new IllegalStateException();
        }
        return personalization;
    }

    @Override
    @Deprecated
    public IDCAAudioAccessory getSelectedAudioAccessory() {
        return mSelectedAudioAccessory;
    }

    /**
     * Use this method for obtaining the selected {@link DCAAudioAccessory}.
     *
     * @return the selected accessory
     */
    public DCAAudioAccessory getSelectedDCAAudioAccessory() {
        return mSelectedAudioAccessory;
    }

   @Override
   @Deprecated
    public void setSelectedAudioAccessory(IDCAAudioAccessory selectedAccessory) {
        // mSelectedAudioAccessory is not set here. Within this class it changes only through
        // setSelectedAudioAccessoryInternal.
        DCAUserController controller = (DCAUserController) mClient.getUserController();
        controller.setSelectedAccessory(selectedAccessory);
    }

    /**
     * Use this method to select an user's {@link DCAAudioAccessory}.
     * @param selectedAccessory the accessory to select
     */
    public void setSelectedDCAAudioAccessory(DCAAudioAccessory selectedAccessory) {
        DCAUserController controller = (DCAUserController) mClient.getUserController();
        controller.setSelectedDCAAudioAccessory(selectedAccessory);
    }

    /**
     * Gets the stereo preference stored in the user's profile.
     *
     * @return the stereo preference.
     */
    @Override
    public DCAStereoPreferencePreset getStereoPreference() {
        if (mDtscs.getProfileCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a profile!");
            // A missing profile is reported as the preset for mode -1 rather than null.
            return DCAStereoPreferencePreset.preferenceWithHpxMode(-1);
        } else {

            int modeValue = mDtscs.getProfile(0).getPersonalization().getUser().getHpxStereoMode();
            DCALogger.d(TAG, "current profile stereo pref value: " + DCAStereoPreferencePreset.preferenceWithHpxMode(modeValue));
            return DCAStereoPreferencePreset.preferenceWithHpxMode(modeValue);
        }
    }

    /**
     * Waits for the current preference read, then writes the names into that same object. As a
     * result, the cached preferences show the new names even before a refresh. A null name keeps
     * the existing value, a failed read starts from an empty object, and a JSONException gives
     * null.
     */
    private JSONObject buildPreferences(String firstName, String lastName) {
        JSONObject tJSON = null;
        try {
            tJSON= jsonPreferences.get();
        } catch (Exception e) {
            //Do nothing
        }
        JSONObject js = new JSONObject();

        js = (tJSON != null)?tJSON:js;
        try {
            if (firstName != null) {
                js.put(keyFirstName, firstName);
            }
            if (lastName != null) {
                js.put(keyLastName, lastName);
            }
        } catch (final JSONException jsonE) {
            js = null;
        }
        return js;
    }

    /**
     * Sets the stereo preference, if supported, for the user's profile.
     *
     * @param stereoPreference the preferred stereo preference.
     */
    @Override

    public void setStereoPreference(final DCAStereoPreferencePreset stereoPreference) {
        // No work to do
        if (stereoPreference == getStereoPreference()) {
            // An unchanged preference posts nothing and sends no USER_UPDATED_EVENT.
            return;
        }
        // construct the delta, for later use
        final workspace.Workspace delta = DtscsWorkspaceHelper.buildDeltaWithStereoPreference(stereoPreference);

        // Runs on the JNI thread ahead of tasks already queued. The stored profile changes only
        // after the native workspace apply succeeds.
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                DtsDccResult dccResult;
                DCAResult result;

                // try to apply changes
                dccResult = mClient.getCoreJni().applyPbWorkspace(delta, true);
                result = DCAResult.toDCAResult(dccResult);

                DCALogger.d(TAG, "apply workspace result " + dccResult.toString());

                // succeeded apply for the workspace, update saved profile
                if (DCAResult.isSuccessResult(result)) {
                    // The profile is first updated locally, then the same profile is written
                    // natively.
                    setProfile(DtscsProfileHelper.changeStereoPreferenceMode(getProfile(), stereoPreference));

                    dccResult = mClient.getCoreJni().updatePbProfile(getProfile());
                    DCALogger.d(TAG, "update profile result " + dccResult.toString());
                }

                // reply
                final Intent broadcastPayload = new Intent(DCABroadcasts.USER_UPDATED_EVENT);
                // Carries the updatePbProfile result after a successful apply, otherwise the
                // failed apply result.
                broadcastPayload.putExtra(DCABroadcasts.DCA_BROADCAST_RESULT, DCAResult.toDCAResult(dccResult));
                localBroadcastManager.sendBroadcast(broadcastPayload);
            }
        };

        // do the work
        mClient.getCoreJni().postAtFrontOfQueue(task);
    }

    /**
     * Runs on mClient's executor. It posts the write to the JNI thread and blocks that executor
     * thread until the write finishes. The returned "" carries no meaning.
     */
    class JniSetPref implements Callable<String> {
        private DCAUser theUser;
        private SetPrefRunnable theTask;

        public JniSetPref(DCAUser user, String firstName, String lastName) {
            this.theUser = user;
            this.theTask = new SetPrefRunnable(theUser, firstName, lastName);
        }

        @Override
        public String call() throws InterruptedException {
            theUser.mClient.getCoreJni().post(theTask);
            theTask.waitForCompletion();
            return "";
        }
    }

    class SetPrefRunnable implements Runnable {
        /**
         * A single count, released once the native write returns.
         */
        CountDownLatch latch = new CountDownLatch(1);
        DCAUser theUser;
        JSONObject jsonPref;

        public SetPrefRunnable(DCAUser user, String firstName, String lastName) {
            this.theUser = user;
            // The JSON is built here on the constructing thread, not when run() executes on the
            // JNI thread.
            jsonPref = theUser.buildPreferences(firstName, lastName);
            DCALogger.d("Prefs","SetPrefRunnable: "+jsonPref.toString());
        }

        @Override
        public void run() {
            theUser.mClient.getCoreJni().setUserPreferences(jsonPref.toString());
            latch.countDown();
        }

        /**
         * Wait for completion.
         *
         * @throws InterruptedException the interrupted exception
         */
        public void waitForCompletion() throws InterruptedException {
            latch.await();
        }
    }

    /**
     * Class used to call the C Code Jni with delegation for running on another thread
     */
    class JniPref implements Callable<JSONObject> {
        private DCAUser theUser;
        private PrefRunnable theTask;


        /**
         * Instantiates a new preferences task for the user
         *
         * @param user the user
         */
        JniPref(DCAUser user) {
            this.theUser = user;
            this.theTask = new PrefRunnable(theUser);
        }

        /**
         * Posts the runnable to the JNI thread and waits for a return
         *
         * @return the return to the caller
         * @throws Exception the exception thrown by this method
         */
        @Override
        public JSONObject call() throws Exception {
            // The executor thread waits here while the JNI thread reads. The future completes only
            // after that read.
            theUser.mClient.getCoreJni().post(theTask);
            theTask.waitForCompletion();
            // returnedJson is written before countDown, and await makes that write visible here.
            return theTask.returnedJson;
        }
    }

    /**
     * The Pref Runnable
     */
    class PrefRunnable implements Runnable {

        JSONObject returnedJson;

        CountDownLatch latch = new CountDownLatch(1);
        DCAUser theUser;

        /**
         * Instantiates a new preferences reading task for the user
         *
         * @param user the user
         */
        public PrefRunnable(DCAUser user) {
            this.theUser = user;
        }

        /**
         * Run.
         */
        @Override
        public void run() {
            // Text that is not valid JSON yields an empty object, so getPreference then falls back
            // to the local names.
            String prefString = theUser.mClient.getCoreJni().getUserPreferences();
            JSONObject js;
            try {
                js = new JSONObject(prefString);
            } catch (final JSONException jsonE) {
                js = new JSONObject();
            }
            returnedJson = js;
            latch.countDown();
        }

        /**
         * Wait for completion.
         *
         * @throws InterruptedException the interrupted exception
         */
        public void waitForCompletion() throws InterruptedException {
            latch.await();
        }

    }

    /**
     * Searches for the a DtscsAccessory object by UUID and replaces it with
     * a provided, and presumably updated, DtscsAccessory object.
     * <p>
     * If the specified DtscsAccessory object is not found within the user's list of
     * Accessories, it will NOT be added.
     *
     * @param a the DtscsAccessory pb object that should replace a current Accessory on file
     * @return true if the specified DtscsAccessory object was found and replaced, false otherwise
     */
    boolean replaceAccessory(Accessorypb.Accessory a) {
        profile.Profile.Builder _newprofile = null;
        boolean updateNeeded = false;
        // Only an accessory with a collection entry UUID, on a user with a profile, can match.
        // Otherwise false is returned and nothing is posted.
        if (a.hasCollectionEntryUuid() && mDtscs.getProfileCount() > 0) {
            // Stops at the first entry whose UUID matches. Later entries with the same UUID are
            // left unchanged.
            for (int i = 0; (_newprofile == null) && (i < mDtscs.getProfile(0).getAccessoryCollectionCount()); i++) {
                if (mDtscs.getProfile(0).getAccessoryCollection(i).getCollectionEntryUuid().compareTo(a.getCollectionEntryUuid()) == 0) {
                    _newprofile = mDtscs.getProfile(0).toBuilder().setAccessoryCollection(i, a);
                }
            }
        }
        if (_newprofile != null) {
            // Every replacement gets a new random profile UUID.
            _newprofile.setProfileUuid(UUID.randomUUID().toString());
            mDtscs = mDtscs.toBuilder().setProfile(0, _newprofile).build();
            // The task reads mDtscs when it runs, so it sends the profile as it is at that
            // moment, including any later changes.
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    mClient.getCoreJni().updatePbProfile(mDtscs.getProfile(0));
                }
            };
            mClient.getCoreJni().post(task);
            updateNeeded = true;
        }
        return updateNeeded;
    }

    /**
     * Update entire accessory collection of the user and save it in the profile.
     *
     * @param adl the updated list of accessories
     */
    protected void updateProfileWithAccessoryList(List<Accessorypb.Accessory> adl) {
        profile.Profile newProfile = null;
        // An empty list changes nothing, so this method cannot clear the collection.
        if (adl.size() > 0 && mDtscs.getProfileCount() > 0) {
            profile.Profile p = mDtscs.getProfile(0);
            newProfile = DtscsProfileHelper.setAccessoryCollection(p, adl);
        }
        if (newProfile != null) {
            newProfile = newProfile.toBuilder().setProfileUuid(UUID.randomUUID().toString()).build();
            mDtscs = mDtscs.toBuilder().setProfile(0, newProfile.toBuilder()).build();
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    mClient.getCoreJni().updatePbProfile(mDtscs.getProfile(0));
                }
            };
            mClient.getCoreJni().post(task);
        }
    }

    /**
     * Update selected accessory in memory.
     *
     * @param selectedAccessory the selected accessory
     */
    protected void setSelectedAudioAccessoryInternal(DCAAudioAccessory
                                                             selectedAccessory) {
        this.mSelectedAudioAccessory = selectedAccessory;
    }

    /**
     * Get the DCAAudioAccessory list of this user.
     * @return the list of user's supported DCAAudioAccessories
     */
    public List<DCAAudioAccessory> getDCAAudioAccessories() {
        // New wrappers are built on every call. No profile gives an empty list, because getProfile
        // returns an empty Profile.
        List<Accessorypb.Accessory> accessoryPbList = getProfile().getAccessoryCollectionList();
        List<DCAAudioAccessory> userAudioAccessories = new ArrayList<>();
        for (Accessorypb.Accessory accessoryPb : accessoryPbList) {
            userAudioAccessories.add(new DCAAudioAccessory(accessoryPb));
        }
        return userAudioAccessories;
    }

    /**
     * Get the list of audio accessories of the user in the generic category.
     * @return the list of audio accessory found that matched the generic category.
     */
    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryGeneric() {
     List<DCAAudioAccessory> list = new ArrayList<>();
        // Each category lookup rebuilds the full list and keeps only entries whose category equals
        // the requested one.
        for (DCAAudioAccessory audioAccessory : getDCAAudioAccessories()){
            if(audioAccessory.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_GENERIC)){
                list.add(audioAccessory);
            }
        }
        return list;
    }

    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryFeatured() {
        List<DCAAudioAccessory> list = new ArrayList<>();
        for (DCAAudioAccessory audioAccessory : getDCAAudioAccessories()){
            if(audioAccessory.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_FEATURED)){
                list.add(audioAccessory);
            }
        }
        return list;
    }

    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryBranded() {
        List<DCAAudioAccessory> list = new ArrayList<>();
        for (DCAAudioAccessory audioAccessory : getDCAAudioAccessories()){
            if(audioAccessory.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_BRANDED)){
                list.add(audioAccessory);
            }
        }
        return list;
    }

    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryUser() {
        List<DCAAudioAccessory> list = new ArrayList<>();
        for (DCAAudioAccessory audioAccessory : getDCAAudioAccessories()){
            if(audioAccessory.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_USER)){
                list.add(audioAccessory);
            }
        }
        return list;
    }

}
