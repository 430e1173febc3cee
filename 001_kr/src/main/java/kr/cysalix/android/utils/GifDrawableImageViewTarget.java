/*
 * Glide target that sets the loop count on an animated GIF before showing it, and shows other
 * drawables unchanged.
 */
package kr.cysalix.android.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GifDrawableImageViewTarget extends ImageViewTarget<Drawable> {
	private int mLoopCount = -1;

	public GifDrawableImageViewTarget(ImageView view, int loopCount) {
		super(view);
		// The constructor argument always replaces the field's initial -1.
		mLoopCount = loopCount;
	}

	@Override
	protected void setResource(Drawable resource) {
		if(resource instanceof GifDrawable) {
			((GifDrawable)resource).setLoopCount(mLoopCount);
		}
		view.setImageDrawable(resource);
	}
}
