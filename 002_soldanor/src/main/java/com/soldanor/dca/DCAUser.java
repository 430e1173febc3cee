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
import com.soldanor.dcc.dispatcher.DtsDccCoreJni;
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
 * Protocol class for exposing and interaction with the DCAUser interface.
 */
public class DCAUser implements IDCAUser {
    public static final String TAG = "DCAUser";
    private dtscs.Dtscs mDtscs = dtscs.Dtscs.newBuilder().build();


    private DCAAudioAccessory mSelectedAudioAccessory;

    private DCAClient mClient = DCAClient.getInstance();

    private final LocalBroadcastManager localBroadcastManager;
    private final DCAUserPersonalization personalization;
    private final PersistedData persistedData;
    private Future<JSONObject> jsonPreferences = null;
    /**
     * These JSON keys belong to the core preference document. The persisted copies use the
     * separate KEY_FIRST_NAME and KEY_LAST_NAME keys.
     */
    private static final String keyFirstName="firstName";
    private static final String keyLastName="lastName";
    /**
     * Waits on the preference future. Any failure, including a missing key, an unparsed reply or
     * an interrupted wait, yields "" so callers can fall back to persisted data.
     */
    private String getPreference(String key){
        String rv = "";
        if (jsonPreferences != null) {
            try {
                JSONObject prefs = jsonPreferences.get();
                rv=prefs.getString(key);
            }catch(Exception e){

            }

        }
        return rv;
    }

    protected DCAUser(Context context){
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        persistedData = new PersistedData(context);
        personalization = new DCAUserPersonalization(context);
        // Starts the preference read right away, so the first name lookups have a future to wait
        // on.
        refreshPreferences();
    }
    public void refreshPreferences(){
        JniPref jni = new JniPref(this);
        // Replaces the future. Later getters and buildPreferences wait on this new read.
        jsonPreferences = mClient.submitTask(jni);
    }
    private void setPreferences(String firstName,String lastName){
        JniSetPref jniSetPref = new JniSetPref(this,firstName,lastName);
        mClient.submitTask(jniSetPref);
    }
    /**
     * With no profile, this returns a fresh empty Profile that is not stored. Changes to it are
     * lost unless passed to setProfile.
     */
    protected profile.Profile getProfile() {
        if (mDtscs.getProfileCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a Profile!");
            return profile.Profile.newBuilder().build();
        }

        return mDtscs.getProfile(0);
    }

    /**
     * Replaces profile 0, or appends it when the DTSCS has none, so index 0 always holds it
     * afterwards.
     */
    protected void setProfile(profile.Profile profile) {
        dtscs.Dtscs currentDtscs = getDtscs();
        if (currentDtscs.getProfileCount() < 1) {
            mDtscs = currentDtscs.toBuilder().addProfile(profile).build();
        } else {
            mDtscs = currentDtscs.toBuilder().setProfile(0, profile).build();
        }
    }

    /**
     * setDtscs accepts null. This getter recreates an empty DTSCS in that case, but the other
     * accessors read mDtscs directly.
     */
    protected dtscs.Dtscs getDtscs() {
        if(mDtscs == null){
            mDtscs = dtscs.Dtscs.newBuilder().build();
        }

        return mDtscs;
    }

    protected void setDtscs(dtscs.Dtscs dtscs) {
        mDtscs = dtscs;
    }

    protected workspace.Workspace getWorkspace() {
        if (mDtscs.getWorkspaceCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a Workspace!");
            return workspace.Workspace.newBuilder().build();
        }

        return mDtscs.getWorkspace(0);
    }

    protected void setWorkspace(workspace.Workspace workspace) {
        dtscs.Dtscs currentDtscs = getDtscs();
        // After the add, index 0 exists, so the following setWorkspace(0, ...) cannot go out of
        // range.
        if (currentDtscs.getWorkspaceCount() < 1) {
            mDtscs = currentDtscs.toBuilder().addWorkspace(workspace).build();
        }

        mDtscs = mDtscs.toBuilder().setWorkspace(0, workspace).build();
    }

    /**
     * Unlike getProfile and getWorkspace, a missing model is added to mDtscs, so the empty
     * model stays there.
     */
    protected Listeningmodel.listeningModel getModel() {
        if (mDtscs.getModelCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a listeningModel!");
            mDtscs =
                    mDtscs.toBuilder().addModel(Listeningmodel.listeningModel.newBuilder()).build();
        }

        return mDtscs.getModel(0);
    }

