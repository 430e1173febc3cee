/*
 * Drops view clicks that arrive within 600 ms of the previous click. Subclasses override
 * onDebouncedClick to receive the remaining clicks.
 */
package com.peldavo.nplayer.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class ClickDebounceListener implements View.OnClickListener {
    private final static long MIN_DELAY = 600;
    private long lastClickTime;

    public ClickDebounceListener() {
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;

        // This is updated before the check, so a suppressed click also restarts the window; taps
        // 500 ms apart are all dropped after the first.
        lastClickTime = now;

        if(diff < MIN_DELAY) return;

        onDebouncedClick(v);
    }

    protected void onDebouncedClick(View v) {
    }
}
