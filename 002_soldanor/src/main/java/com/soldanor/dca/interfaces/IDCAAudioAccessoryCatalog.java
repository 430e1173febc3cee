package com.soldanor.dca.interfaces;

import com.soldanor.dca.NotImplementedException;
import com.soldanor.dca.enums.DCAAudioAccessoryCategory;
import com.soldanor.dca.enums.DCAAudioAccessoryFilterType;

import java.util.List;
import java.util.Map;

/**
 * Queries over the accessory catalog. Every query is asynchronous and paged: the callback first
 * receives a cursor, then pages of results through it. The overloads differ only in which of
 * filteredTypes, brand and page options they pass along; a filteredTypes array limits results to
 * accessories of one of those types. queryAudioAccessoryVariants takes any number of accessories
 * and yields a map from each one to its list of variants. It declares NotImplementedException, so
 * callers must handle it.
 */
public interface IDCAAudioAccessoryCatalog
{
    /**
     * Queries all brands stored in the catalog.
     * @param callback async return of brands
     */
    void queryBrands(IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback);

    /**
     * Queries all brands stored in the catalog.
     * @param callback async return of brands
     * @param options pagination options
     */
    void queryBrands(IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback, IDCAPageOptions options);

    /**
     * Queries all brands stored in the catalog which support the provided type filters.
     * @param callback async return of brands
     * @param filteredTypes list of types to return specific brands for
     */
    void queryBrands(IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback, DCAAudioAccessoryFilterType[] filteredTypes);

    /**
     * Queries all brands stored in the catalog which support the provided type filters.
     * @param callback async return of brands
     * @param filteredTypes list of types to return specific brands for
     * @param options pagination options
     */
    void queryBrands(IDCACatalogPagedCallback<IDCAAudioAccessoryBrand> callback, DCAAudioAccessoryFilterType[] filteredTypes, IDCAPageOptions options);

    /**
     * Queries all audio accessories stored in the catalog.
     * @param callback async return of audio accessories
     * @param category category to return specific audio accessories for
     */
    void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback, DCAAudioAccessoryCategory category);

    /**
     * Queries all audio accessories stored in the catalog.
     * @param callback async return of audio accessories
     * @param category category to return specific audio accessories for
     * @param brand  map result to a single brand
     */
    void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback, DCAAudioAccessoryCategory category, IDCAAudioAccessoryBrand brand);

    /**
     * Queries all audio accessories stored in the catalog.
     * @param callback async return of audio accessories
     * @param category category to return specific audio accessories for
     * @param options pagination options
     */
    void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback, DCAAudioAccessoryCategory category, IDCAPageOptions options);

    /**
     * Queries all audio accessories stored in the catalog.
     * @param callback async return of audio accessories
     * @param category category to return specific audio accessories for
     * @param brand map result to a single brand
     * @param options pagination options
     */
    void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback, DCAAudioAccessoryCategory category, IDCAAudioAccessoryBrand brand, IDCAPageOptions options);

    /**
     * Queries all audio accessories stored in the catalog which support the provided type filters.
     * @param callback async return of audio accessories
     * @param category category to return specific audio accessories for
     * @param filteredTypes returned audio accessories must be of one of these filtered types
     * @param brand map result to a single brand
     * @param options pagination options
     */
    void queryAudioAccessories(IDCACatalogPagedCallback<IDCAAudioAccessory> callback, DCAAudioAccessoryCategory category, DCAAudioAccessoryFilterType[] filteredTypes, IDCAAudioAccessoryBrand brand, IDCAPageOptions options);

    /**
     * Queries the variants of the given audio accessories.
     * @param callback async return result of audio accessory variants
     * @param options paging options for page
     * @param carOrCarHeadUnit audio accessories to query variants for
     * @throws NotImplementedException operation not supported on current platform
     */
    void queryAudioAccessoryVariants(IDCACatalogPagedCallback<Map<IDCAAudioAccessory, List<IDCAAudioAccessory>>> callback, IDCAPageOptions options, IDCAAudioAccessory... carOrCarHeadUnit) throws NotImplementedException;
}