    protected void setEmailAddress(String emailAddress) {
        persistedData.setDataString(PersistedData.KEY_EMAIL_ADDR, emailAddress);
    }

    protected void setHPXProcessingStatePref(String processingState) {
        persistedData.setDataString(PersistedData.KEY_HPX_PROCESSING_PREF, processingState);
    }

    protected String getHPXProcessingStatePref() {
        return persistedData.getDataString(PersistedData.KEY_HPX_PROCESSING_PREF);
    }

    protected void resetPersitedData() {
        persistedData.resetAndClear(false);
    }

    protected void resetRegisteredUserData() {
        // Also sends an empty-name preference write to the core and re-reads preferences, not just
        // the persisted keys.
        setName("", "");
        setEmailAddress("");
        clearProfilePhoto();
    }

    protected void setUserToken(String userToken) {
        persistedData.setDataString(PersistedData.KEY_USER_TOKEN, userToken);
    }

    protected String getUserToken() {
        return persistedData.getDataString(PersistedData.KEY_USER_TOKEN);
    }
    class SetPrefRunnable implements Runnable{
        DCAUser theUser;
        /**
         * Counted down on the core thread after the JNI write returns, so waitForCompletion waits
         * for exactly one run.
         */
        CountDownLatch latch = new CountDownLatch(1);
        JSONObject jsonPref;
        public SetPrefRunnable(DCAUser user,String first,String last){
            theUser = user;
            jsonPref = theUser.buildPreferences(first,last);
            DCALogger.d("Prefs","SetPrefRunnable: " +jsonPref.toString());
        }
        @Override
        public void run() {
            DtsDccCoreJni jni =  theUser.mClient.getCoreJni();
            jni.setUserPreferences(jsonPref.toString());
            latch.countDown();
        }

        public void waitForCompletion() throws InterruptedException {
            latch.await();
        }

    }



    class PrefRunnable implements Runnable{
        DCAUser theUser;
        JSONObject returnedJson;
        CountDownLatch latch = new CountDownLatch(1);

        public PrefRunnable(DCAUser user){
            theUser = user;
        }
        @Override
        public void run() {
            DtsDccCoreJni jni = theUser.mClient.getCoreJni();
            String json = jni.getUserPreferences();
            try {
                returnedJson = new JSONObject(json);
            } catch (JSONException e) {
                // An unparsable reply becomes an empty object, so every preference lookup then
                // falls back to persisted data.
                returnedJson = new JSONObject();
            }
            latch.countDown();
        }

        public void waitForCompletion() throws InterruptedException {
            latch.await();
        }
    }
    class JniSetPref implements Callable<String> {
    private DCAUser theUser;
    private SetPrefRunnable theTask;

        public JniSetPref(DCAUser user,String first, String last) {
        theUser = user;
        // The JSON is built here on the calling thread, so constructing this blocks on the pending
        // preference read, not call().
        this.theTask = new SetPrefRunnable(theUser,first,last);
    }

    @Override
    public String call() throws InterruptedException {
        // The Callable runs on mClient's task thread but hands the JNI call to the core thread.
        // The latch holds call() until that call returns. The returned "" carries no result.
        theUser.mClient.getCoreJni().post(this.theTask);
        theTask.waitForCompletion();
        return "";
    }
    }
    class JniPref implements Callable<JSONObject> {
        private DCAUser theUser;
        private PrefRunnable theTask;

        JniPref(DCAUser user) {
            theUser = user;
            this.theTask = new PrefRunnable(theUser);
        }

        @Override
        public JSONObject call() throws Exception {
            // Same hand-off as JniSetPref. The future completes only after the core thread has
            // parsed the preferences.
            theUser.mClient.getCoreJni().post(this.theTask);
            theTask.waitForCompletion();
            return theTask.returnedJson;
        }
    }

    @Override
    public String getFirstName() {
        String first = getPreference(keyFirstName);
        // Fall back to the locally persisted name.
        if(first.isEmpty())
        {
            first=persistedData.getDataString(PersistedData.KEY_FIRST_NAME);
        }
        return first;
    }


