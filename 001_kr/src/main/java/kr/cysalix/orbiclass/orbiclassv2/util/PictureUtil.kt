/*
 * Looks up the file path behind a content URI by querying its MediaStore data column, and turns an
 * EXIF orientation value into the clockwise rotation in degrees.
 */
package kr.cysalix.orbiclass.orbiclassv2.util

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore

object PictureUtil {
    fun getRealPathFromURI(context: Context, contentUri : Uri): String? {
        val proj: Array<String> = arrayOf(MediaStore.Images.Media.DATA)
        val contentResolver = context.contentResolver

        // The `!!` makes a null cursor from the resolver throw instead of returning null; the
        // finally block closes the cursor on every path.
        val cursor = contentResolver.query(contentUri, proj, null, null, null)!!
        try {
            cursor.moveToFirst()

            val column_index = cursor.getColumnIndex(proj[0])
            return cursor.getString(column_index)
        } finally {
            cursor.close()
        }
    }

    fun exifOrientationToDegrees(exifOrientation: Int): Int {
        // Any value other than the three rotations, including normal or flipped orientations,
        // gives 0.
        return when (exifOrientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    }
}
