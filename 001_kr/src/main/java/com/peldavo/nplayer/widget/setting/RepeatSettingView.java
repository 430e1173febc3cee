/*
 * Shows a draggable popup with three checkboxes for the playlist repeat mode: off, all tracks, or
 * one track. resetState inflates the layout and tints the boxes. It wires each row button to check
 * its own box, clear the other two, set the mode on the player's playlist, and close the popup 300
 * ms later. It then checks the box that matches the playlist's current mode. Every change sets all
 * three boxes, which keeps them mutually exclusive.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

public class RepeatSettingView extends DragPopupView {
    /**
     * The control is assigned before resetState, which reads the playlist from it both directly
     * and inside the click handlers.
     */
    public RepeatSettingView(Context context, IMediaController.MediaPlayerControl mediaPlayerControl) {
        super(context);
        this.mediaPlayerControl = mediaPlayerControl;

        resetState();
    }

    CheckBox offCheck;
    CheckBox allCheck;
    CheckBox oneCheck;

    /**
     * Created in resetState on the calling thread, and used only to delay dismissal after a
     * choice.
     */
    Handler handler;

    IMediaController.MediaPlayerControl mediaPlayerControl;

    @Override
    protected final void resetState() {
        super.resetState();

        handler = new Handler();

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the content view
        inflater.inflate(R.layout.repeat_setting_view, this);

        offCheck = findViewById(R.id.check_off_repeat);
        allCheck = findViewById(R.id.check_all_repeat);
        oneCheck = findViewById(R.id.check_one_repeat);

        // A separate drawable is loaded for each box and tinted with the menu text color; MULTIPLY
        // scales the drawable's pixels by that color.
        Drawable check1 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_checkbox, null);
        check1.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        Drawable check2 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_checkbox, null);
        check2.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        Drawable check3 = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_checkbox, null);
        check3.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);

        offCheck.setButtonDrawable(check1);
        allCheck.setButtonDrawable(check2);
        oneCheck.setButtonDrawable(check3);

        // Clicks are handled on the row button rather than on the checkbox, so the box states are
        // set here directly.
        findViewById(R.id.btn_off_repeat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                offCheck.setChecked(true);
                allCheck.setChecked(false);
                oneCheck.setChecked(false);
                mediaPlayerControl.getMediaPlayerPlayList().setRepeatMode(MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_NONE);
                // The popup stays open for 300 ms, so the new check mark shows before it closes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissPopup();
                    }
                }, 300);
            }
        });

        findViewById(R.id.btn_all_repeat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                offCheck.setChecked(false);
                allCheck.setChecked(true);
                oneCheck.setChecked(false);
                mediaPlayerControl.getMediaPlayerPlayList().setRepeatMode(MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissPopup();
                    }
                }, 300);
            }
        });

        findViewById(R.id.btn_one_repeat).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same pattern as the other rows, except the mode is set before the
                // boxes change; the order does not affect the result.
                mediaPlayerControl.getMediaPlayerPlayList().setRepeatMode(MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE);
                offCheck.setChecked(false);
                allCheck.setChecked(false);
                oneCheck.setChecked(true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissPopup();
                    }
                }, 300);
            }
        });

        // Reflects the mode already set on the playlist. A mode other than these three leaves
        // every box as the layout defines it.
        MediaPlayerPlayList.REPEAT_MODE repeatMode = mediaPlayerControl.getMediaPlayerPlayList().getRepeatMode();
        if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_NONE) {
            offCheck.setChecked(true);
            allCheck.setChecked(false);
            oneCheck.setChecked(false);
        } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL) {
            offCheck.setChecked(false);
            allCheck.setChecked(true);
            oneCheck.setChecked(false);
        } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE) {
            offCheck.setChecked(false);
            allCheck.setChecked(false);
            oneCheck.setChecked(true);
        }
    }
}
