/*
 * Overlay that shows feedback for one gesture at a time: zoom scale as a percentage, brightness,
 * volume or a seek position. Each public setter makes the overlay visible, switches to its panel
 * through setViewMode so only that child layout shows, and fills the panel's bar and text. The
 * seek bar is disabled for input and scaled 0 to 1000, while brightness and volume use 0 to 100.
 * Nothing here hides the overlay again.
 */
package com.ixlefen.media.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.sdk.R;
import com.ixlefen.sdk.manager.Logger;

/**
 * 화면의 Display 제어 로직.
 */
class AquaNGestureDisplayView extends RelativeLayout {

    //화면 전환 Mode
    public static final int MODE_DEFAULT = 0;
    /**
     * Panel selectors for setViewMode; any other value leaves visibility unchanged.
     */
    public static final int MODE_SEEK = 1;
    public static final int MODE_BRIGHT = 2;
    public static final int MODE_VOLUME = 3;

    //화면의 전체 Sceen 정의
    View defaultView = null;
    /**
     * The four panels; for a valid mode, setViewMode shows exactly one of them.
     */
    View seekView = null;
    View brightView = null;
    View volumeView = null;

    //ProgressBar 동작 구현(탐색이동)
    TextView seekProgress;
    TextView seekMove;
    SeekBar seekbar;
    ImageView brightimage;
    TextView brightkvalue;
    SeekBar brightkbar;
    ImageView volumeimage;
    TextView volumevalue;
    SeekBar volumebar;
    TextView defaultValue; //Default TextView(Scale Texzt)

    AquaNGestureDisplayView(Context context) {
        super(context);
        init();
    }

