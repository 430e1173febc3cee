/*
 * A popup of playback toggles: a repeat row, whole-list repeat, shuffle and A-B repeat. resetState
 * inflates the layout, attaches a click handler to each row, and then sets the checkboxes from the
 * player's playlist and the A-B repeat control. The list repeat, shuffle and A-B handlers read
 * their checkbox as the current state, write the opposite to the player, then flip the box to
 * match. Because of this, the boxes must start in sync with the player.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

public class PlaySettingView extends DragPopupView {
    private IMediaController.MediaPlayerControl player;
    private IMediaController.ABRepeatControl abRepeatControl;
    private CheckBox repeatCheck;
    private CheckBox allRepeatCheck;
    private CheckBox shuffleCheck;
    private CheckBox abRepeatCheck;

    /**
     * Both controls are stored before resetState, which reads them without null checks.
     */
    public PlaySettingView(Context context, IMediaController.MediaPlayerControl player, IMediaController.ABRepeatControl abRepeatControl) {
        super(context);

        this.player = player;
        this.abRepeatControl = abRepeatControl;
        resetState();
    }

    @Override
    protected final void resetState() {
        super.resetState();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.play_setting_view, this);

        repeatCheck = (CheckBox)findViewById(R.id.check_repeat);
        allRepeatCheck = (CheckBox)findViewById(R.id.check_all_repeat);
        shuffleCheck = (CheckBox)findViewById(R.id.check_shuffle);
        abRepeatCheck = (CheckBox)findViewById(R.id.check_ab_repeat);

        findViewById(R.id.btn_repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = repeatCheck.isChecked();

            }
        });
        findViewById(R.id.btn_all_repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = allRepeatCheck.isChecked();

                // The checkbox, not the playlist, is taken as the current state; e.g. a checked
                // box turns list repeat off and is then unchecked.
                if(isChecked) {
                    player.getMediaPlayerPlayList().setMediaListRepeat(false);
                    isChecked = false;
                }
                else {
                    player.getMediaPlayerPlayList().setMediaListRepeat(true);
                    isChecked = true;
                }

                allRepeatCheck.setChecked(isChecked);
            }
        });
        findViewById(R.id.btn_shuffle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = shuffleCheck.isChecked();

                if(isChecked) {
                    // The current item is passed along with the new shuffle flag, both when
                    // enabling and when disabling.
                    player.getMediaPlayerPlayList().setShuffle(false, player.getMediaPlayerPlayList().getCurrentItem());
                    isChecked = false;
                }
                else {
                    player.getMediaPlayerPlayList().setShuffle(true, player.getMediaPlayerPlayList().getCurrentItem());
                    isChecked = true;
                }

                shuffleCheck.setChecked(isChecked);
            }
        });
        findViewById(R.id.btn_ab_repeat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isChecked = abRepeatCheck.isChecked();

                // A checked box sends REPEAT_MODE_CLOSE and an unchecked one sends
                // REPEAT_MODE_OPEN; the box flips afterwards.
                if(isChecked) {
                    abRepeatControl.setABRepeatMode(MediaPlayer.REPEAT_MODE_CLOSE);
                    isChecked = false;
                }
                else {
                    abRepeatControl.setABRepeatMode(MediaPlayer.REPEAT_MODE_OPEN);
                    isChecked = true;
                }

                abRepeatCheck.setChecked(isChecked);
            }
        });

        // Without a playlist the shuffle and list-repeat rows are hidden. GONE views receive no
        // clicks, so their handlers, which call getMediaPlayerPlayList(), cannot run.
        if(player.getMediaPlayerPlayList() != null) {
            shuffleCheck.setChecked(player.getMediaPlayerPlayList().isShuffle());
            allRepeatCheck.setChecked(player.getMediaPlayerPlayList().isMediaListRepeat());
        }
        else {
            findViewById(R.id.btn_shuffle).setVisibility(GONE);
            findViewById(R.id.btn_all_repeat).setVisibility(GONE);
        }
        abRepeatCheck.setChecked(abRepeatControl.isABRepeatMode());
    }
}
