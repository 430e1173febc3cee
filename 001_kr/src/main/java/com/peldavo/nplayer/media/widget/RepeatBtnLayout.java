/*
 * Row of A-B repeat buttons inflated from a layout into this linear layout. Getters expose the
 * three buttons, and the class sets no listeners of its own. The add button starts hidden, so a
 * caller must make it visible before it can be used.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.peldavo.nplayer.sdk.R;

public class RepeatBtnLayout extends LinearLayout {
    private Button abRepeatStartButton;
    private Button abRepeatEndButton;
    private ImageButton addButton;

    public RepeatBtnLayout(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.repeat_btn_layout, this);
        abRepeatStartButton = findViewById(R.id.btn_ab_repeat_start);
        abRepeatEndButton = findViewById(R.id.btn_ab_repeat_end);
        addButton = findViewById(R.id.btn_add_repeat);

        // GONE also removes the button's space from the row.
        addButton.setVisibility(View.GONE);
    }

    public final Button getAbRepeatStartButton() {return abRepeatStartButton;}
    public final Button getAbRepeatEndButton() {return abRepeatEndButton;}
    public final ImageButton getAddButton() {return addButton;}
}
