package com.soldanor.dca.interfaces;

import android.graphics.Bitmap;

import com.soldanor.dca.DCAAudioAccessory;
import com.soldanor.dca.enums.DCAAudioAccessoryCategory;
import com.soldanor.dca.enums.DCAAudioAccessoryFilterType;
import com.soldanor.dca.enums.DCAResult;
import com.soldanor.dca.user.IDCACatalogCallback;

import java.util.List;

/**
 * An audio accessory from the catalog. Image loads and equalizer changes report through callbacks
 * instead of return values.
 */
public interface IDCAAudioAccessory
{
    /**
     * Get the audio accessory's brand
     *
     * @return audio accessory's brand
     */
    IDCAAudioAccessoryBrand getBrand();

    /**
     * Loads the small audio accessory image
     * @param catalog audio accessory catalog
     * @param callback result of async image load
     */
    void getSmallImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback);

    /**
     * Loads the medium audio accessory image
     * @param catalog audio accessory catalog
     * @param callback result of async image load
     */
    void getMediumImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback);

    /**
     * Loads the large audio accessory image
     * @param catalog audio accessory catalog
     * @param callback result of async image load
     */
    void getLargeImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback);

    /**
     * Same enum that the catalog queries accept in their filteredTypes arrays.
     */
    DCAAudioAccessoryFilterType getType();

    /**
     * Get the audio accessory's category
     * @return category
     */
    DCAAudioAccessoryCategory getCategory();

    /**
     * Get the selected graphic equalizer
     * @return selected graphic equalizer
     */
    IDCAPresetGraphicEqualizer getSelectedGeq();

    /**
     * Change the current graphic equalizer
     * @param geq changed graphic equalizer
     * @param callback asynchronous result callback
     */
    void setSelectedGeq(IDCAPresetGraphicEqualizer geq, IDCAAudioAccessoryModifiedCallback callback);

    /**
     * Removes the current graphic equalizer
     * @param callback callback result
     */
    void removeSelectedGeq(IDCAAudioAccessoryModifiedCallback callback);

    /**
     * Get the name of the audio accessory
     * @return audio accessory's model name
     */
    String getModelName();

    /**
     * Returns an editable equalizer whose edits are kept by save or discarded by cancel.
     */
    IDCACustomGraphicEqualizer editGraphicEqualizer();

    List<IDCAPresetGraphicEqualizer> getGraphicEqualizerPresets();

    String getUniqueId();

    /**
     * Returns the user-specific part held by the concrete DCAAudioAccessory class.
     */
    DCAAudioAccessory.DCAAudioAccessoryUserSpecific getDCAAudioAccessoryUserSpecific();

    /**
     * Receives the DCAResult of setSelectedGeq, removeSelectedGeq and of a custom equalizer's save
     * or cancel.
     */
    interface IDCAAudioAccessoryModifiedCallback
    {
        void onIDCAGraphicEqualizerModified(DCAResult result);
    }
}
