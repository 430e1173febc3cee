/*
 * Wraps a native playback engine behind the IMediaPlayer interface and also acts as a
 * SurfaceHolder callback that passes surface lifecycle changes to native code. Public calls mostly
 * forward to native methods, converting times from milliseconds to the seconds used natively. The
 * private on* methods, which nothing in this class calls, turn state changes into listener calls
 * posted on a Handler. prepare() blocks on a lock and condition until open state 1 or an error
 * signals it. Track indices form one list: native tracks first, then the tracks of each added
 * external Subtitle in list order.
 */
package com.peldavo.nplayer.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.peldavo.nplayer.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

class NewinMediaPlayer implements IMediaPlayer, SurfaceHolder.Callback {
    public static final String TAG = NewinMediaPlayer.class.getName();

    public static final int MEDIA_INFO_UNKNOWN = 1;
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    public static final int MEDIA_INFO_VIDEO_TRACK_LAGGING = 700;
    public static final int MEDIA_INFO_BAD_INTERLEAVING = 800;
    public static final int MEDIA_INFO_NOT_SEEKABLE = 801;
    public static final int MEDIA_INFO_METADATA_UPDATE = 802;
    public static final int MEDIA_INFO_UNSUPPORTED_SUBTITLE = 901;
    public static final int MEDIA_INFO_SUBTITLE_TIMED_OUT = 902;

    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnSubtitleTrackSelectedListener subtitleTrackSelectedListener;
    private OnVideoStreamChangedListener videoStreamChangedListener;
    private OnAudioStreamChangedListener audioStreamChangedListener;
    private OnInfoListener infoListener;
    private OnFontCacheUpdateListener fontCacheUpdateListener;
    private OnVideoDecoderChangedListener videoDecoderChangedListener;

    /**
     * External subtitles whose tracks follow the native tracks in the shared index space of
     * getTrackInfo, selectTrack and deselectTrack. Set to null by release, so only the methods
     * that check for null still work after that.
     */
    private ArrayList<Subtitle> subtitles;

    /**
     * Handle returned by newNativeContext. release() resets it to zero, and the non-zero check
     * there frees the native context only once, even when finalize calls release again.
     */
    private long     mNativeContext;

    /**
     * True once native code has been given the current surface through surfaceCreatedNative.
     * surfaceChanged uses it to send a create before the first change.
     */
    private boolean surfaceReady = false;

    private int videoWidth;
    private int videoHeight;

    private SurfaceHolder surfaceHolder;
    private boolean looping = false;

    // 0: unknown, 1: video, 2: audio
    private int mediaType = MEDIA_TYPE_UNKNOWN;

    /**
     * Lock and condition exist only while prepare() is blocked. They are null otherwise, so the
     * error and open-state callbacks signal only when a caller is actually waiting.
     */
    private Lock lock;
    private Condition condition;
    /**
     * Every listener callback is posted through this handler. stop and release set it to null
     * under the same monitor the posting methods hold, so once it is null no further events are
     * queued.
     */
    private android.os.Handler handler;

    private native long  newNativeContext(Context context);

    NewinMediaPlayer(Context context) throws Exception{
        init(context);
    }

    private void init(Context context) {
        // The native context is created first because setScalingMode below forwards to a native
        // instance method.
        mNativeContext = newNativeContext(context);

        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // posted listener calls run on that thread. Constructing the player on a thread without a
        // Looper makes this call throw.
        handler = new android.os.Handler();
        subtitles = new ArrayList<>();
        // Applies scaling mode 3 right after the native context exists, before any data source is
        // set.
        setScalingMode(3);

        Log.d(TAG, "user-agent : " + Util.getDefaultUserAgent());
    }

    native static String getDefaultEncodingNative();
    native static void setDefaultEncodingNative(String encoding);
    native static void setAudioOutputStereoDownmixNative(boolean value);
    native static void setAssFontDirNative(String dir);
    native static boolean installLicense(String fileHash, byte[] license);
    native static boolean installDTSDecoderLicense(byte[] license);
    native static void initLibNative(Context context);
    native static void setCDNAuthParamNative(String param);
    native static void setDefaultAudioRendererNative(String name);
    native static void setDTSHeadphoneXEnabledNative(boolean value);
    protected native static boolean isHardwareCodecAvailableNative(String mimeType);

    private native void setSPDIFOutputNative(boolean enabled);
    private native double getPlayTimeNative();
    private native double getRealPlayTimeNative();
    private native double getVolumeNative();
    private native void setVolumeNative(double volume);
    private native void setCurrentPlaybackRateNative(double rate);
    private native double currentPlaybackTimeNative();
    private native double currentPlaybackRateNative();
    private native int playStateNative();
    private native int openStateNative();
    private native void setScalingModeNative(int mode);
    private native int scalingModeNative();
    private native int setURLNative(String url);
    private native void setUserAgentNative(String userAgent);
    private native void seekNative(double time);
    private native void seekAccNative(double time, double before, double after);


