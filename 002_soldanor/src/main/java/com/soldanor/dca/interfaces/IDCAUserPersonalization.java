package com.soldanor.dca.interfaces;

import java.util.List;

/**
 * Per-user accessories and listening-test results. Adding and removing accessories return success
 * directly, while storing a test result reports through a callback.
 */
public interface IDCAUserPersonalization {
    /**
     * @return a list of all IDCAUserAudioAccessory on a user
     */
    public List<IDCAUserAudioAccessory> getUserAudioAccessories();

    /**
     *
     * Add an IDCAAudioAccessory to user with the given name.
     *
     * @return successful or not
     *
     */
    public boolean addUserAudioAccessory(IDCAAudioAccessory audioAccessory, String name);

    /**
     *
     * Remove the specified Accessory from list
     *
     */
    public boolean removeUserAudioAccessory(IDCAUserAudioAccessory audioAccessoryToDelete);

    /**
     * Provision of user hearing test result
     */
    List<Integer> getUserListeningTestResult();

    /**
     * Store the user listening test result.
     */
    void setUserListeningTestResult(IDCAListeningTest testResult, IDCARegisteredUserCallback callback);

}
