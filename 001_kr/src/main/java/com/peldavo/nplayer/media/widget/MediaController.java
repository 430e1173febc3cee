/*
 * Builds the on-screen control overlay for a video player. It inflates a layout, finds each child
 * view by its string tag, and wires clicks, seek-bar drags and playback-rate buttons to the media
 * player control and A-B repeat control it gets from its base class. Player state arrives through
 * onInfo, which enables or disables the controls and starts or stops a 100 ms progress timer. That
 * timer's runnable, posted to the main handler, refreshes the time texts, both seek bars and the
 * playlist buttons. NotificationCenter messages keep shuffle, list repeat, A-B repeat and the
 * orientation button in step with the rest of the app, while a battery broadcast receiver and a
 * one-second clock timer fill in the status info while it is shown. Callers pair onResume with
 * onPause for the receiver, and call close to remove the observers and stop both timers.
 */
package com.peldavo.nplayer.media.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldavo.common.widget.IconTextView;
import com.peldavo.common.widget.MagicTextView;
import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.media.MediaPlayer;
import com.peldavo.nplayer.media.MediaPlayerItem;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.RepeatTouchListener;
import com.peldavo.nplayer.utils.Util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;

public class MediaController extends IMediaController {

    /**
     * Tags that init passes to findViewWithTag. The layout marks its children with these strings,
     * so a layout may leave any of them out, and the matching field then stays null.
     */
    public static final String TAG_BTN_PLAY = "TAG_BTN_PLAY";
    public static final String TAG_TEXT_CUR_TIME = "TAG_TEXT_CUR_TIME";
    public static final String TAG_TEXT_TOTAL_TIME = "TAG_TEXT_TOTAL_TIME";
    public static final String TAG_SEEK_BAR = "TAG_SEEK_BAR";
    public static final String TAG_LOCK_UI_SEEK_BAR = "TAG_LOCK_UI_SEEK_BAR";
    public static final String TAG_TEXT_BATTERY_STATUS = "TAG_TEXT_BATTERY_STATUS";
    public static final String TAG_TEXT_TIME = "TAG_TEXT_TIME";
    public static final String TAG_IMAGE_BATTERY_STATUS = "TAG_IMAGE_BATTERY_STATUS";
    public static final String TAG_IMAGE_BATTERY_USB = "TAG_IMAGE_BATTERY_USB";
    public static final String TAG_BTN_BACKWARD = "TAG_BTN_BACKWARD";
    public static final String TAG_BTN_FORWARD = "TAG_BTN_FORWARD";
    public static final String TAG_BTN_NEXT_FILE = "TAG_BTN_NEXT_FILE";
    public static final String TAG_BTN_PREV_FILE = "TAG_BTN_PREV_FILE";
    public static final String TAG_BTN_TOGGLE = "TAG_BTN_TOGGLE";
    public static final String TAG_LINEAR_LAYOUT1 = "2000";
    public static final String TAG_BTN_LOCK_ORIENTATION = "3007";
    public static final String TAG_BTN_PLAY_LIST = "TAG_BTN_PLAY_LIST";
    public static final String TAG_BTN_SHUFFLE = "TAG_BTN_SHUFFLE";
    public static final String TAG_BTN_MEDIA_LIST_REPEAT = "TAG_BTN_MEDIA_LIST_REPEAT";
    public static final String TAG_DECODER_TYPE_LAYOUT = "TAG_DECODER_TYPE_LAYOUT";
    public static final String TAG_BTN_DECODER_TYPE = "TAG_BTN_DECODER_TYPE";
    public static final String TAG_BTN_MENU_AB_REPEAT = "TAG_BTN_MENU_AB_REPEAT";
    public static final String TAG_CHECKBOX_MENU_AB_REPEAT = "TAG_CHECKBOX_MENU_AB_REPEAT";
    public static final String TAG_BTN_REPEAT_START = "TAG_BTN_REPEAT_START";
    public static final String TAG_BTN_REPEAT_END = "TAG_BTN_REPEAT_END";

    public static final String TAG_BTN_CLOSE = "TAG_BTN_CLOSE";
    public static final String TAG_BTN_OPEN_MENU = "TAG_BTN_OPEN_MENU";
    public static final String TAG_MENU_LAYOUT = "TAG_MENU_LAYOUT";
    public static final String TAG_DECODER_TYPE_SW = "TAG_DECODER_TYPE_SW";
    public static final String TAG_DECODER_TYPE_HW = "TAG_DECODER_TYPE_HW";
    public static final String TAG_DECODER_TYPE_ANDROID = "TAG_DECODER_TYPE_ANDROID";
    public static final String TAG_BTN_MENU_DRILL_MODE = "TAG_BTN_MENU_DRILL_MODE";
    public static final String TAG_BTN_MENU_DECODER_TYPE = "TAG_BTN_MENU_DECODER_TYPE";
    public static final String TAG_BTN_MENU_SCREEN = "TAG_BTN_MENU_SCREEN";
    public static final String TAG_BTN_MENU_SETTING = "TAG_BTN_MENU_SETTING";
    public static final String TAG_BTN_MENU_CLOSE = "TAG_BTN_MENU_CLOSE";
    public static final String TAG_BTN_MENU_PLAY = "TAG_BTN_MENU_PLAY";
    public static final String TAG_BTN_PLAYBACKRATE_PLUS = "TAG_BTN_PLAYBACKRATE_PLUS";
    public static final String TAG_BTN_PLAYBACKRATE_MINUS = "TAG_BTN_PLAYBACKRATE_MINUS";
    public static final String TAG_TEXT_PLAYBACKRATE = "TAG_TEXT_PLAYBACKRATE";
    public static final String TAG_REPEAT_LAYOUT = "TAG_REPEAT_LAYOUT";
    public static final String TAG_PLAYBACKRATE_LAYOUT = "TAG_PLAYBACKRATE_LAYOUT";

    public static final String TAG_LOCK_UI_LAYOUT = "TAG_LOCK_UI_LAYOUT";
    public static final String TAG_UNLOCK_UI_LAYOUT = "TAG_UNLOCK_UI_LAYOUT";
    public static final String TAG_BTN_LOCK_UI = "TAG_BTN_LOCK_UI";
    public static final String TAG_BTN_UNLOCK = "TAG_BTN_UNLOCK";
    public static final String TAG_TOP_BAR_LAYOUT = "TAG_TOP_BAR_LAYOUT";
    public static final String TAG_TEXT_FILE_NAME = "TAG_TEXT_FILE_NAME";
    public static final String TAG_MEDIA_PLAYER_PLAY_LIST = "TAG_MEDIA_PLAYER_PLAY_LIST";
    public static final String TAG_TEXT_PLAY_TIME = "TAG_TEXT_PLAY_TIME";
    public static final String ON_LOCK_MODE_CHANGED = "onLockModeChanged";

    /**
     * Views resolved by tag in init. Any of them may be null when the inflated layout has no child
     * with the matching tag.
     */
    private View                backwardButton;
    private View                btnForward;
    private MediaController.OnShowSettingListener showSettingListener;
    private MediaPlayerListView mediaPlayListView;

    private View menuLayout;
    private View decoderTypeLayout;
    private View repeatLayout;
    private View playbackRateLayout;
    private TextView playbackRateText;

    private View lockUiLayout;
    private View unlockUiLayout;
    private View topBarLayout;
    private TextView fileNameText;

    private View btnPlay;
    private TextView textTotalTime;
    private TextView curTimeText;
    private SeekBar seekBar;
    private SeekBar lockSeekBar;
    private TextView batteryStatusText;
    private TextView textTime;
    private ImageView batteryImage;
    private ImageView imageBatteryUsb;

    /**
     * Clock updates are posted here from the clock timer's thread, so the text is set on the
     * thread that built the controller.
     */
    Handler clockHandler;
    /**
     * Receives progressRunnable from the progress timer's thread, for the same reason that
     * clockHandler exists.
     */
    private Handler       handler;
    /**
     * Receives menu taps (settings, close, play, screen, decoder) after the controller has handled
     * its own part; it is set through setOnMenuClickListener.
     */
    private View.OnClickListener menuClickListener;