    //화면 초기화 로직
    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.aquan_gesture_display_layout, this);

        //전체 정의 Layout 정의
        defaultView = findViewById(R.id.AQUAN_GESTURE_DEFAULT);
        seekView = findViewById(R.id.AQUAN_GESTURE_SEEK);
        brightView = findViewById(R.id.AQUAN_GESTURE_BRIGHT);
        volumeView = findViewById(R.id.AQUAN_GESTURE_VOLUME);

        //Default의 ImageFrame(Scale Txet Display)
        defaultValue = (TextView) findViewById(R.id.AQUAN_GESTURE_TEXT_DISPLAY);

        //탐색 이동시 화면(전체+검색+이동)
        seekbar = (SeekBar) findViewById(R.id.AQUAN_GESTURE_SEEK_SEEKBAR);
        // A range of 1000 shows the seek position in steps of one thousandth of the duration.
        seekbar.setMax(1000);
        seekbar.setProgress(0);

        if (seekbar != null) {
            seekbar.setEnabled(false);
            seekbar.setClickable(false);
            seekbar.setFocusable(false);
        }

        seekProgress = (TextView) findViewById(R.id.AQUAN_GUESTURE_SEEK_PROGRESS);
        seekMove = (TextView) findViewById(R.id.AQUAN_GUESTURE_SEEK_MOVE);

        //밝기 변경시 화면((전체+밝기+값)
        brightkbar = (SeekBar) findViewById(R.id.AQUAN_GUESTURE_BRIGHT_SEEKBAR);
        // Brightness and volume values are expected in 0 to 100 to match these bars; ProgressBar
        // clamps progress outside that range.
        brightkbar.setMax(100);
        brightkbar.setProgress(0);
        brightimage = (ImageView) findViewById(R.id.AQUAN_GUESTURE_BRIGHT_IMAGE);
        brightkvalue = (TextView) findViewById(R.id.AQUAN_GUESTURE_BRIGHT_VALUE);
        //볼륨 변경시 화면((전체+밝기+값)
        volumebar = (SeekBar) findViewById(R.id.AQUAN_GUESTURE_VOLUME_SEEKBAR);
        volumebar.setMax(100);
        volumebar.setProgress(0);
        volumeimage = (ImageView) findViewById(R.id.AQUAN_GUESTURE_VOLUME_IMAGE);
        volumevalue = (TextView) findViewById(R.id.AQUAN_GUESTURE_VOLUME_VALUE);
    }

    //Mode에 따라서 화면의 활성화 처리
    private void setViewMode(int mode) {
        if (mode == MODE_DEFAULT) {
            defaultView.setVisibility(View.VISIBLE);
            seekView.setVisibility(View.GONE);
            brightView.setVisibility(View.GONE);
            volumeView.setVisibility(View.GONE);
        }

        if (mode == MODE_SEEK) {
            defaultView.setVisibility(View.GONE);
            seekView.setVisibility(View.VISIBLE);
            brightView.setVisibility(View.GONE);
            volumeView.setVisibility(View.GONE);
        }

        if (mode == MODE_BRIGHT) {
            defaultView.setVisibility(View.GONE);
            seekView.setVisibility(View.GONE);
            brightView.setVisibility(View.VISIBLE);
            volumeView.setVisibility(View.GONE);
        }

        if (mode == MODE_VOLUME) {
            defaultView.setVisibility(View.GONE);
            seekView.setVisibility(View.GONE);
            brightView.setVisibility(View.GONE);
            volumeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 화면 밝기 변경 화면 제어
     * @param brightness
     */
    public void setBrightnessDisplay(float brightness) {
        setVisibility(View.VISIBLE);
        setViewMode(MODE_BRIGHT);

        // The cast truncates, so 42.9 shows as 42 on both the bar and the label.
        int brightness2 = (int) brightness;
        brightkbar.setProgress(brightness2);
        brightkvalue.setText(Integer.toString(brightness2));
    }

    /**
     * 화면 비율 Display 화면 제어
     * @param scale
     */
    public void setScaleText(float scale) {

        setVisibility(View.VISIBLE);
        setViewMode(MODE_DEFAULT);

        // Scale is a factor: 1.25 becomes (int) 125.0 and shows as "125%".
        defaultValue.setText(String.format("%d%%", (int) (scale * 100.0F)));

    }


    /**
     * 화면 음량 조절 기능 화면 처리.
     * 
     * @param newVolume
     */
    public void setVolumeDisplay(float newVolume) {
        setVisibility(View.VISIBLE);
        setViewMode(MODE_VOLUME);

        int newVolume2 = (int) newVolume;
        volumebar.setProgress(newVolume2);
        volumevalue.setText(Integer.toString(newVolume2));

    }

    /**
     * 동영상 검색 기능 화면 제어.
     * 
     * @param show
     * @param duration
     * @param wantposition
     * @param movepostion
     */
    public void setSeekingDisplay(boolean show, double duration, double wantposition,
            double movepostion) {

        setVisibility(View.VISIBLE);
        setViewMode(MODE_SEEK);

        String positionText = AquaNUtil.timeToString(wantposition);
        // The move value is a signed offset, formatted with its sign.
        String movepostion_text = AquaNUtil.timeToStringSign(movepostion);

        Logger.i("setSeekingDisplay wantposition=" + wantposition + "        movepostion="
                + movepostion);

        double max = seekbar.getMax();
        // Places the position as a fraction of the duration on the 0..1000 bar: a duration of
        // 200000 and a wantposition of 50000 give 250. A zero duration yields infinity or NaN,
        // which the cast turns into Integer.MAX_VALUE or 0.
        int progress = (int) (wantposition / duration * max);
        Logger.i("setSeekingDisplay progress=" + progress);

        seekbar.setProgress(progress);

        // With show true only the position text remains; the bar and the signed offset are hidden.
        if (show) {
            seekbar.setVisibility(View.GONE);
            seekMove.setVisibility(View.GONE);
        } else {
            seekbar.setVisibility(View.VISIBLE);
            seekMove.setVisibility(View.VISIBLE);
        }

        seekProgress.setText(positionText);

        seekMove.setText(movepostion_text);
    }

}
