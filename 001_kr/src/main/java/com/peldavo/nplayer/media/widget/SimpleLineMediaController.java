/*
 * Media controller variant that tints some image buttons with one colour resource and keeps the
 * text of the play and scale-mode buttons in step with the player. onInfo and setMediaPlayer both
 * show one glyph on the play button while playing and a second glyph when paused, stopped or just
 * opened, so both paths must use the same pair. onScalingModeChanged picks one of three glyphs for
 * the scale button. Each glyph change happens only when the button is an IconTextView.
 */
package com.peldavo.nplayer.media.widget;

import android.widget.ImageButton;

import com.peldavo.common.widget.IconTextView;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.sdk.R;

public class SimpleLineMediaController extends MediaControllerV2 {
    protected SimpleLineMediaController() {
        super(null, 0);
    }

    @Override
    protected final void initViews() {
        // The superclass sets up the button fields first; each may be null, so it is checked
        // before tinting.
        super.initViews();

        if (btnRotate != null)
            ((ImageButton) btnRotate).setColorFilter(getResources().getColor(R.color.media_controller_icon_color));

        if (abRepeatToggleButton != null && abRepeatToggleButton instanceof ImageButton) {
            ((ImageButton) abRepeatToggleButton).setColorFilter(getResources().getColor(R.color.media_controller_icon_color));
        }

        if (btnSetting != null && btnSetting instanceof ImageButton) {
            ((ImageButton) btnSetting).setColorFilter(getResources().getColor(R.color.media_controller_icon_color));

        }
    }

    @Override
    public void onInfo(IMediaController.MediaPlayerControl mp, int what, int extra) {
        // Superclass handling runs first. The switch then only updates the play button's text, and
        // any other code leaves it unchanged.
        super.onInfo(mp, what, extra);

        switch (what) {
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING:
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    ((IconTextView) btnPlay).setText("\ue045");
                }
                break;
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED:
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED:
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    ((IconTextView) btnPlay).setText("\ue046");
                }
                break;
            // An opened player starts out showing the same glyph as the paused and stopped states.
            case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED:
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    ((IconTextView) btnPlay).setText("\ue046");
                }
                break;
        }

    }

    @Override
    public void onScalingModeChanged(int mode) {
        // Modes other than these three leave the button's text as it was.
        if (mode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING) {
            if (btnChangeScaleMode != null && btnChangeScaleMode instanceof IconTextView) {
                ((IconTextView) btnChangeScaleMode).setText("\ue113");
            }
        } else if (mode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT) {
            if (btnChangeScaleMode != null && btnChangeScaleMode instanceof IconTextView) {
                ((IconTextView) btnChangeScaleMode).setText("\ue118");
            }
        } else if (mode == MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL) {
            if (btnChangeScaleMode != null && btnChangeScaleMode instanceof IconTextView) {
                ((IconTextView) btnChangeScaleMode).setText("\ue112");
            }
        }
    }

    @Override
    public void setMediaPlayer(IMediaController.MediaPlayerControl player) {
        super.setMediaPlayer(player);

        // Brings the play glyph in line with a newly attached player's state without waiting for
        // the next onInfo call. A null player or one not yet opened leaves the button unchanged.
        if (player != null && player.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
            if (player.getPlaybackState() == MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING) {
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    ((IconTextView) btnPlay).setText("\ue045");
                }
            } else {
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    ((IconTextView) btnPlay).setText("\ue046");
                }
            }
        }
    }
}