    @Override
    public void setName(String firstName, String lastName) {
        persistedData.setDataString(PersistedData.KEY_FIRST_NAME, firstName);
        persistedData.setDataString(PersistedData.KEY_LAST_NAME, lastName);
        // The write must come before refreshPreferences(), because buildPreferences merges into
        // whatever jsonPreferences holds. After a refresh it would wait on the new read instead of
        // the current one.
        setPreferences(firstName,lastName);
        refreshPreferences();
    }

    @Override
    public String getLastName() {
        String last= getPreference(keyLastName);
        // Fall back to the locally persisted name.
        if(last.isEmpty())
        {
            last=persistedData.getDataString(PersistedData.KEY_LAST_NAME);
        }
        return last;
    }


    @Override
    public String getEmailAddress() {
        return persistedData.getDataString(PersistedData.KEY_EMAIL_ADDR);
    }

    @Override
    public Bitmap getProfilePicture() {
        return persistedData.getDataBitmap(PersistedData.KEY_PROFILE_BMP);
    }

    private boolean clearProfilePhoto() {
        return persistedData.clearDataBitmap(PersistedData.KEY_PROFILE_BMP);
    }

    @Override
    public void setProfilePicture(Bitmap bmp) {
        persistedData.setDataBitmap(PersistedData.KEY_PROFILE_BMP, bmp);
    }

    @Override
    public IDCAUserPersonalization personalize() throws IllegalStateException {
        // Guest users may not personalize.
        if (DCAClient.getInstance().getUserController().getUserSession().getUserState() ==
                DCAUserState.STATE_USER_GUEST) {
            // Guest users may not personalize. The state is read from the session each time, so
            // the result follows later logins and logouts.
            throw new IllegalStateException();
        }

        return personalization;
    }

    /**
     * @deprecated use {@link #getSelectedDCAAudioAccessory()} instead.
     */
    @Deprecated
    @Override
    public IDCAAudioAccessory getSelectedAudioAccessory() {
        return mSelectedAudioAccessory;
    }
    /**
     * Both getters return the field set by setSelectedAudioAccessoryInternal. The public setters
     * pass the accessory to the user controller and do not write the field themselves.
     */
    public DCAAudioAccessory getSelectedDCAAudioAccessory(){
        return mSelectedAudioAccessory;
    }

        /**
         * @deprecated use {@link #setSelectedDCAAudioAccessory(DCAAudioAccessory)} instead.
         */
        @Deprecated
        @Override
        public void setSelectedAudioAccessory (IDCAAudioAccessory accessory) {
            ((DCAUserController) mClient.getUserController()).setSelectedAccessory(accessory);
        }

        public void setSelectedDCAAudioAccessory (DCAAudioAccessory selectedDCAAudioAccessory){
            ((DCAUserController) mClient.getUserController()).setSelectedDCAAudioAccessory(selectedDCAAudioAccessory);
        }


