/*
 * Drops list item clicks that arrive within 200 ms of the previous one and forwards the rest to
 * onDebouncedItemClick, which subclasses override.
 */
package com.peldavo.nplayer.utils;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

public abstract class DebouncedItemClickListener implements AdapterView.OnItemClickListener {
    private final static long MIN_DELAY = 200;
    private long lastClickTime;

    public DebouncedItemClickListener() {
    }

    /**
     * This method is not final, so a subclass that overrides onItemClick bypasses the debounce.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;

        lastClickTime = now;

        if(diff < MIN_DELAY) return;

        onDebouncedItemClick(parent, view, position, id);
    }

    protected void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
