/*
 * A row view with a name label and a check box, built by inflating setting_item_view into this
 * LinearLayout. The caller sets the text and the checked state through the two getters.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.peldavo.nplayer.sdk.R;

public class SettingItemView extends LinearLayout {
    private TextView nameView;
    private CheckBox checkBox;

    public SettingItemView(Context context) {
        super(context);
        init();
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater)getContext().getSystemService(infService);
        // Passing this as the root attaches the inflated views as children, so the findViewById
        // calls below find them.
        li.inflate(R.layout.setting_item_view, this);
        nameView = (TextView)findViewById(R.id.text_name);
        checkBox = (CheckBox)findViewById(R.id.check_box);
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_checkbox, null);
        // MULTIPLY tints the check box drawable's colors by the menu text color before the
        // drawable is set as the button.
        drawable.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        checkBox.setButtonDrawable(drawable);
    }

    public final TextView getNameView() {
        return nameView;
    }

    public final CheckBox getCheckBox() {
        return checkBox;
    }
}