    @Override
    public DCAStereoPreferencePreset getStereoPreference() {
        if (mDtscs.getProfileCount() < 1) {
            DCALogger.e(TAG, "ERROR: DTSCS did not contain a profile!");
         // With no profile, the preset is built from mode -1 rather than read from the DTSCS.
         return DCAStereoPreferencePreset.preferenceWithHpxMode(-1);
        }
        int mode = mDtscs.getProfile(0).getPersonalization().getUser().
              getHpxStereoMode();
        DCALogger.d(TAG,"current profile stereo pref value: " + DCAStereoPreferencePreset.preferenceWithHpxMode(mode));
        return DCAStereoPreferencePreset.preferenceWithHpxMode(mode);
    }
    /**
     * Merges the new names into the JSONObject returned by the current preference future, blocking
     * until that read finishes. The cached object is changed in place, not copied. A null name
     * leaves its existing key untouched. A failed or interrupted read starts from an empty object.
     * A JSONException makes the result null.
     */
    private JSONObject buildPreferences(String firstName,String lastName){
        JSONObject jso;
        try {
            JSONObject curJso = null;
            try {
                curJso = jsonPreferences.get();
            } catch(Exception e){
            }
            JSONObject pref = new JSONObject();
            if(curJso!=null){
                pref=curJso;
            }
            if(firstName!=null){
                pref.put(keyFirstName,firstName);
            }
            if(lastName!=null){
                pref.put(keyLastName,lastName);
            }

            jso = pref;
        }catch(JSONException e){
            jso = null;
        }
        return jso;
    }
    @Override
    public void setStereoPreference(final DCAStereoPreferencePreset preference) {
        // If the preset equals the current one, nothing is posted and no USER_UPDATED_EVENT
        // broadcast is sent. With no profile, the comparison is against the preset for mode -1.
        if(preference != getStereoPreference()) {
            workspace.Workspace delta = DtscsWorkspaceHelper.buildDeltaWithStereoPreference(preference);

            Runnable task = new Runnable() {
                @Override
                public void run() {
                    // Apply the delta; only if that succeeds is the profile updated.
                    DtsDccResult result = mClient.getCoreJni().applyPbWorkspace(delta, true);
                    DCAResult dcaResult = DCAResult.toDCAResult(result);
                    DCALogger.d(TAG, "apply workspace result " + result.toString());

                    if (DCAResult.isSuccessResult(dcaResult)) {
                        // Update the user's local profile, then the profile in core.
                        setProfile(DtscsProfileHelper.changeStereoPreferenceMode(getProfile(), preference));
                        result = mClient.getCoreJni().updatePbProfile(getProfile());
                        DCALogger.d(TAG, "update profile result " + result.toString());
                    }

                // Notify listeners of the result.
                    Intent updatedBroadcast = new Intent(DCABroadcasts.USER_UPDATED_EVENT);
                    updatedBroadcast.putExtra(DCABroadcasts.DCA_BROADCAST_RESULT, (android.os.Parcelable) DCAResult.toDCAResult(result));
                    localBroadcastManager.sendBroadcast(updatedBroadcast);
                }
            };
            // Placed at the front of the core queue, so it runs ahead of any work already posted
            // there. getProfile and setProfile inside it therefore read and replace mDtscs
            // from the core thread.
            mClient.getCoreJni().postAtFrontOfQueue(task);
        }
    }

