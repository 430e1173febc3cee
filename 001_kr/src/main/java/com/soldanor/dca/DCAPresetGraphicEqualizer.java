/*
 * Holds a graphic equalizer preset as an immutable protobuf message whose ten band gains are Q12
 * integers, and converts between those integers and dB for the band getters. A preset comes either
 * from an existing message or from a built-in definition; the latter gets a fresh random UUID and
 * the "built-in" type. Every change replaces geqPreset with a rebuilt copy, which subclasses reach
 * through getGeq10b and setGeq10b.
 */
package com.soldanor.dca;

import com.soldanor.dca.enums.DCAPresetGraphicEqualizerInfo;
import com.soldanor.dca.interfaces.IDCAPresetGraphicEqualizer;
import com.soldanor.pb.dcc.Geqpreset;
import com.soldanor.pb.tech.TechGeq10B2;

import java.util.UUID;

public class DCAPresetGraphicEqualizer implements IDCAPresetGraphicEqualizer
{
    /**
     * Replaced, never mutated, on each change, so a reference handed out by getGeqPresetPb keeps
     * the old state.
     */
    protected Geqpreset.GeqPreset geqPreset;

    // Initialize with specified GeqPresetPb
    public DCAPresetGraphicEqualizer(Geqpreset.GeqPreset presetPb)
    {
        geqPreset = presetPb;
    }

    /**
     * Built-in bands are read in dB and converted, so a band at 0 dB is stored as 4096; each
     * construction draws a new UUID, so two objects for the same built-in preset differ in getUid.
     */
    public DCAPresetGraphicEqualizer(DCAPresetGraphicEqualizerInfo builtInEqualizer)
    {
        TechGeq10B2.Geq10b.Builder geq10bBuilder = TechGeq10B2.Geq10b.newBuilder();
        geq10bBuilder.setBand0Gain(convertFromdB(builtInEqualizer.getBand(0)));
        geq10bBuilder.setBand1Gain(convertFromdB(builtInEqualizer.getBand(1)));
        geq10bBuilder.setBand2Gain(convertFromdB(builtInEqualizer.getBand(2)));
        geq10bBuilder.setBand3Gain(convertFromdB(builtInEqualizer.getBand(3)));
        geq10bBuilder.setBand4Gain(convertFromdB(builtInEqualizer.getBand(4)));
        geq10bBuilder.setBand5Gain(convertFromdB(builtInEqualizer.getBand(5)));
        geq10bBuilder.setBand6Gain(convertFromdB(builtInEqualizer.getBand(6)));
        geq10bBuilder.setBand7Gain(convertFromdB(builtInEqualizer.getBand(7)));
        geq10bBuilder.setBand8Gain(convertFromdB(builtInEqualizer.getBand(8)));
        geq10bBuilder.setBand9Gain(convertFromdB(builtInEqualizer.getBand(9)));
        TechGeq10B2.Geq10b geq10b = geq10bBuilder.build();
        Geqpreset.GeqPreset.Builder builder = Geqpreset.GeqPreset.newBuilder();
        builder.setGeqSettings(geq10b);
        builder.setName(builtInEqualizer.getName());
        builder.setUuid(UUID.randomUUID().toString());
        builder.setType("built-in");
        geqPreset = builder.build();
    }

    @Override
    public String getName()
    {
        return geqPreset.getName();
    }

    public void setName(String inName)
    {
        geqPreset = geqPreset.toBuilder().setName(inName).build();
    }

    public String getUid()
    {
        return geqPreset.getUuid();
    }

    protected TechGeq10B2.Geq10b getGeq10b()
    {
        return geqPreset.getGeqSettings();
    }

    protected void setGeq10b(TechGeq10B2.Geq10b geq10Band)
    {
        // With no preset, the call does nothing.
        if (geqPreset != null) {
            geqPreset = geqPreset.toBuilder().setGeqSettings(geq10Band).build();
        }
    }

    // Converts a gain in dB to the Q12 linear value (4096 == 0 dB), picking the closer of ceil and floor
    protected int convertFromdB(float dB)
    {
        int value;
        // Only a gain of exactly 0 dB maps straight to 4096.
        if (dB != 0) {
            // Both integer neighbours of the exact value are read back through convertTodB, which
            // rounds to hundredths, and the one closer to dB wins. For 6 dB the exact value is
            // about 8172.6, and 8172 and 8173 both read back as 6.00. Both diffs are then zero, so
            // the else branch returns the floor, 8172.
            int maxValue = (int) Math.ceil(4096 * Math.pow(10, (dB / 20.0)));
            int minValue = (int) Math.floor(4096 * Math.pow(10, (dB / 20.0)));
            float diffMax = (float) Math.abs(dB - convertTodB(maxValue));
            float diffMin = (float) Math.abs(dB - convertTodB(minValue));
            if ((diffMax != 0) && (diffMin != 0)) {
                value = diffMax < diffMin ? maxValue : minValue;
            } else {
                // When exactly one diff is zero, the candidate with the zero diff is chosen.
                value = diffMin != 0 ? maxValue : minValue;
            }
        } else {
            value = 4096;
        }
        return value;
    }

    @Override
    public float get0Band31Hz()
    {
        return convertTodB(getGeq10b().getBand0Gain());
    }

    private float convertTodB(int value)
    {
        // 20 * log10(value / 4096), rounded to two decimals
        return (float) (Math.round(20 * Math.log10((double) value / 4096) * 100) / 100.00);
    }

    @Override
    public float get1Band62Hz()
    {
        return convertTodB(getGeq10b().getBand1Gain());
    }

    @Override
    public float get2Band125Hz()
    {
        return convertTodB(getGeq10b().getBand2Gain());
    }

    @Override
    public float get3Band250Hz()
    {
        return convertTodB(getGeq10b().getBand3Gain());
    }

    @Override
    public float get4Band500Hz()
    {
        return convertTodB(getGeq10b().getBand4Gain());
    }

    @Override
    public float get5Band1KHz()
    {
        return convertTodB(getGeq10b().getBand5Gain());
    }

    @Override
    public float get6Band2KHz()
    {
        return convertTodB(getGeq10b().getBand6Gain());
    }

    @Override
    public float get7Band4KHz()
    {
        return convertTodB(getGeq10b().getBand7Gain());
    }

    @Override
    public float get8Band8KHz()
    {
        return convertTodB(getGeq10b().getBand8Gain());
    }

    @Override
    public float get9Band16KHz()
    {
        return convertTodB(getGeq10b().getBand9Gain());
    }

    private static TechGeq10B2.Geq10b createDefaultGeq10b()
    {
        TechGeq10B2.Geq10b identityGain = TechGeq10B2.Geq10b.newBuilder()
                .setBand0Gain(4096)
                .setBand1Gain(4096)
                .setBand2Gain(4096)
                .setBand3Gain(4096)
                .setBand4Gain(4096)
                .setBand5Gain(4096)
                .setBand6Gain(4096)
                .setBand7Gain(4096)
                .setBand8Gain(4096)
                .setBand9Gain(4096).build();
        return identityGain;
    }
    
    /**
     * Returns the current message itself; later edits create new messages and leave this one
     * unchanged.
     */
    public Geqpreset.GeqPreset getGeqPresetPb()
    {
        return geqPreset;
    }
}
