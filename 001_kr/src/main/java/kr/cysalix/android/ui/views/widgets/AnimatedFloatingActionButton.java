package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The main screen's write button, shown and hidden with the FAB's own animation.
 */
public class AnimatedFloatingActionButton extends FloatingActionButton {

    public AnimatedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateIn() {
        show();
    }

    public void animateOut() {
        hide();
    }
}