    private NotificationObserver observer;
    /**
     * -1 means no custom layout was given, so init inflates the built-in media_controller layout.
     */
    private int                   layoutId = -1;
    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch. It keeps isPossibleHideUI
     * false so the overlay stays up during a drag.
     */
    private boolean               seekTracking = false;
    /**
     * Mirrors whether the battery and clock info is shown. setInfoVisible writes it, and the
     * battery receiver ignores broadcasts while it is false.
     */
    private boolean controlsVisible = false;

    /**
     * Writes the wall clock as hours and minutes, using the default locale and time zone, into
     * textTime. The clock timer in setInfoVisible posts it once a second.
     */
    Runnable clockRunnable = new Runnable() {
        @Override
        public void run() {
            if (textTime != null) {
                String time = new SimpleDateFormat("HH:mm").format(new Date());
                textTime.setText(time);
            }
        }
    };

    // Updates the battery icons while the status info is shown
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The whole broadcast is dropped while the info is hidden, so the battery text and
            // icons keep their old values until a later broadcast arrives while visible.
            String action = intent.getAction();
            if (!controlsVisible) {
                return;
            }
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                int plugged = intent.getIntExtra("plugged", 0);
                int level = intent.getIntExtra("level", 0);
                int scale = intent.getIntExtra("scale", 100);
                int voltage = intent.getIntExtra("voltage", 0);
                int temperature = intent.getIntExtra("temperature", 0);
                // The temperature extra is in tenths of a degree, so it is split into a whole part
                // and a tenths digit: 253 gives degrees 25 and remainder 3, printed as 25.3.
                int degrees = temperature / 10;
                String temperatureText = Integer.toString(degrees) + "." + (temperature - degrees * 10);
                String technology = intent.getStringExtra("technology");
                int health = intent.getIntExtra("health", 1);

                String info = "Battery Voltage : " + voltage + " mV\n";
                info += "Battery Level : " + level + "\n";
                info += "Battery Scale : " + scale + "\n";
                // The percentage uses integer arithmetic against the scale extra, which defaults
                // to 100: level 45 with scale 50 gives 4500 / 50 = 90, printed as 90%.
                info += String.format("Battery Charge Status: %d%% ", level * 100 / scale);

