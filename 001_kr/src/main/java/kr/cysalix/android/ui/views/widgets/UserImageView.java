package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A user's round avatar.
 */
public class UserImageView extends CircleImageView {

    public UserImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
