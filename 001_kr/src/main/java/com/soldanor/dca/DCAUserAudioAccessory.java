package com.soldanor.dca;

import com.soldanor.dca.interfaces.IDCACustomGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCAPresetGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCAUserAudioAccessory;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Geqpreset;

import java.util.ArrayList;
import java.util.List;

/**
 * The concrete implementation of the IDCAUserAudioAccessory interface
 * <br>
 */
@Deprecated
public class DCAUserAudioAccessory extends DCAAudioAccessory implements IDCAUserAudioAccessory {

    /**
     * The current user
     */
    @Deprecated
    private DCAUser curUser;

    /**
     * The public constructor
     * @param currentUser the user for the current session
     * @param newAccessory the DtscsAccessory object to initialize the Accessory
     */
    public DCAUserAudioAccessory(DCAUser currentUser, Accessorypb.Accessory newAccessory) {
        // The accessory proto goes to the superclass. The user is kept so that nickname changes
        // can be written into the user's profile.
        super(newAccessory);
        this.curUser = currentUser;
    }

    /**
     * Allows users to change accessory name defined by them
     * Service must push this change back to DTSCS
     *
     * @param name  a user-defined name
     */
    @Override
    @Deprecated
    public void setUserDefinedName(String name) {
        // Protobuf messages are immutable, so a new Accessory is built and stored in this wrapper
        // first, then handed to the user. If the user's profile has no entry with the same
        // collection entry UUID, only this wrapper changes, and the false result from
        // replaceAccessory is ignored.
        Accessorypb.Accessory.Builder _accessory = this.getAccessoryPb().toBuilder();
        _accessory.setNickName(name);

        Accessorypb.Accessory newAccessory = _accessory.build();

        this.setAccessoryPb(newAccessory);
        curUser.replaceAccessory(newAccessory);
    }

    /**
     * Allows users to remove any user defined geqs.
     * @param presetGraphicEqualizer the identifier of the geq created by the user to be deleted
     * @throws NotImplementedException deleting user geq is not supported at the accessory level
     */
    @Deprecated
    public void deleteUserGeq(DCAPresetGraphicEqualizer presetGraphicEqualizer) throws NotImplementedException {
        throw new NotImplementedException("Not implemented");
    }

    @Override
    @Deprecated
    public List<IDCAPresetGraphicEqualizer> getUserGeqs() {
        List<IDCAPresetGraphicEqualizer> localGeq = new ArrayList<>();

        // Unset protobuf fields return default instances, so an accessory without a spec or
        // presets gives an empty list. New wrappers are built on each call.
        for (Geqpreset.GeqPreset gq : accessoryPb.getSpec().getPresets().getPresetListList()) {
            DCAPresetGraphicEqualizer ppGeq = new DCAPresetGraphicEqualizer(gq);
            localGeq.add(ppGeq);
        }

        return localGeq;
    }

    /**
     * Allows users to create/add a geq to the accessory.
     * <p>
     *
     * Not implemented.
     *
     * @param equalizer a GEQ object
     * @param name                 a user defined name for the newly-added EQ
     * @return the interface to the added equalizer
     * @throws NotImplementedException the not implemented exception
     */
    @Override
    @Deprecated
    public IDCACustomGraphicEqualizer addUserGeq(IDCACustomGraphicEqualizer equalizer, String name) throws NotImplementedException {
          throw new NotImplementedException("Not Implemented");
    }

    /**
     * Allows users to remove a geq from the accessory.
     *
     * Not implemented.
     *
     * @param equalizer to the identifier of the EQ that is to be deleted
     * @return true if removal was successful
     * @throws NotImplementedException the not implemented exception
     */
    @Override
    @Deprecated
    public boolean deleteUserGeq(IDCAPresetGraphicEqualizer equalizer) throws NotImplementedException {
        throw new NotImplementedException("Not Implemented");
    }

    /**
     * Return the user define name for this accessory
     *
     * @return the user defined name for an accessory
     */
    @Override
    @Deprecated
    public String getUserDefinedName() {
        return this.getAccessoryPb().getNickName();
    }

    /**
     * Returns the accessory identifier assigned by the service for DB storage purposes
     *
     * @return the UUID for this accessory
     */
    @Override
    @Deprecated
    public String getUUID() {
        // This is the collection entry UUID that DCAUser.replaceAccessory matches on when writing
        // changes back.
        return this.getAccessoryPb().getCollectionEntryUuid();
    }
}