    boolean replaceAccessory(Accessorypb.Accessory acc){
        profile.Profile.Builder p=null;
        if(acc.hasCollectionEntryUuid()&&(mDtscs.getProfileCount()>0)) {
            // Replaces only the first entry whose collection entry UUID matches. An accessory
            // without that UUID, or a missing profile, changes nothing and returns false.
            for (int i = 0; p == null && i < mDtscs.getProfile(0).getAccessoryCollectionCount(); i++) {

                if (mDtscs.getProfile(0).getAccessoryCollection(i).getCollectionEntryUuid().compareTo(
                        acc.getCollectionEntryUuid()) == 0) {
                    p = mDtscs.getProfile(0).toBuilder().setAccessoryCollection(i, acc);
                }
            }
        }
        if(p!=null){
          // Each profile change gets a fresh random profile UUID.
          p.setProfileUuid(UUID.randomUUID().toString());
            dtscs.Dtscs.Builder newDtscs = mDtscs.toBuilder();

            mDtscs = newDtscs.setProfile( 0, p).build();
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    // Reads mDtscs when the task runs, not when it was posted, so it pushes
                    // whatever profile is current at that moment.
                    mClient.getCoreJni().updatePbProfile(mDtscs.getProfile(0));
                }
            };
            mClient.getCoreJni().post(task);
        }

        return p != null;
    }

    /**
     Update the user's profile with the given list of accessories.

     The user's profile is set from the updated DTSCS and the updated profile
     is then pushed to the core.
     - parameter accessoryList: The list of accesories to save in the user's accessorycollection.
     */
    protected void updateProfileWithAccessoryList(List<Accessorypb.Accessory> accessoryList)
    {
        profile.Profile updatedProfile = null;

        // Set the accessory collection in the user's profile.
        if(accessoryList.size()>0 && mDtscs.getProfileCount() > 0) {
            updatedProfile = DtscsProfileHelper.setAccessoryCollection(mDtscs.getProfile(0), accessoryList);
        }

        // Set the user's profile, if we generated a newUserProfile.
        if (updatedProfile != null) {
            final String UUID_STRING = java.util.UUID.randomUUID().toString();
            profile.Profile.Builder updatedBuilder = updatedProfile.toBuilder().setProfileUuid(UUID_STRING);
            dtscs.Dtscs.Builder newDtscs = mDtscs.toBuilder();

            mDtscs = newDtscs.setProfile( 0, updatedBuilder).build();

            // Update the profile on the device.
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
     * Writes the field directly, bypassing the user controller.
     */
    protected void setSelectedAudioAccessoryInternal (DCAAudioAccessory acc) {
        mSelectedAudioAccessory = acc;
    }

    /**
     * This method returns the AudioAccessories present in the AccessoryCollection of the user's profile.
     * The accessoryCollection is a list of accessorypb.Accessory objects, which is converted to a 
     * list of equivalent DCAAudioAccessory objects.
     * @return List<DCAAudioAccessory> contains a list of DCAAudioAccessory objects
     */
    public List<DCAAudioAccessory> getDCAAudioAccessories () {
            // With no profile, getProfile gives an empty profile, so the result is an empty list,
            // not null.
            List<Accessorypb.Accessory> accessoryCollectionList = getProfile().getAccessoryCollectionList();
            List<DCAAudioAccessory> dcaAudioAccessories = new ArrayList<>();
            for (Accessorypb.Accessory acc : accessoryCollectionList) {
                dcaAudioAccessories.add(new DCAAudioAccessory(acc));
            }
        return dcaAudioAccessories;
    }

    /**
     * This method returns the AudioAccessories of the CATEGORY_GENERIC in the AccessoryCollection of the
     * user's profile. The accessoryCollection is a list of accessorypb.Accessory objects, which is converted to a 
     * list of equivalent DCAAudioAccessory objects.
     * @return List<DCAAudioAccessory> contains a list of accessories based on category
     */
    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryGeneric () {
        List<DCAAudioAccessory> dcaAudioAccessoriesGeneric = new ArrayList<>();
        // Converts the whole collection on every call, then keeps one category. Each category
        // getter repeats that conversion.
        for (DCAAudioAccessory acc : getDCAAudioAccessories()) {
            if (acc.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_GENERIC)) {
                dcaAudioAccessoriesGeneric.add(acc);
            }
        }
        return dcaAudioAccessoriesGeneric;
    }

    /**
     * This method returns the AudioAccessories of the CATEGORY_FEATURED in the AccessoryCollection of the
     * user's profile. The accessoryCollection is a list of accessorypb.Accessory objects, which is converted 
     * to a list of equivalent DCAAudioAccessory objects.
     * @return List<DCAAudioAccessory> contains a list of accessories based on category
     */
    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryFeatured () {
        List<DCAAudioAccessory> dcaAudioAccessoriesFeatured = new ArrayList<>();
        for (DCAAudioAccessory acc : getDCAAudioAccessories()) {
            if (acc.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_FEATURED)) {
                dcaAudioAccessoriesFeatured.add(acc);
            }
        }
        return dcaAudioAccessoriesFeatured;
    }

    /**
     * This method returns the AudioAccessories of the CATEGORY_BRANDED in the AccessoryCollection of the
     * user's profile. The accessoryCollection is a list of accessorypb.Accessory objects, which is 
     * converted to a list of equivalent DCAAudioAccessory objects.
     * @return List<DCAAudioAccessory> contains a list of accessories based on category
     */
    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryBranded () {
        List<DCAAudioAccessory> dcaAudioAccessoriesBranded = new ArrayList<>();
        for (DCAAudioAccessory acc : getDCAAudioAccessories()) {
            if (acc.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_BRANDED)) {
                dcaAudioAccessoriesBranded.add(acc);
            }
        }
        return dcaAudioAccessoriesBranded;
    }

    /**
     * This method returns the AudioAccessories of the CATEGORY_USER in the AccessoryCollection of the
     * user's profile. The accessoryCollection is a list of accessorypb.Accessory objects, which is 
     * converted to a list of equivalent DCAAudioAccessory objects.
     * @return List<DCAAudioAccessory> contains a list of accessories based on category
     */
    public List<DCAAudioAccessory> getDCAAudioAccessoriesOfCategoryUser () {
        List<DCAAudioAccessory> dcaAudioAccessoriesUser = new ArrayList<>();
        for (DCAAudioAccessory acc : getDCAAudioAccessories()) {
            if (acc.getCategory().equals(DCAAudioAccessoryCategory.CATEGORY_USER)) {
                dcaAudioAccessoriesUser.add(acc);
            }
        }
        return dcaAudioAccessoriesUser;
    }



}
