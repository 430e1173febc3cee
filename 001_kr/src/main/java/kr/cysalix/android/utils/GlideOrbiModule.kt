package kr.cysalix.android.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Glide v4 uses an annotation processor to generate APIs that apps can use to access all options
 * in the RequestBuilder, RequestOptions and integration library generated extensions in a single
 * API.
 *
 * See [AppGlideModule] and [com.bumptech.glide.annotation.GlideExtension].
 */
@GlideModule
class GlideOrbiModule : AppGlideModule()
