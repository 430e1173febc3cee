package com.peldavo.nplayer.media;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Every callback is empty, so registering this listener reacts to no status, metadata, queue or ad
 * change.
 */
final class CastMediaListener implements RemoteMediaClient.Listener {
    @Override
    public final void onStatusUpdated() {

    }

    @Override
    public final void onMetadataUpdated() {

    }

    @Override
    public final void onPreloadStatusUpdated() {

    }

    @Override
    public final void onSendingRemoteMediaRequest() {

    }

    @Override
    public final void onQueueStatusUpdated() {

    }

    @Override
    public final void onAdBreakStatusUpdated() {

    }
}
