package kr.cysalix.android.data.models;

/**
 * A post of the gallery list (OrbiGalleryPostWrapEntity "posts"); nothing reads its fields.
 */
public class OrbiGalleryPostEntity {
}
