/*
 * Wraps a graphic equalizer preset for one accessory so that each band change is pushed straight
 * to the audio core and can later be saved or rolled back. Each band setter rebuilds the immutable
 * 10-band settings and stores them in the inherited preset. It then calls applyDeltaGeqWorkspace,
 * which wraps the bands in a workspace via getWorkspace and posts it to the core only when the
 * accessory is the user's selected device. The preset held at construction is kept in
 * savedPresetState. cancel puts that snapshot back, save stamps the custom type and name, and both
 * hand the result to the user controller.
 */
package com.soldanor.dca;

import com.soldanor.dca.interfaces.IDCAAudioAccessory;
import com.soldanor.dca.interfaces.IDCACustomGraphicEqualizer;
import com.soldanor.dca.interfaces.IDCAPresetGraphicEqualizer;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Geqpreset;
import com.soldanor.pb.dcc.Routeconfiguration;
import com.soldanor.pb.dcc.Specpb;
import com.soldanor.pb.dcc.Technologypb;
import com.soldanor.pb.dcc.workspace;
import com.soldanor.pb.eagle_v1_1.Eagle_v1_1;
import com.soldanor.pb.tech.TechGeq10B2;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom equalizer that edits the GeqPreset of an accessory and applies each change
 * to the selected device right away.
 */
