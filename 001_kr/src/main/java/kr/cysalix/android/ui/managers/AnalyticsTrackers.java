/*
 * A lazily created singleton that hands out one shared Tracker.
 */
package kr.cysalix.android.ui.managers;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

/**
 * Holds the app's one Google Analytics tracker; set up by the App.
 */
public class AnalyticsTrackers {
    private static AnalyticsTrackers instance;

    private final Tracker defaultTracker = new Tracker();

    /**
     * Only the first call creates the instance; later calls do nothing.
     */
    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new AnalyticsTrackers();
        }
    }

    /**
     * Returns null until initialize has run.
     */
    public static synchronized AnalyticsTrackers getInstance() {
        return instance;
    }

    public Tracker getDefaultTracker() {
        return defaultTracker;
    }
}
