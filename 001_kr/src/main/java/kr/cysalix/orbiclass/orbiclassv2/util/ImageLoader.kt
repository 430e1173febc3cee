/*
 * Loads an image URL into an ImageView through the generated GlideApp, either fit-centered or
 * circle-cropped, and shows a drawable resource on error. Both private loaders first check the
 * view's context. They skip the request when that context is null or is an Activity that is
 * finishing or destroyed, and the view then keeps whatever it already showed.
 */
package kr.cysalix.orbiclass.orbiclassv2.util

import android.app.Activity
import android.content.Context
import android.os.Build
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions

import kr.cysalix.orbiclass.orbiclassv2.R

object ImageLoader {

    enum class Type {
        FIT_CENTER,
        CIRCLE_CROP
    }

    fun load( target: ImageView, url: String?, type: Type = Type.FIT_CENTER, error: Int = R.mipmap.ic_default_class ) {
        when( type ) {
            // This call passes an Int as its third argument, so it resolves to the private load
            // below, not back to this method.
            Type.FIT_CENTER -> load( target, url, error )
            Type.CIRCLE_CROP -> loadCircle( target, url, error )
        }
    }

    private fun isValidContenxtForGlide( context: Context? ): Boolean {
        if ( context == null ) {
            return false
        }
        if ( context is Activity ) {
            if ( context.isFinishing ) {
                return false
            }
            // isDestroyed exists only from API 17, so older devices rely on the isFinishing check
            // alone.
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && context.isDestroyed ) {
                return false
            }
        }
        return true
    }

    private fun loadCircle( target: ImageView, url: String?, error: Int ) {
        if ( isValidContenxtForGlide( target.context ) ) {
            GlideApp.with( target )
                    .load( url )
                    .apply( RequestOptions().circleCrop() )
                    .error( error )
                    .into( target )
        }
    }

    private fun load( target: ImageView, url: String?, error: Int ) {
        if ( isValidContenxtForGlide( target.context ) ) {
            GlideApp.with( target )
                    .load( url )
                    .fitCenter()
                    .error( error )
                    .into( target )
        }
    }
}
