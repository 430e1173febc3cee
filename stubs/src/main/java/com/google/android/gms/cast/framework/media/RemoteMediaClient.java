// Stand-in for the Google Cast framework (play-services-cast-framework), not served: the listener
// types of a Cast device's media client.
package com.google.android.gms.cast.framework.media;

public class RemoteMediaClient {
    public interface Listener {
        void onStatusUpdated();
        void onMetadataUpdated();
        void onQueueStatusUpdated();
        void onPreloadStatusUpdated();
        void onSendingRemoteMediaRequest();
        void onAdBreakStatusUpdated();
    }

    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }
}
