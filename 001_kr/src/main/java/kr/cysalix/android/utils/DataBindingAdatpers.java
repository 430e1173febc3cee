/*
 * Static helper that sets an image view's picture from a resource id.
 */
package kr.cysalix.android.utils;

import android.widget.ImageView;

public class DataBindingAdatpers {
	public static void setImageResource(ImageView imageView, int resource){
		imageView.setImageResource(resource);
	}
}
