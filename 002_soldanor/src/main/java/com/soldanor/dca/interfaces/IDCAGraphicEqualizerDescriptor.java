package com.soldanor.dca.interfaces;

/**
 * Describes an equalizer's band count, band labels and allowed gain range in whole decibels.
 */
public interface IDCAGraphicEqualizerDescriptor
{
    /**
     * Gets the minimum gain allowed for a band
     * @return band decibels minimum
     */
    public int getMinGainDb();

    /**
     * Gets the maximum gain allowed for a band
     * @return band decibels maximum
     */
    public int getMaxGainDb();

    /**
     * Gets the descriptions of the graphic equalizer bands
     * @return the band descriptions
     */
    public String[] getBandDescriptions();

    /**
     * Gets the number of bands of the graphic equalizer
     * @return number of bands
     */
    public int getNumberOfBands();
}
