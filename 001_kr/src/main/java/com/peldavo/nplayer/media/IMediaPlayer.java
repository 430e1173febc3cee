/*
 * Declares the contract for a player in this package: loading a source through setDataSource then
 * prepare or prepareAsync, transport control, seeking and scrubbing, audio and subtitle settings,
 * track queries and selection, and output to a Surface or SurfaceHolder. Events come back through
 * the nested listener interfaces, which a caller registers with the setOn... methods at the end.
 * Every callback except the subtitle-track one receives the player, so a listener can tell which
 * player called it.
 */
package com.peldavo.nplayer.media;

import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Package-private, so only types in com.peldavo.nplayer.media can name or implement it. The nested
 * listener interfaces are implicitly public and static.
 */
interface IMediaPlayer {
    /**
     * Codes for the kind of media. These differ from MediaPlayerItem's FILE_TYPE codes, where
     * AUDIO and VIDEO are 3 and 5 rather than 2 and 1, so the two sets must not be mixed.
     */
    public static final int MEDIA_TYPE_UNKNOWN = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;
    /** Info: the video decoder opened; extra is 1 for a hardware decoder, 0 for software. */
    public static final int MEDIA_INFO_VIDEO_DECODER_OPEN = 268435462;
    
    public int getMediaType();
    /**
     * prepare declares a checked IOException, so it can fail at the call. prepareAsync declares no
     * exception, which leaves the prepared and error listeners as the only declared channels for
     * its outcome.
     */
    public void prepare() throws IOException, IllegalStateException;
    public void start();
    public void stop();
    public void pause();
    public void onPause();
    public void onResume();
    public void release();
    public void reset();
    public boolean isPlaying();
    /**
     * Times are doubles, and the parameter names of seekTo, setNetworkBufferTime and
     * setAudioDelayTime give their unit as seconds.
     */
    public double getCurrentPosition();
    public double getPlayTime();
    public double getRealPlayTime();
    public double getNetworkBufferTime();
    public void setNetworkBufferTime(double seconds);
    public void setNetworkCacheSize(int cacheSize);
    public void seekTo(double seconds);
    public void seekTo(final double seconds, final double precision, final double threshold);
    public void scrubToTime(double seconds);
    public boolean isScrubbing();
    public void startScrubbing();
    public void stopScrubbing();
    public double getDuration();
    /**
     * IOException is checked, so callers must catch or rethrow it even when they handle none of
     * the three unchecked exceptions declared with it.
     */
    public void setDataSource(String path) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException;
    public void setUserAgent(String userAgent);
    public void prepareAsync();
    public void setVolume(double leftVolume);
    public double getVolume();
    /**
     * Video output can be given as a SurfaceHolder or a bare Surface. setSurfaceChanged passes a
     * new width and height along with the Surface.
     */
    public void setDisplay(SurfaceHolder sh);
    public void setSurface(Surface surface);
    public void setSurfaceChanged(Surface surface, int width, int height);
    public double getPlaybackRate();
    public void setPlaybackRate(double speed);
    public void setAudioBoost(double gain);
    public double getAudioBoost();
    public void setStreamVolume(double streamVolume);
    public double getAudioDelayTime();
    public void setAudioDelayTime(double seconds);
    public boolean isLooping();
    public void setLooping(boolean looping);
    /**
     * Hardware decoding is switched per codec by a String key and also as a whole by a boolean.
     * Availability is a separate query from the enabled flag.
     */
    public void setHardwareCodecEnabled(String codec, boolean enabled);
    public boolean getHardwareCodecEnabled(String codec);
    public void setHardwareVideoDecodingEnabled(boolean enabled);
    public boolean isHardwareVideoDecodingEnabled();
    public boolean isHardwareVideoDecodingAvailable();
    public boolean isSPDIFOutput();
    public void setSPDIFOutput(boolean enabled);
    public void setEnabledEmbeddedSubtitleFonts(boolean enabled);
    public Bitmap getSnapshot();
    public void surfaceCreated(SurfaceHolder holder);
    public void surfaceDestroyed(SurfaceHolder holder);
    public void addSubtitle(Subtitle subtitle);
    public void removeSubtitle(Subtitle subtitle);
    public List<Subtitle> getSubtitles();
    public void setFullyStyledAss(boolean enabled);
    public boolean isFullyStyledAss();
    public Subtitle getEmbeddedSubtitle();
    public String getLyrics();
    public String getDecoderName();
    public String getFileHash();
    public int getTrackCount();
    public void selectTrack(int index);
    public void deselectTrack(int index);
    public int getFrameWidth();
    public int getFrameHeight();
    public int getVideoWidth();
    public int getVideoHeight();
    /**
     * Audio and video each expose both a selected and a current stream index. The stream-changed
     * listeners report a new index for each kind.
     */
    public int getSelectedAudioStreamIndex();
    public int getCurrentAudioStreamIndex();
    public int getSelectedVideoStreamIndex();
    public int getCurrentVideoStreamIndex();
    public Bitmap getAttachedPicture();
    /**
     * This returns a concrete ArrayList, while getSubtitles returns a List. Subtitle selection
     * takes an enable flag, but audio and video selection take only an index, and deselectTrack
     * pairs with the generic selectTrack.
     */
    public ArrayList<TrackInfo> getTrackInfo();
    public void selectSubtitleTrack(int index, boolean bEnable);
    public void selectAudioTrack(int index);
    public void selectVideoTrack(int index);
    
    
    public interface OnPreparedListener {
        public void onPrepared(IMediaPlayer mp);
    }

    public interface OnCompletionListener {
        public void onCompletion(IMediaPlayer mp);
    }

    public interface OnErrorListener {
        /**
         * onError and onInfo take a what code plus an extra int and return a boolean.
         * OnVideoDecoderChangedListener below carries the decoder kind as a boolean instead of an
         * extra.
         */
        public boolean onError(IMediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        public boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    public interface OnVideoStreamChangedListener {
        public void onVideoStreamChanged(IMediaPlayer mp, int streamIndex);
    }

    public interface OnAudioStreamChangedListener {
        public void onAudioStreamChanged(IMediaPlayer mp, int streamIndex);
    }

    public interface OnVideoSizeChangedListener {
        public void onVideoSizeChanged(IMediaPlayer mp, int width, int height);
    }

    public interface OnVideoDecoderChangedListener {
        public void onVideoDecoderChanged(IMediaPlayer mp, boolean isHardwareDecoder);
    }
    
    public interface OnFontCacheUpdateListener {
        public void onFontCacheUpdate(IMediaPlayer mp, boolean finished);
    }
    
    public interface OnSubtitleTrackSelectedListener {
        /**
         * Unlike the other callbacks, this one receives no player, only the subtitle track index
         * and whether embedded fonts were found.
         */
        public void onSubtitleTrackSelected(int subtitleTrackIndex, boolean embeddedFontsFound);
    }
    
    public void setOnPreparedListener(OnPreparedListener listener);
    public void setOnCompletionListener(OnCompletionListener listener);
    public void setOnErrorListener(OnErrorListener listener);
    public void setOnInfoListener(OnInfoListener listener);
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);
    public void setOnVideoStreamChangedListener(OnVideoStreamChangedListener listener);
    public void setOnAudioStreamChangedListener(OnAudioStreamChangedListener listener);
    public void setOnVideoDecoderChangedListener(OnVideoDecoderChangedListener listener);
    public void setOnFontCacheUpdateListener(OnFontCacheUpdateListener listener);
    public void setOnSubtitleTrackSelectedListener(OnSubtitleTrackSelectedListener listener);
}
