/*
 * Shows a draggable popup with plus and minus buttons that change the player's subtitle delay, in
 * seconds, for as long as a button is held. Each button's touch listener reads the current delay
 * on press, starts a Timer that steps it by 0.05 every 200 ms, and stops on release. Timer ticks
 * run off the UI thread, so each step is posted to the handler, which updates the player and the
 * label there. setRate writes a separate multiplier text into the same label.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

import java.util.Timer;
import java.util.TimerTask;

public class RateSettingView extends DragPopupView {
    public RateSettingView(Context context, IMediaController.MediaPlayerControl mediaPlayerControl) {
        super(context);
        this.mediaPlayerControl = mediaPlayerControl;

        resetState();
    }

    TextView rateText;
    private View plusButton;
    private View minusButton;

    IMediaController.MediaPlayerControl mediaPlayerControl;

    /**
     * Created with the constructing thread's Looper, so posted steps run on the thread that built
     * the view.
     */
    Handler handler = new Handler();

    public void setRate(double rate) {
        // Shows one decimal after an x; for example, 1.5 gives "x1.5". String.format uses the
        // default locale's decimal separator.
        rateText.setText(String.format("x%.1f", rate));
    }

    @Override
    protected final void resetState() {
        super.resetState();

        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the content view
        inflater.inflate(R.layout.rate_setting_view, this);

        rateText = findViewById(R.id.text_rate);
        findViewById(R.id.btn_rate_setting_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissPopup();
            }
        });
        plusButton = findViewById(R.id.btn_rate_plus);
        minusButton = findViewById(R.id.btn_rate_minus);

        // Starts the label at the current subtitle delay with two decimals and an s suffix; for
        // example, 0.3 shows "0.30 s".
        rateText.setText(String.format("%.2f s", mediaPlayerControl.getSubtitleDelay()));

        plusButton.setOnTouchListener(new View.OnTouchListener() {
            // Each listener holds its own delay and timer, so the plus and minus buttons keep
            // separate state.
            private double delay;
            private Timer timer;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    delay = mediaPlayerControl.getSubtitleDelay();

                    timer = new Timer();
                    // A start delay of 0 means the first step runs right away on press, then every
                    // 200 ms while the button is held.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Rounds to hundredths after each step so repeated 0.05
                                    // additions don't build up binary error. For example, 0.10
                                    // gives round(15.000000000000002)/100.0 = 0.15, and five ticks
                                    // in one second add 0.25 s.
                                    delay = Math.round((delay + 0.05) * 100) / 100.0;
                                    mediaPlayerControl.setSubtitleDelay(delay);
                                    rateText.setText(String.format("%.2f s", delay));
                                }
                            });
                        }
                    }, 0, 200);

                    // Consuming the down event is what lets this listener receive the later UP or
                    // CANCEL event.
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Cancelling the timer ends the ticks. The last value is then applied and
                    // shown once more so the player and the label agree on the final delay.
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }

                    mediaPlayerControl.setSubtitleDelay(delay);
                    rateText.setText(String.format("%.2f s", delay));

                    return true;
                }

                return false;
            }
        });

        minusButton.setOnTouchListener(new View.OnTouchListener() {
            private double delay;
            private Timer timer;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    delay = mediaPlayerControl.getSubtitleDelay();

                    timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Uses the same rounding as the plus button, but steps down.
                                    // There is no lower bound, so 0.00 becomes -0.05.
                                    delay = Math.round((delay - 0.05) * 100) / 100.0;
                                    mediaPlayerControl.setSubtitleDelay(delay);
                                    rateText.setText(String.format("%.2f s", delay));
                                }
                            });
                        }
                    }, 0, 200);

                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }

                    mediaPlayerControl.setSubtitleDelay(delay);
                    rateText.setText(String.format("%.2f s", delay));

                    return true;
                }

                return false;
            }
        });
    }
}
