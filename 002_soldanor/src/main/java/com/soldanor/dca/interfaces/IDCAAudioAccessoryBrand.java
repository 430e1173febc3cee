package com.soldanor.dca.interfaces;

import android.graphics.Bitmap;

import com.soldanor.dca.user.IDCACatalogCallback;

/**
 * A brand in the accessory catalog. Its images are loaded through the catalog passed in and
 * delivered asynchronously, so each load takes both a catalog and a callback.
 */
public interface IDCAAudioAccessoryBrand
{
    /**
     * Return the UUID of the audio accessory brand
     *
     * @return audio accessory brand UUID
     */
    String getUuid();

    /**
     * Return the audio accessory brand name
     *
     * @return audio accessory brand name
     */
    String getBrandName();

    /**
     * Loads the small brand image
     * @param catalog audio accessory catalog
     * @param callback result of async image load
     */
    void getSmallImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback);

    /**
     * Loads the medium brand image
     * @param catalog audio accessory catalog
     * @param callback result of async image load
     */
    void getMediumImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback);

    /**
     * Loads the large brand image
     * @param catalog audio accessory catalog
     * @param callback result of async image load
     */
    void getLargeImage(IDCAAudioAccessoryCatalog catalog, IDCACatalogCallback<Bitmap> callback);
}
