package com.peldavo.nplayer.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Progress updates are received and deliberately ignored.
 */
final class CastProgressListener implements RemoteMediaClient.ProgressListener {
    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
    }
}
