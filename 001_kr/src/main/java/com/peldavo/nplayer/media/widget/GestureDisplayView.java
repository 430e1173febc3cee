/*
 * Shows feedback for player gestures as one overlay made of a text label, an optional icon and an
 * optional donut progress ring inside a single LinearLayout. The constructor inflates the layout
 * and looks up the four child views once. Each show method then makes this view visible, switches
 * which children appear and fills the label. None of them hides the overlay again, so that must be
 * done from outside. Orientation is only set by some calls, so showSpeed and showPercent keep
 * whatever orientation the previous call left.
 */
package com.peldavo.nplayer.media.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldavo.common.widget.DonutProgress;
import com.peldavo.nplayer.sdk.R;

final class GestureDisplayView extends RelativeLayout {
    private LinearLayout layout;
    private TextView textView;
    private ImageView imageView;
    private DonutProgress progress;

    GestureDisplayView(Context context) {
        super(context);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.gesture_display_layout, this);
        layout = (LinearLayout)findViewById(R.id.linear_layout);
        textView = (TextView)findViewById(R.id.text_display);
        imageView = (ImageView)findViewById(R.id.image_display);
        progress = (DonutProgress)findViewById(R.id.circle_progress);
        // Centers the label within its own bounds, and this holds for every display mode.
        textView.setGravity(Gravity.CENTER);

        int color = textView.getCurrentTextColor();
    }

    public void showSpeed(double speed) {
        setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        // One decimal in the default locale, e.g. 2.0 shows "2.0x" and 0.75 shows "0.8x"; the icon
        // and ring are hidden so only the label shows.
        textView.setText(String.format("%.1fx", speed));
        textView.setVisibility(View.VISIBLE);
    }

    public void showPercentIcon(double percent, int id) {
        setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Here percent is already on a 0–100 scale and intValue truncates, so 57.9 shows as "57%".
        String displayText = String.format("%d%%", Double.valueOf(percent).intValue());
        textView.setText(displayText);
        textView.setVisibility(View.VISIBLE);
        imageView.setImageResource(id);
    }

    public void showPercent(float percent) {
        setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        // Here percent is a fraction: 0.456 * 100 = 45.6, which the cast truncates to 45 and shows
        // as "45%".
        String displayText = String.format("%d%%", (int)(percent * 100));
        textView.setText(displayText);
        textView.setVisibility(View.VISIBLE);
    }

    public void showProgress(float max, int id) {
        setVisibility(View.VISIBLE);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The ring uses a fixed 0–100 scale, and the parameter named max is the current level on
        // it. For example, 42.6 fills 42.6 of 100 and the label reads "43%" because %.0f rounds.
        progress.setMax(100);
        progress.setProgress(max);
        progress.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        String displayText = String.format("%.0f%%", max);
        textView.setText(displayText);
        imageView.setImageResource(id);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
        String.format("0x%x", color);
    }

    public void showCountProgress(int count, int max, int id) {
        setVisibility(View.VISIBLE);
        this.progress.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        // The label shows the raw count rather than a percentage, e.g. count 3 with max 10 fills
        // the ring to 3 of 10 and reads "3".
        this.progress.setProgress(count);
        this.progress.setMax(max);
        layout.setOrientation(LinearLayout.VERTICAL);
        String displayText = String.format("%d", count);
        textView.setText(displayText);
        textView.setVisibility(View.VISIBLE);
        imageView.setImageResource(id);
    }

    public void showMessage(String message, boolean isBrightness, int leftId, int rightId) {
        setVisibility(View.VISIBLE);
        // Horizontal, so the single icon sits beside the message text instead of above it.
        layout.setOrientation(LinearLayout.HORIZONTAL);
        progress.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        // There is only one icon view, so the flag picks leftId when true and rightId otherwise.
        if(!isBrightness)
            imageView.setImageResource(rightId);
        else
            imageView.setImageResource(leftId);

        textView.setText(message);
        textView.setVisibility(View.VISIBLE);
    }
}
