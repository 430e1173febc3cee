/*
 * Keeps the audio core's master volume in step with the Android music stream volume. The
 * constructor pushes the current level once, and onChange repeats this whenever the observed
 * setting changes. A change is forwarded only when the index differs from the last one seen and is
 * at most 15. The index is mapped to decibels through a 16-entry table. The core call is posted to
 * the core's own thread, and only when the client exists and the core application is registered.
 */
package com.soldanor.dca;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.soldanor.dcc.dispatcher.DtsDccCoreJni;

public class SettingsContentObserver extends ContentObserver {

    static private final double[] VolCurveDB = {
            Math.pow(10.0, -640 / 100.0) * 20f,
            0.002113489039837,
            0.004731512589615,
            0.010000000000000,
            0.014962356560944,
            0.023713737056617,
            0.037583740428844,
            0.056234132519035,
            0.089125093813375,
            0.141253754462275,
            0.188364908948980,
            0.266072505979881,
            0.375837404288444,
            0.501187233627272,
            0.707945784384138,
            1.000000000000000,};

    Context context;

    public SettingsContentObserver(Context c, Handler handler) {
        super(handler);
        context = c;
        // The field initializer has already run at this point, so previousVolume is 15 and a
        // starting volume of 15 posts nothing.
        setMasterVolume();
    }

    /**
     * Converts a table entry to decibels with 20 * log10, so index 15 (1.0) gives 0 dB and index 3
     * (0.01) gives -40 dB. Any index outside 0..15 returns 1.
     */
    public static double getDbValueForIndex(int index) {
        double DbVol = 1;
        if (index >= 0 && index < VolCurveDB.length) {
            DbVol = 20 * Math.log10(VolCurveDB[index]);
        }
        return DbVol;
    }

    // Last seen music stream volume; onChange does not tell whether the volume went up or down,
    // and indices above 15 are not forwarded as a master volume change
    int previousVolume = 15;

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
        final int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int previousVolume = this.previousVolume;
        if (previousVolume - currentVolume != 0) {
            if (currentVolume <= 15)
            {
                final double db = getDbValueForIndex(currentVolume);
                final DCAClient dcacl = DCAClient.getInstance();
                if (dcacl != null) {
                    final DtsDccCoreJni coreInst = dcacl.getCoreJni();
                    if (coreInst.isCoreApplicationRegistered()) {
                        // db is captured as a final local, so the posted task sends the value
                        // computed now even if the volume changes again before the task runs.
                        coreInst.post(new Runnable() {
                            @Override
                            public void run() {
                                coreInst.setMasterVolume(db);
                            }
                        });
                    }
                }
            }
        }
        // Updated on every call, even when nothing was posted, so the next comparison is against
        // the latest index.
        this.previousVolume = currentVolume;
    }
}