public class DCACustomGraphicEqualizer extends DCAPresetGraphicEqualizer
        implements IDCACustomGraphicEqualizer {

    protected DCAAudioAccessory accessory;
    /**
     * Snapshot taken before the type and name are rewritten, so cancel restores the original type
     * and name as well as the bands.
     */
    private Geqpreset.GeqPreset savedPresetState;
    private DCAClient mClient = DCAClient.getInstance();

    // Starts from the given preset and keeps it so that cancel() can restore it
    public DCACustomGraphicEqualizer(IDCAPresetGraphicEqualizer initEq, DCAAudioAccessory audioAccessory) {
        // The cast means initEq must be a DCAPresetGraphicEqualizer; any other implementation
        // throws ClassCastException here.
        super(((DCAPresetGraphicEqualizer) initEq).getGeqPresetPb());
        savedPresetState = getGeqPresetPb();
        // Protobuf messages are immutable, so changing the type and name needs a rebuilt copy
        // assigned back to the field.
        this.geqPreset =
                this.geqPreset
                        .toBuilder()
                        .setType("custom")
                        .setName("Custom")
                        .build();
        accessory = audioAccessory;
    }

    /**
     * Same as the constructor above, but starts straight from a preset message; storing the
     * accessory before the rename does not change the result.
     */
    public DCACustomGraphicEqualizer(Geqpreset.GeqPreset geqpreset, DCAAudioAccessory audioAccessory) {
        super(geqpreset);
        savedPresetState = getGeqPresetPb();
        accessory = audioAccessory;
        this.geqPreset =
                this.geqPreset
                        .toBuilder()
                        .setType("custom")
                        .setName("Custom")
                        .build();
    }

    @Override
    public String getName() {
        return geqPreset.getName();
    }

    @Override
    public void setName(String name) {
        geqPreset = geqPreset.toBuilder().setName(name).build();
    }

    @Override
    public String getUid() {
        return geqPreset.getUuid();
    }

    private boolean validateGaindBRange(float aGain) {
        return false;
    }

    @Override
    public void set0Band31Hz(float aGain) {
        validateGaindBRange(aGain);

        // Read, rebuild with one band changed, write back, so the other nine gains keep their
        // current values; the gain is converted from dB to the Q12 integer, e.g. 0 dB becomes
        // 4096.
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand0Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        // Sends all ten bands, not only the changed one, because getWorkspace packs the whole
        // settings message.
        applyDeltaGeqWorkspace();
    }

    // Sends the current band settings to the core, only when this accessory is the selected device
    private void applyDeltaGeqWorkspace() {
        // Built on the calling thread before posting, so the runnable sends the bands as they were
        // at this call even if another setter runs before it executes.
        final workspace.Workspace delta = getWorkspace(getGeq10b());
        final DCAClient client = DCAClient.getInstance();
        String deviceUuid = ((DCAUser) client.getUserController().getUserSession().getUser()).getProfile().getSelectedDeviceUuid();
        // For an accessory that is not the selected device, the change stays in the preset and
        // nothing is sent to the core.
        if ( accessory.getAccessoryPb().getCollectionEntryUuid().equals(deviceUuid)) {
            // The apply goes through the core's post queue rather than running on the calling
            // thread.
            client.getCoreJni().post(new Runnable() {
                @Override
                public void run() {
                    client.getCoreJni().applyPbWorkspace(delta, false);
                }
            });
        }
    }

    /**
     * Nests the bands as postmix, Eagle settings and technology, then copies that technology into
     * one route configuration per output chain the accessory supports, across every
     * classification. With two classifications listing two and one chains, the workspace holds
     * three configurations with the same settings; an accessory with no chains yields a workspace
     * with none.
     */
    protected workspace.Workspace getWorkspace(TechGeq10B2.Geq10b geq10b) {
        Eagle_v1_1.Postmix postmix = Eagle_v1_1.Postmix.newBuilder()
                .setGeq10B(geq10b)
                .build();

        Eagle_v1_1.EagleSettings eagle = Eagle_v1_1.EagleSettings.newBuilder()
                .setPostmix(postmix)
                .build();

        Technologypb.Technology technology = Technologypb.Technology.newBuilder()
                .setEagleV11(eagle)
                .build();

        // One builder is reused: each setRoute overwrites the previous route and build() takes a
        // copy, so each configuration carries only its own route.
        Routeconfiguration.RouteConfiguration.Builder altered = Routeconfiguration.RouteConfiguration.newBuilder().addTech(technology);

        Accessorypb.Accessory ac = accessory.getAccessoryPb();
        List<Routeconfiguration.RouteConfiguration> configs = new ArrayList<Routeconfiguration.RouteConfiguration>();
        for (Specpb.Classification classification : ac.getSpec().getClassificationList()) {
            List<Specpb.OutputChain> ocs = classification.getSupportedOutputChainsList();
            for (Specpb.OutputChain oc : ocs) {
                altered.setRoute(oc.getRoute().getRoute());
                configs.add(altered.build());
            }
        }

        return workspace.Workspace.newBuilder()
                .setApplyTo(workspace.ApplyTo.AT_CURRENT)
                .addAllRouteConfiguration(configs)
                .build();
    }

    @Override
    public void set1Band62Hz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand1Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set2Band125Hz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand2Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set3Band250Hz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand3Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set4Band500Hz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand4Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set5Band1KHz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand5Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set6Band2KHz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand6Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set7Band4KHz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand7Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set8Band8KHz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand8Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void set9Band16KHz(float aGain) {
        TechGeq10B2.Geq10b eq10b = getGeq10b();
        eq10b = eq10b.toBuilder().setBand9Gain(convertFromdB(aGain)).build();
        setGeq10b(eq10b);

        applyDeltaGeqWorkspace();
    }

    @Override
    public void cancel(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback aCallback) {

        // Restore the saved preset state;
        geqPreset = savedPresetState;
        // Persists the restored snapshot through the same controller call as save, passing the
        // callback on to it.
        saveInternal(aCallback);
    }

    /**
     * save always overwrites type and name with "custom" and "Custom", so a name set through
     * setName is replaced when saving.
     */
    @Override
    public void save(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback aCallback) {

        // This is a custom equalizer, so set it the custom type
        geqPreset =
                geqPreset
                        .toBuilder()
                        .setType("custom")
                        .setName("Custom")
                        .build();
        saveInternal(aCallback);
    }

    private void saveInternal(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback aCallback) {
        // The cast assumes the client's user controller is a DCAUserController; the controller
        // receives this equalizer itself, so it sees the current preset.
        DCAUserController uc = (DCAUserController) mClient.getUserController();
        uc.setSelectedGeqPreset(accessory, this, aCallback);
    }

}
