/*
 * Loading indicator: each constructor adds one image child showing the loading drawable, which
 * spins without end about its own centre. The rotation is a view animation started as soon as the
 * child is created, so no further call is needed to run it.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peldavo.nplayer.sdk.R;

public class NProgressView extends RelativeLayout {

    public NProgressView(Context context) {
        super(context);
        initLoadingView();
    }

    public NProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLoadingView();
    }

    public NProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLoadingView();
    }

    private void initLoadingView() {
        // A pivot at 0.5 of the image's own width and height turns it about its centre. One full
        // turn takes 2 seconds at constant speed and then restarts.
        RotateAnimation r = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        r.setDuration((long) 2 * 1000);
        r.setRepeatCount(Animation.INFINITE);
        r.setRepeatMode(Animation.RESTART);
        r.setInterpolator(new LinearInterpolator());

        ImageView loadingImage = new ImageView(getContext());
        loadingImage.setImageResource(R.drawable.loading_normal);
        loadingImage.startAnimation(r);

        this.addView(loadingImage);
    }
}
