/*
 * Image view for a forward control with three visual states: inactive, active and pressed. Each
 * state swaps in a fixed mipmap image.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kr.cysalix.android.R;

public class ForwardImageView extends AppCompatImageView {

    public ForwardImageView(Context context) {
        super(context);
        init(context, null);
    }

    public ForwardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ForwardImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Every constructor starts the view in the inactive state. The attributes are not read.
     */
    private void init(Context context, AttributeSet attrs) {
        setInactive();
    }

    public void setInactive() {
        setImageResource(R.mipmap.ic_forward_inactive);
    }

    public void setActive() {
        setImageResource(R.mipmap.ic_forward);
    }

    public void setPressed() {
        setImageResource(R.mipmap.ic_forward_pressed);
    }
}
