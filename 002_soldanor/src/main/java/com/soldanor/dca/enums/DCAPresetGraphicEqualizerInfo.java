/*
 * Eighteen preset graphic equalizer curves, each with a display name, a resource name and ten band
 * gains. getBand reads one gain, with a fallback for indexes past the end. valuesString lists the
 * display names in declaration order. Parceling sends the ordinal, which CREATOR restores through
 * values().
 */
package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.UUID;

public enum DCAPresetGraphicEqualizerInfo implements Parcelable {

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
    Hiphop("Hip hop", "eq_preset_hip_hop", new float[]{3, 3.5f, 2.7f, 0, -2, 0, 0, 1.4f, 2.9f, 3.5f}),
    Jazz("Jazz", "eq_preset_jazz", new float[]{1.4f, 1.6f, 2.5f, 1.1f, 0, 0, 0.6f, 2, 1.7f, 1.5f}),
    Latin("Latin", "eq_preset_latin", new float[]{3, 2.5f, 1.5f, 0, -1.5f, -1, 0, 1, 2.5f, 3}),
    Pop("Pop", "eq_preset_pop", new float[]{3, 3, 1.3f, -0.4f, -0.6f, -0.4f, 0, 0.8f, 2.2f, 3}),
    R_And_B("R&B", "eq_preset_r_and_b", new float[]{0, 2, 1.1f, -1.1f, -2, -1.7f, 0, 1.2f, 2.2f, 2.2f}),
    Rock("Rock", "eq_preset_rock", new float[]{2.5f, 2.5f, 1.5f, 0, -1.4f, 0, 0, 1.8f, 3, 3.5f});
    /**
     * Returned by getBand for any band index at or beyond the array length.
     */
    private static final float DEFAULT_BAND = 0.0f;
    private float[] bands;
    private String name;
    /**
     * Random per class initialization, so it differs between processes and app runs and is not
     * carried through a Parcel.
     */
    @SuppressWarnings("unused")
    private String uuid;
    @SuppressWarnings("unused")
    private String resourceName;

    /**
     * The bands array is stored as given, not copied; every preset here passes exactly ten values.
     */
    private DCAPresetGraphicEqualizerInfo(String name, String resourceName, float[] bands) {
        this.name = name;
        this.bands = bands;
        this.resourceName = resourceName;
        this.uuid = UUID.randomUUID().toString();
    }

    /**
     * Only the upper bound is checked, so bandNum must be non-negative; for Rock, getBand(9)
     * returns 3.5 and getBand(10) returns 0.0.
     */
    public float getBand(int bandNum) {
        if (bandNum < bands.length) {
            return bands[bandNum];
        }
        return DEFAULT_BAND;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    /**
     * Collects getName() of every constant in declaration order, so index 0 is "Default" and index
     * 17 is "Rock". These display names can differ from the constant names, e.g. "Hip hop" for
     * Hiphop and "R&B" for R_And_B.
     */
    public static String[] valuesString() {
        ArrayList<String> presets = new ArrayList<String>();
        for (DCAPresetGraphicEqualizerInfo i : DCAPresetGraphicEqualizerInfo.values()) {
            presets.add(i.getName());
        }
        return presets.toArray(new String[0]);
    }

    public static final Parcelable.Creator<DCAPresetGraphicEqualizerInfo> CREATOR
    = new Parcelable.Creator<DCAPresetGraphicEqualizerInfo>() {
        // Relies on the ordinal written by writeToParcel; an int outside 0..17 throws
        // ArrayIndexOutOfBoundsException.
        public DCAPresetGraphicEqualizerInfo createFromParcel(Parcel in) {
            return DCAPresetGraphicEqualizerInfo.values()[in.readInt()];
        }

        public DCAPresetGraphicEqualizerInfo[] newArray(int size) {
            return new DCAPresetGraphicEqualizerInfo[size];
        }
    };
}
