/*
 * Marks the app's Glide module so that Glide's annotation processor generates the GlideApp API
 * that ImageLoader calls.
 */
package kr.cysalix.orbiclass.orbiclassv2.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class OrbiGlideModule : AppGlideModule()
