/*
 * Gson model wrapping the gallery post list read from "posts"; the list is null when that key is
 * missing.
 */
package kr.cysalix.android.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrbiGalleryPostWrapEntity {

    @SerializedName("posts")
    List<OrbiGalleryPostEntity> orbiGalleryPostEntityList;

    public List<OrbiGalleryPostEntity> getOrbiGalleryPostEntityList() {
        return orbiGalleryPostEntityList;
    }
}
