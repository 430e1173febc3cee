/*
 * Builds the subtitle settings popup and keeps it in step with the player. resetState inflates the
 * layout and binds the delay, size, bottom-margin and show-subtitle controls to
 * mMediaPlayerControl and mVideoViewControl. It also lists the subtitle tracks and registers for
 * download notifications. Every delay change, whether from the text dialog, the tap and hold
 * buttons or the repeat timer, goes through applySubtitleDelay, which updates the label and the
 * player together. The show-subtitle switch drives setSubtitleOptionsVisible, and update rebuilds
 * the track list when a subtitle download finishes. dismissPopup unregisters that observer and
 * closes any open delay dialog.
 */
package com.peldavo.nplayer.widget.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.common.widget.MagicTextView;
import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.media.SubtitleInfo;
import com.peldavo.nplayer.media.TrackInfo;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

public class SubtitleSettingView extends DragPopupView implements Observer {
    private ViewGroup delayLayout;
    private ViewGroup subtitleLayout;
    private ViewGroup trackInfoLayout;
    private ViewGroup urlLayout;
    private ViewGroup scaleLayout;
    private ViewGroup bottomMarginLayout;
    private ViewGroup ttsLayout;
    private TextView delayText;
    private TextView scaleText;
    private TextView bottomMarginText;
    private View syncPlusButton;
    /**
     * Compared by identity in the touch and click listeners to choose between subtracting and
     * adding a step; any other view is treated as the plus button.
     */
    View syncMinusButton;
    private View addSubtitleButton;
    private SeekBar scaleSeekBar;
    private SeekBar bottomMarginSeekBar;
    /**
     * The delay entry dialog most recently created, kept so dismissPopup can close it along with
     * the popup; null when none was opened or after the popup is dismissed.
     */
    AlertDialog dialog;
    /**
     * Set once the hold timer has applied a step and cleared on each new press; the click listener
     * checks it so that a held press that already repeated does not add one more step on release.
     */
    boolean adjusting;

    /**
     * Always refreshes the label with two decimals (1.5 becomes "1.50 s"), but calls the player
     * only when the value differs from its current delay, so re-applying the same value, as the
     * release handler and resetState do, leaves the player untouched.
     */
    private void applySubtitleDelay(double delay) {
        delayText.setText(String.format("%.2f s", delay));
        if (mMediaPlayerControl.getSubtitleDelay() != delay) {
            mMediaPlayerControl.setSubtitleDelay(delay);
        }
    }

    /**
     * The position is a fraction shown as a truncated percentage, so 0.25 reads "25%" and 0.257
     * also reads "25%".
     */
    private void updateBottomMarginText(float position) {
        bottomMarginText.setText(String.format("%d%%", (int) (position * 100f)));
    }

