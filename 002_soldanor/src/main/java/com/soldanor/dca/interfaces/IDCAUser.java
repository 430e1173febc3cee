package com.soldanor.dca.interfaces;

import android.graphics.Bitmap;

import com.soldanor.dca.enums.DCAStereoPreferencePreset;

/**
 * Profile of the user returned by the session. personalize declares IllegalStateException, so
 * callers must be ready for it.
 */
public interface IDCAUser {
    /**
     * @return user profile picture
     */
    public Bitmap getProfilePicture();

    /**
     * Sets the profile picture of the user.
     *
     * @param image bitmap image for profile picture
     */
    public void setProfilePicture(Bitmap image);

    /**
     * @return email address of the user
     */
    public String getEmailAddress();

    /**
     * Both names are changed together through setName.
     */
    public String getFirstName();

    public String getLastName();

    public void setName(String firstName, String lastName);

    /**
     * User personal information and preferences.
     *
     * @return user preferences.
     */
    public IDCAUserPersonalization personalize() throws IllegalStateException;

    /**
     * @return the default audio accessory for user.
     */
    @Deprecated
    public IDCAAudioAccessory getSelectedAudioAccessory();

    /**
     * @return the stereo preference mode.
     */
    public DCAStereoPreferencePreset getStereoPreference();
    /**
     * Sets the preference mode of Stereo audio.
     * @param preference the stereo preference mode.
     */
    public void setStereoPreference(DCAStereoPreferencePreset preference);

    /**
     *
     * Sets the default audio accessory for user.
     */
    @Deprecated
    public void setSelectedAudioAccessory(IDCAAudioAccessory audioAccessory);
}