    native void startScrubbingNative();
    native void scrubNative(double time);
    native void stopScrubbingNative();
    native boolean isScrubbingNative();


    private native double durationNative();

    private native void prepareToPlayNative();
    private native void playNative();
    private native void pauseNative();
    private native void stopNative();
    private native void resetNative();

    private native void releaseNativeContext();

    private native void setAutoPlayNative(boolean enabled);
    private native boolean autoPlayNative();

    private native void activityPauseNative();
    private native void activityResumeNative();

    private native void surfaceCreatedNative(Surface surface);
    private native void surfaceDestroyedNative(Surface surface);
    private native void surfaceChangedNatvie(Surface surface, int format, int width, int height);

    private native long getSubtitleNative();

    private native int getTrackCountNative();
    private native String getTrackNative(int index);

    private native void selectTrackNative(int index);
    private native void deselectTrackNative(int index);

    native boolean isFullyStyledAssNative();
    native void setFullyStyledAssNative(boolean value);

    native boolean isEnabledEmbeddedSubtitleFontsNative();
    native void setEnabledEmbeddedSubtitleFontsNative(boolean value);

    private native double getAudioDelayTimeNative();
    private native void setAudioDelayTimeNative(double time);
    private native double getAudioBoostNative();
    private native void setAudioBoostNative(double boost);

    private native int getFrameWidthNative();
    private native int getFrameHeightNative();
    private native String getFileHashNative();
    private native double getNetworkBufferTimeNative();
    private native void setNetworkBufferTimeNative(double value);

    private native int getNetworkCacheSizeNative();
    private native void setNetworkCacheSizeNative(int value);
    private native boolean isSPDIFOutputNative();
    private native boolean isHardwareVideoDecodingAvailableNative();
    private native boolean isHardwareVideoDecodingEnabledNative();
    private native void setHardwareVideoDecodingEnabledNative(boolean value);
    private native boolean getHardwareCodecEnabledNative(String mimeType);
    private native void setHardwareCodecEnabledNative(String mimeType, boolean value);

    private native Bitmap getSnapshotNative();
    private native Bitmap getAttachedPictureNative();

    private native int getSelectedAudioStreamIndexNative();
    private native int getSelectedVideoStreamIndexNative();
    private native int getCurrentAudioStreamIndexNative();
    private native int getCurrentVideoStreamIndexNative();
    private native String getLyricsNative();