    /**
     * Shows or hides all the subtitle option rows together; when showing, the delay row follows
     * the same rule as refreshTrackInfo and appears only if at least one track row is listed.
     */
    private void setSubtitleOptionsVisible(boolean visible) {
        if (visible) {
            subtitleLayout.setVisibility(View.VISIBLE);
            trackInfoLayout.setVisibility(View.VISIBLE);
            urlLayout.setVisibility(View.VISIBLE);
            bottomMarginLayout.setVisibility(View.VISIBLE);
            scaleLayout.setVisibility(View.VISIBLE);
            ttsLayout.setVisibility(View.VISIBLE);
            if (trackInfoLayout.getChildCount() > 0) {
                delayLayout.setVisibility(View.VISIBLE);
            } else {
                delayLayout.setVisibility(View.GONE);
            }
        } else {
            bottomMarginLayout.setVisibility(View.GONE);
            scaleLayout.setVisibility(View.GONE);
            delayLayout.setVisibility(View.GONE);
            subtitleLayout.setVisibility(View.GONE);
            trackInfoLayout.setVisibility(View.GONE);
            urlLayout.setVisibility(View.GONE);
            ttsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empties the URL row container and makes the add-subtitle button visible again; called at the
     * end of resetState and after a newly downloaded subtitle is accepted.
     */
    private void clearUrlLayout() {
        getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        urlLayout.removeAllViews();
        addSubtitleButton.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the subtitle track rows from the player's current track list, skipping tracks of
     * other types. Rows are numbered from 1 in the order subtitle tracks appear, so with tracks
     * [audio, subtitle, subtitle] the rows read the localized track word followed by #1 and #2,
     * and their checkboxes carry tags 0 and 1, which are positions among subtitle rows only. A
     * null list leaves the container empty, which hides the delay row.
     */
    private void refreshTrackInfo() {
        ArrayList<TrackInfo> trackinfos = mMediaPlayerControl.getSubtitleTrackInfos();
        int index;
        addSubtitleButton.setVisibility(View.VISIBLE);
        trackInfoLayout.removeAllViews();
        if (trackinfos != null) {
            index = 1;
            for (TrackInfo trackInfo : trackinfos) {
                if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
                    String trackName = trackInfo.getName().toUpperCase(Locale.getDefault());
                    // Primary language subtag only
                    String language = trackInfo.getLanguage().split("-")[0];
                    String dataType = trackInfo.getMediaFormat().get("dataType").toUpperCase(Locale.getDefault());
                    boolean enabled = trackInfo.isEnabled();
                    language = MagicTextView.LanguageCodes.toLocaleLanguage(language);

                    // The row text joins the upper-cased name, the upper-cased data type and the
                    // language's display name in the device locale, separated by slashes.
                    String trackContent = String.format("%s / %s / %s", trackName, dataType, new Locale(language).getDisplayLanguage());
                    TrackInfoItemView view = new TrackInfoItemView(getContext());
                    String trackNo = String.format("%s #%d", getContext().getString(R.string.track), index);
                    view.setTrackInfo(trackNo, trackContent, enabled);
                    // The row carries its TrackInfo and the checkbox carries its zero-based row
                    // position; the checkbox gets no click listener, so the rows only display
                    // state.
                    view.setTag(trackInfo);
                    view.getCheckBox().setTag(index - 1);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    trackInfoLayout.addView(view, -1, -2);
                    view.getCheckBox().setOnClickListener(null);
                    index++;
                }
            }
        }

        if (trackInfoLayout.getChildCount() > 0) {
            delayLayout.setVisibility(View.VISIBLE);
        } else {
            delayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops this view receiving download notifications before the parent dismisses it, and closes
     * and drops any delay dialog that is still showing.
     */
    @Override public final void dismissPopup() {
        NotificationCenter.defaultCenter().removeObserver("onSubtitleFileDownloadComplete", this);
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        super.dismissPopup();
    }

    /**
     * Builds the whole view each time it is called. It inflates the layout into this popup, looks
     * up the controls, loads their state from the player and video view, and attaches listeners.
     * It registers as an observer last, which dismissPopup undoes.
     */
    @Override protected final void resetState() {
        super.resetState();

        final SubtitleSettingView self = this;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.subtitle_setting_view, this);

        delayText = (TextView) findViewById(R.id.text_subtitle_delay);
        syncPlusButton = (View) findViewById(R.id.btn_subtitle_sync_plus);
        syncMinusButton = (View) findViewById(R.id.btn_subtitle_sync_minus);
        addSubtitleButton = (View) findViewById(R.id.btn_add_subtitle);
        delayLayout = (ViewGroup) findViewById(R.id.subtitle_delay_layout);
        subtitleLayout = (ViewGroup) findViewById(R.id.subtitle_layout);
        trackInfoLayout = (ViewGroup) findViewById(R.id.subtitle_track_info_layout);
        urlLayout = (ViewGroup) findViewById(R.id.subtitle_url_layout);
        scaleLayout = (ViewGroup) findViewById(R.id.subtitle_scale_layout);
        scaleSeekBar = (SeekBar) findViewById(R.id.seekbar_subtitle_scale);
        scaleText = (TextView) findViewById(R.id.text_subtitle_scale);
        bottomMarginLayout = (ViewGroup) findViewById(R.id.subtitle_bottom_margin_layout);
        bottomMarginSeekBar = (SeekBar) findViewById(R.id.seekbar_bottom_margin);
        bottomMarginText = (TextView) findViewById(R.id.text_bottom_margin);
        // Progress 0 to 50 maps to a position of 0.00 to 0.50: progress 25 sets 0.25 and shows
        // "25%".
        bottomMarginSeekBar.setMax(50);

        bottomMarginSeekBar.setKeyProgressIncrement(1);

        bottomMarginSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only changes made by the user are applied, so the setProgress calls made while
                // loading state do not write back to the video view.
                if (b) {
                    mVideoViewControl.setSubtitleFontPosition(i / 100f);
                    updateBottomMarginText(i / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The size range is 1 to 10 when Util.is_gtv_device_type_tv is true and 1 to 20 otherwise,
        // because progress stores the size less one.
        if (Util.is_gtv_device_type_tv(getContext())) {
            scaleSeekBar.setMax(9);
        } else {
            scaleSeekBar.setMax(19);
        }
        scaleSeekBar.setKeyProgressIncrement(1);

        scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is the size less one, as set from the player below.
                if (b) {
                    // Progress 4 gives size 5, which is sent as 0.05 and shown as "5".
                    mVideoViewControl.setSubtitleFontSize((i + 1) / 100f);
                    scaleText.setText(String.format("%d", i + 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Tints both bars with the settings title color; the thumb is tinted only on Jelly Bean
        // and later, where SeekBar.getThumb is available.
        bottomMarginSeekBar.getProgressDrawable().setColorFilter(getContext().getResources().getColor(R.color.video_setting_title_color), PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            bottomMarginSeekBar.getThumb().setColorFilter(getContext().getResources().getColor(R.color.video_setting_title_color), PorterDuff.Mode.SRC_IN);
        }

        scaleSeekBar.getProgressDrawable().setColorFilter(getContext().getResources().getColor(R.color.video_setting_title_color), PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            scaleSeekBar.getThumb().setColorFilter(getContext().getResources().getColor(R.color.video_setting_title_color), PorterDuff.Mode.SRC_IN);
        }

        // Loads the current state: a font position of 0.3 sets progress 30 and "30%", and a font
        // size of 0.05 divided by 0.01 gives 5, shown as "5" with progress 4.
        float pos = mVideoViewControl.getSubtitleFontPosition();
        updateBottomMarginText(pos);
        bottomMarginSeekBar.setProgress((int) (pos * 100));
        int size = (int) (mVideoViewControl.getSubtitleFontSize() / 0.01f);
        scaleText.setText(String.format("%d", size));
        scaleSeekBar.setProgress(size - 1);

        // Tapping the delay label opens a dialog with a signed decimal field prefilled with the
        // current delay; OK applies the typed value and Cancel does nothing.
        delayText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(mParentView.getContext());
                builder.setTitle(getContext().getString(R.string.subtitle_rate_setting));
                builder.setCancelable(true);

                final EditText text = new EditText(mParentView.getContext());
                text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                text.setText(String.format("%.2f", mMediaPlayerControl.getSubtitleDelay()));
                // Forces the soft keyboard open as soon as the field takes focus; the dismiss
                // listener below hides it again.
                text.setOnFocusChangeListener(new OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean focused) {
                        if (focused) {
                            Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            InputMethodManager imm = (InputMethodManager) systemService;
                            imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        }
                    }
                });
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                text.setLayoutParams(lp);
                builder.setView(text);
                builder.setPositiveButton(getContext().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String time = text.getText().toString();
                        // An empty field resets the delay to 0. A comma locale's decimal comma is
                        // read as a point; a lone sign or point leaves the delay as it was.
                        if (time.length() > 0) {
                            try {
                                // Typing "-1,5" becomes -1.5, and the label then shows "-1.50 s".
                                applySubtitleDelay(Float.valueOf(time.replace(',', '.')));
                            } catch (NumberFormatException e) {
                            }
                        } else {
                            applySubtitleDelay(0.0);
                        }
                    }
                });

                builder.setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

                // Stored in the field so dismissPopup can close it if the popup goes away while
                // the dialog is open.
                dialog = builder.create();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Util.hideKeyboard(getContext(), text);
                    }
                });
                dialog.show();
            }
        });

        final Switch showSubtitleSwitch = (Switch) findViewById(R.id.switch_show_subtitle);

        // Writes to the video view only when the switch differs from its current state, so setting
        // the switch from that state later does not call back into it; the option rows are
        // re-shown or hidden on every change.
        showSubtitleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mVideoViewControl.isShowSubtitle() != isChecked) {
                    mVideoViewControl.setShowSubtitle(isChecked, true);
                }

                self.setSubtitleOptionsVisible(isChecked);
            }
        });

        ttsLayout = (ViewGroup) findViewById(R.id.tts_layout);
        final Switch useTTSSwitch = (Switch) findViewById(R.id.switch_use_tts);
        useTTSSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // Fills the track rows before the visibility calls below, because
        // setSubtitleOptionsVisible reads how many rows exist.
        refreshTrackInfo();


        // Holding a sync button repeats the delay step every 200 ms after a 500 ms wait
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            // The timer runs on its own thread, so each step is posted through handler, which is
            // bound to the thread that built this listener, before it touches views or the player.
            private Timer repeatTimer;
            Handler handler = new Handler();
            // The delay snapshot taken on press, advanced by each repeated step.
            double baseDelay;

            @Override public boolean onTouch(final View view, MotionEvent motionEvent) {
                // A new press clears adjusting, stops any timer left from an earlier press, and
                // snapshots the player's delay as the starting point.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    adjusting = false;
                    if (repeatTimer != null) {
                        repeatTimer.purge();
                        repeatTimer.cancel();
                        repeatTimer = null;
                    }

                    baseDelay = mMediaPlayerControl.getSubtitleDelay();

                    repeatTimer = new Timer();
                    // Holding plus for about one second fires at roughly 500, 700 and 900 ms,
                    // moving a 1.00 s delay to about 1.15 s.
                    repeatTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    adjusting = true;
                                    if (view == syncMinusButton) {
                                        baseDelay -= 0.05f;
                                    } else {
                                        baseDelay += 0.05f;
                                    }
                                    applySubtitleDelay(baseDelay);
                                }
                            });
                        }
                    }, 500, 200);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Release or cancel stops the repeating and reapplies the last stepped value;
                    // after a short tap that never repeated, this equals the current delay, so
                    // applySubtitleDelay leaves the player alone.
                    if (repeatTimer != null) {
                        repeatTimer.purge();
                        repeatTimer.cancel();
                        repeatTimer = null;
                    }

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            applySubtitleDelay(baseDelay);
                        }
                    });
                }
                // Returning false lets the button still handle the event, so a tap also reaches
                // the click listener.
                return false;
            }
        };

        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A hold that already repeated has applied its steps, so the click that ends it is
                // ignored; a short tap adds or subtracts exactly one 0.05 s step from the player's
                // current delay.
                if (adjusting) {
                    return;
                }
                double baseDelay = mMediaPlayerControl.getSubtitleDelay();
                if (view == syncMinusButton) {
                    baseDelay -= 0.05f;
                } else {
                    baseDelay += 0.05f;
                }

                applySubtitleDelay(baseDelay);
            }
        };

        syncPlusButton.setOnClickListener(clickListener);
        syncPlusButton.setOnTouchListener(touchListener);
        syncMinusButton.setOnClickListener(clickListener);
        syncMinusButton.setOnTouchListener(touchListener);

        // Shows the current delay in the label; the player is not called because the value is
        // unchanged.
        applySubtitleDelay(mMediaPlayerControl.getSubtitleDelay());

        // setChecked fires the switch listener only when the state changes, so visibility is also
        // set directly on the next line.
        showSubtitleSwitch.setChecked(mVideoViewControl.isShowSubtitle());
        setSubtitleOptionsVisible(mVideoViewControl.isShowSubtitle());
        useTTSSwitch.setChecked(mMediaPlayerControl.getTTSEnabled());

        clearUrlLayout();

        // Registered after the view is built, so update can rely on the track rows and the URL
        // layout existing.
        NotificationCenter.defaultCenter().addObserver("onSubtitleFileDownloadComplete", this);


    }

    /**
     * Called for NotificationCenter events. data is cast to a map whose "notificationName" key
     * names the event and whose "userInfo" key holds the downloaded SubtitleInfo.
     */
    @Override
    public void update(Observable observable, Object data) {
        HashMap<String, Object> userInfo = (HashMap<String, Object>) data;
        String notificationName = (String) userInfo.get("notificationName");

        if (notificationName.equalsIgnoreCase("onSubtitleFileDownloadComplete")) {
            SubtitleInfo subtitle = (SubtitleInfo) userInfo.get("userInfo");
            // The track rows are rebuilt for every completed download, even one that is already
            // known.
            refreshTrackInfo();


            ArrayList<SubtitleInfo> subtitles = null;
            // If the current playlist item already lists a subtitle with the same URL, returns
            // without adding it again and without clearing the URL rows.
            if (mMediaPlayerControl.getMediaPlayerPlayList() != null) {
                MediaPlayerItem item = mMediaPlayerControl.getMediaPlayerPlayList().getCurrentItem();

                if (item != null) {
                    subtitles = item.getSubtitles();
                    if (subtitles != null) {
                        boolean done = false;
                        for (SubtitleInfo tmp: subtitles) {
                            if (tmp.getUrl().equals(subtitle.getUrl())) {
                                done = true;
                                break;
                            }
                        }

                        if (done)
                            return;
                    }
                }
            }

            // A new subtitle is appended to the current item's list; when there is no playlist,
            // item or list, nothing is stored but the URL rows are still cleared.
            if (subtitles != null) {
                subtitles.add(subtitle);
            }
            clearUrlLayout();


        }
    }

    protected SubtitleSettingView() {
        super(null);
    }
}
