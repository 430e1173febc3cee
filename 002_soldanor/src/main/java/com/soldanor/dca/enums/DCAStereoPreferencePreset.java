package com.soldanor.dca.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All the available stereo preference presets.
 */
public enum DCAStereoPreferencePreset implements Parcelable
{
    /**
     * Near preset.
     */
    PRESET_NEAR(3),

    /**
     * Front preset.
     */
    PRESET_FRONT(1),

    /**
     * Wide preset.
     */
    PRESET_WIDE(2);


    /**
     * The HPX stereo mode value matching this preset.
     */
    private int hpxStereoMode;

    /**
     * Constructor dedicated to mapping enums with HPX's stereo mode.
     *
     * @param hpxStereoMode Matching code for HPX
     */
    DCAStereoPreferencePreset(int hpxStereoMode)
    {
        // Declaration order and HPX codes differ: the ordinals are NEAR 0, FRONT 1 and WIDE 2,
        // while the HPX modes are 3, 1 and 2. Parcels carry the ordinal, and only getHpxMode gives
        // the HPX value.
        this.hpxStereoMode = hpxStereoMode;
    }

    /**
     * Converts an HPX stereo mode into DCAStereoPreferencePreset.
     *
     * @param hpxStereoMode The HPX stereo mode value.
     *
     * @return The matching DCAStereoPreferencePreset; PRESET_WIDE for unknown values.
     */
    public static DCAStereoPreferencePreset preferenceWithHpxMode(int hpxStereoMode)
    {
        DCAStereoPreferencePreset preset;

        switch (hpxStereoMode)
        {
            // Unknown modes fall through to case 2, so values such as 0 or 7 become PRESET_WIDE
            // instead of failing.
            default:
            case 2:
                preset = PRESET_WIDE;
                break;
            case 1:
                preset = PRESET_FRONT;
                break;
            case 3:
                preset = PRESET_NEAR;
                break;
        }

        return preset;
    }

    /**
     * {@link DCAStereoPreferencePreset#hpxStereoMode} accessor.
     *
     * @return The HPX stereo mode value matching this preset.
     */
    public int getHpxMode()
    {
        return hpxStereoMode;
    }


    // -----------------------------------------------------------------------------------------------------------------
    // Methods: Parcelable API methods
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Performs the required work to hook up the instance with the Parcelable code.
     */
    public static final Creator<DCAStereoPreferencePreset> CREATOR = new Creator<DCAStereoPreferencePreset>()
    {
        /**
         * Creates an instance of the preset from a Parcel.
         *
         * @param source The parcel from which the representation will be created.
         *
         * @return The matching instance.
         */
        public DCAStereoPreferencePreset createFromParcel(Parcel source)
        {
            // This reads the ordinal, not the HPX mode. PRESET_NEAR travels as 0 even though
            // getHpxMode returns 3, and a value above 2 or below 0 throws
            // ArrayIndexOutOfBoundsException.
            return DCAStereoPreferencePreset.values()[source.readInt()];
        }

        /**
         * Creates a new empty array of the required object type.
         *
         * @param size The size of the array to be created.
         *
         * @return A new, empty array of the desired object.
         */
        public DCAStereoPreferencePreset[] newArray(int size)
        {
            return new DCAStereoPreferencePreset[size];
        }
    };

    /**
     * Describes the type of Parcel wrapped by the object.
     *
     * @return 0 on completion.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the ordinal value of the instance to the provided parcel.
     *
     * @param dest  The Parcel to which the representation will be written.
     * @param flags Additional flags related to the Parcel write operation.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writing getHpxMode here instead would break createFromParcel, which indexes values() by
        // ordinal.
        dest.writeInt(ordinal());
    }
}
