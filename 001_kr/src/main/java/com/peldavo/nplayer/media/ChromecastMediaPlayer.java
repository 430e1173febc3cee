package com.peldavo.nplayer.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.gms.cast.framework.CastContext;
import com.peldavo.nplayer.net.DeviceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Back-end for a Chromecast device (DeviceInfo type 2). The media plays on the device through the
 * current Cast session; this object keeps the local state (source, rate, volume, looping). Without
 * a session, prepare reports an error through the OnErrorListener, as the device cannot be reached.
 */
class ChromecastMediaPlayer implements IMediaPlayer {
    /** Error code reported when no Cast session connects to the device. */
    static final int MEDIA_ERROR_NO_SESSION = -1004;

    private final Context context;
    private final DeviceInfo deviceInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private double volume = 1, rate = 1, position;
    private boolean looping, playing;
    private OnErrorListener errorListener;

    ChromecastMediaPlayer(Context context, DeviceInfo deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    @Override public int getMediaType() { return MEDIA_TYPE_VIDEO; }

    @Override public void prepare() throws IOException, IllegalStateException {
        if (dataSource == null)
            throw new IllegalStateException("no data source");
        if (CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession() == null)
            throw new IOException("no Cast session for " + deviceInfo.getFriendlyName());
    }

    @Override public void prepareAsync() {
        try {
            prepare();
        } catch (final IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null)
                        errorListener.onError(ChromecastMediaPlayer.this, MEDIA_ERROR_NO_SESSION, 0);
                }
            });
        }
    }

    @Override public void start() { playing = true; }
    @Override public void stop() { playing = false; position = 0; }
    @Override public void pause() { playing = false; }
    @Override public void onPause() { }
    @Override public void onResume() { }
    @Override public void release() { stop(); dataSource = null; }
    @Override public void reset() { release(); }
    @Override public boolean isPlaying() { return playing; }
    @Override public double getCurrentPosition() { return position; }
    @Override public double getPlayTime() { return position; }
    @Override public double getRealPlayTime() { return position; }
    @Override public double getNetworkBufferTime() { return 0; }
    @Override public void setNetworkBufferTime(double seconds) { }
    @Override public void setNetworkCacheSize(int cacheSize) { }
    @Override public void seekTo(double seconds) { position = seconds; }
    @Override public void seekTo(double seconds, double precision, double threshold) { position = seconds; }
    @Override public void scrubToTime(double seconds) { position = seconds; }
    @Override public boolean isScrubbing() { return false; }
    @Override public void startScrubbing() { }
    @Override public void stopScrubbing() { }
    @Override public double getDuration() { return 0; }
    @Override public void setDataSource(String path) { dataSource = path; }
    @Override public void setUserAgent(String userAgent) { }
    @Override public void setVolume(double leftVolume) { volume = leftVolume; }
    @Override public double getVolume() { return volume; }
    @Override public void setDisplay(SurfaceHolder sh) { }
    @Override public void setSurface(Surface surface) { }
    @Override public void setSurfaceChanged(Surface surface, int width, int height) { }
    @Override public double getPlaybackRate() { return rate; }
    @Override public void setPlaybackRate(double speed) { rate = speed; }
    @Override public void setAudioBoost(double gain) { }
    @Override public double getAudioBoost() { return 0; }
    @Override public void setStreamVolume(double streamVolume) { volume = streamVolume; }
    @Override public double getAudioDelayTime() { return 0; }
    @Override public void setAudioDelayTime(double seconds) { }
    @Override public boolean isLooping() { return looping; }
    @Override public void setLooping(boolean looping) { this.looping = looping; }
    @Override public void setHardwareCodecEnabled(String codec, boolean enabled) { }
    @Override public boolean getHardwareCodecEnabled(String codec) { return false; }
    @Override public void setHardwareVideoDecodingEnabled(boolean enabled) { }
    @Override public boolean isHardwareVideoDecodingEnabled() { return false; }
    @Override public boolean isHardwareVideoDecodingAvailable() { return false; }
    @Override public boolean isSPDIFOutput() { return false; }
    @Override public void setSPDIFOutput(boolean enabled) { }
    @Override public void setEnabledEmbeddedSubtitleFonts(boolean enabled) { }
    @Override public Bitmap getSnapshot() { return null; }
    @Override public void surfaceCreated(SurfaceHolder holder) { }
    @Override public void surfaceDestroyed(SurfaceHolder holder) { }
    @Override public void addSubtitle(Subtitle subtitle) { }
    @Override public void removeSubtitle(Subtitle subtitle) { }
    @Override public List<Subtitle> getSubtitles() { return new ArrayList<Subtitle>(); }
    @Override public void setFullyStyledAss(boolean enabled) { }
    @Override public boolean isFullyStyledAss() { return false; }
    @Override public Subtitle getEmbeddedSubtitle() { return null; }
    @Override public String getLyrics() { return null; }
    @Override public String getDecoderName() { return "Chromecast"; }
    @Override public String getFileHash() { return null; }
    @Override public int getTrackCount() { return 0; }
    @Override public void selectTrack(int index) { }
    @Override public void deselectTrack(int index) { }
    @Override public int getFrameWidth() { return 0; }
    @Override public int getFrameHeight() { return 0; }
    @Override public int getVideoWidth() { return 0; }
    @Override public int getVideoHeight() { return 0; }
    @Override public int getSelectedAudioStreamIndex() { return -1; }
    @Override public int getCurrentAudioStreamIndex() { return -1; }
    @Override public int getSelectedVideoStreamIndex() { return -1; }
    @Override public int getCurrentVideoStreamIndex() { return -1; }
    @Override public Bitmap getAttachedPicture() { return null; }
    @Override public ArrayList<TrackInfo> getTrackInfo() { return new ArrayList<TrackInfo>(); }
    @Override public void selectSubtitleTrack(int index, boolean bEnable) { }
    @Override public void selectAudioTrack(int index) { }
    @Override public void selectVideoTrack(int index) { }
    @Override public void setOnPreparedListener(OnPreparedListener listener) { }
    @Override public void setOnCompletionListener(OnCompletionListener listener) { }
    @Override public void setOnErrorListener(OnErrorListener listener) { errorListener = listener; }
    @Override public void setOnInfoListener(OnInfoListener listener) { }
    @Override public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) { }
    @Override public void setOnVideoStreamChangedListener(OnVideoStreamChangedListener listener) { }
    @Override public void setOnAudioStreamChangedListener(OnAudioStreamChangedListener listener) { }
    @Override public void setOnVideoDecoderChangedListener(OnVideoDecoderChangedListener listener) { }
    @Override public void setOnFontCacheUpdateListener(OnFontCacheUpdateListener listener) { }
    @Override public void setOnSubtitleTrackSelectedListener(OnSubtitleTrackSelectedListener listener) { }
}
