/*
 * Defines ten-band graphic equalizer presets, each with a display name, a preview resource name
 * and one level per band. Band levels are read by index, with a zero fallback past the end of the
 * array. The display names can be listed in declaration order, and a preset crosses a Parcel as
 * its ordinal.
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public enum DCAPresetGraphicEqualizerInfo implements Parcelable {
    /**
     * Every preset lists ten levels. Default is flat at 0, and the paired boost and cut presets
     * are negatives of each other, e.g. BassBoost 3, 3, 2 against BassCut -3, -3, -2.
     */
    Default("Default", "eq_preset_default", new float[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0}),
    BassBoost("Bass Boost", "eq_preset_bass_boost", new float[]{3, 3, 2, 0, 0, 0, 0, 0, 0, 0}),
    BassCut("Bass Cut", "eq_preset_bass_cut", new float[]{-3, -3, -2, 0, 0, 0, 0, 0, 0, 0}),
    VocalBoost("Vocal Boost", "eq_preset_vocal_boost", new float[]{0, 0, 0, 0, 1.5f, 3, 3, 2, 0, 0}),
    TrebleBoost("Treble Boost", "eq_preset_treble_boost", new float[]{0, 0, 0, 0, 0, 0, 0, 2, 3, 3}),
    TrebleCut("Treble Cut", "eq_preset_treble_cut", new float[]{0, 0, 0, 0, 0, 0, 0, -2, -3, -3}),
    Loudness("Loudness", "eq_preset_loudness", new float[]{-4, -2.4f, 0, 0.4f, 1.5f, 3, 4.4f, 4.4f, 2.9f, -4}),
    Acoustic("Acoustic", "eq_preset_acoustic", new float[]{1, 3, 2.5f, 1.2f, -1, 0, 0, 1, 3, 3}),
    Classical("Classical", "eq_preset_classical", new float[]{1.2f, 2, 1.7f, 0.7f, -1, 0, 0, 1.5f, 2.5f, 3}),
    Dance("Dance", "eq_preset_dance", new float[]{3.1f, 4, 1.7f, 0, -1.5f, 0, 1, 2.5f, 1.8f, 1.5f}),
    Electronic("Electronic", "eq_preset_electronic", new float[]{4, 3.5f, 1.5f, 0, -2, -1.1f, 0, 1.7f, 2.5f, 2.5f}),
    HeavyMetal("Heavy Metal", "eq_preset_heavy_metal", new float[]{3.6f, 3.6f, 1.7f, 0, -2.4f, 0, 0, 1.7f, 3, 3}),
    Hiphop("Hip hop", "eq_preset_hip_hop", new float[]{3, 3.5f, 2.7f, 0, -2, 0, 0, 1.4f,2.9f, 3.5f}),
    Jazz("Jazz", "eq_preset_jazz", new float[]{1.4f, 1.6f, 2.5f, 1.1f, 0, 0, 0.6f, 2, 1.7f, 1.5f}),
    Latin("Latin", "eq_preset_latin", new float[]{3, 2.5f, 1.5f, 0, -1.5f, -1, 0, 1, 2.5f, 3}),
    Pop("Pop", "eq_preset_pop", new float[]{3, 3, 1.3f, -0.4f, -0.6f, -0.4f, 0, 0.8f, 2.2f, 3}),
    R_And_B("R&B", "eq_preset_r_and_b", new float[]{0, 2, 1.1f, -1.1f, -2, -1.7f, 0, 1.2f, 2.2f, 2.2f}),
    Rock("Rock", "eq_preset_rock", new float[]{2.5f, 2.5f, 1.5f, 0, -1.4f, 0, 0, 1.8f, 3, 3.5f});


    /**
     * Level returned for band indexes past the end of a preset's array.
     */
    private static final float DEFAULT_BAND = 0.0f;
    /**
     * A new random value is made each time the enum is initialized, so it differs between
     * processes and cannot identify a preset persistently.
     */
    private String uuid;
    private String name;
    private String resourceName;
    private float[] bands;

    /**
     * bandLevels is stored as given, not copied, so changing that array afterwards would change
     * the preset's levels.
     */
    DCAPresetGraphicEqualizerInfo(String presetName, String previewResourceName, float[] bandLevels) {
        name = presetName;
        bands = bandLevels;
        resourceName = previewResourceName;
        uuid = UUID.randomUUID().toString();
    }

    /**
     * An index of 10 or more returns 0.0 for any preset. For example, Rock.getBand(9) is 3.5 and
     * Rock.getBand(12) is 0.0. A negative index still throws.
     */
    public float getBand(int index) {
        return (index < bands.length) ? bands[index] : DEFAULT_BAND;
    }

    public String getName() {
        return name;
    }

    /**
     * Names come out in declaration order, so index 0 is "Default" and index 17 is "Rock",
     * matching values() and the ordinal.
     */
    public static String[] valuesString() {
        List<String> arr = new ArrayList<>();
        for(DCAPresetGraphicEqualizerInfo prInfo : DCAPresetGraphicEqualizerInfo.values()) {
            arr.add(prInfo.getName());
        }
        return arr.toArray(new String[0]);
    }

    public static final Creator<DCAPresetGraphicEqualizerInfo> CREATOR = new Creator<DCAPresetGraphicEqualizerInfo>() {
        @Override
        public DCAPresetGraphicEqualizerInfo createFromParcel(Parcel in) {
            // Reads the ordinal from writeToParcel. Changing the order of the presets changes
            // which preset a stored int decodes to.
            return DCAPresetGraphicEqualizerInfo.values()[in.readInt()];
        }

        @Override
        public DCAPresetGraphicEqualizerInfo[] newArray(int size) {
            return new DCAPresetGraphicEqualizerInfo[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
