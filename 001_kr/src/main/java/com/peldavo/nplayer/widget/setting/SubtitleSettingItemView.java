/*
 * A LinearLayout row that inflates its own layout and shows one subtitle file name; callers
 * construct it, then call setFileName to set or replace the text.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.R;

public class SubtitleSettingItemView extends LinearLayout {
    private TextView fileNameView;

    public SubtitleSettingItemView(Context context)
    {
        super(context);

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children to this view, so the findViewById
        // below can find the name field.
        inflater.inflate(R.layout.subtitle_setting_item_view, this);

        fileNameView = (TextView) findViewById(R.id.subtitle_file_name);
    }

    public void setFileName(String name)
    {
        fileNameView.setText(name);
    }

}