    /**
     * Walks the combined track list from getTrackInfo and deselects every subtitle track whose
     * dataType is "bitmap", native or external. selectTrack calls this before selecting a new
     * bitmap subtitle, so the newly chosen one ends up as the only selected bitmap subtitle.
     * Positions are passed to deselectTrack, which routes each one to native code or to the owning
     * Subtitle.
     */
    private void deselectAllBitmapSubtitleTrack() {
        List<TrackInfo> trackInfoList = getTrackInfo();
        for (int i = 0; i < trackInfoList.size(); i++) {
            TrackInfo trackInfo = trackInfoList.get(i);
            if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE && trackInfo.getMediaFormat().get("dataType").equalsIgnoreCase("bitmap")) {
                deselectTrack(i);
            }
        }
    }

    /**
     * Frees native resources through release() if the owner never released the player. release
     * skips any step that has already been done.
     */
    @Override
    protected void finalize() {
        release();
    }

    /**
     * Maps the buffering flag to MEDIA_INFO_BUFFERING_START (true) or MEDIA_INFO_BUFFERING_END
     * (false), with extra 0. The outer listener check skips posting when no listener is set. The
     * inner check inside run() covers a listener being cleared between posting and running.
     */
    private void onBufferingData(boolean bufferingData) {
        Log.d(TAG, "onBufferingData(" + bufferingData + ")");

        if (infoListener != null) {
            // Holding the monitor while reading and posting to handler keeps stop or release from
            // nulling it between the null check and the post.
            synchronized (this) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (infoListener != null) {
                                if (bufferingData) {
                                    infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
                                } else {
                                    infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The error and message strings are only logged. Listeners receive only the code, with extra
     * 0. The blocked prepare() is signalled first so a failed open does not leave it waiting.
     */
    private void onError(String error, final int code, String message) {
        Log.d(TAG, "onError(" + error + ": " + message + " (" + code + "))");

        // Local copies keep lock and condition from turning null between the check and their use
        // if prepare's finally block clears the fields concurrently.
        Lock waitLock = lock;
        Condition waitCondition = condition;
        if (waitCondition != null && waitLock != null) {
            waitLock.lock();
            waitCondition.signal();
            waitLock.unlock();
        }

        if (errorListener != null) {
            synchronized (this) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) {
                                errorListener.onError(NewinMediaPlayer.this, code, 0);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Same sequence as the three-argument overload: wake a blocked prepare(), then post the code
     * to the error listener with extra 0.
     */
    private void onError(final int code) {
        Log.d(TAG, "onError(" + code + ")");

        Lock waitLock = lock;
        Condition waitCondition = condition;
        if (waitCondition != null && waitLock != null) {
            waitLock.lock();
            waitCondition.signal();
            waitLock.unlock();
        }

        if (errorListener != null) {
            synchronized (this) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (errorListener != null) {
                                errorListener.onError(NewinMediaPlayer.this, code, 0);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The new rate is only logged. Listeners get MEDIA_INFO_PLAYBACK_RATE_UPDATE with extra 0 and
     * must call getPlaybackRate for the value.
     */
    private void onPlaybackRateChanged(double rate) {
        Log.d(TAG, "onPlaybackRateChanged(" + rate + ")");

        if (infoListener != null) {
            synchronized (this) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (infoListener != null) {
                                infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE, 0);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Posts onCompletion to the handler's thread only if a completion listener is set when the
     * event arrives.
     */
    private void onPlaybackCompleted() {
        if (completionListener != null) {
            synchronized (this) {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (completionListener != null) {
                                completionListener.onCompletion(NewinMediaPlayer.this);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The info event is always posted and checks the listener only when it runs. The decoder
     * listener is posted only if set at event time. Both carry the flag, as extra 1 for a hardware
     * decoder and 0 otherwise.
     */
    private void onVideoDecoderChanged(final boolean hardwareDecoder) {
        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (infoListener != null) {
                            infoListener.onInfo(NewinMediaPlayer.this, IMediaPlayer.MEDIA_INFO_VIDEO_DECODER_OPEN, hardwareDecoder? 1: 0);
                        }
                    }
                });

                if (videoDecoderChangedListener != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (videoDecoderChangedListener != null) {
                                videoDecoderChangedListener.onVideoDecoderChanged(NewinMediaPlayer.this, hardwareDecoder);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Maps native open states 0, 1 and 3 to the OPENING, OPENED and CLOSED info events. Any other
     * value posts a task that does nothing. State 1 also releases a blocked prepare() and fires
     * the prepared listener.
     */
    private void onOpenStateChanged(final int state) {
        Log.d(TAG, "onOpenStateChanged(" + state + ")");

        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (infoListener != null) {
                            // The whole switch runs only if an info listener is set when the task
                            // runs. Without one, state 1 neither wakes prepare() nor calls the
                            // prepared listener.
                            switch (state) {
                                case 0:
                                    if (infoListener != null) {
                                        infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING, 0);
                                    }
                                    break;
                                case 1:
                                    if (infoListener != null) {
                                        infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED, 0);
                                    }

                                    // wake up a blocking prepare()
                                    if (condition != null) {
                                        // This signal runs on the handler's thread, not on the
                                        // thread that reported the state, so prepare() wakes only
                                        // after this posted task is processed.
                                        lock.lock();
                                        condition.signal();
                                        lock.unlock();
                                    }
                                    if (preparedListener != null) {
                                        // The log line makes three native calls: rate, position
                                        // and duration, all read when the media has just opened.
                                        Log.d(TAG, "onPrepared " + getPlaybackRate() + " " + getCurrentPosition() +  " / " + getDuration());
                                        preparedListener.onPrepared(NewinMediaPlayer.this);
                                    }
                                    break;
                                case 3:
                                    if (infoListener != null) {
                                        infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED, 0);
                                    }
                                    break;

                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Play state 0 maps to PLAYING, 1 to PAUSED and 2 to STOPPED. isPlaying relies on the same
     * meaning of 0. Other values post a task that does nothing.
     */
    private void onPlayStateChanged(final int state) {
        Log.d(TAG, "onPlayStateChanged(" + state + ")");

        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        switch (state) {
                            case 0:
                                if (infoListener == null) break;
                                infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING, 0);
                                break;
                            case 1:
                                if (infoListener == null) break;
                                infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED, 0);
                                break;
                            case 2:
                                if (infoListener == null) break;
                                infoListener.onInfo(NewinMediaPlayer.this, MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED, 0);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * The size is stored before posting, so getVideoWidth and getVideoHeight already return the
     * new values before the listener runs on the handler's thread.
     */
    private void onVideoSizeChanged(final int width, final int height) {
        videoWidth = width;
        videoHeight = height;

        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoSizeChangedListener != null) {
                            videoSizeChangedListener.onVideoSizeChanged(NewinMediaPlayer.this, width, height);
                        }
                    }
                });
            }
        }
    }

    /**
     * Forwards the new video stream index unchanged. The listener is checked only when the posted
     * task runs.
     */
    private void onVideoStreamChanged(final int index) {
        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (videoStreamChangedListener != null) {
                            videoStreamChangedListener.onVideoStreamChanged(NewinMediaPlayer.this, index);
                        }
                    }
                });
            }
        }
    }

    /**
     * Forwards the new audio stream index unchanged. The listener is checked only when the posted
     * task runs.
     */
    private void onAudioStreamChanged(final int index) {
        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (audioStreamChangedListener != null) {
                            audioStreamChangedListener.onAudioStreamChanged(NewinMediaPlayer.this, index);
                        }
                    }
                });
            }
        }
    }

    /**
     * Posts the updating flag to the font-cache listener. As with the stream events, the listener
     * is checked only at run time.
     */
    private void onFontCacheUpdate(final boolean updating) {
        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fontCacheUpdateListener != null) {
                            fontCacheUpdateListener.onFontCacheUpdate(NewinMediaPlayer.this, updating);
                        }
                    }
                });
            }
        }
    }

    @Override
    public String getDecoderName() {
        return android.os.Build.MODEL;
    }

    @Override
    public void onPause() {
        // Passes the activity's pause to native code. The Java-side state is not changed.
        activityPauseNative();
    }

    @Override
    public void onResume() {
        // Passes the activity's resume to native code.
        activityResumeNative();
    }

    @Override
    public double getPlaybackRate() {
        return currentPlaybackRateNative();
    }

    @Override
    public void setPlaybackRate(double rate) {
        setCurrentPlaybackRateNative(rate);
    }

    public int getScalingMode() {
        return scalingModeNative();
    }

    public void setScalingMode(int mode) {
        setScalingModeNative(mode);
    }

    @Override
    public double getDuration() {
        // Native seconds are scaled to milliseconds and cast to int, which truncates any fraction.
        // For example, 12.3456 s becomes 12345.6 and returns 12345.0.
        return (int)(durationNative()* 1000.0);
    }

    @Override
    public double getPlayTime() {
        // Returns milliseconds: native seconds times 1000, with no truncation, unlike getDuration.
        return getPlayTimeNative() * 1000.0;
    }

    @Override
    public double getRealPlayTime() {
        return getRealPlayTimeNative() * 1000.0;
    }

    @Override
    public double getCurrentPosition() {
        // Returns the playback position in milliseconds, for example 3.25 s from native code as
        // 3250.0.
        return currentPlaybackTimeNative() * 1000.0;
    }

    @Override
    public void seekTo(double time) {
        // Takes milliseconds and sends seconds. For example, seekTo(90500) asks native code for
        // 90.5 s.
        seekNative(time / 1000.0);
    }

    @Override
    public void seekTo(double time, double before, double after) {
        // Only the target time is converted from milliseconds. The before and after values reach
        // seekAccNative unchanged.
        seekAccNative(time / 1000.0, before, after);
    }

    @Override
    public void startScrubbing() {
        startScrubbingNative();
    }

    @Override
    public void scrubToTime(double time) {
        // time is a double, so dividing by the int 1000 still gives a fractional result: 1234 ms
        // becomes 1.234 s.
        scrubNative(time / 1000);
    }

    @Override
    public void stopScrubbing() {
        stopScrubbingNative();
    }

    @Override
    public boolean isScrubbing() {
        return isScrubbingNative();
    }

    @Override
    public void setDataSource(String path) {
        // Turns native auto-play off before handing over the URL. The status int returned by
        // setURLNative is discarded.
        setAutoPlayNative(false);
        setURLNative(path);
    }

    @Override
    public void setUserAgent(String userAgent) {
        setUserAgentNative(userAgent);
    }

    public int openState() {
        return openStateNative();
    }

    public int playState() {
        return playStateNative();
    }

    @Override
    public boolean isPlaying() {
        // 0 is the native play state that onPlayStateChanged reports as PLAYING. Paused, stopped
        // and any other state return false.
        return playState() == 0;
    }

    @Override
    public void prepare() {
        // A new lock and condition are made on each call. The error and open-state callbacks find
        // them through the fields and signal them.
        lock = new ReentrantLock();
        condition = lock.newCondition();

        lock.lock();
        try {
            prepareToPlayNative();
            // await releases the lock while waiting. It returns after onOpenStateChanged handles
            // state 1 or after either onError overload signals. An interrupt is only printed, and
            // prepare then returns as if it had finished.
            condition.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // Clearing the fields after waking makes later open or error events skip signalling,
            // since no one is waiting any more.
            lock.unlock();
            condition = null;
            lock = null;
        }
    }

    @Override
    public void prepareAsync() {
        // Starts opening without waiting. Completion is reported only through the open-state info
        // events and the prepared listener.
        prepareToPlayNative();
    }

    @Override
    public void start() {
        playNative();
    }

    @Override
    public void pause() {
        pauseNative();
    }

    @Override
    public void stop() {
        // After the native stop, the surface callback is removed and pending posted events are
        // dropped. With handler now null, every later on* event is discarded, while direct
        // notifications from setVolume and similar setters still reach the listener.
        stopNative();

        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
            surfaceHolder = null;
        }

        synchronized (this) {
            if (handler != null) {
                // A null token removes every queued callback and message, so already posted
                // listener tasks never run.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    @Override
    public void release() {
        // The order is: stop event delivery, then release external subtitles, then free the native
        // context. Each step checks its own state, so calling release a second time, for example
        // from finalize, skips what is already done.
        synchronized (this) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }

        if (subtitles != null) {
            for (Subtitle subtitle : subtitles) {
                subtitle.release();
            }
            subtitles.clear();
            subtitles = null;
        }

        if (mNativeContext != 0) {
            // Runs only while the handle is non-zero. Zeroing it afterwards marks the context as
            // freed.
            releaseNativeContext();
            mNativeContext = 0;
        }
    }

    @Override
    public void reset() {
        // 외부 자막을 모두 해제시킴
        for (Subtitle subtitle : subtitles) {
            subtitle.release();
        }
        subtitles.clear();
        // Local subtitle state is cleared before the native reset. The handler, surface and
        // listeners stay as they are, so the player can take a new data source.
        resetNative();
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceHolder) {
        // Detaches from the old holder and marks the surface as not ready, so the next
        // surfaceChanged call re-sends the surface to native code.
        if (this.surfaceHolder != null) {
            this.surfaceHolder.removeCallback(this);
            this.surfaceReady = false;
        }

        this.surfaceHolder = surfaceHolder;

        if (this.surfaceHolder != null) {
            this.surfaceHolder.addCallback(this);
        }

        // If the new holder is in the middle of creating its surface, the surface goes to native
        // code right away. Otherwise the registered callbacks deliver it later through
        // surfaceCreated or surfaceChanged.
        if (surfaceHolder == null || !surfaceHolder.isCreating()) {
            this.surfaceReady = false;
        } else {
            this.surfaceReady = true;
            surfaceCreatedNative(surfaceHolder.getSurface());
        }

        Log.d(TAG, "190122 surface setDisplay : " + surfaceHolder);

    }

    @Override
    public void setSurface(Surface surface) {
        // Uses a bare Surface with no holder. The field is cleared so the holder-based paths in
        // stop and setDisplay have nothing to detach. The surface is marked ready, so
        // surfaceChanged will not create it again.
        surfaceHolder = null;
        surfaceCreatedNative(surface);
        surfaceReady = true;
    }

    @Override
    public void setSurfaceChanged(Surface surface, int width, int height) {
        // A bare Surface carries no pixel format here, so 0 is sent as the format argument.
        surfaceChangedNatvie(surface, 0, width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        Log.d(TAG, "190122 surfaceCreated " + surfaceHolder + " " + surfaceHolder.isCreating());
        // Acts only while the holder reports isCreating. Otherwise the surface is handed over
        // later in surfaceChanged, which checks surfaceReady.
        if (surfaceHolder == null || !surfaceHolder.isCreating()) {
        } else {
            surfaceReady = true;
            surfaceCreatedNative(surfaceHolder.getSurface());
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Log.d(TAG, "190122 surfaceChanged START : " + surfaceReady);

        // If surfaceCreated skipped the surface or it was destroyed, this adopts the holder and
        // creates the native surface first, so native code always gets a create before a change.
        if (surfaceReady == false) {
            this.surfaceHolder = surfaceHolder;
            surfaceCreatedNative(surfaceHolder.getSurface());
            surfaceReady = true;
        }

        surfaceChangedNatvie(surfaceHolder.getSurface(), format, width, height);
        Log.d(TAG, "190122 surfaceChanged END : " + width + ", " + height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Native code is told about the destruction only when a holder is given. The ready flag is
        // cleared in every case, so a later surfaceChanged creates the surface again.
        if (surfaceHolder != null) {
            surfaceDestroyedNative(surfaceHolder.getSurface());
        }
        surfaceReady = false;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        // Listener fields are plain assignments read at event time and again inside posted tasks.
        // Setting one to null therefore also silences events that are already queued.
        preparedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }


    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnFontCacheUpdateListener(OnFontCacheUpdateListener listener) {
        fontCacheUpdateListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public void setOnSubtitleTrackSelectedListener(OnSubtitleTrackSelectedListener listener) {
        subtitleTrackSelectedListener = listener;
    }

    @Override
    public void setOnVideoStreamChangedListener(OnVideoStreamChangedListener listener) {
        videoStreamChangedListener = listener;
    }

    @Override
    public void setOnAudioStreamChangedListener(OnAudioStreamChangedListener listener) {
        audioStreamChangedListener = listener;
    }

    @Override
    public void setOnVideoDecoderChangedListener(OnVideoDecoderChangedListener listener) {
        videoDecoderChangedListener = listener;
    }

    @Override
    public boolean isSPDIFOutput() {
        return isSPDIFOutputNative();
    }

    @Override
    public void setSPDIFOutput(boolean value) {
        setSPDIFOutputNative(value);
    }

    @Override
    public boolean isFullyStyledAss() {
        return isFullyStyledAssNative();
    }

    @Override
    public void setFullyStyledAss(boolean value) {
        setFullyStyledAssNative(value);
    }

    @Override
    public void setEnabledEmbeddedSubtitleFonts(boolean value) {
        setEnabledEmbeddedSubtitleFontsNative(value);
    }

    @Override
    public double getAudioDelayTime() {
        return getAudioDelayTimeNative();
    }

    @Override
    public void setAudioDelayTime(double value) {
        // Unlike the on* events, this notifies the info listener at once on the calling thread,
        // without the handler. It still fires after stop or release has cleared the handler.
        setAudioDelayTimeNative(value);
        if (infoListener != null) {
            infoListener.onInfo(this, MediaPlayer.MEDIA_INFO_PLAYBACK_AUDIO_DELAY_UPDATE, 0);
        }
    }

    @Override
    public double getAudioBoost() {
        return getAudioBoostNative();
    }

    @Override
    public void setAudioBoost(double value) {
        // Notifies the info listener synchronously on the calling thread with
        // MEDIA_INFO_PLAYBACK_AUDIO_BOOST_UPDATE and extra 0.
        setAudioBoostNative(value);
        if (infoListener != null) {
            infoListener.onInfo(this, MediaPlayer.MEDIA_INFO_PLAYBACK_AUDIO_BOOST_UPDATE, 0);
        }
    }

    @Override
    public int getFrameWidth() {
        return getFrameWidthNative();
    }

    @Override
    public int getFrameHeight() {
        return getFrameHeightNative();
    }

    @Override
    public String getFileHash() {
        return getFileHashNative();
    }

    @Override
    public double getNetworkBufferTime() {
        return getNetworkBufferTimeNative();
    }

    @Override
    public void setNetworkBufferTime(double value) {
        setNetworkBufferTimeNative(value);
    }

    public int getNetworkCacheSize() {
        return getNetworkCacheSizeNative();
    }

    @Override
    public void setNetworkCacheSize(int size) {
        setNetworkCacheSizeNative(size);
    }

    @Override
    public boolean isHardwareVideoDecodingAvailable() {
        return isHardwareVideoDecodingAvailableNative();
    }

    @Override
    public boolean isHardwareVideoDecodingEnabled() {
        return isHardwareVideoDecodingEnabledNative();
    }

    @Override
    public void setHardwareVideoDecodingEnabled(boolean value) {
        setHardwareVideoDecodingEnabledNative(value);
    }

    @Override
    public boolean getHardwareCodecEnabled(String mimeType) {
        return getHardwareCodecEnabledNative(mimeType);
    }

    @Override
    public void setHardwareCodecEnabled(String mimeType, boolean value) {
        setHardwareCodecEnabledNative(mimeType, value);
    }

    public boolean isHardwareCodecAvailable(String mimeType) {
        return isHardwareCodecAvailableNative(mimeType);
    }

    @Override
    public Bitmap getSnapshot() {
        return getSnapshotNative();
    }

    @Override
    public Bitmap getAttachedPicture() {
        return getAttachedPictureNative();
    }

    @Override
    public int getVideoWidth() {
        // Returns the width cached by onVideoSizeChanged. It stays 0 until the first size event,
        // unlike getFrameWidth, which asks native code each time.
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getSelectedAudioStreamIndex() {
        return getSelectedAudioStreamIndexNative();
    }

    @Override
    public int getSelectedVideoStreamIndex() {
        return getSelectedVideoStreamIndexNative();
    }

    @Override
    public int getCurrentAudioStreamIndex() {
        return getCurrentAudioStreamIndexNative();
    }

    @Override
    public int getCurrentVideoStreamIndex() {
        return getCurrentVideoStreamIndexNative();
    }

    @Override
    public void selectAudioTrack(int audioIndex) {
        // audioIndex counts audio tracks only, and the match is turned into a position in the
        // combined list. For example, with track types video, audio, subtitle, audio, audioIndex 1
        // selects position 3. An index past the last audio track selects nothing.
        ArrayList<TrackInfo> trackInfoArrayList =  getTrackInfo();
        if (trackInfoArrayList == null) {
            return;
        }

        int currentTrackNum = 0;
        int audioTrackNum = 0;

        for (TrackInfo trackInfo : trackInfoArrayList) {
            if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                if (audioTrackNum == audioIndex) {
                    selectTrack(currentTrackNum);
                    return;
                } else {
                    audioTrackNum++;
                }
            }
            currentTrackNum++;
        }
    }

    @Override
    public void selectVideoTrack(int videoIndex) {
        // Same counting as selectAudioTrack, but over video tracks. For example, with audio,
        // video, video, videoIndex 1 selects position 2.
        ArrayList<TrackInfo> trackInfoArrayList =  getTrackInfo();
        if (trackInfoArrayList == null) {
            return;
        }

        int currentTrackNum = 0;
        int videoTrackNum = 0;

        for (TrackInfo trackInfo : trackInfoArrayList) {
            if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                if (videoTrackNum == videoIndex) {
                    selectTrack(currentTrackNum);
                    return;
                } else {
                    videoTrackNum++;
                }
            }
            currentTrackNum++;
        }
    }

    @Override
    public void selectSubtitleTrack(int subtitleIndex, boolean selected) {
        // subtitleIndex counts subtitle tracks in the combined list, native ones first and then
        // external ones. Only a matching index selects or deselects and notifies the listener,
        // synchronously on the calling thread. An out-of-range index does nothing, with no
        // callback.
        ArrayList<TrackInfo> trackInfoArrayList =  getTrackInfo();
        if (trackInfoArrayList == null) {
            return;
        }

        int currentTrackNum = 0;
        int subtitleTrackNum = 0;

        for (TrackInfo trackInfo : trackInfoArrayList) {
            if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
                if (subtitleTrackNum == subtitleIndex) {
                    if (selected) {
                        selectTrack(currentTrackNum);
                    } else {
                        deselectTrack(currentTrackNum);
                    }

                    if (subtitleTrackSelectedListener != null) {
                        subtitleTrackSelectedListener.onSubtitleTrackSelected(subtitleIndex, selected);
                    }

                    return;
                } else {
                    subtitleTrackNum++;
                }
            }
            currentTrackNum++;
        }
    }

    @Override
    public double getVolume() {
        return getVolumeNative();
    }

    @Override
    public void setVolume(double volume) {
        // Notifies the info listener right away on the calling thread, with
        // MEDIA_INFO_PLAYBACK_VOLUME_CHANGED and extra 0.
        setVolumeNative(volume);
        if (infoListener != null) {
            infoListener.onInfo(this, MediaPlayer.MEDIA_INFO_PLAYBACK_VOLUME_CHANGED, 0);
        }
    }

    @Override
    public void setStreamVolume(double volume) {

    }



    @Override
    public int getMediaType() {
        // The result is cached once it is known. While no tracks are reported it stays
        // MEDIA_TYPE_UNKNOWN and is recomputed on every call. Any video track makes the media
        // video, even when audio is also present. Only audio tracks make it audio.
        if (this.mediaType == MEDIA_TYPE_UNKNOWN) {
            int videoTrackCount = 0;
            int audioTrackCount = 0;
            List<TrackInfo> trackInfoList = getTrackInfo();
            for (TrackInfo trackInfo : trackInfoList) {
                if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
                    videoTrackCount++;
                } else if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    audioTrackCount++;
                }
            }

            if (videoTrackCount > 0) {
                mediaType = MEDIA_TYPE_VIDEO;
            } else if (audioTrackCount > 0) {
                mediaType = MEDIA_TYPE_AUDIO;
            } else {
                mediaType = MEDIA_TYPE_UNKNOWN;
            }
        }

        return this.mediaType;
    }

    @Override
    public void addSubtitle(Subtitle subtitle) {
        if (subtitles != null) {
            subtitles.add(subtitle);
        }
    }

    @Override
    public void removeSubtitle(Subtitle subtitle) {
        if (subtitles != null) {
            subtitles.remove(subtitle);
        }
    }

    @Override
    public List<Subtitle> getSubtitles() {
        if (subtitles != null) {
            // Collections.synchronizedList wraps the live list rather than copying it, so changes
            // through the returned view change this player's subtitles. Returns null after
            // release.
            return Collections.synchronizedList(subtitles);
        }

        return null;
    }

    @Override
    public Subtitle getEmbeddedSubtitle() {
        // A zero native handle means there is no embedded subtitle. Otherwise the handle is
        // wrapped with the current frame size and returned only if it exposes at least one track.
        if (getSubtitleNative() == 0) {
            return null;
        }

        Subtitle subtitle = new Subtitle(getSubtitleNative(), getFrameWidthNative(), getFrameHeightNative());
        if (subtitle.getTrackCount() > 0) {
            return subtitle;
        }

        return null;
    }

    @Override
    public int getTrackCount() {
        return getTrackCountNative();
    }

    @Override
    public ArrayList<TrackInfo> getTrackInfo() {
        ArrayList<TrackInfo> trackInfoArrayList = new ArrayList<TrackInfo>();

        // The track count is read from native code on every loop pass. Position i in the result
        // matches native track i for every entry that gets added.
        for (int i = 0; i < getTrackCountNative(); i++) {
            String track = getTrackNative(i);
            // An empty or null description still adds an UNKNOWN placeholder, so the positions of
            // later native tracks stay aligned with native indices.
            if (track == null || track.length() == 0) {
                trackInfoArrayList.add(new TrackInfo(TrackInfo.MEDIA_TRACK_TYPE_UNKNOWN, null, null, 0, null, false));
                continue;
            }

            try {
                TrackInfo trackInfo = new TrackInfo(track);
                trackInfoArrayList.add(trackInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // External subtitle tracks are appended after all native tracks, in subtitle-list order
        // and then track order. Each needs name, language, dataType and enabled in its JSON. A
        // track missing any of them is printed and left out. Only dataType is kept in the media
        // format.
        for (Subtitle subtitle : subtitles) {
            for (int i = 0; i < subtitle.getTrackCount(); i++) {
                String track = subtitle.getTrack(i);
                try {
                    JSONObject jsonObject = new JSONObject(track);
                    String trackName = jsonObject.getString("name");
                    String trackLanguage = jsonObject.getString("language");
                    String trackDataType = jsonObject.getString("dataType");
                    boolean trackEnabled = jsonObject.getBoolean("enabled");

                    HashMap<String, String> mediaFormat = new HashMap<>();
                    mediaFormat.put("dataType", trackDataType);

                    trackInfoArrayList.add(new TrackInfo(TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE, mediaFormat, trackName, 0, trackLanguage, trackEnabled));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return trackInfoArrayList;
    }

    @Override
    public boolean isLooping() {
        return looping;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    @Override
    public void selectTrack(int index) {
        // Positions below the native count go straight to native code. Higher positions are
        // matched to an external subtitle by a running offset. For example, with 3 native tracks,
        // subtitle A with 2 tracks and B with 1, index 4 selects A's track 1 and index 5 selects
        // B's track 0. Any larger index does nothing.
        if (index < getTrackCountNative()) {
            selectTrackNative(index);
        } else {
            int offsetTrackCount = getTrackCountNative();
            for (Subtitle subtitle : subtitles) {
                if (index < offsetTrackCount + subtitle.getTrackCount()) {
                    int subIndex = index - offsetTrackCount;

                    String track = subtitle.getTrack(subIndex);

                    try {
                        // For a bitmap subtitle, all bitmap subtitles are deselected first. If the
                        // JSON cannot be parsed, that step is skipped, but the track is still
                        // selected below.
                        JSONObject jsonObject = new JSONObject(track);
                        String trackDataType = jsonObject.getString("dataType");
                        if (trackDataType.equalsIgnoreCase("bitmap")) {
                            deselectAllBitmapSubtitleTrack();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    subtitle.selectTrack(subIndex);
                    return;
                }
                offsetTrackCount += subtitle.getTrackCount();
            }
        }
    }

    @Override
    public void deselectTrack(int index) {
        // Uses the same offset mapping as selectTrack: native indices first, then each external
        // subtitle's tracks in turn. An index past the last external track does nothing.
        if (index < getTrackCountNative()) {
            deselectTrackNative(index);
        } else {
            int offsetTrackCount = getTrackCountNative();
            for (Subtitle subtitle : subtitles) {
                if (index < offsetTrackCount + subtitle.getTrackCount()) {
                    int subIndex = index - offsetTrackCount;
                    subtitle.deselectTrack(subIndex);
                    return;
                }
                offsetTrackCount += subtitle.getTrackCount();
            }
        }
    }

    @Override
    public String getLyrics() {
        return getLyricsNative();
    }
}
