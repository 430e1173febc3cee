/*
 * Builds workspace protobuf messages that carry audio technology settings for each audio route.
 * The delta builder gives every AudioRoute value its own route configuration holding the same
 * eagle settings with the chosen stereo mode, and targets the current state. The accessory builder
 * starts from the route configuration of each output chain in the accessory's spec. It overlays
 * the hearing-test lists and the stereo mode onto every technology entry, then adds one
 * configuration per chain. Both build new messages from their arguments only.
 */
package com.soldanor.dca;

import com.soldanor.dca.enums.DCAStereoPreferencePreset;
import com.soldanor.dca.logging.DCALogger;
import com.soldanor.pb.dcc.Accessorypb;
import com.soldanor.pb.dcc.Audioroute;
import com.soldanor.pb.dcc.Routeconfiguration;
import com.soldanor.pb.dcc.Specpb;
import com.soldanor.pb.dcc.Technologypb;
import com.soldanor.pb.dcc.workspace;
import com.soldanor.pb.eagle_v1_1.Eagle_v1_1;
import com.soldanor.pb.tech.TechEnhance22;
import com.soldanor.pb.tech.TechHpx2;

import java.util.List;

public class DtscsWorkspaceHelper {
    private static final String TAG = "DtscsWorkspaceHelper";

    protected static workspace.Workspace buildDeltaWithStereoPreference(DCAStereoPreferencePreset preset) {
        // An empty hpx builder is attached so that the postmix carries an hpx sub-message.
        TechHpx2.Hpx.Builder hpx = TechHpx2.Hpx.newBuilder();

        Eagle_v1_1.Premix.Builder premix = Eagle_v1_1.Premix.newBuilder().setOutputDevice(1);
        Eagle_v1_1.Postmix.Builder postmix = Eagle_v1_1.Postmix.newBuilder().setHpx(hpx).setOutputDevice(1);

        postmix.setHpxStereoMode(preset.getHpxMode());

        Eagle_v1_1.EagleSettings.Builder eagle = Eagle_v1_1.EagleSettings.newBuilder().setPostmix(postmix).setPremix(premix);
        Technologypb.Technology.Builder tech = Technologypb.Technology.newBuilder().setEagleV11(eagle);

        workspace.Workspace.Builder wkspBldr = workspace.Workspace.newBuilder();
        // Makes one route configuration per enum value, each with the same technology settings.
        // addTech builds the tech builder at each call.
        for(Audioroute.AudioRoute route : Audioroute.AudioRoute.values()) {
            Routeconfiguration.RouteConfiguration.Builder rcb = Routeconfiguration.RouteConfiguration.newBuilder();
            rcb.addTech(tech)
               .setRoute(route);
            wkspBldr.addRouteConfiguration(rcb);
        }
        wkspBldr.setApplyTo(workspace.ApplyTo.AT_CURRENT);

        // Reads the stereo mode back from the first route for the log. This throws if the enum has
        // no values.
        DCALogger.d(TAG, "Workspace stereo mode set to " + wkspBldr.getRouteConfiguration(0).getTech(0).getEagleV11().getPostmix().getHpxStereoMode());

        return wkspBldr.build();
    }

    /**
     * enhance2 test values can be null
     */
    protected static workspace.Workspace buildWithSelectedAccesory(DCAStereoPreferencePreset stereoPref,
                                                                    Accessorypb.Accessory accessoryPb,
                                                                    List<Integer> enhance2HearingValues,
                                                                    List<Integer> enhance2RefHearingValues){
        // The result holds only routes from the accessory's spec. A spec with no classifications,
        // or no output chains, gives a workspace with no route configurations. A null accessory
        // throws here.
        workspace.Workspace.Builder wkspBldr = workspace.Workspace.newBuilder();
        DCALogger.i(TAG, "Classification size: " + accessoryPb.getSpec().getClassificationCount());
        for (Specpb.Classification classification : accessoryPb.getSpec().getClassificationList()) {
            DCALogger.i(TAG, "OutputChain size: " + classification.getSupportedOutputChainsCount());
            for (Specpb.OutputChain out : classification.getSupportedOutputChainsList()) {
                DCALogger.i(TAG, "name: " + out.getName());
                DCALogger.i(TAG, "audio route: " + out.getRoute().getRoute().toString());
                // Starts from the chain's own route configuration, so all of its other fields pass
                // through unchanged. If two chains share a route, that route appears twice.
                Routeconfiguration.RouteConfiguration.Builder cfgBuilder = out.getRoute().toBuilder();
                DCALogger.i(TAG, "Technology size: " + cfgBuilder.getTechCount());

                // Each technology entry is rebuilt through eagle, postmix and enhance2 builders.
                // It is then written back at the same index, so the entry order is kept.
                for (int i = 0; i < cfgBuilder.getTechCount(); i++){
                    Technologypb.Technology.Builder tech = cfgBuilder.getTech(i).toBuilder();
                    Eagle_v1_1.EagleSettings.Builder eagle = tech.getEagleV11().toBuilder();
                    Eagle_v1_1.Postmix.Builder postmix = eagle.getPostmix().toBuilder();
                    TechEnhance22.Enhance2.Builder enhance2 = postmix.getEnhance2().toBuilder();
                    // A null list leaves the existing htest values in place. A non-null list
                    // replaces them fully rather than appending, and an empty list clears them.
                    if (enhance2HearingValues != null) {
                        DCALogger.i(TAG, "Set hearing values: " + enhance2HearingValues);
                        enhance2.clearHtest();
                        enhance2.addAllHtest(enhance2HearingValues);
                    }

                    if (enhance2RefHearingValues != null) {
                        DCALogger.i(TAG, "Set ref hearing values: " + enhance2RefHearingValues);
                        enhance2.clearRefHtest();
                        enhance2.addAllRefHtest(enhance2RefHearingValues);
                    }

                    postmix.setEnhance2(enhance2);

                    // The premix is copied back unchanged; only postmix fields differ from the
                    // spec.
                    Eagle_v1_1.Premix.Builder premix = eagle.getPremix().toBuilder();

                    postmix.setHpxStereoMode(stereoPref.getHpxMode());

                    eagle.setPremix(premix);
                    eagle.setPostmix(postmix);
                    tech.setEagleV11(eagle);
                    // Without this set, the edits would stay in a detached builder and the spec's
                    // original technology would be kept.
                    cfgBuilder.setTech(i, tech);
                }

                wkspBldr.addRouteConfiguration(cfgBuilder);
            }
        }


        return wkspBldr.build();
    }
}
