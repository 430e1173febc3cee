/*
 * Reads and rewrites fields of an immutable profile message. Each setter copies the profile into a
 * builder, changes one field and builds a new profile, so it returns a new object and leaves its
 * argument as it was. Nested user settings are reached through a profile, personalization and user
 * builder chain. Each changed inner builder has to be set back into its parent before the outer
 * build. Accessory lists are searched by a single UUID, filtered by certification type, and can be
 * written back as the profile's accessory collection.
 */
package com.soldanor.dca;

import com.soldanor.dca.enums.DCAStereoPreferencePreset;
import com.soldanor.pb.dcc.Accessorypb.Accessory;
import com.soldanor.pb.dcc.Personalization.PersonalizationSettings;
import com.soldanor.pb.dcc.Personalization.User;
import com.soldanor.pb.dcc.profile;

import java.util.ArrayList;
import java.util.List;

public class DtscsProfileHelper {

    public static String TAG = DtscsProfileHelper.class.getSimpleName();

    /**
     * Rebuilds the profile, personalization and user chain from the bottom up. If builder2 were
     * not written into builder1, or builder1 into builder, the built profile would keep the old
     * stereo mode. Only the HPX stereo mode field changes.
     */
    protected static profile.Profile changeStereoPreferenceMode(profile.Profile profile, DCAStereoPreferencePreset mode) {
        profile.Profile.Builder builder = profile.toBuilder();
        PersonalizationSettings.Builder builder1 = builder.getPersonalization().toBuilder();
        User.Builder builder2 = builder1.getUser().toBuilder();
        builder2.setHpxStereoMode(mode.getHpxMode());
        builder1.setUser(builder2);
        builder.setPersonalization(builder1);
        profile.Profile updated = builder.build();
        return updated;
    }

    /**
     * Returns the repeated enhanced hearing test values straight from the user settings. The
     * reference-test list below is read the same way.
     */
    protected static List<Integer> getEn2ListeningTestResult(profile.Profile p) {
        return p.getPersonalization().getUser().getEnh2HearingTestList();
    }

    protected static List<Integer> getEn2RefListeningTestResult(profile.Profile p) {
        return p.getPersonalization().getUser().getEnh2RefHearingTestList();
    }

    /**
     * Returns the index of the first element whose collection entry UUID equals that of soughtObj.
     * It returns -1 when the list is null or empty, when soughtObj is null, or when nothing
     * matches. For example, matches at positions 2 and 5 give 2.
     */
    protected static int getAccessoryIndexFromListByCollectionEntryUuid(List<Accessory> list, Accessory soughtObj) {
        if(list == null || list.size() <= 0 || soughtObj == null) {
            return -1;  //return error code
        }

        for(int i = 0; i < list.size(); i++) {
            if(list.get(i).getCollectionEntryUuid().equals(soughtObj.getCollectionEntryUuid())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Same search as above, but it compares the render entity UUID inside each accessory's spec,
     * so it can match a different entry than the collection UUID search.
     */
    protected static int getAccessoryIndexFromListByRenderEntityUuid(List<Accessory> list, Accessory soughtObj) {
        if(list == null || list.size() <= 0 || soughtObj == null) {
            return -1;  //return error code
        }

        for(int i = 0; i < list.size(); i++) {
            if(list.get(i).getSpec().getRenderEntityUuid().equals(soughtObj.getSpec().getRenderEntityUuid())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * This method will set the current selected device uuid
     * @param p Profile to be updated
     * @param currentlySelectedAccessoryUuid the accessory uuid to be set. If this variable has null value,
     *                                       the field of the profile will be removed/cleared (null value)
     * @return the updated profile
     */
    public static profile.Profile setSelectedAccessoryUUID(profile.Profile p, String currentlySelectedAccessoryUuid) {
        profile.Profile.Builder builder = p.toBuilder();
        if(currentlySelectedAccessoryUuid != null) {
            builder.setSelectedDeviceUuid(currentlySelectedAccessoryUuid);
        } else {
            builder.clearSelectedDeviceUuid();
        }
        return builder.build();
    }

    /**
     * Filter a list of accessories by rendertypes.
     * @param list the list of accessory to be filtered
     * @param matchRenderType a string containing the render type to filter by
     * @return a filtered out list that contains accessories of type provided by the matchRenderType param
     */
    public static List<Accessory> filterAccessoryListByType(List<Accessory> list, String matchRenderType) {
        // A null type means no filtering, and the method hands back the very same list, not a
        // copy.
        if(matchRenderType == null) {
            return list;
        }

        if(list == null) {
            return null;
        } else if(list.size() <= 0) {
            return (new ArrayList<Accessory> ());
        }

        List<Accessory> filteredList = new ArrayList<>();

        // Matching ignores case, so a type of "SPEAKER" keeps accessories certified as "speaker".
        // The result keeps the input order.
        for(Accessory acc: list){
            if(acc.getCertification().getType().equalsIgnoreCase(matchRenderType)){
                filteredList.add(acc);
            }
        }

        return filteredList;
    }

    /**
     * Replaces the whole collection: the old entries are cleared first, then accList is added in
     * its own order. accList must not be null.
     */
    public static profile.Profile setAccessoryCollection(profile.Profile p, List<Accessory> accList) {
        profile.Profile.Builder builder = p.toBuilder();
        builder.clearAccessoryCollection();

        for(int i = 0; i < accList.size(); i++) {
            builder.addAccessoryCollection(i, accList.get(i));
        }
        return builder.build();
    }

    static public boolean getUserEmailPreferenceValue(profile.Profile p) {
        User u = p.getPersonalization().getUser();
        return u.getEmailSwitch();
    }

    /**
     * Copies down the same builder chain as changeStereoPreferenceMode and writes each level back,
     * so the new email switch reaches the built profile.
     */
    static protected profile.Profile setUserEmailPreferenceValue(profile.Profile p, boolean isSet) {
        profile.Profile.Builder profileBuilder = p.toBuilder();
        PersonalizationSettings.Builder personalizationBuilder = profileBuilder.getPersonalization().toBuilder();
        User.Builder userBuilder = personalizationBuilder.getUser().toBuilder();
        userBuilder.clearEmailSwitch();
        userBuilder.setEmailSwitch(isSet);
        personalizationBuilder.setUser(userBuilder);
        profileBuilder.setPersonalization(personalizationBuilder);
        return profileBuilder.build();
    }

}
