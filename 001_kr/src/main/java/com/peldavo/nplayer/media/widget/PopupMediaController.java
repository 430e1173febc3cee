/*
 * Compact playback controller: it inflates the popup controller layout into itself and drives a
 * seek bar, time labels and play, step, file, repeat and shuffle buttons through the control
 * returned by getMediaPlayerControl. Player state arrives through onInfo and setMediaPlayer, which
 * enable or disable controls and start or stop a Timer. The Timer ticks every 100 milliseconds,
 * and each tick posts updateRunnable to the Handler so the seek bar, labels and icons are
 * refreshed off the timer thread. While the user drags the seek bar, the seeking flag and the
 * stopped timer keep polling from moving it, and beginPreview and endPreview pause and resume
 * playback around the drag. Repeat and shuffle icons also refresh on onShuffleChanged and
 * onRepeatChanged notifications, whose observer is registered in the constructor and removed only
 * by close.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.MediaPlayerPlayList;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ALL")
public class PopupMediaController extends IMediaController {
    public final String TAG = PopupMediaController.class.getName();

    private Timer progressTimer;
    private ImageButton backwardButton;
    private ImageButton forwardButton;
    private ImageButton playButton;
    private ImageButton prevFileButton;
    private ImageButton nextFileButton;
    private ImageButton shuffleButton;
    private ImageButton repeatModeButton;
    private ImageButton fullsizeButton;
    private View closeButton;
    private SeekBar seekBar;
    private TextView currentTimeText;
    private TextView durationText;
    /**
     * Whether playback was running when the drag began. endPreview resumes playback only in that
     * case and then clears the flag.
     */
    private boolean wasPlaying = false;
    /**
     * True during a seek-bar drag. setCurrentTime ignores calls while it is set, so polling cannot
     * move the thumb under the user's finger.
     */
    private boolean seeking = false;
    private TextView titleText;
    /**
     * Kept so that close can unregister the same instance the constructor registered.
     */
    private ModeChangeObserver modeObserver;

    /**
     * One UI refresh: icons, then seek bar and labels from the current position. Each timer tick
     * posts it, and stopProgressTimer drops any copy still queued.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateControlls();
            setCurrentTime(getMediaPlayerControl().getCurrentPosition());
        }
    };

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that created
     * this view. Timer callbacks use it to leave the timer thread before they touch views.
     */
    private Handler handler = new Handler();

    public PopupMediaController(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_media_controller, this);

        closeButton = view.findViewById(R.id.btn_close);
        seekBar = (SeekBar)findViewById(R.id.seek_bar);

        // Removes the default padding so the track reaches the view's edges.
        seekBar.setPadding(0,0,0,0);

        currentTimeText = (TextView)findViewById(R.id.text_cur_time);
        durationText = (TextView)findViewById(R.id.text_duration);
        prevFileButton = (ImageButton)findViewById(R.id.btn_prev_file);
        backwardButton = (ImageButton)findViewById(R.id.btn_backward);
        playButton = (ImageButton)findViewById(R.id.btn_play);
        forwardButton = (ImageButton)findViewById(R.id.btn_forward);
        nextFileButton = (ImageButton)findViewById(R.id.btn_next_file);

        titleText = (TextView)findViewById(R.id.text_title);

        fullsizeButton = (ImageButton)findViewById(R.id.btn_fullsize);

        repeatModeButton = (ImageButton)findViewById(R.id.btn_repeat_mode);
        shuffleButton = (ImageButton)findViewById(R.id.btn_shuffle);

        // A transparent thumb leaves only the track and progress visible.
        seekBar.setThumb(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        // Progress is kept in thousandths of the duration: with a duration of 200000, progress 250
        // means position 50000.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // With a known positive duration, the labels preview the position under the thumb
                // without seeking. For example, progress 500 of 1000 with duration 120000 shows
                // 60000.
                if (getMediaPlayerControl().getDuration() > 0) {
                    updateTimeText((int)(getMediaPlayerControl().getDuration() * progress/ seekBar.getMax()));
                }

                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Playback is paused if needed and preview begins before seeking is set and
                // polling stops, so no timer tick can interfere with the drag.
                beginPreview();
                seeking = true;
                stopProgressTimer();

                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                endPreview();

                // Dropping the thumb at the very end seeks to 5000 before the end, floored at 0,
                // rather than to the end itself. For example, a duration of 3000 gives 0.
                if (seekBar.getMax() == seekBar.getProgress()) {
                    getMediaPlayerControl().seekTo(Math.max(0, getMediaPlayerControl().getDuration() - 5000));
                } else {
                    getMediaPlayerControl().seekTo(getMediaPlayerControl().getDuration()*seekBar.getProgress()/seekBar.getMax());
                }

                // Polling restarts only after the seek has been issued, and seeking is cleared in
                // the same callback so later ticks update the bar again.
                startProgressTimer();
                seeking = false;

                if (seekBarChangeListener != null) {
                    seekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });

        // The same listener is set on each button below. It branches on the view id, and every
        // click, whatever the branch, ends by posting onUpdateHideUITime to the default
        // NotificationCenter.
        OnClickListener l = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.btn_screen_lock) {
                    if (!isLockUI()) {
                        lockUI();
                    } else {
                        unlockUI();
                    }
                } else if (v.getId() == R.id.btn_prev_file) {
                    // Within the first 5000 of the item this goes to the previous file. Later in
                    // the item it restarts the current file from 0.
                    if (getMediaPlayerControl().getCurrentPosition() < 5000) {
                        getMediaPlayerControl().playPrevFile();
                    } else {
                        getMediaPlayerControl().seekTo(0);
                    }
                } else if (v.getId() == R.id.btn_backward) {
                    // Steps back by positionScale, clamped at 0. The seek bar and labels are
                    // updated before the seek is issued.
                    double seekTo = getMediaPlayerControl().getCurrentPosition() - positionScale;

                    if (seekTo < 0) {
                        seekTo = 0;
                    }

                    setCurrentTime((int) seekTo);
                    getMediaPlayerControl().seekTo((int) seekTo);
                } else if (v.getId() == R.id.btn_play) {
                    if (!getMediaPlayerControl().isPlaying()) {
                        getMediaPlayerControl().start();
                    } else {
                        getMediaPlayerControl().pause();
                    }
                } else if (v.getId() == R.id.btn_forward) {
                    // Steps forward by durationScale. Overshooting the end lands 5000 before it,
                    // not below 0, just as a drag to the end does.
                    double seekTo = getMediaPlayerControl().getCurrentPosition() + durationScale;

                    if (seekTo > getMediaPlayerControl().getDuration()) {
                        seekTo = Math.max(0, getMediaPlayerControl().getDuration() - 5000);
                    }

                    setCurrentTime((int) seekTo);
                    getMediaPlayerControl().seekTo((int) seekTo);
                } else if (v.getId() == R.id.btn_next_file) {
                    getMediaPlayerControl().playNextFile();
                } else if (v.getId() == R.id.btn_change_scale_mode) {
                    if (anchorVideoView != null) {
                        anchorVideoView.toggleScreen();
                    }
                } else if (v.getId() == R.id.btn_unlock) {
                    unlockUI();
                } else if (v.getId() == R.id.btn_fullsize || v.getId() == R.id.btn_close) {
                    if (menuClickListener != null) {
                        menuClickListener.onClick(v);
                    }
                } else if (v.getId() == R.id.btn_repeat_mode) {
                    // Cycles none to all, all to one, and one back to none. The icon changes later
                    // through updateControlls, not here.
                    MediaPlayerPlayList.REPEAT_MODE repeatMode = getMediaPlayerControl().getMediaPlayerPlayList().getRepeatMode();

                    if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_NONE) {
                        getMediaPlayerControl().getMediaPlayerPlayList().setRepeatMode(MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL);
                    } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL) {
                        getMediaPlayerControl().getMediaPlayerPlayList().setRepeatMode(MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE);
                    } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE) {
                        getMediaPlayerControl().getMediaPlayerPlayList().setRepeatMode(MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_NONE);
                    }
                } else if (v.getId() == R.id.btn_shuffle) {
                    boolean isShuffle = getMediaPlayerControl().getMediaPlayerPlayList().isShuffle();
                    // Toggles shuffle through the player control rather than setting it on the
                    // playlist directly.
                    getMediaPlayerControl().setShuffle(!isShuffle);
                }

                NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime", null);
            }
        };

        prevFileButton.setOnClickListener(l);
        backwardButton.setOnClickListener(l);
        playButton.setOnClickListener(l);
        forwardButton.setOnClickListener(l);
        nextFileButton.setOnClickListener(l);
        fullsizeButton.setOnClickListener(l);
        closeButton.setOnClickListener(l);

        repeatModeButton.setOnClickListener(l);
        shuffleButton.setOnClickListener(l);

        modeObserver = new ModeChangeObserver();
        // Both names go to one observer, which tells them apart by the notificationName entry.
        NotificationCenter.defaultCenter().addObserver("onShuffleChanged", modeObserver);
        NotificationCenter.defaultCenter().addObserver("onRepeatChanged", modeObserver);
    }

    @Override
    public void setStatusBarMode(int mode) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void close() {
        stopProgressTimer();
        NotificationCenter.defaultCenter().removeObserver("onShuffleChanged", modeObserver);
        NotificationCenter.defaultCenter().removeObserver("onRepeatChanged", modeObserver);
    }

    protected final void startProgressTimer() {
        // Cancels any earlier timer first, so at most one timer ever polls.
        stopProgressTimer();

        progressTimer = new Timer();
        // Fires at once and then every 100 milliseconds on the Timer's own thread.
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Removing before posting keeps at most one refresh queued, even if the handler's
                // thread falls behind.
                handler.removeCallbacks(updateRunnable);
                handler.post(updateRunnable);
            }
        }, 0, 100);
    }

    protected final void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.purge();
            progressTimer.cancel();
            progressTimer = null;

            // Drops a refresh that the last tick may already have posted.
            handler.removeCallbacks(updateRunnable);
        }
    }

    @Override
    public boolean isPossibleHideUI() {
        return true;
    }

    // Codes 0x10000001.. are open states, 0x10000011.. are playback states.
    @Override
    public void onInfo(MediaPlayerControl mediaPlayerControl, int what, int extra) {
        // Only the opened and playing codes re-enable playback UI with time; playing also starts
        // polling and selects the play button.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING:
                resetDisplay();
                setEnabled(false);
                break;
            case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED:
                setCurrentTime(0);
                setEnabled(true);
                break;
            case MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED:
                break;
            case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZING:
                setEnabled(false);
                break;
            case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZED:
                setEnabled(true);
                break;
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING:
                setEnabled(true);
                startProgressTimer();

                if (playButton != null) {
                    playButton.setSelected(true);
                }

                break;
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED:
                stopProgressTimer();

                if (playButton != null) {
                    playButton.setSelected(false);
                }
                break;
            // Stopping only halts polling; the play button keeps its selected state.
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED:
                stopProgressTimer();
                break;
            default:
                break;
        }
    }

    @Override
    public void onScalingModeChanged(int mode) {

    }

    public void setCurrentTime(double currentTime) {
        // Nothing moves while the duration is unknown or not positive, or during a drag.
        if (getMediaPlayerControl().getDuration() <= 0) {
            return;
        }

        if (seeking == true) {
            return;
        }

        if (seekBar != null) {
            // Position as a fraction of the duration, times the maximum of 1000. For example,
            // 45000 of 180000 gives progress 250.
            seekBar.setProgress((int)((currentTime/getMediaPlayerControl().getDuration())*seekBar.getMax()));
        }

        updateTimeText(currentTime);
    }

    private void updateTimeText(double currentTime) {
        // At any rate other than 1.0, each label gets a second line with its time divided by the
        // rate. For example, rate 2.0 turns 60000 into 30000.
        double rate = getMediaPlayerControl().getPlaybackRate();

        if (currentTimeText != null) {
            currentTimeText.setText(rate == 1.0?Util.timeToString(currentTime):Util.timeToString(currentTime) + "\n" + Util.timeToString(currentTime/rate));
        }

        if (durationText != null) {
            // The remaining time is passed as a negative value: current 30000 with duration 100000
            // gives -70000.
            double remainingTime = currentTime - getMediaPlayerControl().getDuration();

            if (rate == 1.0) {
                durationText.setText(Util.timeToString(remainingTime));
            } else {
                durationText.setText(Util.timeToString(remainingTime) + "\n" + Util.timeToString(remainingTime/rate));
            }
        }
    }

    /**
     * Placeholders shown while media is opening, while no media is open, and when a new title is
     * set.
     */
    private void resetDisplay() {
        if (seekBar != null) {
            seekBar.setProgress(0);
        }

        if (currentTimeText != null) {
            currentTimeText.setText("--:--");
        }

        if (durationText != null) {
            durationText.setText("--:--");
        }
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Time-based controls need a player with a positive duration. The seek bar and step
        // buttons follow both conditions, play follows only the argument, and the two file buttons
        // are enabled whatever the argument.
        boolean isTimeEnabled = getMediaPlayerControl() != null && getMediaPlayerControl().getDuration() > 0;

        if (seekBar != null) {
            seekBar.setEnabled(enabled && isTimeEnabled);
        }

        if (nextFileButton != null) {
            nextFileButton.setEnabled(true);
        }

        if (backwardButton != null) {
            backwardButton.setEnabled(enabled && isTimeEnabled);
        }

        if (playButton != null) {
            playButton.setEnabled(enabled);
        }

        if (forwardButton != null) {
            forwardButton.setEnabled(enabled && isTimeEnabled);
        }

        if (prevFileButton != null) {
            prevFileButton.setEnabled(true);
        }
    }

    @Override
    public void setTitle(String title) {
        // Clears the previous item's progress and times before the new title is shown.
        resetDisplay();
        titleText.setText(title);
    }

    /**
     * When the player is already in the opened state the UI is synced at once: polling if
     * it is playing, otherwise a single refresh. Any other open state shows
     * placeholders and disables the controls.
     */
    public void setMediaPlayer(MediaPlayerControl player) {
        super.setMediaPlayer(player);

        if (player != null) {
            if (player.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
                setEnabled(true);
                setCurrentTime(0);

                if (player.getPlaybackState() == MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING) {
                    startProgressTimer();
                } else {
                    // One refresh of the same work a timer tick does, since a paused player is not
                    // polled.
                    updateControlls();
                    setCurrentTime(getMediaPlayerControl().getCurrentPosition());
                }
            } else {
                resetDisplay();
                setEnabled(false);
            }
        }
    }

    @Override
    public void updateControlls() {
        // Without a player or a playlist nothing is refreshed, including the play button.
        if (getMediaPlayerControl() == null) {
            return;
        }

        if (getMediaPlayerControl().getMediaPlayerPlayList() == null) {
            return;
        }

        MediaPlayerPlayList.REPEAT_MODE repeatMode = getMediaPlayerControl().getMediaPlayerPlayList().getRepeatMode();

        // None and one are tinted white, and all uses the controller icon colour. Only one
        // switches to the repeat-one icon.
        if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_NONE) {
            repeatModeButton.setImageResource(R.drawable.repeat_normal);
            repeatModeButton.setColorFilter(getResources().getColor(android.R.color.white));
        } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL) {
            repeatModeButton.setImageResource(R.drawable.repeat_normal);
            repeatModeButton.setColorFilter(getResources().getColor(R.color.media_controller_icon_color));
        } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE) {
            repeatModeButton.setImageResource(R.drawable.repeat_one_normal);
            repeatModeButton.setColorFilter(getResources().getColor(android.R.color.white));
        }

        boolean isShuffle = getMediaPlayerControl().getMediaPlayerPlayList().isShuffle();

        // The icon is the same either way; only the tint shows whether shuffle is on.
        if (isShuffle) {
            shuffleButton.setImageResource(R.drawable.shuffle_normal);
            shuffleButton.setColorFilter(getResources().getColor(R.color.media_controller_icon_color));
        } else {
            shuffleButton.setImageResource(R.drawable.shuffle_normal);
            shuffleButton.setColorFilter(getResources().getColor(android.R.color.white));
        }

        // The play button's selected state is touched only in the opened state.
        if (getMediaPlayerControl() != null && getMediaPlayerControl().getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
            if (getMediaPlayerControl().isPlaying()) {
                if (playButton != null) {
                    playButton.setSelected(true);
                }
            } else {
                if (playButton != null) {
                    playButton.setSelected(false);
                }
            }
        }
    }

    @Override
    public boolean isLockUI() {
        return false;
    }

    @Override
    public void lockUI() {

    }

    @Override
    public void unlockUI() {
    }

    @Override
    public void beginPreview() {
        // Records the state so that the matching endPreview resumes only what this call suspended.
        // Playback is suspended before the control enters preview.
        wasPlaying = getMediaPlayerControl().isPlaying();

        if (wasPlaying) {
            getMediaPlayerControl().suspendPause();
        }

        getMediaPlayerControl().beginPreview();
    }

    @Override
    public void endPreview() {
        // Playback resumes before the control leaves preview, the reverse of beginPreview's order.
        if (wasPlaying) {
            getMediaPlayerControl().suspendResume();
            wasPlaying = false;
        }

        getMediaPlayerControl().endPreview();
    }

    @Override
    public View getBtnUnlock() {
        return null;
    }

    @Override
    public boolean isShowChildeView() {
        return false;
    }

    @Override
    public void hideChildeView() {
    }

    /**
     * Handles the default NotificationCenter's notifications. The payload is cast to a HashMap,
     * and its notificationName entry, compared without regard to case, selects the branch.
     */
    final class ModeChangeObserver implements Observer {
        private PopupMediaController owner = PopupMediaController.this;

        @Override
        public void update(Observable observable, Object o) {
            HashMap<String, Object> data = (HashMap<String, Object>)o;
            String notificationName = (String)data.get("notificationName");

            if (notificationName.equalsIgnoreCase("onShuffleChanged")) {
                // Either name leads to the same refresh, and only when a player with a playlist is
                // attached.
                if (owner.getMediaPlayerControl() != null && owner.getMediaPlayerControl().getMediaPlayerPlayList() != null) {
                    data.get("userInfo");
                    owner.updateControlls();
                }
            } else if (notificationName.equalsIgnoreCase("onRepeatChanged")) {
                if (owner.getMediaPlayerControl() != null && owner.getMediaPlayerControl().getMediaPlayerPlayList() != null) {
                    owner.updateControlls();
                }
            }
        }
    }
}
