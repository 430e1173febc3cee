package com.soldanor.dca.interfaces;

/**
 * Read-only ten-band equalizer. Each getter name gives the band index 0 to 9 and its frequency,
 * from 31 Hz to 16 kHz, each roughly double the one before.
 */
public interface IDCAPresetGraphicEqualizer {
    /**
     *
     * @return the name of the audio accessory's graphic equalizer.
     */
    public String getName();

    /**
     *
     * @return the value of the graphic equalizer at 31Hz range
     */
    public float get0Band31Hz();

    /**
     *
     * @return the value of the graphic equalizer at 62Hz range
     */
    public float get1Band62Hz();

    /**
     *
     * @return the value of the graphic equalizer at 125Hz range
     */
    public float get2Band125Hz();

    /**
     *
     * @return the value of the graphic equalizer at 250Hz range
     */
    public float get3Band250Hz();

    /**
     *
     * @return the value of the graphic equalizer at 500Hz range
     */
    public float get4Band500Hz();

    /**
     *
     * @return the value of the graphic equalizer at 1KHz range
     */
    public float get5Band1KHz();

    /**
     *
     * @return the value of the graphic equalizer at 2KHz range
     */
    public float get6Band2KHz();

    /**
     *
     * @return the value of the graphic equalizer at 4KHz range
     */
    public float get7Band4KHz();

    /**
     *
     * @return the value of the graphic equalizer at 8KHz range
     */
    public float get8Band8KHz();

    /**
     *
     * @return the value of the graphic equalizer at 16KHz range
     */
    public float get9Band16KHz();
}
