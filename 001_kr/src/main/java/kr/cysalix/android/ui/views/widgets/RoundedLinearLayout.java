package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout used as a rounded row box by the layouts.
 */
public class RoundedLinearLayout extends LinearLayout {

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
