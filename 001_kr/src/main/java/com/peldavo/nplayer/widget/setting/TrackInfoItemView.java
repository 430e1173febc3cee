/*
 * Displays one track row, made of a title, a detail line and a checkbox that shows whether the
 * track is enabled; both constructors inflate the row layout into this LinearLayout.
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

public class TrackInfoItemView extends LinearLayout {
    private CheckBox enabledCheckBox;
    private TextView titleText;
    private TextView infoText;


    public TrackInfoItemView(Context context){
        super(context);
        initView();
    }

    public TrackInfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.track_info_item_view2, this);
        titleText = (TextView) findViewById(R.id.text_track_name);
        infoText = (TextView) findViewById(R.id.text_track_info);
        enabledCheckBox = (CheckBox) findViewById(R.id.check_track_enabled);

        // Tints the checkbox selector with the menu text color using MULTIPLY, which combines the
        // color with the drawable's own colors rather than replacing them.
        PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(),R.drawable.selector_checkbox,null);
        drawable.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color), mode);
        enabledCheckBox.setButtonDrawable(drawable);
    }

    /**
     * Exposed so callers can tag the checkbox and set or clear its click listener.
     */
    public final CheckBox getCheckBox() {
        return enabledCheckBox;
    }

    /**
     * Sets all three parts at once; the checkbox only reflects the enabled flag passed in.
     */
    public void setTrackInfo(String title, String info, boolean enabled) {
        titleText.setText(title);
        infoText.setText(info);
        enabledCheckBox.setChecked(enabled);
    }
}
