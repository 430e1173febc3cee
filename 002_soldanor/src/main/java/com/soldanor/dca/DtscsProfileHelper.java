/*
 * Static helpers that read fields from an immutable protobuf profile, or return a changed copy of
 * it. The fields are the stereo mode and email switch under personalization's user section, the
 * selected device uuid and the accessory collection. Each setter turns the message into a builder,
 * changes the nested field, sets each builder back into its parent and builds a new profile. The
 * input is left as it was, so callers must keep the returned profile. The other helpers search
 * accessory lists by uuid, returning the first matching index, or filter them by certification
 * type.
 */
package com.soldanor.dca;

import com.soldanor.dca.enums.DCAStereoPreferencePreset;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Personalization;
import com.soldanor.pb.dcc.profile;

import java.util.ArrayList;
import java.util.List;

public class DtscsProfileHelper {

    public static String TAG = "DtscsProfileHelper";

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Profile / Personalization
    //

    protected static profile.Profile changeStereoPreferenceMode(profile.Profile profileMsg,
                                                                DCAStereoPreferencePreset preference) {
        profile.Profile.Builder profileBldr = profileMsg.toBuilder();
        // Nested protobuf messages are immutable, so the user builder must be set back into the
        // personalization builder, and that into the profile builder. If either step is skipped,
        // the new stereo mode is lost.
        Personalization.PersonalizationSettings.Builder persBldr = profileMsg.getPersonalization().toBuilder();
        Personalization.User.Builder userBldr = persBldr.getUser().toBuilder();
        userBldr.setHpxStereoMode(preference.getHpxMode());
        persBldr.setUser(userBldr);
        profileBldr.setPersonalization(persBldr);
        return profileBldr.build();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Profile / Accessory
    //

    protected static List<Integer> getEn2ListeningTestResult(profile.Profile profileMsg) {
        // Reads the repeated hearing-test field straight from the profile; no copy is made.
        return profileMsg.getPersonalization().getUser().getEnh2HearingTestList();
    }

    protected static List<Integer> getEn2RefListeningTestResult(profile.Profile profileMsg) {
        return profileMsg.getPersonalization().getUser().getEnh2RefHearingTestList();
    }

    protected static int getAccessoryIndexFromListByCollectionEntryUuid(List<Accessorypb.Accessory> accessoryList,
                                                                        Accessorypb.Accessory accessoryPb) {
        // Stays -1 when no entry matches, so callers must check for -1 before indexing.
        int foundIndex = -1;

        // A null or empty list, or a null accessory to look for, returns -1 without searching.
        if (accessoryList == null || accessoryList.size() <= 0 || accessoryPb == null) {
            return -1;
        }

        for (int i=0; i<accessoryList.size(); i++) {
            Accessorypb.Accessory accessory = accessoryList.get(i);
            // The first match wins, so with collection entry uuids [a, b, a] and target a the
            // result is 0.
            if (accessory.getCollectionEntryUuid().equals(accessoryPb.getCollectionEntryUuid())) {
                foundIndex = i;
                break;
            }
        }

        return foundIndex;
    }

    protected static int getAccessoryIndexFromListByRenderEntityUuid(List<Accessorypb.Accessory> accessoryList,
                                                                     Accessorypb.Accessory accessoryPb) {
        int foundIndex = -1;

        if (accessoryList == null || accessoryList.size() <= 0 || accessoryPb == null) {
            return -1;
        }

        for (int i=0; i<accessoryList.size(); i++) {
            Accessorypb.Accessory accessory = accessoryList.get(i);
            // Same search as above, but the key is the render entity uuid inside each accessory's
            // spec.
            if (accessory.getSpec().getRenderEntityUuid().equals(accessoryPb.getSpec().getRenderEntityUuid())) {
                foundIndex = i;
                break;
            }
        }

        return foundIndex;
    }

    public static profile.Profile setSelectedAccessoryUUID(profile.Profile profileMsg, String uuid) {
        profile.Profile.Builder pBuilder = profileMsg.toBuilder();
        // A null uuid clears the field instead of setting it, because protobuf setters reject
        // null.
        if (uuid != null) {
            pBuilder.setSelectedDeviceUuid(uuid);
        } else {
            pBuilder.clearSelectedDeviceUuid();
        }
        return pBuilder.build();
    }

    public static List<Accessorypb.Accessory> filterAccessoryListByType(List<Accessorypb.Accessory> accessoryList,
                                                                        String filterType) {
        // A null filter returns the same list object unfiltered, a null list returns null, and an
        // empty list returns a new empty list.
        if (filterType == null) {
            return accessoryList;
        } else if( accessoryList == null) {
            return null;
        } else if (accessoryList.size() <= 0) {
            return new ArrayList<>();
        }

        List<Accessorypb.Accessory> returnList = new ArrayList<>();

        for (Accessorypb.Accessory acc : accessoryList) {
            // Type matching ignores case, so a filter of "headphone" keeps an accessory certified
            // as "HEADPHONE". The result keeps the input order.
            if (acc.getCertification().getType().equalsIgnoreCase(filterType)) {
                returnList.add(acc);
            }
        }
        return returnList;
    }

    /**
     * overwrites existing profile accessories list
     */
    public static profile.Profile setAccessoryCollection(profile.Profile profileMsg,
                                                         List<Accessorypb.Accessory> accessoryList) {
        profile.Profile.Builder pBuilder = profileMsg.toBuilder();
        // Clearing first makes the result hold exactly the given list. After the clear, adding at
        // index i just appends, so the order is kept. A null list throws at size().
        pBuilder.clearAccessoryCollection();
        for (int i=0; i<accessoryList.size(); i++) {
            pBuilder.addAccessoryCollection(i, accessoryList.get(i));
        }
        return pBuilder.build();
    }


////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Profile / Email Preference
    //

    public static boolean getUserEmailPreferenceValue(profile.Profile profileMsg) {
        return profileMsg.getPersonalization().getUser().getEmailSwitch();
    }

    protected static profile.Profile setUserEmailPreferenceValue(profile.Profile profileMsg, boolean emailPrefVal) {
        profile.Profile.Builder profileBldr = profileMsg.toBuilder();
        // Uses the same rebuild chain as the stereo mode setter: user into personalization, then
        // personalization into profile.
        Personalization.PersonalizationSettings.Builder persBldr = profileMsg.getPersonalization().toBuilder();
        Personalization.User.Builder userBldr = persBldr.getUser().toBuilder();
        userBldr.clearEmailSwitch();
        userBldr.setEmailSwitch(emailPrefVal);
        persBldr.setUser(userBldr);
        profileBldr.setPersonalization(persBldr);
        return profileBldr.build();
    }
}
