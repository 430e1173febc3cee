/*
 * Tests for the generated protobuf-lite messages. The first builds a Dtscs nested down through
 * workspace, route configuration and technology to premix and postmix settings with a 10-band GEQ
 * and an enhancement list. It serializes and parses that message, then compares fields and whole
 * encodings. It also round-trips a GeqPreset through a ByteString. The second test parses one
 * message's bytes as another type and checks that writing it out again gives the same bytes.
 */
package com.soldanor.pb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.soldanor.pb.dcc.Audioroute;
import com.soldanor.pb.dcc.Geqpreset;
import com.soldanor.pb.dcc.Locator;
import com.soldanor.pb.dcc.Routeconfiguration;
import com.soldanor.pb.dcc.Technologypb;
import com.soldanor.pb.dcc.dtscs;
import com.soldanor.pb.dcc.workspace;
import com.soldanor.pb.eagle_v1_1.Eagle_v1_1;
import com.soldanor.pb.tech.TechEnhance22;
import com.soldanor.pb.tech.TechGeq10B2;

import org.junit.Test;

import java.util.Arrays;

/** The pb messages build, serialize and parse with the relocated protobuf-lite runtime. */
public class PbRoundTripTest {

    @Test
    public void dtscsWithPremixPostmixAndGeqPresetRoundTrips() throws Exception {
        // Only the enable flag and bands 0 and 9 are set. Those are the band values read back
        // after parsing.
        TechGeq10B2.Geq10b geq = TechGeq10B2.Geq10b.newBuilder().setEnable(1).setBand0Gain(8192).setBand9Gain(2048).build();
        Eagle_v1_1.EagleSettings eagle = Eagle_v1_1.EagleSettings.newBuilder()
                .setPremix(Eagle_v1_1.Premix.newBuilder().setOutputDevice(1))
                .setPostmix(Eagle_v1_1.Postmix.newBuilder().setOutputDevice(1).setHpxStereoMode(2).setGeq10B(geq)
                        .setEnhance2(TechEnhance22.Enhance2.newBuilder().addAllHtest(Arrays.asList(-300, -250, -120, -80))))
                .build();
        dtscs.Dtscs message = dtscs.Dtscs.newBuilder().addWorkspace(workspace.Workspace.newBuilder()
                .addRouteConfiguration(Routeconfiguration.RouteConfiguration.newBuilder()
                        .setRoute(Audioroute.AudioRoute.AR_OUT_BLUETOOTH)
                        .addTech(Technologypb.Technology.newBuilder().setEagleV11(eagle)))).build();

        // The message is parsed from its own byte array, so every later assertion reads values
        // that went through the wire form.
        dtscs.Dtscs parsed = dtscs.Dtscs.parseFrom(message.toByteArray());
        Routeconfiguration.RouteConfiguration route = parsed.getWorkspace(0).getRouteConfiguration(0);
        assertEquals(Audioroute.AudioRoute.AR_OUT_BLUETOOTH, route.getRoute());
        Eagle_v1_1.Postmix postmix = route.getTech(0).getEagleV11().getPostmix();
        assertEquals(2, postmix.getHpxStereoMode());
        assertEquals(8192, postmix.getGeq10B().getBand0Gain());
        assertEquals(2048, postmix.getGeq10B().getBand9Gain());
        assertEquals(Arrays.asList(-300, -250, -120, -80), postmix.getEnhance2().getHtestList());
        assertEquals(1, route.getTech(0).getEagleV11().getPremix().getOutputDevice());
        // Byte-for-byte equality shows that re-serializing the parsed message reproduces the
        // original encoding.
        assertArrayEquals(message.toByteArray(), parsed.toByteArray());

        Geqpreset.GeqPreset preset = Geqpreset.GeqPreset.newBuilder().setName("Custom").setUuid("u-1").setType("custom").setGeqSettings(geq).build();
        // The preset is parsed from a ByteString rather than a byte array, covering the other
        // parse entry point.
        Geqpreset.GeqPreset parsedPreset = Geqpreset.GeqPreset.parseFrom(preset.toByteString());
        assertEquals("Custom", parsedPreset.getName());
        // The nested GEQ is compared through its serialized bytes, so every band is covered, not
        // just the two asserted above.
        assertEquals(geq.toByteString(), parsedPreset.getGeqSettings().toByteString());
    }

    @Test
    public void fieldsAMessageDoesNotDeclareArePassedOn() throws Exception {
        // a locator from the core carries fields the lite message does not name; re-serializing keeps them
        byte[] wire = Geqpreset.GeqPreset.newBuilder().setName("kept").setUuid("u-2").build().toByteArray();
        Locator.ResourceLocator locator = Locator.ResourceLocator.parseFrom(wire);
        // Equal bytes show that nothing read from the GeqPreset encoding was dropped or reordered
        // when the locator wrote itself out.
        assertArrayEquals(wire, locator.toByteArray());
    }
}
