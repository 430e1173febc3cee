/*
 * Follows media volume for the native core. On construction and on every change notification, it
 * reads the music stream volume index. When the index differs from the last one seen, it turns the
 * index into decibels through a linear gain table and posts a master volume update on the core.
 * previousVolume is the only state kept between calls.
 */
package com.soldanor.dca;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.soldanor.dcc.dispatcher.DtsDccCoreJni;

public class SettingsContentObserver extends ContentObserver {
    /**
     * Starts at 15, so a first reading of 15 sends nothing.
     */
    int previousVolume = 15;
    Context context;

    public static double getDbValueForIndex(int index) {

        // Decibels are 20 * log10(gain). Index 3 (gain 0.01) gives -40 dB, and index 15 (gain 1.0)
        // gives 0 dB. An index outside the 16-entry table returns 1.0.
        if(index>=0 && index<VolCurveDB.length)
            return (20.0f * Math.log10(VolCurveDB[index]));
        else
            return 1.0;

    }

    public SettingsContentObserver(Context c, Handler handler) {
        super(handler);
        context = c;
        setMasterVolume();
    }

    @Override
    public boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        setMasterVolume();
    }

    private void setMasterVolume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        int delta = previousVolume - currentVolume;

        if (delta != 0) {
            // An index above 15 is not sent, but previousVolume is still updated below.
            if(currentVolume<=15){
                final double db = SettingsContentObserver.getDbValueForIndex(currentVolume);
                DCAClient client = DCAClient.getInstance();
                if (client != null) {
                    final DtsDccCoreJni coreJni = client.getCoreJni();
                    // The update is only posted when a core application is registered. Otherwise
                    // it is dropped and not retried, since previousVolume still moves to the new
                    // index.
                    if (coreJni.isCoreApplicationRegistered()) {
                        // setMasterVolume runs through the core's post rather than on the
                        // observer's handler thread. db is final so the runnable can capture it.
                        coreJni.post(new Runnable() {
                            @Override
                            public void run() {
                                coreJni.setMasterVolume(db);
                            }
                        });
                    }
                }
            }
            previousVolume = currentVolume;
        }
    }

    // linear gain for each media volume index
    static private final double VolCurveDB[] = {
            Math.pow(10.0, -6.4) * 20.0,
            0.002113489039837,
            0.004731512589615,
            0.01,
            0.014962356560944,
            0.023713737056617,
            0.037583740428844,
            0.056234132519035,
            0.089125093813375,
            0.141253754462275,
            0.18836490894898,
            0.266072505979881,
            0.375837404288444,
            0.501187233627272,
            0.707945784384138,
            1.0
    };
}