                int status = intent.getIntExtra("status", 1);
                String statusText;
                if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    statusText = "Charging";
                    // Only a plugged value of 1 is labelled AC here; any other positive value is
                    // labelled USB.
                    if (plugged > 0) {
                        statusText = "Charging" + " " + (plugged == 1 ? "(AC)" : "(USB)");
                    }
                } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                    statusText = "Discharging";
                } else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                    statusText = "Not charging";
                } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                    statusText = "Full";
                } else {
                    statusText = "Unknown";
                }
                info += statusText + "\n";
                info += "Battery Temperature : " + temperatureText + "\ufffd\ufffdC \n";
                info += "Battery technology : " + technology + "\n";

                String plugType;
                // Plug values 1, 2 and 3 show the USB image and 0 hides it. Any other value leaves
                // the image at whatever visibility it already had and is labelled Unknown.
                switch (plugged) {
                    case 0:
                        if (imageBatteryUsb != null) {
                            imageBatteryUsb.setVisibility(View.GONE);
                        }
                        plugType = "Unplugged";
                        break;
                    case 1:
                        if (imageBatteryUsb != null) {
                            imageBatteryUsb.setVisibility(View.VISIBLE);
                        }
                        plugType = "AC";
                        break;
                    case 2:
                        if (imageBatteryUsb != null) {
                            imageBatteryUsb.setVisibility(View.VISIBLE);
                        }
                        plugType = "USB";
                        break;
                    case 3:
                        if (imageBatteryUsb != null) {
                            imageBatteryUsb.setVisibility(View.VISIBLE);
                        }
                        plugType = "AC and USB";
                        break;
                    default:
                        plugType = "Unknown";
                        break;
                }
                info += "Battery PlugType : " + plugType + "\n";

                // A health value not matched below keeps the text Unknown.
                String healthText = "Unknown";
                if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                    healthText = "Good";
                } else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                    healthText = "OverHeat";
                } else if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                    healthText = "Dead";
                } else if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                    healthText = "Over voltage";
                } else if (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                    healthText = "Unknown error";
                }
                info += "Battery Health : " + healthText + "\n";
                if (batteryStatusText != null) {
                    batteryStatusText.setText(info);
                }

                // The thresholds compare the raw level extra, not the percentage computed above;
                // with the default scale of 100 the two agree. Level 70 is above 65 but not above
                // 90, so icon_battery03 is chosen. Level 10 or below falls through to
                // icon_battery.
                if (batteryImage != null) {
                    int icon;
                    if (level > 90) {
                        icon = R.drawable.icon_battery04;
                    } else if (level > 65) {
                        icon = R.drawable.icon_battery03;
                    } else if (level > 40) {
                        icon = R.drawable.icon_battery02;
                    } else if (level > 10) {
                        icon = R.drawable.icon_battery01;
                    } else {
                        icon = R.drawable.icon_battery;
                    }
                    batteryImage.setImageResource(icon);
                }
            }
        }
    };

    /**
     * Both timers are created fresh on each start and set to null on stop. onInfo reads a null
     * progressTimer as meaning that periodic updates are not running.
     */
    private TextView  playTimeText;
    private Timer     clockTimer;
    private Timer     progressTimer;

    /**
     * Inflates the given layout instead of the default one. The field initializer has already run
     * when this body starts, so assigning layoutId before init makes init see the custom id.
     */
    public MediaController(Context context, int layoutId) {
        super(context);

        this.layoutId = layoutId;
        init();
    }

    /**
     * Leaves layoutId at -1, so init inflates the default layout.
     */
    public MediaController(Context context) {
        super(context);

        init();
    }

    /**
     * Used for inflation from XML. It also inflates the default layout, because the attributes do
     * not set layoutId.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Builds the controller in one pass. It inflates the layout into this view, registers the
     * notification observer, reads the jump sizes, looks up every child by tag, then attaches the
     * listeners and finally disables the controls. Most uses of a looked-up view check it for
     * null, because a layout may omit any of them.
     */
    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Focus is requested so that onKeyDown receives the back key for closing the playlist and
        // menu.
        requestFocus();
        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(layoutId == -1 ? R.layout.media_controller : layoutId, this);
        // The same observer instance is registered under four names, and close removes it under
        // the same four names.
        observer = new NotificationObserver();
        NotificationCenter.defaultCenter().addObserver("onABRepeatModeChanged", observer);
        NotificationCenter.defaultCenter().addObserver("onShuffleChanged", observer);
        NotificationCenter.defaultCenter().addObserver("onRepeatChanged", observer);
        NotificationCenter.defaultCenter().addObserver("onScreenRotationChanged", observer);

        // The fast-forward and fast-back settings are multiplied by 1000, which puts positions in
        // milliseconds, as formatTime also assumes. A setting of 10 makes each forward tap move
        // 10000 ms.
        durationScale = PlayerSettings.getInstance(getContext()).getFastForward() * 1000.0f;
        positionScale = PlayerSettings.getInstance(getContext()).getFastBackForward() * 1000.0f;

        // Both handlers bind to the looper of the thread running the constructor. Timer threads
        // post runnables to them so that the view changes run on that thread.
        handler = new Handler();
        clockHandler = new Handler();

        btnPlay = findViewWithTag(TAG_BTN_PLAY);
        curTimeText = (TextView) findViewWithTag(TAG_TEXT_CUR_TIME);
        textTotalTime = (TextView) findViewWithTag(TAG_TEXT_TOTAL_TIME);
        seekBar = (SeekBar) findViewWithTag(TAG_SEEK_BAR);
        lockSeekBar = (SeekBar) findViewWithTag(TAG_LOCK_UI_SEEK_BAR);
        batteryStatusText = (TextView) findViewWithTag(TAG_TEXT_BATTERY_STATUS);
        textTime = (TextView) findViewWithTag(TAG_TEXT_TIME);
        btnForward = findViewWithTag(TAG_BTN_FORWARD);
        backwardButton = findViewWithTag(TAG_BTN_BACKWARD);
        btnToggleScreen = findViewWithTag(TAG_BTN_TOGGLE);

        batteryImage = (ImageView) findViewWithTag(TAG_IMAGE_BATTERY_STATUS);
        imageBatteryUsb = (ImageView) findViewWithTag(TAG_IMAGE_BATTERY_USB);

        btnLockOrientation = findViewWithTag(TAG_BTN_LOCK_ORIENTATION);
        // The orientation lock button shows only when the screen rotation setting is non-zero. The
        // observer repeats this check whenever onScreenRotationChanged arrives.
        if(btnLockOrientation != null) {
            if(PlayerSettings.getInstance(getContext()).getScreenRotation() == 0) {
                btnLockOrientation.setVisibility(View.GONE);
            } else {
                btnLockOrientation.setVisibility(View.VISIBLE);
            }
        }

        btnPlayList = findViewWithTag(TAG_BTN_PLAY_LIST);
        btnPrevFile = findViewWithTag(TAG_BTN_PREV_FILE);
        btnNextFile = findViewWithTag(TAG_BTN_NEXT_FILE);
        btnLockUi = findViewWithTag(TAG_BTN_LOCK_UI);

        abRepeatMenuButton = findViewWithTag(TAG_BTN_MENU_AB_REPEAT);
        abRepeatCheckBox = (CheckBox) findViewWithTag(TAG_CHECKBOX_MENU_AB_REPEAT);
        btnRepeatStart = findViewWithTag(TAG_BTN_REPEAT_START);
        btnRepeatEnd = findViewWithTag(TAG_BTN_REPEAT_END);
        btnShuffle = findViewWithTag(TAG_BTN_SHUFFLE);
        // Shuffle and list repeat start deselected and grey; progressRunnable later copies the
        // real flags from the playlist.
        setShuffleSelected(false);
        btnMediaListRepeat = findViewWithTag(TAG_BTN_MEDIA_LIST_REPEAT);
        setMediaListRepeat(false);

        repeatLayout = findViewWithTag(TAG_REPEAT_LAYOUT);

        btnPlaybackRatePlus = findViewWithTag(TAG_BTN_PLAYBACKRATE_PLUS);
        btnPlaybackRateMinus = findViewWithTag(TAG_BTN_PLAYBACKRATE_MINUS);
        playbackRateText = (TextView) findViewWithTag(TAG_TEXT_PLAYBACKRATE);
        playbackRateLayout = findViewWithTag(TAG_PLAYBACKRATE_LAYOUT);

        lockUiLayout = findViewWithTag(TAG_LOCK_UI_LAYOUT);
        unlockUiLayout = findViewWithTag(TAG_UNLOCK_UI_LAYOUT);
        // The locked layout starts hidden, so isLockUI reports false until lockUI runs.
        if(lockUiLayout != null) {
            lockUiLayout.setVisibility(GONE);
        }
        btnUnlock = findViewWithTag(TAG_BTN_UNLOCK);
        topBarLayout = findViewWithTag(TAG_TOP_BAR_LAYOUT);

        mediaPlayListView = (MediaPlayerListView) findViewWithTag(TAG_MEDIA_PLAYER_PLAY_LIST);

        btnClose = (TextView) findViewWithTag(TAG_BTN_CLOSE);
        fileNameText = (TextView) findViewWithTag(TAG_TEXT_FILE_NAME);

        btnOpenMenu = findViewWithTag(TAG_BTN_OPEN_MENU);
        decoderTypeLayout = findViewWithTag(TAG_DECODER_TYPE_LAYOUT);
        menuLayout = findViewWithTag(TAG_MENU_LAYOUT);
        btnMenuSetting = findViewWithTag(TAG_BTN_MENU_SETTING);
        btnMenuClose = findViewWithTag(TAG_BTN_MENU_CLOSE);
        playTimeText = (TextView) findViewWithTag(TAG_TEXT_PLAY_TIME);


        View btnMenuPlay = findViewWithTag(TAG_BTN_MENU_PLAY);
        View btnMenuScreen = findViewWithTag(TAG_BTN_MENU_SCREEN);

        // The combined played/total text is shown only when the show-time-played setting is on;
        // setCurrentTime fills it in either way.
        if (playTimeText != null) {
            if (!SettingManager.getShowTimePlayed(getContext())) {
                playTimeText.setVisibility(View.GONE);
            } else {
                playTimeText.setVisibility(View.VISIBLE);
            }
        }

        // The menu and the decoder panel both start closed; the menu button and the back key
        // toggle or close them later.
        if (menuLayout != null)
            menuLayout.setVisibility(View.GONE);

        if (decoderTypeLayout != null) {
            decoderTypeLayout.setVisibility(View.GONE);
        }


        if (mediaPlayListView != null) {
            // Closing the playlist only hides it; the next playlist tap reloads the list from the
            // player.
            mediaPlayListView.setOnCloseListener(new MediaPlayerListView.OnCloseListener() {
                @Override
                public void onClose() {
                    mediaPlayListView.setVisibility(GONE);
                }
            });

            // Choosing another item first closes A-B repeat, which hides the repeat panel and
            // turns looping off, before the new item is handed to the player.
            mediaPlayListView.setOnMediaItemChangeListener(new MediaPlayerListView.OnMediaItemChangeListener() {
                @Override
                public void onItemChange(MediaPlayerItem item) {
                    setRepeatMode(MediaPlayer.REPEAT_MODE_CLOSE);
                    getMediaPlayerControl().playMediaPlayItem(item);
                }
            });
        }

        btnMenuDecoderType = (TextView) findViewWithTag(TAG_BTN_MENU_DECODER_TYPE);

        //Hide seekbar thumb
        if (seekBar != null) {
            seekBar.setThumb(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        }
        if (lockSeekBar != null) {
            lockSeekBar.setThumb(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        }

        // Sets the rate panel from the rate-setting flag. updateControlls may later override this
        // according to the decoder type and the OS version.
        if (PlayerSettings.getInstance(getContext()).isShowRateSettingView()) {
            setPlaybackLayoutVisible(true);
        } else {
            setPlaybackLayoutVisible(false);
        }

        // A single listener serves most of the buttons and dispatches on view identity. It reads
        // the current position before any branch runs, so a media player control must already be
        // set when any of these buttons is clicked. Each branch except the early return for the
        // rate text ends by posting onUpdateHideUITime.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double targetPosition;

                double pos = getMediaPlayerControl().getCurrentPosition();

                if (v == btnPrevFile) {
                    getMediaPlayerControl().playPrevFile();

                } else if (v == btnNextFile) {
                    getMediaPlayerControl().playNextFile();

                } else if (v == btnForward) {
                    // Adds the forward step to the live position: 30000 + 10000 gives 40000.
                    // setCurrentTime runs first, so the time text and bars move before the seek
                    // completes.
                    int target = (int) (getMediaPlayerControl().getCurrentPosition() + durationScale);
                    setCurrentTime(target);
                    // With navigation setting 0 the one-argument seekTo is used; with any other
                    // value, the three-argument form is used with both extra arguments set to 0.
                    // The backward button and the seek bar make the same choice.
                    if (PlayerSettings.getInstance(getContext()).getNavigation() == 0) {
                        getMediaPlayerControl().seekTo(target);
                    } else {
                        getMediaPlayerControl().seekTo(target, 0, 0);
                    }
                } else if (v == backwardButton) {
                    // The backward jump is clamped at zero: position 3000 with a 5000 step gives
                    // -2000, which becomes 0.
                    targetPosition = pos - positionScale;
                    if (targetPosition < 0) {
                        targetPosition = 0;
                    }
                    setCurrentTime((int) (targetPosition));
                    if (PlayerSettings.getInstance(getContext()).getNavigation() == 0) {
                        getMediaPlayerControl().seekTo((int) (targetPosition));
                    } else {
                        getMediaPlayerControl().seekTo((int) (targetPosition), 0, 0);
                    }
                } else if (v == btnMediaListRepeat) {
                    // The button's selected state is flipped first and then read back for the
                    // player, so the UI and the player end up with the same value. Shuffle follows
                    // the same order.
                    if (btnMediaListRepeat.isSelected()) {
                        setMediaListRepeat(false);
                    } else {
                        setMediaListRepeat(true);
                    }
                    getMediaPlayerControl().setMediaListRepeat(btnMediaListRepeat.isSelected());

                } else if (v == btnShuffle) {
                    if (btnShuffle.isSelected()) {
                        setShuffleSelected(false);
                    } else {
                        setShuffleSelected(true);
                    }
                    getMediaPlayerControl().setShuffle(btnShuffle.isSelected());

                } else if(v == btnClose) {
                    if(closeListener != null) {
                        closeListener.onClose();
                    }

                } else if(v == btnOpenMenu) {
                    // Before the menu opens, the decoder entry is hidden when hardware decoding is
                    // unavailable or when the Android decoder is in use. Otherwise it is labelled
                    // with the decoder word plus hardware or software, according to the current
                    // setting. This block runs only when a hardware decoder control is set, but
                    // the menu toggle below always runs.
                    if(hardwareDecoderControl != null) {
                        if (!hardwareDecoderControl.isHardwareVideoDecodingAvailable()) {
                            btnMenuDecoderType.setVisibility(View.GONE);
                        } else {
                            btnMenuDecoderType.setVisibility(View.VISIBLE);
                        }

                        if (getMediaPlayerControl().getDecoderType() == MediaPlayer.DecoderType.ANDROID) {
                            btnMenuDecoderType.setVisibility(View.GONE);
                        }

                        String type = hardwareDecoderControl.isHardwareVideoDecodingEnabled() ?
                                getContext().getString(R.string.hardware_decoder) : getContext().getString(R.string.software_decoder);

                        btnMenuDecoderType.setText(String.format("%s %s", getContext().getString(R.string.decoder), type));
                    }

                    // Any state other than GONE, INVISIBLE included, counts as open, so the tap
                    // closes it.
                    if(menuLayout.getVisibility() != GONE) {
                        menuLayout.setVisibility(GONE);

                    } else {
                        menuLayout.setVisibility(VISIBLE);
                    }

                } else if(v == btnMenuSetting) {
                    // The menu closes before either listener runs, and the settings listener is
                    // called before the general menu listener.
                    if(menuLayout != null)
                        menuLayout.setVisibility(GONE);

                    if(showSettingListener != null) {
                        showSettingListener.onShow();
                    }

                    if(menuClickListener != null)
                        menuClickListener.onClick(v);

                } else if(v == btnMenuClose) {
                    // Besides closing the menu, this entry fires the same close listener that the
                    // close button uses, and then the menu listener.
                    if(menuLayout != null)
                        menuLayout.setVisibility(GONE);

                    if(closeListener != null)
                        closeListener.onClose();

                    if(menuClickListener != null)
                        menuClickListener.onClick(v);

                } else if(v == btnPlayList) {
                    // The list is loaded from the player each time the view opens, so it shows the
                    // player's current playlist; closing it only hides the view.
                    if (mediaPlayListView != null) {
                        if (mediaPlayListView.getVisibility() == GONE) {
                            mediaPlayListView.setVisibility(VISIBLE);
                            mediaPlayListView.setMediaPlayerPlayList(getMediaPlayerControl().getMediaPlayerPlayList());
                        } else {
                            mediaPlayListView.setVisibility(GONE);
                        }
                    }

                } else if(v == btnLockUi) {
                    // Lock or unlock is chosen from the lock button's selected state. lockUI and
                    // unlockUI themselves only swap the two layouts and notify lockListener.
                    if(!btnLockUi.isSelected()) {
                        lockUI();
                    } else {
                        unlockUI();
                    }
                } else if(v == btnMenuDecoderType) {
                    // The menu listener sees the decoder tap before the menu is toggled.
                    if(menuClickListener != null)
                        menuClickListener.onClick(btnMenuDecoderType);

                    if(menuLayout.getVisibility() == GONE)
                        menuLayout.setVisibility(View.VISIBLE);
                    else
                        menuLayout.setVisibility(View.GONE);

                } else if (v == btnPlay) {
                    if (getMediaPlayerControl().isPlaying()) {
                        getMediaPlayerControl().pause();
                    } else {
                        getMediaPlayerControl().start();
                    }
                } else if(v == playbackRateText) {
                    // Tapping the rate label resets playback to 1.0x and shows it with one decimal
                    // place.
                    if(getMediaPlayerControl() == null) {
                        return;
                    }

                    double rate = 1.0;
                    getMediaPlayerControl().setPlaybackRate(rate);
                    playbackRateText.setText(String.format("%.1fx", rate));

                } else if (v == btnLockOrientation) {
                    // Flips between portrait and landscape. From either landscape the activity is
                    // asked for sensor portrait and rotation setting 2 is saved; from either
                    // portrait it is asked for sensor landscape and setting 1 is saved. Other
                    // orientations change nothing. The context must be an Activity for the cast to
                    // succeed.
                    int orientation = Util.getScreenOrientation(getContext());
                    switch (orientation) {
                        case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: {
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            PlayerSettings.getInstance(getContext()).setScreenRotation(2);
                            break;
                        }
                        case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: {
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            PlayerSettings.getInstance(getContext()).setScreenRotation(1);
                            break;
                        }
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE: {
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            PlayerSettings.getInstance(getContext()).setScreenRotation(2);
                            break;
                        }
                        case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT: {
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                            PlayerSettings.getInstance(getContext()).setScreenRotation(1);
                            break;
                        }
                        default: {
                            break;
                        }
                    }

                } else if (v == btnToggleScreen) {
                    // Changing the screen mode is left to the attached video view.
                    // onScalingModeChanged then updates this button's glyph.
                    if (anchorVideoView != null) {
                        anchorVideoView.toggleScreen();
                    }

                } else if (v == btnMenuPlay) {
                    // The menu play and screen entries only close the menu and pass the tap on to
                    // the menu listener.
                    if (menuLayout != null)
                        menuLayout.setVisibility(View.GONE);

                    if (menuClickListener != null)
                        menuClickListener.onClick(v);
                } else if (v == btnMenuScreen) {
                    if (menuLayout != null)
                        menuLayout.setVisibility(View.GONE);

                    if (menuClickListener != null)
                        menuClickListener.onClick(v);
                }

                // Posted after each handled click, so observers of onUpdateHideUITime learn that
                // the user touched the controls.
                NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime", null);
            }
        };

        // Only the buttons present in the layout get the shared listener. The A-B repeat, repeat
        // start and end, and rate plus and minus buttons get their own listeners below.
        if (btnPlay != null) {
            btnPlay.setOnClickListener(listener);
        }

        if (btnLockUi != null) {
            btnLockUi.setOnClickListener(listener);
        }

        if(btnPlayList != null) {
            btnPlayList.setOnClickListener(listener);
        }

        if(btnMenuSetting != null) {
            btnMenuSetting.setOnClickListener(listener);
        }

        if(btnMenuClose != null) {
            btnMenuClose.setOnClickListener(listener);
        }

        if (btnMenuPlay != null) {
            btnMenuPlay.setOnClickListener(listener);
        }
        if (btnMenuScreen != null) {
            btnMenuScreen.setOnClickListener(listener);
        }

        if(btnOpenMenu != null) {
            btnOpenMenu.setOnClickListener(listener);
        }

        if(btnClose != null) {
            btnClose.setOnClickListener(listener);
        }

        if(btnMediaListRepeat != null) {
            btnMediaListRepeat.setOnClickListener(listener);
        }

        if(btnShuffle != null) {
            btnShuffle.setOnClickListener(listener);
        }

        if (btnForward != null) {
            btnForward.setOnClickListener(listener);
        }
        if (backwardButton != null) {
            backwardButton.setOnClickListener(listener);
        }
        if (btnNextFile != null) {
            btnNextFile.setOnClickListener(listener);
        }
        if (btnPrevFile != null) {
            btnPrevFile.setOnClickListener(listener);
        }

        if(btnMenuDecoderType != null) {
            btnMenuDecoderType.setOnClickListener(listener);
        }

        if(playbackRateText != null) {
            playbackRateText.setOnClickListener(listener);
        }

        if(btnLockOrientation != null) {
            btnLockOrientation.setOnClickListener(listener);
        }

        if (btnToggleScreen != null) {
            btnToggleScreen.setOnClickListener(listener);
        }

        if (seekBar != null) {
            // Progress runs from 0 to 1000, so each step is a thousandth of the duration;
            // setCurrentTime and the repeat-end marker use the same scale.
            seekBar.setMax(1000);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                private boolean wasPlaying = false;
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Shows the time under the thumb whenever progress changes, whether from a
                    // drag or from setCurrentTime. A duration of 120000 ms at progress 250 gives
                    // 30000 ms, shown as 00:30.
                    curTimeText.setText(formatTime((int) (getMediaPlayerControl().getDuration() * progress / seekBar.getMax())));

                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Playback is paused if it was running, and the progress timer is stopped, so
                    // the periodic updates do not move the bar under the finger. seekTracking also
                    // blocks auto-hide until the drag ends.
                    wasPlaying = getMediaPlayerControl().isPlaying();
                    if(wasPlaying) {
                        getMediaPlayerControl().pause();
                    }

                    seekTracking = true;

                    stopProgressTimer();
                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onStartTrackingTouch(seekBar);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // at the end of the bar, seek a little before the end
                    int targetPosition;
                    // Dropping the thumb at 1000 targets five seconds before the end, but never
                    // below 0, so a duration of 3000 gives 0. Any other spot is proportional:
                    // progress 500 of a 120000 ms duration gives 60000.
                    if (seekBar.getMax() == seekBar.getProgress()) {
                        targetPosition = (int) Math.max(0.0, getMediaPlayerControl().getDuration() - 5000.0);
                    } else {
                        targetPosition = (int) (getMediaPlayerControl().getDuration() * seekBar.getProgress() / seekBar.getMax());
                    }
                    setCurrentTime(targetPosition);
                    if (PlayerSettings.getInstance(getContext()).getNavigation() == 0) {
                        getMediaPlayerControl().seekTo(targetPosition);
                    } else {
                        getMediaPlayerControl().seekTo(targetPosition, 0, 0);
                    }

                    // Playback resumes only if it was playing when the drag began. The timer
                    // restarts either way, and wasPlaying is cleared for the next drag.
                    if(wasPlaying) {
                        getMediaPlayerControl().start();
                    }
                    startProgressTimer();
                    wasPlaying = false;

                    seekTracking = false;

                    if (seekBarChangeListener != null) {
                        seekBarChangeListener.onStopTrackingTouch(seekBar);
                    }
                }
            });
        }

        if (lockSeekBar != null) {
            // The lock-screen bar consumes every touch, so it only displays progress and can never
            // be dragged.
            lockSeekBar.setMax(1000);
            lockSeekBar.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

        if (btnPlaybackRatePlus != null) {
            btnPlaybackRatePlus.setOnTouchListener(new RepeatTouchListener() {
                @Override
                public void onRepeat() {
                    if(getMediaPlayerControl() == null) {
                        return;
                    }

                    // Adds 0.1 and caps the rate at 2.0 by comparing rounded tenths. 1.95 + 0.1
                    // rounds to 21 tenths, which is above 20, so the rate becomes 2.0. The label
                    // always shows one decimal place.
                    double rate = getMediaPlayerControl().getPlaybackRate() + 0.1f;
                    if( ((int) Math.round(10 * rate)) > (Math.round(2.0f * 10))) {
                        rate = 2.0f;
                    }
                    getMediaPlayerControl().setPlaybackRate(rate);
                    playbackRateText.setText(String.format("%.1fx", rate));

                    NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime", null);
                }
            });
        }

        if (btnPlaybackRateMinus != null) {
            btnPlaybackRateMinus.setOnTouchListener(new RepeatTouchListener() {
                @Override
                public void onRepeat() {
                    if(getMediaPlayerControl() == null) {
                        return;
                    }

                    // Subtracts 0.1 with a floor of 0.5 on the same tenths scale: 0.5 - 0.1 rounds
                    // to 4 tenths, which is below 5, so the rate stays at 0.5.
                    double rate = getMediaPlayerControl().getPlaybackRate() - 0.1f;
                    if( ((int) Math.round(10 * rate)) < (Math.round(0.5f * 10))) {
                        rate = 0.5f;
                    }
                    getMediaPlayerControl().setPlaybackRate(rate);
                    playbackRateText.setText(String.format("%.1fx", rate));
                    NotificationCenter.defaultCenter().postNotification("onUpdateHideUITime", null);
                }
            });
        }

        if(abRepeatMenuButton != null) {
            abRepeatMenuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches A-B repeat to the opposite of the control's current mode, and does
                    // nothing when no A-B repeat control is set.
                    if(getABRepeatControl() == null) {
                        return;
                    }

                    int mode = MediaPlayer.REPEAT_MODE_CLOSE;
                    if(!getABRepeatControl().isABRepeatMode()) {
                        mode = MediaPlayer.REPEAT_MODE_OPEN;
                    }

                    setRepeatMode(mode);

                }
            });
        }

        if(btnRepeatStart != null) {
            btnRepeatStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    double pos;

                    // The first tap marks A at the current position and selects the button. A
                    // second tap resets A to 0 and deselects it. Either way the label shows the
                    // chosen time and applyRepeatStart stores it.
                    if(!v.isSelected()) {
                        pos = getMediaPlayerControl().getCurrentPosition();
                        v.setSelected(true);
                    } else {
                        pos = 0.0f;
                        v.setSelected(false);
                    }

                    ((Button)v).setText(com.peldavo.nplayer.utils.Util.timeToString(pos));

                    applyRepeatStart(pos);
                }
            });
        }

        if(btnRepeatEnd != null) {
            btnRepeatEnd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    double pos;
                    // B works the same way, except that resetting it moves it to the full duration
                    // rather than to 0.
                    if (!v.isSelected()) {
                        pos = getMediaPlayerControl().getCurrentPosition();
                        v.setSelected(true);
                    } else {
                        pos = getMediaPlayerControl().getDuration();
                        v.setSelected(false);
                    }

                    ((Button)v).setText(Util.timeToString(pos));

                    if(getABRepeatControl() != null) {
                        getABRepeatControl().setABRepeatEndPostion(pos);
                    }

                    // The secondary progress marks B on the 0 to 1000 scale: B at 60000 of a
                    // 120000 ms duration gives 500.
                    if(seekBar != null) {
                        double percent = pos / (double)getMediaPlayerControl().getDuration();
                        seekBar.setSecondaryProgress((int)(percent * seekBar.getMax()));
                    }

                    if(repeatListener != null) {
                        repeatListener.onSetRepeatEnd();
                    }
                }
            });
        }

        // notch support
        if(MagicTextView.NotchHelper.hasNotch(getContext())) {
            // Sets the rate panel's right margin to the second value returned for the notch.
            // onSizeChanged later sets it back to 0 whenever the view is taller than wide.
            int[] notchSize = MagicTextView.NotchHelper.getNotchSize(getContext());
            if (playbackRateLayout != null) {
                ((RelativeLayout.LayoutParams) playbackRateLayout.getLayoutParams()).rightMargin = notchSize[1];
                playbackRateLayout.requestLayout();
            }
        }

        // Controls start disabled; onInfo enables them once the media reports authorized, opened
        // or playing.
        setEnabled(false);
    }

    @Override
    public void updateControlls() {
        // For the NPLAYER decoder the rate panel is always shown. For any other decoder it is
        // shown only from Build.VERSION_CODES.N upward and hidden below that. This overrides the
        // visibility that init chose from the rate setting.
        if(getMediaPlayerControl().getDecoderType() != MediaPlayer.DecoderType.NPLAYER) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if(getPlaybackLayout() != null) {
                    getPlaybackLayout().setVisibility(View.VISIBLE);
                }
            } else {
                if(getPlaybackLayout() != null) {
                    getPlaybackLayout().setVisibility(View.GONE);
                }
            }
        } else {
            if(getPlaybackLayout() != null) {
                getPlaybackLayout().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setStatusBarMode(int mode) {
        // The battery and clock info appears only for STATUS_BAR_MODE_GONE and is hidden for every
        // other mode.
        setInfoVisible(mode == VideoView.STATUS_BAR_MODE_GONE);
    }

    private void setInfoVisible(boolean visible) {
        if (batteryStatusText != null) {
            batteryStatusText.setVisibility(visible ? VISIBLE : GONE);
        }
        if (textTime != null) {
            textTime.setVisibility(visible ? VISIBLE : GONE);
        }
        if(batteryImage != null) {
            batteryImage.setVisibility(visible ? VISIBLE : GONE);
        }
        if(imageBatteryUsb != null)
            imageBatteryUsb.setVisibility(visible ? VISIBLE : GONE);

        // The battery receiver reads this flag, so the battery text stops updating while the info
        // is hidden.
        controlsVisible = visible;

        // Showing the info restarts a one-second timer that fires at once, since its delay is 0.
        // The timer thread cannot touch views, so it posts clockRunnable to clockHandler, removing
        // any copy still pending so that at most one waits. Only this branch starts the timer;
        // stopClockTimer ends it.
        if(controlsVisible) {
            stopClockTimer();
            clockTimer = new Timer();
            clockTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    clockHandler.removeCallbacks(clockRunnable);
                    clockHandler.post(clockRunnable);
                }
            },0, 1000);
        }
    }

    /**
     * Stores A on the A-B control and then notifies repeatListener. The repeat-start button uses
     * it, and so does setRepeatMode when opening, to re-send the stored A.
     */
    private void applyRepeatStart(double pos) {
        if(getABRepeatControl() != null) {
            getABRepeatControl().setABRepeatStartPosition(pos);
        }

        if(repeatListener != null) {
            repeatListener.onSetRepeatStart();
        }
    }

    private void setPlaybackLayoutVisible(boolean visible) {
        if (playbackRateLayout == null)
            return;
        playbackRateLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Takes milliseconds and drops any fraction of a second. 3725000 ms is 3725 s, which is 62
     * min, so 1 h 2 min 5 s, printed as 01:02:05. 65000 ms prints as 01:05, since the hour field
     * is left out when it is zero.
     */
    private static String formatTime(double time) {
        double sec = time / 1000.0;
        int hour = 0;
        int min = (int) (sec / 60.0);
        hour = min / 60;
        min %= 60;
        sec = (int) (sec % 60.0);

        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, min, (int) sec);
        } else {
            return String.format("%02d:%02d", min, (int) sec);
        }
    }

    /**
     * Selection and colour change only when the button is an IconTextView; any other view type is
     * left untouched, selection included.
     */
    private void setShuffleSelected(boolean selected) {
        if(selected) {
            if (btnShuffle != null && btnShuffle instanceof IconTextView) {
                btnShuffle.setSelected(true);
                ((IconTextView) btnShuffle).setTextColor(getContext().getResources().getColor(R.color.menu_text_color));
            }
        } else {
            if(btnShuffle != null && btnShuffle instanceof IconTextView) {
                btnShuffle.setSelected(false);
                ((IconTextView) btnShuffle).setTextColor(getContext().getResources().getColor(android.R.color.darker_gray));
            }
        }
    }

    /**
     * Unlike shuffle, the selected state is set for any view type; only the colour change requires
     * an IconTextView.
     */
    public void setMediaListRepeat(boolean selected) {
        if(btnMediaListRepeat == null)
            return;
        if(selected) {
            btnMediaListRepeat.setSelected(true);
            if(btnMediaListRepeat instanceof IconTextView) {
                ((IconTextView) btnMediaListRepeat).setTextColor(getContext().getResources().getColor(R.color.menu_text_color));
            }
        } else {
            btnMediaListRepeat.setSelected(false);
            if(btnMediaListRepeat instanceof IconTextView) {
                ((IconTextView) btnMediaListRepeat).setTextColor(getContext().getResources().getColor(android.R.color.darker_gray));
            }
        }
    }

    /**
     * Runs on handler every 100 ms while the progress timer is active. With a playlist it shows
     * the list buttons and copies the list's shuffle and repeat flags; without one it clears the
     * flags and hides the buttons. It then pushes the current position into the time texts and
     * bars, so a player control must exist whenever the timer runs.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if(getMediaPlayerControl() != null && getMediaPlayerControl().getMediaPlayerPlayList() != null) {
                setShuffleSelected(getMediaPlayerControl().getMediaPlayerPlayList().isShuffle());

                if (btnMediaListRepeat != null) {
                    btnMediaListRepeat.setVisibility(View.VISIBLE);
                }
                if(btnShuffle != null) {
                    btnShuffle.setVisibility(View.VISIBLE);
                }
                if(btnPrevFile != null) {
                    btnPrevFile.setVisibility(View.VISIBLE);
                }
                if(btnNextFile != null) {
                    btnNextFile.setVisibility(View.VISIBLE);
                }
                if(btnPlayList != null) {
                    btnPlayList.setVisibility(View.VISIBLE);
                }
                if(btnPlayList != null) {
                    btnPlayList.setVisibility(View.VISIBLE);
                }

                setMediaListRepeat(getMediaPlayerControl().getMediaPlayerPlayList().isMediaListRepeat());
            } else {
                setShuffleSelected(false);
                setMediaListRepeat(false);
                if(btnMediaListRepeat != null) {
                    btnMediaListRepeat.setVisibility(View.GONE);
                }
                if(btnShuffle != null) {
                    btnShuffle.setVisibility(View.GONE);
                }
                if(btnPrevFile != null) {
                    btnPrevFile.setVisibility(View.GONE);
                }
                if(btnNextFile != null) {
                    btnNextFile.setVisibility(View.GONE);
                }
                if(btnPlayList != null) {
                    btnPlayList.setVisibility(View.GONE);
                }
                if(btnPlayList != null) {
                    btnPlayList.setVisibility(View.GONE);
                }
            }

            setCurrentTime(getMediaPlayerControl().getCurrentPosition());
        }
    };

    public View getMediaPlayListView() {
        return mediaPlayListView;
    }

    public View getPlaybackLayout() {
        return playbackRateLayout;
    }

    /**
     * Opens the repeat panel, asks repeatListener to set up, and labels both buttons with the
     * stored A and B. The secondary progress is filled to the maximum rather than set to B, so no
     * end marker appears until B is tapped.
     */
    private void showABRepeatControls() {
        if(repeatLayout != null) {
            repeatLayout.setVisibility(View.VISIBLE);
        }

        if(repeatListener != null) {
            repeatListener.onRepeatModeInit();
        }

        if(getABRepeatControl() != null) {
            String startText = Util.timeToString(getABRepeatControl().getABRepeatStartPosition());
            String endText = Util.timeToString(getABRepeatControl().getABRepeatEndPosition());
            if(btnRepeatStart != null && btnRepeatStart instanceof Button) {
                ((Button)btnRepeatStart).setText(startText);
            }
            if(btnRepeatEnd != null && btnRepeatEnd instanceof Button) {
                ((Button)btnRepeatEnd).setText(endText);
            }
        }

        if(seekBar != null) {
            seekBar.setSecondaryProgress(seekBar.getMax());
        }

        if(abRepeatCheckBox != null) {
            abRepeatCheckBox.setChecked(true);
        }
    }

    private void hideABRepeatControls() {
        if(repeatLayout != null) {
            // onRepeatModeRelease fires only when the panel was not already GONE, so hiding twice
            // notifies once. The button labels stay as they are, because showABRepeatControls
            // rewrites them when the panel opens again.
            if(repeatLayout.getVisibility() != View.GONE && repeatListener != null) {
                repeatListener.onRepeatModeRelease();
            }
            repeatLayout.setVisibility(View.GONE);
        }

        if(btnRepeatStart != null) {
            btnRepeatStart.setSelected(false);
        }

        if(btnRepeatEnd != null) {
            btnRepeatEnd.setSelected(false);
        }

        if(seekBar != null) {
            seekBar.setSecondaryProgress(0);
        }

        if(abRepeatCheckBox != null) {
            abRepeatCheckBox.setChecked(false);
        }
    }

    // mode 1 turns A-B repeat on, mode 2 turns it off
    public void setRepeatMode(int mode) {
        // Opening sets the mode, re-applies the stored A (which notifies onSetRepeatStart), shows
        // the panel and turns looping on. Closing hides the panel first and then clears the mode
        // and looping. Any other value is ignored.
        if (mode == MediaPlayer.REPEAT_MODE_OPEN) {
            if (getABRepeatControl() != null) {
                getABRepeatControl().setABRepeatMode(MediaPlayer.REPEAT_MODE_OPEN);
                applyRepeatStart(getABRepeatControl().getABRepeatStartPosition());
            }
            showABRepeatControls();
            if (getMediaPlayerControl() != null) {
                getMediaPlayerControl().setLooping(true);
            }

        } else if (mode == MediaPlayer.REPEAT_MODE_CLOSE) {
            hideABRepeatControls();

            if(getABRepeatControl() != null) {
                getABRepeatControl().setABRepeatMode(MediaPlayer.REPEAT_MODE_CLOSE);
            }

            if(getMediaPlayerControl() != null) {
                getMediaPlayerControl().setLooping(false);
            }
        }

    }

    @Override
    public void setABRepeatControl(IMediaController.ABRepeatControl aBRepeatControl) {
        // The player's A-B events reach repeatListener only if that listener is already set when
        // this is called, so the repeat listener must be set before the A-B control. The null
        // checks inside cover the listener being cleared later.
        super.setABRepeatControl(aBRepeatControl);
        if(repeatListener != null) {
            aBRepeatControl.setOnABRepeatListener(new MediaPlayer.OnABRepeatListener() {
                @Override
                public void onSetABRepeatStart(MediaPlayer mp) {
                    if(repeatListener != null) {
                        repeatListener.onSetRepeatStart();
                    }
                }

                @Override
                public void onSetABRepeatEnd(MediaPlayer mp) {
                    if(repeatListener != null) {
                        repeatListener.onSetRepeatEnd();
                    }
                }

                @Override
                public void onABRepeatStart(MediaPlayer mp) {
                    if(repeatListener != null) {
                        repeatListener.onRepeatStart();
                    }
                }

                @Override
                public void onABRepeatEnd(MediaPlayer mp) {
                    if(repeatListener != null) {
                        repeatListener.onRepeatEnd();
                    }
                }
            });
        }
    }

    @Override
    public void beginPreview() {

    }

    @Override
    public void endPreview() {

    }

    @Override
    public void show() {
        // Hiding uses GONE, so the overlay gives up its layout space, and onInterceptTouchEvent
        // then keeps touches from its children.
        setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void hideChildeView() {
        // Here the child view is the popup menu only; the playlist view is not hidden.
        hidePopupView();
    }

    @Override
    public void close() {
        // Undoes the four observer registrations made in init and stops both timers. The battery
        // receiver is not touched here, because onPause handles it.
        NotificationCenter.defaultCenter().removeObserver("onABRepeatModeChanged", observer);
        NotificationCenter.defaultCenter().removeObserver("onShuffleChanged", observer);
        NotificationCenter.defaultCenter().removeObserver("onRepeatChanged", observer);
        NotificationCenter.defaultCenter().removeObserver("onScreenRotationChanged", observer);
        stopClockTimer();
        stopProgressTimer();
    }

    @Override
    public void onPause() {
        // Must follow a matching onResume, because unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered.
        getContext().unregisterReceiver(batteryReceiver);
    }

    @Override
    public void onResume() {
        // Battery updates reach the receiver only between this call and the next onPause.
        getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the controller is not visible it takes every touch, so hidden buttons cannot be
        // pressed. When it is visible, its children get touches as usual.
        if(getVisibility() != VISIBLE) {
            return true;
        }

        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the playlist first and the menu second, one per press. When neither is open,
        // the key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mediaPlayListView != null && mediaPlayListView.getVisibility() == VISIBLE) {
                mediaPlayListView.setVisibility(View.GONE);
                return true;
            }

            if (menuLayout != null && menuLayout.getVisibility() == VISIBLE) {
                menuLayout.setVisibility(View.GONE);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setTitle(String title) {
        if(fileNameText != null)
            fileNameText.setText(title);
    }

    public interface OnShowSettingListener {
        void onShow();
    }

    public void setOnShowSettingListener(OnShowSettingListener l) { showSettingListener = l; }

    /**
     * Stops any running timer first, so repeated calls from onInfo never leave two timers. The new
     * timer fires at once and then every 100 ms, posting progressRunnable after removing any copy
     * still pending.
     */
    protected final void startProgressTimer() {
        stopProgressTimer();

        progressTimer = new Timer();
        progressTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.removeCallbacks(progressRunnable);
                handler.post(progressRunnable);
            }
        },0,100);
    }

    private void stopClockTimer() {
        if(clockTimer != null) {
            // Cancelling ends the timer thread. A clockRunnable already queued on clockHandler is
            // removed as well.
            clockTimer.purge();
            clockTimer.cancel();
            clockTimer = null;
            clockHandler.removeCallbacks(clockRunnable);
        }
    }

    protected final void stopProgressTimer() {
        if(progressTimer != null) {
            // Same teardown as the clock timer. progressTimer is nulled so that onInfo can tell
            // updates have stopped.
            progressTimer.purge();
            progressTimer.cancel();
            progressTimer = null;

            handler.removeCallbacks(progressRunnable);
        }
    }

    @Override
    public void onInfo(MediaPlayerControl mp, int what, int extra) {
        // Maps player info codes to UI state. Open and authorization states enable or disable the
        // controls, play states start or stop the progress timer and switch the play-button glyph,
        // and rate updates refresh the rate label. Unlisted codes are ignored.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZED: {
                setEnabled(true);
                break;
            }
            case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZING: {
                setEnabled(false);
                break;
            }
            case MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED: {
                stopProgressTimer();
                setEnabled(false);
                break;
            }
            case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED: {
                // Opened starts the timer, enables the controls, writes the total duration and
                // sets the play button to the same glyph that the paused and stopped states use.
                startProgressTimer();
                setEnabled(true);
                double duration = mp.getDuration();
                if (textTotalTime != null) {
                    textTotalTime.setText(formatTime(duration));
                }
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    btnPlay.setEnabled(true);
                    ((IconTextView) btnPlay).setText("\ue046");
                }
                break;
            }
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED: {
                stopProgressTimer();
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    btnPlay.setEnabled(true);
                    ((IconTextView) btnPlay).setText("\ue046");
                }
                if(getMediaPlayListView() != null) {
                    getMediaPlayListView().setVisibility(View.GONE);
                }
                // Stopping also hides the playlist and closes A-B repeat, which turns looping off.
                setRepeatMode(MediaPlayer.REPEAT_MODE_CLOSE);
                break;
            }
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING: {
                startProgressTimer();
                if (playbackRateText != null && playbackRateText instanceof TextView) {
                    // The rate label is refreshed on every start, so it matches the player even if
                    // the rate changed while paused.
                    playbackRateText.setText(String.format("%.1fx", mp.getPlaybackRate()));
                }
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    btnPlay.setEnabled(true);
                    ((IconTextView) btnPlay).setText("\ue045");
                }
                setEnabled(true);
                break;
            }
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED: {
                stopProgressTimer();
                if (btnPlay != null && btnPlay instanceof IconTextView) {
                    btnPlay.setEnabled(true);
                    ((IconTextView) btnPlay).setText("\ue046");
                }
                break;
            }
            case MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE: {
                if (playbackRateText != null && playbackRateText instanceof TextView) {
                    playbackRateText.setText(String.format("%.1fx", mp.getPlaybackRate()));
                }
                break;
            }
            case MediaPlayer.MEDIA_INFO_BUFFERING_END: {
                // A null timer means that periodic updates are not running, for example while
                // paused, so the time text is refreshed once after buffering. While the timer runs
                // it already does this.
                if(progressTimer == null) {
                    if (curTimeText != null) {
                        curTimeText.setText(formatTime(getMediaPlayerControl().getCurrentPosition()));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onScalingModeChanged(int toScalingMode) {
        // Each scaling mode gives the screen toggle its own glyph; other modes leave the glyph
        // unchanged.
        switch (toScalingMode) {
            case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING: {
                if(btnToggleScreen != null && btnToggleScreen instanceof IconTextView) {
                    ((IconTextView) btnToggleScreen).setText("\ue113");
                }
                break;
            }
            case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT: {
                if(btnToggleScreen != null && btnToggleScreen instanceof IconTextView) {
                    ((IconTextView) btnToggleScreen).setText("\ue118");
                }
                break;
            }
            case MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FILL: {
                if(btnToggleScreen != null && btnToggleScreen instanceof IconTextView) {
                    ((IconTextView) btnToggleScreen).setText("\ue112");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // keep the playback rate controls clear of the notch in landscape
        if(MagicTextView.NotchHelper.hasNotch(getContext())) {
            int[] notchSize = MagicTextView.NotchHelper.getNotchSize(getContext());
            if (playbackRateLayout != null) {
                ((RelativeLayout.LayoutParams) playbackRateLayout.getLayoutParams()).rightMargin = w > h ? notchSize[1] : 0;
                playbackRateLayout.requestLayout();
            }
        }
    }

    @Override
    public void setOnMenuClickListener(View.OnClickListener l) { menuClickListener = l; }

    /**
     * Receives NotificationCenter updates as a map holding notificationName and userInfo. It
     * routes each update by a case-insensitive name and calls back into the enclosing controller.
     */
    final class NotificationObserver implements Observer {
        private MediaController controller;

        NotificationObserver() {
            controller = MediaController.this;
        }

        @Override
        public void update(Observable observable, Object data) {
            HashMap<String, Object> ht = (HashMap<String, Object>)data;
            String noti = (String)ht.get("notificationName");
            if(noti.equalsIgnoreCase("onShuffleChanged")) {
                // The shuffle and repeat flags are applied only while the player has a playlist.
                // userInfo carries the new value as a Boolean.
                if(controller.getMediaPlayerControl() != null && controller.getMediaPlayerControl().getMediaPlayerPlayList() != null) {
                    Boolean isShuffle = (Boolean)ht.get("userInfo");
                    controller.setShuffleSelected(isShuffle);
                }

            } else if(noti.equalsIgnoreCase("onRepeatChanged")) {
                if(controller.getMediaPlayerControl() != null && controller.getMediaPlayerControl().getMediaPlayerPlayList() != null) {
                    Boolean isRepeat = (Boolean)ht.get("userInfo");
                    controller.setMediaListRepeat(isRepeat);
                }

            } else if(noti.equalsIgnoreCase("onABRepeatModeChanged")) {
                // userInfo carries an Integer mode. Unlike setRepeatMode, this path changes only
                // the panel and looping and never writes the mode back to the A-B control. Other
                // values are ignored.
                Integer repeat = (Integer)ht.get("userInfo");
                if(repeat == MediaPlayer.REPEAT_MODE_CLOSE) {
                    controller.hideABRepeatControls();
                    if(controller.getMediaPlayerControl() != null) {
                        controller.getMediaPlayerControl().setLooping(false);
                    }
                } else if(repeat == MediaPlayer.REPEAT_MODE_OPEN) {
                    controller.showABRepeatControls();
                    if(controller.getMediaPlayerControl() != null) {
                        controller.getMediaPlayerControl().setLooping(true);
                    }
                }

            } else if(noti.equalsIgnoreCase("onScreenRotationChanged")) {
                // Repeats the rotation check from init, so the button follows setting changes made
                // elsewhere.
                if(controller.btnLockOrientation != null) {
                    if (PlayerSettings.getInstance(controller.getContext()).getScreenRotation() == 0) {
                        controller.btnLockOrientation.setVisibility(View.GONE);
                    } else {
                        controller.btnLockOrientation.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void setCurrentTime(double currentTime) {
        // A position of -1 is shown as 0.
        if(currentTime == -1) {
            currentTime = 0;
        }

        if(curTimeText != null)
            curTimeText.setText(formatTime(currentTime));

        // Shown as played/total, for example 00:30/02:00 for 30000 of 120000 ms.
        if(playTimeText != null)
            playTimeText.setText(String.format("%s/%s", formatTime(currentTime), formatTime(getMediaPlayerControl().getDuration())));

        if (seekBar != null) {
            // Both bars use the 0 to 1000 scale: 30000 ms of 120000 is 0.25, which gives progress
            // 250.
            double percent = currentTime / getMediaPlayerControl().getDuration();
            seekBar.setProgress((int)(percent * seekBar.getMax()));
        }

        if (lockSeekBar != null) {
            double percent = currentTime / getMediaPlayerControl().getDuration();
            lockSeekBar.setProgress((int) (percent * lockSeekBar.getMax()));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enables or disables the listed controls together. The play button, menu close, lock,
        // repeat start and end, and list-repeat buttons are not included; in this file the play
        // button's enabled state is set only in onInfo.
        super.setEnabled(enabled);

        if(backwardButton != null)
            backwardButton.setEnabled(enabled);

        if(btnForward != null)
            btnForward.setEnabled(enabled);

        if(btnNextFile != null)
            btnNextFile.setEnabled(enabled);

        if(abRepeatMenuButton != null)
            abRepeatMenuButton.setEnabled(enabled);

        if(btnPrevFile != null)
            btnPrevFile.setEnabled(enabled);

        if(btnToggleScreen != null)
            btnToggleScreen.setEnabled(enabled);

        if(btnLockOrientation != null)
            btnLockOrientation.setEnabled(enabled);

        if(seekBar != null)
            seekBar.setEnabled(enabled);

        if(topBarLayout != null)
            topBarLayout.setEnabled(enabled);

        if(btnClose != null)
            btnClose.setEnabled(enabled);

        if(btnPlaybackRatePlus != null)
            btnPlaybackRatePlus.setEnabled(enabled);

        if(btnPlaybackRateMinus != null)
            btnPlaybackRateMinus.setEnabled(enabled);

        if(btnShuffle != null)
            btnShuffle.setEnabled(enabled);

        if(btnPlayList != null)
            btnPlayList.setEnabled(enabled);

        if(btnMenuSetting != null)
            btnMenuSetting.setEnabled(enabled);

        if(btnOpenMenu != null)
            btnOpenMenu.setEnabled(enabled);

    }

    /**
     * More views resolved by tag in init; each is null when the layout leaves it out.
     */
    private View btnPrevFile;
    private View btnNextFile;
    private View btnToggleScreen;
    private View btnLockOrientation;
    private View btnPlayList;
    private View btnLockUi;
    private View btnRepeatStart;
    private View btnRepeatEnd;
    private View btnPlaybackRatePlus;
    private View btnPlaybackRateMinus;

    private View btnClose;
    private View btnOpenMenu;
    private TextView btnMenuDecoderType;
    private View btnShuffle;
    private View btnMediaListRepeat;
    private View abRepeatMenuButton;
    private CheckBox abRepeatCheckBox;
    private View btnMenuSetting;
    private View btnMenuClose;
    private View btnUnlock;

    public View getBtnMenuSetting() {
        return btnMenuSetting;
    }

    @Override
    public View getBtnUnlock() { return btnUnlock; }

    /**
     * Only the menu counts as a popup; the playlist and repeat panel do not.
     */
    public boolean isShowPopupView() {
        return (menuLayout != null && menuLayout.getVisibility() == VISIBLE);
    }

    public void hidePopupView() {
        if(menuLayout != null)
            menuLayout.setVisibility(GONE);
    }

    @Override
    public void setOnCloseListener(OnCloseListener l) { closeListener = l; }
    public void setLockScreenOrientation(boolean lock) {
        // Delegates to the shared utility with this view's context.
        com.peldavo.nplayer.utils.Util.setLockScreenOrientation(getContext(), lock);
    }

    @Override
    public void lockUI() {
        // Swaps the normal layout for the locked one and tells lockListener true. isLockUI reads
        // the locked layout's visibility.
        if(unlockUiLayout != null)
            unlockUiLayout.setVisibility(GONE);

        if(lockUiLayout != null)
            lockUiLayout.setVisibility(VISIBLE);

        if(lockListener != null) {
            lockListener.onLock(true);
        }
    }

    @Override
    public void unlockUI() {
        // Brings back the normal layout, hides the locked one and tells lockListener false.
        if(unlockUiLayout != null)
            unlockUiLayout.setVisibility(VISIBLE);

        if(lockUiLayout != null)
            lockUiLayout.setVisibility(GONE);

        if(lockListener != null) {
            lockListener.onLock(false);
        }
    }

    @Override
    public boolean isShowChildeView() {
        return isShowPopupView();
    }

    @Override
    public boolean isLockUI() {
        // Lock state is read from the locked layout's visibility, so a layout without one is never
        // reported as locked.
        if(lockUiLayout == null)
            return false;

        return (lockUiLayout.getVisibility() == View.VISIBLE);
    }

    @Override
    public boolean isPossibleHideUI() {
        // The overlay may auto-hide only when no menu, repeat panel or playlist is visible and no
        // seek drag is in progress.
        if ((menuLayout != null && menuLayout.getVisibility() == View.VISIBLE)
                || (repeatLayout != null && repeatLayout.getVisibility() == View.VISIBLE)
                || (mediaPlayListView != null && mediaPlayListView.getVisibility() == View.VISIBLE)
                || seekTracking) {
            return false;
        }
        return true;
    }

}
