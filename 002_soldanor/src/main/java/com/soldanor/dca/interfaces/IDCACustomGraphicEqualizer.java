package com.soldanor.dca.interfaces;

/**
 * An editable preset equalizer. Changes made through the setters are stored by save or discarded
 * by cancel.
 */
public interface IDCACustomGraphicEqualizer extends IDCAPresetGraphicEqualizer {
    /**
     * Sets the name of the graphic equalizer
     * @param name name to set
     */
    public void setName(String name);

    /**
     * Discards all the edits
     * @param callback callback for operation
     */
    public void cancel(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback callback);

    /**
     *  Store the edited Graphic Equalizer
     */
    public void save(IDCAAudioAccessory.IDCAAudioAccessoryModifiedCallback callback);

    /**
     *  set individual bands
     */
    public void set0Band31Hz(float gain);
    /**
     * Each setter matches the getter for the same band in IDCAPresetGraphicEqualizer.
     */
    public void set1Band62Hz(float gain);
    public void set2Band125Hz(float gain);
    public void set3Band250Hz(float gain);
    public void set4Band500Hz(float gain);
    public void set5Band1KHz(float gain);
    public void set6Band2KHz(float gain);
    public void set7Band4KHz(float gain);
    public void set8Band8KHz(float gain);
    public void set9Band16KHz(float gain);
}
