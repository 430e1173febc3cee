package com.soldanor.dca.interfaces;

import com.soldanor.dca.NotImplementedException;

import java.util.List;

/**
 * A catalog accessory attached to a user under a user-defined name. It has its own UUID, separate
 * from the inherited getUniqueId, and its own list of user equalizer presets. The whole interface
 * is deprecated; addUserGeq and deleteUserGeq declare NotImplementedException.
 */
@Deprecated
public interface IDCAUserAudioAccessory extends IDCAAudioAccessory
{
    /**
     * Returns the unique user audio accessory id
     * @return unique user audio accessory id
     */
    @Deprecated
    String getUUID();
    /**
     * Returns the user-defined name of the user audio accessory
     *
     * @return user-defined name
     */
    @Deprecated
    String getUserDefinedName();

    /**
     * Sets the user-defined name
     *
     * @param name string to set user-defined name to
     */
    @Deprecated
    void setUserDefinedName(String name);

    /**
     * Returns a list of IDCAPresetGeqs which are the user-defined presets.
     *
     * @return a list of IDCAPresetGeqs
     */
    @Deprecated
    List<IDCAPresetGraphicEqualizer> getUserGeqs();

    /**
     * Add a user-defined Preset Geq with a name
     *
     * @param geq IDCAPresetGeq object
     * @param name string user-defined name to set geq to
     * @return IDCAPresetGeq user added
     */
    @Deprecated
    IDCACustomGraphicEqualizer addUserGeq(IDCACustomGraphicEqualizer geq, String name) throws NotImplementedException;

    /**
     * Deletes the user-defined Geq
     *
     * @param geq user-defined Geq to delete
     * @return a boolean as success or failure
     */
    @Deprecated
    boolean deleteUserGeq(IDCAPresetGraphicEqualizer geq) throws NotImplementedException;
}
