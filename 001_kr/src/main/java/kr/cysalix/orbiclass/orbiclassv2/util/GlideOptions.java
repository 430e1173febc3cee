package kr.cysalix.orbiclass.orbiclassv2.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type Glide's annotation processor makes for OrbiGlideModule; it adds no
 * options of its own.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
