/*
 * Puts one of four playback backends behind a single player object and forwards most calls to it.
 * It also re-sends the backend's callbacks through this class's own listener interfaces. The
 * backend is picked from a decoder type or a DeviceInfo. Around it the class adds external
 * subtitle download and rendering, lyrics, A-B repeat, a cue-replay drill mode, subtitle
 * text-to-speech and authorization of data-source URLs. Backend info callbacks update the shared
 * open state and start or stop a timer that syncs subtitles to the play position. Once media
 * opens, queued subtitle URLs are downloaded one at a time and attached to the backend. Work from
 * timer, network and auth threads goes through a Handler made in init; stop and release null that
 * Handler under a lock on this, so later posts are dropped.
 */
package com.peldavo.nplayer.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.peldavo.common.widget.MagicTextView;
import com.peldavo.nplayer.data.MediaPlayerConfig;
import com.peldavo.nplayer.net.DeviceInfo;
import com.peldavo.nplayer.net.HttpServer;
import com.peldavo.nplayer.net.URLAuth;
import com.peldavo.nplayer.net.URLConnection;
import com.peldavo.nplayer.net.URLResponse;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayer
{
    /**
     * Values for decoderType. init builds the matching backend: NewinMediaPlayer,
     * AndroidMediaPlayer, UPnPMediaPlayer or ChromecastMediaPlayer. NPLAYER falls back to ANDROID
     * when nPlayerSDK reports that only the embedded player is supported.
     */
    public static class DecoderType
    {
        public static final int ANDROID = 0;
        public static final int NPLAYER = 1;
        public static final int UPNP = 2;
        public static final int CHROMECAST = 3;
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    /**
     * Interface definition to do something when playback has completed.
     */
    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    /**
     * Interface definition of a callback to be invoked to communicate some
     * info and/or warning about the media or its playback.
     */
    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    /**
     * Interface definition of a callback to be invoked to communicate some
     * error and/or warning about the media or its playback.
     */
    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    /**
     * Interface definition of a callback to be invoked when the video size is first know or updated
     */
    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public interface OnVideoDecoderChangedListener {
        void onVideoDecoderChanged(MediaPlayer mp, boolean hardware);
    }

    public interface OnAudioStreamChangedListener {
        void onAudioStreamChanged(MediaPlayer mp, int index);
    }
    public interface OnVideoStreamChangedListener {
        void onVideoStreamChanged(MediaPlayer mp, int index);
    }
    public interface OnSubtitleTrackSelectedListener {
        /**
         * The default onTrackSelected wraps the selected flag into a SubTrackSelectedInfo with two
         * null fields and forwards it to onSubtitleTrackSelected. The bridge in init calls
         * onTrackSelected, so an implementer can override either method.
         */
        default void onTrackSelected(MediaPlayer mp, int index, boolean selected) { onSubtitleTrackSelected(mp, new SubTrackSelectedInfo(selected, null, null)); }
        default void onSubtitleTrackSelected(MediaPlayer mp, SubTrackSelectedInfo info) { }
    }


    /**
     * Interface definition of a callback to be invoked when a timed text is available for display.
     */
    public interface OnTimedTextListener {
        void onTimedText(MediaPlayer mp, String text);
    }

    public interface OnTimedBitmapListener {
        void onTimedBitmap(MediaPlayer mp, Bitmap bitmap);
    }


    public interface OnSubtitleDownloadListener {
        void onSubtitleDownloadComplete();
    }

    /**
     * One A-B segment. It is a non-static inner class, so each instance belongs to one
     * MediaPlayer. While A-B repeat is on, adjustSeekTime clamps every seek into the current
     * segment, and the check timer jumps back to startPosition once playback passes endPosition.
     */
    public class ABRepeatInfo
    {
        public double startPosition;
        public double endPosition;
    }

    public interface OnABRepeatListener {
        void onABRepeatStart(MediaPlayer mp);
        void onABRepeatEnd(MediaPlayer mp);
        void onSetABRepeatStart(MediaPlayer mp);
        void onSetABRepeatEnd(MediaPlayer mp);
    }

    /**
     * Segments in the order they were added. setABRepeatMode creates the list lazily on OPEN or
     * ADD and drops it on CLOSE. The check timer walks it in order and wraps from the last entry
     * back to index 0.
     */
    private ArrayList<ABRepeatInfo> abRepeatList;
    /**
     * The segment now in force, or null when A-B repeat is closed. The start and end getters
     * return 0 in that case.
     */
    private ABRepeatInfo curABRepeatInfo;
    /**
     * The timer fires every 100 on its own thread and only posts work to abRepeatHandler. That
     * handler runs the check on the thread that started the timer, and a null handler tells a
     * pending tick to do nothing.
     */
    private Timer abRepeatTimer;
    private Handler abRepeatHandler;
    private OnABRepeatListener abRepeatListener;

    private boolean scrubbing = false;
    /**
     * When true, scrubToTime seeks the backend live. When false, scrubbing only records
     * scrubPosition, and stopScrubbing makes one ordinary seek to it.
     */
    private boolean scrubSeekEnabled = true;
    /**
     * The last time given to scrubToTime while scrubbing. It is clamped only in live mode; in
     * deferred mode seekTo clamps it when scrubbing stops.
     */
    private double scrubPosition;

    private boolean externalSubtitleEnabled = true;
    /**
     * Checked when the download queue runs empty: only then, and only while this is true, is the
     * backend's embedded subtitle attached next to the downloaded ones.
     */
    private boolean embeddedSubtitleEnabled = true;
    private boolean abRepeatEnabled = false;

    /**
     * Read only by the NPLAYER branch of init, which copies its per-codec hardware-decoder flags.
     * The Context-only and DeviceInfo constructors leave it null.
     */
    private MediaPlayerConfig config;

    /**
     * The active backend. Most public methods check it for null and return a fallback value, and
     * release sets it back to null.
     */
    private IMediaPlayer player;

    /**
     * FIFO of subtitle URLs waiting to be downloaded. addTimedTextSource fills it,
     * startDownloadSubtitle sorts it, downloadNextSubtitle removes the head for each download, and
     * stop clears it.
     */
    private ArrayList<SubtitleInfo> pendingSubtitles;
    /**
     * Non-null while a subtitle download runs. downloadNextSubtitle returns at once while it is
     * set, which keeps downloads strictly one at a time. onTearDown and stop clear it.
     */
    private URLConnection subtitleConnection;
    /**
     * Taken from the backend when OPENSTATE_OPENED arrives, and attached only after the download
     * queue has run empty.
     */
    private Subtitle embeddedSubtitle;
    /**
     * Built from the backend's lyrics text in LRC format when the media opens. Once set, getLyrics
     * stops asking the backend.
     */
    private Subtitle lyricsSubtitle;

    private OnPreparedListener preparedListener;
    private OnInfoListener infoListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private OnVideoDecoderChangedListener videoDecoderChangedListener;
    private OnAudioStreamChangedListener audioStreamChangedListener;
    private OnVideoStreamChangedListener videoStreamChangedListener;
    private OnSubtitleTrackSelectedListener subtitleTrackListener;
    private OnTimedTextListener timedTextListener;
    private OnTimedBitmapListener timedBitmapListener;
    private OnSubtitleDownloadListener subtitleDownloadListener;

    private Context context;
    /**
     * Drives onRenderSubtitle about 15 times a second while the backend reports playing. It runs
     * on its own thread, not on the handler's.
     */
    private Timer renderTimer;

    /**
     * Kept so that prepare and prepareAsync can authorize it later, because setDataSource does not
     * pass authorization URLs to the backend.
     */
    private String dataSource;
    private Thread authThread;
    /**
     * Created in init on the constructing thread. stop and release null it inside synchronized
     * (this), and every background post checks it under the same lock, so nothing is posted after
     * teardown.
     */
    private Handler handler;

    /**
     * Set only after URLAuth.init returns 0. isAuthURL and keepAlive depend on it, and closeAuth
     * clears it before closing the session on a worker thread.
     */
    private URLAuth auth;
    public static final int ASPECT_FIT  = 1;
    public static final int ASPECT_FILL = 2;

    /**
     * Names posted through NotificationCenter. Observers can follow A-B changes, subtitle
     * downloads and font-cache rebuilds without registering a listener.
     */
    public static final String ON_AB_REPEAT_START_POSITION_CHENAGED = "onABRepeatStartPositionChanged";
    public static final String ON_AB_REPEAT_END_POSITION_CHENAGED = "onABRepeatEndPositionChanged";
    public static final String ON_AB_REPEAT_MODE_CHENAGED = "onABRepeatModeChanged";
    public static final String ON_SUBTITLE_DOWNLOAD_COMPLETE = "onSubtitleDownloadComplete";
    public static final String ON_SUBTITLE_FILE_DOWNLOAD_COMPLETE = "onSubtitleFileDownloadComplete";
    public static final String ON_ASS_FONT_CACHE_UPDATE = "onASSFontCacheUpdate";
    /**
     * Modes for setABRepeatMode. NONE and any other unlisted value only post the mode-changed
     * notification.
     */
    public static final int NONE = 0;
    public static final int REPEAT_MODE_OPEN = 1;
    public static final int REPEAT_MODE_CLOSE = 2;
    public static final int REPEAT_MODE_ADD = 3;

    /**
     * Starts as CLOSED. It becomes OPENED when the backend reports the media open and CLOSED again
     * on PLAYSTATE_STOPPED. addTimedTextSource downloads at once only when it is not CLOSED, and
     * getSnapshot requires OPENED.
     */
    private int openState;

    /**
     * Info codes given to OnInfoListener.onInfo. The backend reports the open and play states.
     * This class itself sends AUTHORIZING and AUTHORIZED from authorize, plus
     * SUBTITLE_DOWNLOAD_COMPLETE, SUBTITLE_DELAYTIME_CHANGED, PLAYBACK_VOLUME_CHANGED,
     * SPDIFOUTPUT_CHANGED and ASS_FONT_CACHE_UPDATE.
     */
    public static final int MEDIA_INFO_OPENSTATE_OPENING = 268435457;
    public static final int MEDIA_INFO_OPENSTATE_OPENED = 268435458;
    public static final int MEDIA_INFO_OPENSTATE_CLOSED = 268435459;
    public static final int MEDIA_INFO_OPENSTATE_AUTHORIZING = 268435460;
    public static final int MEDIA_INFO_OPENSTATE_AUTHORIZED = 268435461;
    public static final int MEDIA_INFO_PLAYSTATE_PLAYING = 268435473;
    public static final int MEDIA_INFO_PLAYSTATE_PAUSED = 268435474;
    public static final int MEDIA_INFO_PLAYSTATE_STOPPED = 268435475;
    public static final int MEDIA_INFO_PLAYBACK_RATE_UPDATE = 268435488;
    public static final int MEDIA_INFO_PLAYBACK_AUDIO_DELAY_UPDATE = 268435489;
    public static final int MEDIA_INFO_PLAYBACK_AUDIO_BOOST_UPDATE = 268435490;
    public static final int MEDIA_INFO_PLAYBACK_VOLUME_CHANGED = 268435712;
    public static final int MEDIA_INFO_SUBTITLE_DOWNLOAD_COMPLETE = 536870912;
    public static final int MEDIA_INFO_SUBTITLE_DELAYTIME_CHANGED = 536870913;
    public static final int MEDIA_INFO_SUBTITLE_REQUEST_DOWNLOAD = 536870914;
    public static final int MEDIA_INFO_ASS_FONT_CACHE_UPDATE = 536870944;
    public static final int MEDIA_INFO_SPDIFOUTPUT_CHANGED = 536870928;

    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FILL = 3;

    public static final int MEDIA_TYPE_UNKNOWN = 0;
    public static final int MEDIA_TYPE_VIDEO = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;

    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    public static final String AUDIO_RENDERER_AUDIO_TRACK = "AudioTrack";
    public static final String AUDIO_RENDERER_OPENSLES = "OpenSLES";

    /**
     * Codec keys passed to the backend's setHardwareCodecEnabled. init sets one entry per key from
     * the matching config flag.
     */
    public static final String MEDIA_CODEC_H263 = "h.263";
    public static final String MEDIA_CODEC_H264HI10P = "h.264(hi10p)";
    public static final String MEDIA_CODEC_H264 = "h.264";
    public static final String MEDIA_CODEC_HEVC = "hevc";
    public static final String MEDIA_CODEC_MPEG4 = "mpeg4";
    public static final String MEDIA_CODEC_MPEG2 = "mpeg2";
    public static final String MEDIA_CODEC_MPEG1 = "mpeg1";
    public static final String MEDIA_CODEC_MSMPEG4V3 = "mp43";
    public static final String MEDIA_CODEC_MSMPEG4V2 = "mp42";
    public static final String MEDIA_CODEC_MSMPEG4V1 = "mpg4";
    public static final String MEDIA_CODEC_VP9 = "vp9";
    public static final String MEDIA_CODEC_VP8 = "vp8";
    public static final String MEDIA_CODEC_VC1 = "vc1";
    public static final String MEDIA_CODEC_WMV = "wmv";
    public static final String MEDIA_CODEC_WMV1 = "wmv1";
    public static final String MEDIA_CODEC_WMV2 = "wmv2";
    /**
     * Same string as MEDIA_CODEC_WMV, so both names refer to one codec entry. init uses
     * MEDIA_CODEC_WMV for the WMV3 config flag.
     */
    public static final String MEDIA_CODEC_WMV3 = "wmv";
    public static final String MEDIA_CODEC_MJPEG = "mjpeg";
    public static final String MEDIA_CODEC_FLV1 = "flv1";

    /**
     * Return values of getSubtitleMimeType, one for each recognised subtitle file extension.
     */
    public static final String MEDIA_MIMETYPE_TEXT_SUBRIP = "application/x-subrip";
    public static final String MEDIA_MIMETYPE_TEXT_SAMI = "application/smil";
    public static final String MEDIA_MIMETYPE_TEXT_SSA = "application/x-ssa";
    public static final String MEDIA_MIMETYPE_TEXT_IDXSUB = "application/x-idxsub";
    public static final String MEDIA_MIMETYPE_TEXT_SUB = "application/x-sub";
    public static final String MEDIA_MIMETYPE_TEXT_LRC = "application/x-lrc";

    public static final int MODE_FILL = 3;

    public static final int AUDIO_OUTPUT_CHANNLES_STEREO = 0;
    public static final int AUDIO_OUTPUT_CHANNLES_ORIGINAL = 1;

    /**
     * Default backend. The Context-only constructor keeps it, and so does the DeviceInfo
     * constructor when the device type is neither 1 nor 2.
     */
    private int decoderType = DecoderType.ANDROID;

    /**
     * Initializes the native library with the context, then installs the license. The boolean
     * result comes from the license install only. init refuses to build a player while nPlayerSDK
     * reports the library as not initialized.
     */
    public static boolean initLibrary(Context context, String installDirPath, byte[] licenseSig)
    {
        NewinMediaPlayer.initLibNative(context);

        return NewinMediaPlayer.installLicense(installDirPath, licenseSig);
    }

    public static boolean installDTSDecoderLicense(byte[] licenseSig)
    {
        return NewinMediaPlayer.installDTSDecoderLicense(licenseSig);
    }

    /**
     * This and the other static setters touch no instance and no backend field. They go straight
     * to static NewinMediaPlayer methods, so they act for the library as a whole rather than for
     * one player.
     */
    public static void setAssFontDir(String dir)
    {
        NewinMediaPlayer.setAssFontDirNative(dir);
    }

    public static void setDefaultEncoding(String enc)
    {
        NewinMediaPlayer.setDefaultEncodingNative(enc);
    }

    public static void setAudioOutputStereoDownmix(boolean enableDownmix)
    {
        NewinMediaPlayer.setAudioOutputStereoDownmixNative(enableDownmix);
    }

    public static void setDefaultAudioRenderer(String renderer)
    {
        NewinMediaPlayer.setDefaultAudioRendererNative(renderer);
    }

    public static void setDTSHeadphoneXEnabled(boolean enable)
    {
        NewinMediaPlayer.setDTSHeadphoneXEnabledNative(enable);
    }

    public static void setCDNAuthParam(String param)
    {
        NewinMediaPlayer.setCDNAuthParamNative(param);
    }

    public static boolean isHardwareCodecAvailableNative(String codec)
    {
        return NewinMediaPlayer.isHardwareCodecAvailableNative(codec);
    }

    public static String getSubtitleMimeType(String path)
    {
        // strip the query part before looking at the extension
        int queryIndex = path.lastIndexOf("?");
        if (queryIndex != -1)
            path = path.substring(0, queryIndex);

        int extIndex = path.lastIndexOf(".");
        if (extIndex != -1) {
            String ext = path.substring(extIndex + 1);
            if ("srt".equalsIgnoreCase(ext))
                return MEDIA_MIMETYPE_TEXT_SUBRIP;
            if ("smi".equalsIgnoreCase(ext) || "smil".equalsIgnoreCase(ext))
                return MEDIA_MIMETYPE_TEXT_SAMI;
            if ("ssa".equalsIgnoreCase(ext) || "ass".equalsIgnoreCase(ext))
                return MEDIA_MIMETYPE_TEXT_SSA;
            if ("idx".equalsIgnoreCase(ext))
                return MEDIA_MIMETYPE_TEXT_IDXSUB;
            if ("sub".equalsIgnoreCase(ext))
                return MEDIA_MIMETYPE_TEXT_SUB;
            if ("lrc".equalsIgnoreCase(ext))
                return MEDIA_MIMETYPE_TEXT_LRC;
        }

        return null;
    }

    /**
     * Uses the default ANDROID backend and leaves config null, which that backend never reads.
     */
    public MediaPlayer(Context context) throws Exception
    {
        init(context);
    }

    /**
     * Builds a fresh MediaPlayerConfig from the context. This is what the NPLAYER branch of init
     * needs for its codec flags.
     */
    public MediaPlayer(Context context, int decoderType) throws Exception
    {
        this.decoderType = decoderType;
        this.config = new MediaPlayerConfig(context);
        init(context);
    }

    public MediaPlayer(Context context, int decoderType, MediaPlayerConfig config) throws Exception
    {
        this.decoderType = decoderType;
        this.config = config;
        init(context);
    }

    /**
     * Device type 1 selects UPNP and 2 selects CHROMECAST; any other value keeps ANDROID.
     * deviceInfo is stored before init because the UPNP and CHROMECAST backends receive it in
     * their constructors.
     */
    public MediaPlayer(Context context, DeviceInfo deviceInfo) throws Exception {
        if (deviceInfo.getDeviceType() == 1)
            this.decoderType = DecoderType.UPNP;
        else if (deviceInfo.getDeviceType() == 2)
            this.decoderType = DecoderType.CHROMECAST;
        this.deviceInfo = deviceInfo;
        init(context);
    }

    /**
     * Shared constructor step. It builds the backend and wires each backend callback to this
     * class. Every wrapper passes MediaPlayer.this on, so clients never see the backend object. It
     * throws a plain Exception with an empty message when nPlayerSDK reports that the library did
     * not initialize.
     */
    private void init(Context context) throws Exception {
        this.context = context;

        this.openState = MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED;
        if (!nPlayerSDK.isLibInitSuccessed()) {
            throw new Exception("");
        }
        this.handler = new Handler();
        this.pendingSubtitles = new ArrayList<SubtitleInfo>();

        if (decoderType == DecoderType.NPLAYER && nPlayerSDK.isOnlyEmbeddedPlayerSupported())
            decoderType = DecoderType.ANDROID;

        // Only the NewinMediaPlayer backend gets hardware-decoder settings: one global switch,
        // then one switch per codec key, each taken from config.
        if (decoderType == DecoderType.NPLAYER) {
            this.player = new NewinMediaPlayer(context);
            player.setHardwareVideoDecodingEnabled(config.useHardwareVideoDecoder());

            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_HEVC, config.useHardwareVideoDecoderHEVC());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_H264, config.useHardwareVideoDecoderH264());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_H264HI10P, config.useHardwareVideoDecoderH264_HI10P());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_H263, config.useHardwareVideoDecoderH263());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_MPEG4, config.useHardwareVideoDecoderMPEG4());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_MPEG2, config.useHardwareVideoDecoderMPEG2());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_MPEG1, config.useHardwareVideoDecoderMPEG1());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_MSMPEG4V3, config.useHardwareVideoDecoderMSMPEG4V3());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_MSMPEG4V2, config.useHardwareVideoDecoderMSMPEG4V2());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_MSMPEG4V1, config.useHardwareVideoDecoderMSMPEG4V1());

            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_VP9, config.useHardwareVideoDecoderVP9());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_VP8, config.useHardwareVideoDecoderVP8());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_VC1, config.useHardwareVideoDecoderVC1());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_WMV, config.useHardwareVideoDecoderWMV3());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_WMV2, config.useHardwareVideoDecoderWMV2());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_WMV1, config.useHardwareVideoDecoderWMV1());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_MJPEG, config.useHardwareVideoDecoderMJPEG());
            player.setHardwareCodecEnabled(MediaPlayer.MEDIA_CODEC_FLV1, config.useHardwareVideoDecoderFLV1());
        } else if (decoderType == DecoderType.ANDROID) {
            this.player = new AndroidMediaPlayer();
        } else if (decoderType == DecoderType.UPNP) {
            this.player = new UPnPMediaPlayer(deviceInfo);
        } else if (decoderType == DecoderType.CHROMECAST) {
            this.player = new ChromecastMediaPlayer(context, deviceInfo);
        }

        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {

                // When a player item with a config is set, track 0 is selected before the client's
                // onPrepared runs.
                if (playerItem != null && playerItem.getConfig() != null) {
                    selectTrack(0);
                    selectTrack(0);
                }

                Log.i("Player", "onPrepared " + mp.getPlaybackRate() + " " + mp.getCurrentPosition() + " / " + mp.getDuration());
                if (preparedListener != null) {
                    preparedListener.onPrepared(MediaPlayer.this);
                }
            }
        });
        // The restart runs only when a completion listener is set and the backend reports looping.
        // It then seeks to 0 with both seek windows at 0 and starts again. setABRepeatMode(OPEN)
        // turns looping on for this path.
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                if (completionListener != null) {
                    completionListener.onCompletion(MediaPlayer.this);

                    if (player != null && player.isLooping()) {
                        seekTo(0.0, 0.0, 0.0);
                        start();
                    }
                }
            }
        });
        // Returns the client's answer, or false when no error listener is set.
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                if (errorListener != null) {
                    return errorListener.onError(MediaPlayer.this, what, extra);
                }
                return false;
            }
        });
        player.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height) {
                Log.i("Player", "onVideoSizeChanged " + width + " " + height);

                if (videoSizeChangedListener != null) {
                    videoSizeChangedListener.onVideoSizeChanged(MediaPlayer.this, width, height);
                }
            }
        });
        // Internal bookkeeping runs first for each code; then the code is passed to the client
        // listener, whose answer is returned (false without one).
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {

                switch (what) {
                    // The render timer runs only while playing. Pausing also cuts off any
                    // text-to-speech in progress, and stopping marks the media closed, so later
                    // addTimedTextSource calls only queue.
                    case MEDIA_INFO_PLAYSTATE_PLAYING:
                        startTimer();
                        break;
                    case MEDIA_INFO_PLAYSTATE_PAUSED:
                        stopTimer();
                        if (tts != null && tts.isSpeaking())
                            tts.stop();
                        break;

                    case MEDIA_INFO_PLAYSTATE_STOPPED:
                        stopTimer();
                        openState = MEDIA_INFO_OPENSTATE_CLOSED;
                        break;

                    // When the media opens, this grabs the embedded subtitle and turns any lyrics
                    // into an LRC subtitle. Then it starts the download queue, except on the
                    // CHROMECAST and UPNP backends; for those, prepareAsync sends the completion
                    // notice itself.
                    case MEDIA_INFO_OPENSTATE_OPENED:
                        if (player != null) {
                            embeddedSubtitle = player.getEmbeddedSubtitle();
                            String lyrics = getLyrics();
                            if (lyrics != null
                                    ) {
                                // No URL and a 0x0 frame size. The object is kept only if the
                                // lyrics parse as "lrc".
                                Subtitle subtitle = new Subtitle(null, 0, 0);

                                if (subtitle.loadFromString(lyrics, "lrc")) {
                                    lyricsSubtitle = subtitle;
                                }
                            }

                            if (getDecoderType() != DecoderType.CHROMECAST && getDecoderType() != DecoderType.UPNP) {
                                startDownloadSubtitle();
                            }
                        }

                        openState = MEDIA_INFO_OPENSTATE_OPENED;
                        break;
                    case MEDIA_INFO_SUBTITLE_REQUEST_DOWNLOAD:
                        startDownloadSubtitle();
                        break;

                }
                if (infoListener != null)
                    return infoListener.onInfo(MediaPlayer.this, what, extra);
                else
                    return false;
            }
        });

        player.setOnVideoDecoderChangedListener(new IMediaPlayer.OnVideoDecoderChangedListener() {
            @Override
            public void onVideoDecoderChanged(IMediaPlayer mp, boolean hardware) {
                if (videoDecoderChangedListener != null) {
                    videoDecoderChangedListener.onVideoDecoderChanged(MediaPlayer.this, hardware);
                }
            }
        });
        player.setOnAudioStreamChangedListener(new IMediaPlayer.OnAudioStreamChangedListener() {
            @Override
            public void onAudioStreamChanged(IMediaPlayer mp, int index) {
                if (audioStreamChangedListener != null) {
                    audioStreamChangedListener.onAudioStreamChanged(MediaPlayer.this, index);
                }
            }
        });
        player.setOnVideoStreamChangedListener(new IMediaPlayer.OnVideoStreamChangedListener() {
            @Override
            public void onVideoStreamChanged(IMediaPlayer mp, int index) {
                if (videoStreamChangedListener != null) {
                    videoStreamChangedListener.onVideoStreamChanged(MediaPlayer.this, index);
                }
            }
        });
        player.setOnSubtitleTrackSelectedListener(new IMediaPlayer.OnSubtitleTrackSelectedListener() {
            @Override
            public void onSubtitleTrackSelected(int index, boolean selected) {
                if (subtitleTrackListener != null) {
                    subtitleTrackListener.onTrackSelected(MediaPlayer.this, index, selected);
                }
            }
        });
        // Font-cache progress from the backend goes through postFontCacheUpdateNotification so the
        // client sees it on the handler thread.
        player.setOnFontCacheUpdateListener(new IMediaPlayer.OnFontCacheUpdateListener() {
            @Override
            public void onFontCacheUpdate(IMediaPlayer mp, boolean started) {
                postFontCacheUpdateNotification(started);
            }
        });
    }

    /**
     * Sends MEDIA_INFO_ASS_FONT_CACHE_UPDATE with extra 1 when a rebuild starts and 0 when it
     * ends. The lock pairs with stop and release, which null the handler, so no post is queued
     * after teardown.
     */
    private void postFontCacheUpdateNotification(final boolean started)
    {
        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (infoListener != null)
                            infoListener.onInfo(MediaPlayer.this, MEDIA_INFO_ASS_FONT_CACHE_UPDATE, started ? 1 : 0);
                    }
                });
            }
        }
    }

    /**
     * True only between a successful authorize and the next closeAuth.
     */
    public final boolean isAuthURL()
    {
        return this.auth != null;
    }

    /**
     * Without an authorization session it returns 0 and makes no call. Otherwise any result below
     * -10000 is thrown as a NewinAuthException carrying that code, and every other value is
     * returned. Example: -10003 is thrown; -5 is returned.
     */
    public final int keepAlive() throws NewinAuthException
    {
        int result;

        if (isAuthURL()) {
            result = auth.keepalive();
            if (result < -10000)
                throw new NewinAuthException(result);
        } else {
            result = 0;
        }

        return result;
    }

    /**
     * Runs the blocking URLAuth.init on the caller's thread, which is authThread when called from
     * prepareAsync. AUTHORIZING is posted before and AUTHORIZED after, whatever the result. On
     * success the AndroidMediaPlayer backend gets the resolved URL through the local HttpServer
     * proxy, and the other backends get it directly. On failure the error listener runs at once on
     * this thread with the auth code as "what", and the original URL is returned unchanged.
     */
    private String authorize(String url) throws NewinAuthException
    {
        int authError;

        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (infoListener != null)
                            infoListener.onInfo(MediaPlayer.this, MEDIA_INFO_OPENSTATE_AUTHORIZING, 0);
                    }
                });
            }
        }

        URLAuth auth = new URLAuth();
        authError = auth.init(url);

        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (infoListener != null)
                            infoListener.onInfo(MediaPlayer.this, MEDIA_INFO_OPENSTATE_AUTHORIZED, 0);
                    }
                });
            }
        }


        if (authError == 0) {
            this.auth = auth;
            if (this.player instanceof AndroidMediaPlayer)
                url = HttpServer.sharedServer().getProxyUrl(this.auth.getUrl());
            else
                url = this.auth.getUrl();
        } else {
            if (errorListener != null) {
                errorListener.onError(MediaPlayer.this, authError, 0);
            }
        }

        return url;
    }

    /**
     * The field is cleared before closing, so isAuthURL and keepAlive stop using the session at
     * once. close runs on a new thread so stop, reset and release do not block on it, and its
     * exceptions are only printed.
     */
    private void closeAuth()
    {
        final URLAuth closingAuth = this.auth;

        if (closingAuth != null) {
            auth = null;
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        closingAuth.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            })).start();
        }
    }

    /**
     * Deselects each subtitle track whose media format has "dataType" equal to "bitmap", ignoring
     * case. The index passed to deselectTrack is the track's position in the full getTrackInfo
     * list.
     */
    private void deselectAllBitmapSubtitleTrack()
    {
        ArrayList<TrackInfo> infos = getTrackInfo();
        for (int i = 0; i < infos.size(); i ++) {
            TrackInfo info = infos.get(i);
            // track type 3 is a subtitle track
            if (info.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE && ((String) info.getMediaFormat().get("dataType")).equalsIgnoreCase("bitmap"))
                deselectTrack(i);
        }
    }

    /**
     * Downloads queued subtitles one at a time. Each finished connection's onTearDown posts
     * another call here, which forms a loop until the queue is empty. The final call, made with an
     * empty queue, attaches the embedded and lyrics subtitles, resyncs everything, notifies
     * listeners and rebuilds the font cache. Because the loop is driven by posts to handler, stop
     * ends it by nulling the handler.
     */
    private void downloadNextSubtitle()
    {
        if (subtitleConnection != null)
            return;

        if (pendingSubtitles.size() > 0) {
            final SubtitleInfo info = pendingSubtitles.get(0);
            Log.i("MediaPlayer", "Subtitle Download ready: " + info.getUrl());
            pendingSubtitles.remove(0);

            subtitleConnection = new URLConnection(info.getUrl(), new URLConnection.OnURLConnectionListener() {
                // Per-download state. Each queued URL gets its own anonymous listener, so one file
                // and one stream belong to each connection.
                File mFile;
                OutputStream mOutputStream;

                @Override
                public void onSetup(URLConnection url) {

                }

                @Override
                public void onConnect(URLConnection url, URLResponse response) {
                    // The response's file name is saved under "app_temp" in the app cache
                    // directory. A fixed data path is used when there is no context or cache
                    // directory. If the stream cannot be opened, mOutputStream stays null and
                    // onRecevieData drops every chunk.
                    String filename = Util.getFileName(response.getFilename());

                    Log.i("Subtitle", "Subtitle connect: " + response.getFilename());

                    File tempDir = null;
                    if (context != null && context.getCacheDir() != null) {
                        tempDir = new File(context.getCacheDir().getPath() + File.separator + "app_temp");
                        Log.i("MediaPlayer", "Subtitle temp path : " + tempDir.getPath());
                        if (!tempDir.exists())
                            tempDir.mkdirs();

                        mFile = new File(tempDir.getPath(), filename);
                    } else {
                        tempDir = new File("/data/data/com.peldavo.nplayer.pro" + File.separator + "app_temp");
                        if (!tempDir.exists())
                            tempDir.mkdirs();

                        mFile = new File("/data/data/com.peldavo.nplayer.pro" + File.separator + "app_temp", filename);
                    }

                    try {
                        mOutputStream = new FileOutputStream(mFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(URLConnection url, String error, int errorCode, String message) {

                }

                // Closes the stream, then clears subtitleConnection so the guard in
                // downloadNextSubtitle lets the next URL through. That next call is posted only
                // while the handler still exists.
                @Override
                public void onTearDown(URLConnection url) {
                    if (mOutputStream != null) {
                        try {
                            mOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    mOutputStream = null;

                    subtitleConnection = null;
                    synchronized (MediaPlayer.this) {
                        if (handler != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    MediaPlayer.this.downloadNextSubtitle();
                                }
                            });
                        }
                    }
                }

                // Copies the buffer's remaining bytes, which advances its position, and reuses the
                // byte-array overload for the write.
                @Override
                public void onRecevieData(URLConnection url, ByteBuffer buffer) {
                    byte[] data = new byte[buffer.remaining()];
                    buffer.get(data);

                    onRecevieData(url, data);
                }

                @Override
                public void onRecevieData(URLConnection url, byte[] data) {
                    if (mOutputStream == null)
                        return;
                    try {
                        mOutputStream.write(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The video frame size goes to the Subtitle only when the backend renders fully
                // styled ASS; otherwise 0x0 is passed. On a successful load the subtitle is seeked
                // and attached on the handler thread, and it is skipped if the player was released
                // before the post ran. On a failed load only the file notification is posted, so
                // observers still learn that this URL is finished.
                @Override
                public void onComplete(URLConnection url) {
                    if (player != null) {
                        int ow = player.getFrameWidth(), oh = player.getFrameHeight();

                        if (!player.isFullyStyledAss()) {
                            ow = oh = 0;
                        }

                        final Subtitle subtitle = new Subtitle(info.getUrl(), ow, oh);

                        if (mFile != null) {
                            boolean availableSubtitle = subtitle.load(mFile.getPath(), info.getName());

                            if (availableSubtitle) {
                                synchronized (MediaPlayer.this) {
                                    if (handler != null) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (player == null)
                                                    return;

                                                subtitle.seek(player.getCurrentPosition());
                                                addSubtitle(subtitle);

                                                NotificationCenter.defaultCenter().postNotification(MediaPlayer.ON_SUBTITLE_FILE_DOWNLOAD_COMPLETE, info);

                                                if (infoListener != null) {
                                                    infoListener.onInfo(MediaPlayer.this, MEDIA_INFO_SUBTITLE_DOWNLOAD_COMPLETE, 0);
                                                }
                                            }
                                        });
                                    }
                                }
                            } else {
                                synchronized (MediaPlayer.this) {
                                    if (handler != null) {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                NotificationCenter.defaultCenter().postNotification(MediaPlayer.ON_SUBTITLE_FILE_DOWNLOAD_COMPLETE, info);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    try {
                        if (mOutputStream != null) {
                            mOutputStream.flush();
                            mOutputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            // The queue is empty. The contains checks keep the embedded and lyrics subtitles from
            // being attached twice, since this branch runs after every download and again on later
            // calls.
            if (player != null) {
                if (embeddedSubtitleEnabled) {
                    if (embeddedSubtitle != null && !player.getSubtitles().contains(embeddedSubtitle)) {
                        addSubtitle(embeddedSubtitle);
                    }
                }
                if (lyricsSubtitle != null && !player.getSubtitles().contains(lyricsSubtitle)) {
                    addSubtitle(lyricsSubtitle);
                }

                // The rest runs only when at least one subtitle is attached. Each is synced to the
                // current position before the text is first pushed to listeners.
                if (player.getSubtitles() != null && player.getSubtitles().size() > 0) {

                    List<Subtitle> subtitles = getSubtitleList();
                    if (subtitles != null) {
                        for (Subtitle sub : subtitles) {
                            sub.sync(getCurrentPosition());
                        }
                    }
                    // A player item that has a config hides subtitles and resets their delay to 0
                    // before the first text update. updateSubtitle then sends nothing until
                    // showSubtitle(true) is called.
                    if (this.playerItem != null && this.playerItem.getConfig() != null) {
                        this.playerItem.getConfig();

                        applyTrackLanguage(TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE, null);
                        setSubtitleDelay(0.0);
                        showSubtitle(false);
                    }

                    updateSubtitle();

                    synchronized (this) {
                        if (handler != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    NotificationCenter.defaultCenter().postNotification(ON_SUBTITLE_DOWNLOAD_COMPLETE, null);
                                    if (subtitleDownloadListener != null)
                                        subtitleDownloadListener.onSubtitleDownloadComplete();
                                }
                            });
                        }
                    }

                    // The font cache is rebuilt in the background on every empty-queue pass that
                    // has subtitles, so the cache covers subtitles attached since the last
                    // rebuild.
                    fontCacheTask = new FontCacheUpdateTask();
                    fontCacheTask.execute();
                }
            }
        }

    }

    /**
     * Hooks a subtitle into rendering and gives it to the backend. A text change re-runs
     * updateSubtitle. A bitmap is posted to the bitmap listener, which is checked again inside the
     * post because it may be cleared in between. Every track is deselected first, and track 0 is
     * selected only when this is the backend's first subtitle, so later files arrive switched off.
     */
    private void addSubtitle(Subtitle subtitle)
    {
        subtitle.setOnSubtitleListener(new Subtitle.OnSubtitleListener() {
            @Override
            public void onSubtitleText(Subtitle subtitle, String text) {
                try {
                    updateSubtitle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSubtitleBitmap(Subtitle subtitle, final Bitmap bitmap) {
                if (timedBitmapListener != null) {
                    synchronized (MediaPlayer.this) {
                        if (handler != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (timedBitmapListener != null)
                                        timedBitmapListener.onTimedBitmap(MediaPlayer.this, bitmap);
                                }
                            });
                        }
                    }
                }

            }
        });

        for (int i = 0; i < subtitle.getTrackCount(); i ++)
            subtitle.deselectTrack(i);

        if (player != null) {
            if (player.getSubtitles().size() == 0)
                subtitle.selectTrack(0);

            player.addSubtitle(subtitle);
        }

        subtitle.getUrl();
    }

    /**
     * Queues the URL with its language and MIME type. While the media is closed it only waits in
     * the queue, because the OPENSTATE_OPENED handler starts the downloads.
     */
    public void addTimedTextSource(String path, String language, final String mimeType) {
        Log.i("MediaPlayer", "add subtitle:" + language + " - " + externalSubtitleEnabled);

        SubtitleInfo info = new SubtitleInfo(path, language, mimeType);
        pendingSubtitles.add(info);

        if (this.openState != MEDIA_INFO_OPENSTATE_CLOSED) {
            downloadNextSubtitle();
        }
    }

    /**
     * Does nothing while subtitles are hidden. Otherwise it collects the non-empty current text of
     * each attached subtitle, runs the drill check and posts the joined text. Example: "Hi" and
     * "Hola" become "Hi<br/>Hola". Speech, from API 21 on and only when a text listener is set,
     * reads the tag-free text with QUEUE_FLUSH, so each new line cuts off the one before. The
     * utterance id is this object's hash code.
     */
    private void updateSubtitle() {
        if (!subtitleShown)
            return;

        final ArrayList<String> subtitleTexts = new ArrayList<String>();
        for (Subtitle subtitle : player.getSubtitles()) {
            if (subtitle.getLastSubtitleText().length() > 0)
                subtitleTexts.add(subtitle.getLastSubtitleText());
        }

        processDrillMode();

        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (timedTextListener != null)
                        {
                            String text = TextUtils.join("<br/>", subtitleTexts);
                            timedTextListener.onTimedText(MediaPlayer.this, text);

                            String plain = Html.fromHtml(text).toString();
                            if (plain.length() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && tts != null) {
                                String key = "" + MediaPlayer.this.hashCode();
                                tts.speak(plain, TextToSpeech.QUEUE_FLUSH, null, key);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Removes only the first subtitle whose URL equals path exactly. The break also stops the loop
     * right after the list is changed.
     */
    public void removeTimedTextSource(String path) {
        if (player != null) {
            List<Subtitle> subtitleList = player.getSubtitles();

            if (subtitleList != null && subtitleList.size() > 0) {
                for (Subtitle subtitle : subtitleList) {
                    if (subtitle.getUrl() != null && subtitle.getUrl().equals(path)) {
                        player.removeSubtitle(subtitle);
                        break;
                    }
                }
            }
        }
    }

    public void deselectTrack(int index) {
        if (player != null)
            player.deselectTrack(index);
    }

    /**
     * Returns 0 when no segment is active; getABRepeatStartPosition below does the same.
     */
    public double getABRepeatEndPosition() {
        if (curABRepeatInfo != null)
            return curABRepeatInfo.endPosition;
        else
            return 0;
    }

    public double getABRepeatStartPosition() {
        if (curABRepeatInfo != null)
            return curABRepeatInfo.startPosition;
        else
            return 0;
    }

    public Bitmap getAttachedPicture() {
        return player.getAttachedPicture();
    }

    public double getAudioBoost() {
        if (player != null)
            return player.getAudioBoost();
        else
            return 100.0f;
    }

    public double getAudioDelayTime() {
        if (player != null)
            return player.getAudioDelayTime();
        else
            return 0.0f;
    }

    public ABRepeatInfo getCurABRepeatInfo() {
        return curABRepeatInfo;
    }

    public int getCurrentAudioStreamIndex() {
        if (player != null)
            return player.getCurrentAudioStreamIndex();
        else
            return 0;
    }

    /**
     * Negative backend positions are clamped to 0. Example: -0.2 returns 0. -1 comes back only
     * when there is no player, so callers can tell "no player" from "at the start".
     */
    public double getCurrentPosition() {
        if (player != null) {
            double pos = player.getCurrentPosition();
            if (pos < 0.0)
                pos = 0;
            return pos;
        } else {
            return -1;
        }
    }

    public int getCurrentVideoStreamIndex() {
        if (player != null)
            return player.getCurrentVideoStreamIndex();
        else
            return 0;
    }

    public double getDuration() {
        if (player != null)
            return player.getDuration();
        else
            return -1;
    }

    public int getMediaType() {
        if (player != null)
            return player.getMediaType();
        else
            return MEDIA_TYPE_UNKNOWN;
    }

    public double getNetworkBufferTime() {
        if (player != null)
            return player.getNetworkBufferTime();
        return 0;
    }

    public int getOpenState() {
        return openState;
    }

    public double getPlayTime() {
        if (player != null) {
            return player.getPlayTime();
        } else
            return -1;
    }

    public double getPlaybackRate() {
        if (player != null)
            return player.getPlaybackRate();
        else
            return 1.0;
    }

    public double getRealPlayTime() {
        if (player != null)
            return player.getRealPlayTime();
        else
            return -1;
    }

    public int getSelectedAudioStreamIndex() {
        if (player != null) {
            return player.getSelectedAudioStreamIndex();
        } else {
            return -1;
        }
    }

    public int getSelectedVideoStreamIndex() {
        if (player != null) {
            return player.getSelectedVideoStreamIndex();
        } else {
            return -1;
        }
    }

    /**
     * Returns the delay of the first attached subtitle, or 0 when none is attached.
     * setSubtitleDelay gives every subtitle the same value, so the first one stands for all.
     */
    public double getSubtitleDelay() {
        for (Subtitle subtitle : player.getSubtitles()) {
            return subtitle.getDelay();
        }
        return 0;
    }

    public List<Subtitle> getSubtitleList() {
        return player.getSubtitles();
    }

    /**
     * Returns null when there is no player or the backend has no track list; otherwise only
     * subtitle tracks are returned. Positions in this list differ from the track indices used by
     * selectTrack and deselectTrack.
     */
    public ArrayList<TrackInfo> getSubtitleTrackInfos() {
        ArrayList<TrackInfo> infos = null;
        if (player != null) {
            infos = new ArrayList<TrackInfo>();
        } else {
            return null;
        }

        ArrayList<TrackInfo> tinfos = player.getTrackInfo();
        if (tinfos != null) {
            for (TrackInfo info : tinfos) {
                // track type 3 is a subtitle track
                if (info.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
                    infos.add(info);
                }
            }
        } else {
            return null;
        }

        return infos;
    }

    /**
     * Returns an empty list when there is no player; otherwise it returns the backend's list as it
     * comes.
     */
    public ArrayList<TrackInfo> getTrackInfo() {
        ArrayList<TrackInfo> infos = new ArrayList<TrackInfo>();
        if (player != null)
            infos = player.getTrackInfo();
        return infos;
    }

    public double getVolume() {
        if (player != null)
            return player.getVolume();
        else
            return 1.0f;
    }

    public boolean isABRepeatMode() {
        return abRepeatEnabled;
    }

    public boolean isExternalSubtitleEnabled() {
        return externalSubtitleEnabled;
    }

    public boolean isLooping() {
        if (player != null)
            return player.isLooping();
        return false;
    }

    public boolean isPlaying() {
        if (player != null)
            return player.isPlaying();
        return false;
    }

    public boolean isScrubbing() {
        return scrubbing;
    }

    public void onPause() {
        if (player != null)
            player.onPause();
    }

    public void onResume() {
        if (player != null)
            player.onResume();
    }

    public void pause() {
        if (player != null)
            player.pause();
    }

    /**
     * The synchronous path authorizes on the calling thread and hands the resolved URL to the
     * backend before preparing. If subtitles are queued, the download path sends the completion
     * notice later. Otherwise it is posted here so listeners waiting for subtitles are not left
     * waiting.
     */
    public void prepare() throws IllegalStateException, IOException, NewinAuthException {
        if (player == null) {
            return;
        }

        if (URLAuth.isAuthURL(dataSource)) {
            String url = authorize(dataSource);

            player.setDataSource(url);
        }
        player.prepare();

        if (pendingSubtitles != null && pendingSubtitles.size() != 0)
            return;

        synchronized (this) {
            if (handler != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        NotificationCenter.defaultCenter().postNotification(ON_SUBTITLE_DOWNLOAD_COMPLETE, null);
                        if (subtitleDownloadListener != null)
                            subtitleDownloadListener.onSubtitleDownloadComplete();
                    }
                });
            }
        }
    }

    /**
     * Authorization blocks, so for an authorization URL it runs on authThread. The resolved URL is
     * then posted back to the handler thread, which sets the data source and starts the backend's
     * async prepare. If stop has nulled the handler by then, nothing is prepared. Failures on that
     * path are only printed.
     */
    public void prepareAsync() {
        if (player == null) {
            return;
        }

        if (URLAuth.isAuthURL(dataSource)) {
            authThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {

                        final String url = authorize(dataSource);

                        synchronized (MediaPlayer.this) {
                            if (handler != null) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (player != null) {
                                            try {
                                                player.setDataSource(url);
                                                player.prepareAsync();
                                                Log.i("Player", "prepareAsync : " + url);
                                            } catch (IllegalArgumentException e) {
                                                e.printStackTrace();
                                            } catch (SecurityException e) {
                                                e.printStackTrace();
                                            } catch (IllegalStateException e) {
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } catch (NewinAuthException e) {
                        e.printStackTrace();
                    }
                }
            });
            authThread.start();
        } else
            player.prepareAsync();

        // The CHROMECAST and UPNP backends never start the subtitle download when the media opens.
        // So with nothing queued and no download running, the completion notice is posted here
        // instead.
        if ((getDecoderType() == DecoderType.UPNP || getDecoderType() == DecoderType.CHROMECAST)
                && subtitleConnection == null) {
            if (pendingSubtitles == null || pendingSubtitles.size() == 0) {
                synchronized (this) {
                    if (handler != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                NotificationCenter.defaultCenter().postNotification(ON_SUBTITLE_DOWNLOAD_COMPLETE, null);
                                if (subtitleDownloadListener != null)
                                    subtitleDownloadListener.onSubtitleDownloadComplete();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Teardown order: the timers stop first so no tick reaches a released backend. Next go the
     * speech engine and the subtitle listener. The handler is emptied and nulled under the lock so
     * background threads stop posting. Last come the backend and the authorization session.
     */
    public void release() {
        stopTimer();
        stopABRepeatCheckTimer();

        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }

        setOnSubtitleDownloadListener(null);
        synchronized (this) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = null;
        }

        if (player != null) {
            player.release();
            player = null;
        }

        closeAuth();
    }

    /**
     * Resets only the backend and the authorization session. The handler, listeners, queued
     * subtitles and A-B state are kept.
     */
    public void reset() {
        if (player != null) {
            player.reset();
        }

        closeAuth();
    }

    /**
     * Clamps the target into the active A-B segment and moves the subtitles first. It then picks
     * seek windows from the direction. Example: current 10 and target 5 give rewind MAX and
     * forward 0; current 5 and target 10 give rewind 0 and forward MAX; equal positions give MAX
     * for both. In drill mode the held cue is dropped and chosen again.
     */
    public void seekTo(double time) {
        double newTime = adjustSeekTime(time);

        for (Subtitle subtitle : player.getSubtitles()) {
            subtitle.seek(newTime);
        }

        if (player != null) {
            double curTime = this.getCurrentPosition();
            double rewind = 0.0;
            double forward = Double.MAX_VALUE;

            if (curTime > newTime) {
                rewind = Double.MAX_VALUE;
                forward = 0.0;
            } else if (!(getCurrentPosition() < newTime)) {
                rewind = Double.MAX_VALUE;
            }

            player.seekTo(newTime, rewind, forward);

            if (isDrillMode()) {
                resetDrillCount();
                processDrillMode();
            }
        }
    }

    /**
     * The caller chooses the windows. Internal callers pass 0 and 0 for A-B jumps and subtitle
     * navigation, and the looping restart passes 0.0 for all three values.
     */
    public void seekTo(double time, double rewind, double forward) {

        double newTime = adjustSeekTime(time);

        for (Subtitle subtitle : player.getSubtitles()) {
            subtitle.seek(newTime);
        }

        if (player != null) {
            player.seekTo(newTime, rewind, forward);

            if (isDrillMode()) {
                resetDrillCount();
                processDrillMode();
            }
        }
    }

    public void selectAudioTrack(int trackId) {
        if (player != null)
            player.selectAudioTrack(trackId);
    }

    public void selectSubtitleTrack(int trackId, boolean canDraw) {
        if (player != null)
            player.selectSubtitleTrack(trackId, canDraw);

        Log.i("Player", "selectSubtitleTrack : " + trackId + " " + canDraw);
    }

    public void selectTrack(int trackId) {
        if (player != null) {
            player.selectTrack(trackId);
        }
    }

    public void selectVideoTrack(int trackId) {
        if (player != null) {
            player.selectVideoTrack(trackId);
        }
    }

    /**
     * Changes only the active segment, if there is one. The listener and the notification fire
     * even when there is none.
     */
    public void setABRepeatEndPosition(double endPosition) {
        if (curABRepeatInfo != null)
            curABRepeatInfo.endPosition = endPosition;

        if (abRepeatListener != null)
            abRepeatListener.onSetABRepeatEnd(MediaPlayer.this);

        NotificationCenter.defaultCenter().postNotification(ON_AB_REPEAT_END_POSITION_CHENAGED, null);
    }

    /**
     * CLOSE turns looping off, stops the check timer and drops every segment. OPEN and ADD append
     * a segment that starts at 0 for the first one, or else at the current segment's end, and ends
     * at the duration. OPEN also turns on looping and the check timer; ADD only seeks forward to
     * the new start. Example: OPEN gives [0, D]; after setABRepeatEndPosition(30), ADD gives [30,
     * D] and seeks to 30 if the position is below it.
     */
    public void setABRepeatMode(int mode) {
        switch (mode) {
            case REPEAT_MODE_CLOSE:
                setLooping(false);
                abRepeatEnabled = false;
                stopABRepeatCheckTimer();
                curABRepeatInfo = null;

                if (abRepeatList != null) {
                    abRepeatList.clear();
                    abRepeatList = null;
                }

                NotificationCenter.defaultCenter().postNotification(ON_AB_REPEAT_MODE_CHENAGED, mode);
                break;
            case REPEAT_MODE_OPEN:
            case REPEAT_MODE_ADD:
                abRepeatEnabled = true;

                if (abRepeatList == null)
                    abRepeatList = new ArrayList<ABRepeatInfo>();

                ABRepeatInfo info = new ABRepeatInfo();

                double startTime = 0.0f;
                if (abRepeatList.size() == 0) {
                    info = new ABRepeatInfo();
                    startTime = 0.0f;
                } else {
                    startTime = curABRepeatInfo.endPosition;
                }

                info.startPosition = startTime;
                info.endPosition = getDuration();
                abRepeatList.add(info);

                curABRepeatInfo = info;

                if (mode == REPEAT_MODE_OPEN) {
                    setLooping(true);
                    startABRepeatCheckTimer();
                } else {
                    if (getCurrentPosition() < info.startPosition)
                        seekTo(info.startPosition, 0, 0);
                }

                NotificationCenter.defaultCenter().postNotification(ON_AB_REPEAT_MODE_CHENAGED, mode);
                break;

            default:
                NotificationCenter.defaultCenter().postNotification(ON_AB_REPEAT_MODE_CHENAGED, mode);
                break;
        }
    }

    public void setABRepeatStartPosition(double startPosition) {
        if (curABRepeatInfo != null)
            curABRepeatInfo.startPosition = startPosition;

        if (abRepeatListener != null)
            abRepeatListener.onSetABRepeatStart(MediaPlayer.this);

        NotificationCenter.defaultCenter().postNotification(ON_AB_REPEAT_START_POSITION_CHENAGED, null);
    }

    public void setAudioBoost(double boost) {
        if (player != null)
            player.setAudioBoost(boost);
    }

    public void setAudioDelayTime(double delayTimeMS) {
        if (player != null)
            player.setAudioDelayTime(delayTimeMS);
    }

    /**
     * Authorization URLs are only stored here; prepare or prepareAsync authorizes them and then
     * gives the backend the resolved URL. Any other source goes to the backend at once.
     */
    public void setDataSource(String dataSource) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException, NewinAuthException {
        this.dataSource = dataSource;

        if (player != null) {
            if (!URLAuth.isAuthURL(dataSource)) {
                player.setDataSource(dataSource);
            }
        }

    }

    public final void setDisplay(SurfaceHolder sh) {
        if (player != null)
            player.setDisplay(sh);
    }

    public void setEnabledEmbeddedSubtitleFonts(boolean enabled) {
        if (player != null)
            player.setEnabledEmbeddedSubtitleFonts(enabled);
    }

    public void setExternalSubtitleEnabled(boolean enabled) {
        externalSubtitleEnabled = enabled;
    }

    public void setFullyStyledAss(boolean supportStyle) {
        if (player != null)
            player.setFullyStyledAss(supportStyle);
    }

    public void setLooping(boolean isLooping) {
        if (player != null)
            player.setLooping(isLooping);
    }

    public void setNetworkBufferTime(double bufferTime) {
        if (player != null)
            player.setNetworkBufferTime(bufferTime);
    }

    public void setNetworkCacheSize(int cacheSize) {
        if (player != null)
            player.setNetworkCacheSize(cacheSize);
    }

    public void setOnABRepeatListener(OnABRepeatListener listener) {
        abRepeatListener = listener;
    }

    public void setOnAudioStreamChangedListener(OnAudioStreamChangedListener listener) {
        audioStreamChangedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnSubtitleDownloadListener(OnSubtitleDownloadListener listener) {
        subtitleDownloadListener = listener;
    }

    public void setOnSubtitleTrackSelectedListener(OnSubtitleTrackSelectedListener listener) {
        subtitleTrackListener = listener;
    }

    public void setOnTimedBitmapListener(OnTimedBitmapListener listener) {
        timedBitmapListener = listener;
    }

    public void setOnTimedTextListener(OnTimedTextListener listener) {
        timedTextListener = listener;
    }

    public void setOnVideoDecoderChangedListener(OnVideoDecoderChangedListener listener) {
        videoDecoderChangedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    public void setOnVideoStreamChangedListener(OnVideoStreamChangedListener listener) {
        videoStreamChangedListener = listener;
    }

    public void setPlaybackRate(double rate) {
        if (player != null)
            player.setPlaybackRate(rate);
    }

    private MediaPlayerItem playerItem;

    /**
     * The item is kept as well as its URL, because its config triggers the track selection in
     * onPrepared and the subtitle setup after downloads.
     */
    public void setPlayerItem(MediaPlayerItem playerItem) throws IllegalArgumentException, SecurityException, IllegalStateException, IOException, NewinAuthException {
        this.playerItem = playerItem;

        setDataSource(this.playerItem.getUrl());
    }

    public void setStreamVolume(double volume) {
        if (player != null)
            player.setStreamVolume(volume);
    }

    public boolean isSPDIFOutput() {
        if (this.player != null)
            return this.player.isSPDIFOutput();
        return false;
    }

    /**
     * The info listener is told synchronously, on the caller's thread, with extra 1 for on and 0
     * for off. Nothing happens when there is no player.
     */
    public void setSPDIFOutput(boolean spdifOutput) {
        if (this.player != null) {
            this.player.setSPDIFOutput(spdifOutput);
            if (this.infoListener != null) {
                infoListener.onInfo(this, MEDIA_INFO_SPDIFOUTPUT_CHANGED, spdifOutput ? 1 : 0);
            }
        }
    }

    /**
     * Every attached subtitle gets the same delay, and listeners get SUBTITLE_DELAYTIME_CHANGED
     * with extra 0.
     */
    public void setSubtitleDelay(double delayTime) {
        for (Subtitle subtitle : player.getSubtitles()) {
            subtitle.setDelay(delayTime);
        }
        if (infoListener != null)
            infoListener.onInfo(MediaPlayer.this, MEDIA_INFO_SUBTITLE_DELAYTIME_CHANGED, 0);
    }

    public void setSurface(Surface surface) {
        if (player != null)
            player.setSurface(surface);
    }

    public void setSurfaceChanged(Surface surface, int width, int height) {
        if (player != null)
            player.setSurfaceChanged(surface, width, height);
    }

    /**
     * VOLUME_CHANGED is reported only when a player exists to take the value.
     */
    public void setVolume(double volume) {
        if (player != null) {
            player.setVolume(volume);
            if (infoListener != null)
                infoListener.onInfo(MediaPlayer.this, MEDIA_INFO_PLAYBACK_VOLUME_CHANGED, 0);
        }
    }

    public void start() {
        if (player != null) {
            player.start();
        }
    }

    /**
     * Stops rendering, cancels the running download and clears the queue. Nulling the handler
     * under the lock also ends the download loop and every pending callback. init is the only
     * place that creates a handler, so posts stay dropped for the rest of this object's life. Then
     * the backend, the speech engine and the authorization session are shut down.
     */
    public void stop() {
        stopTimer();

        if (this.subtitleConnection != null) {
            this.subtitleConnection.cancel();
            this.subtitleConnection = null;
        }

        synchronized (this) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = null;
        }

        synchronized (this) {
            if (pendingSubtitles != null && pendingSubtitles.size() > 0) {
                pendingSubtitles.clear();
            }
        }

        if (player != null) {
            player.stop();
        }

        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }

        closeAuth();
    }

    public void surfaceCreated(SurfaceHolder sh) {
        if (player != null)
            player.surfaceCreated(sh);
    }

    public void surfaceDestroyed(SurfaceHolder sh) {
        if (player != null)
            player.surfaceDestroyed(sh);
    }

    /**
     * Returns null unless the media is open and is video.
     */
    public Bitmap getSnapshot() {
        if (getOpenState() == MEDIA_INFO_OPENSTATE_OPENED && getMediaType() == MEDIA_TYPE_VIDEO)
            return player.getSnapshot();
        else
            return null;
    }

    /**
     * Unlike most forwarders, this and the hardware-codec, decoder-name and scrubbing methods use
     * player without a null check, so they need a live backend, before release.
     */
    public boolean isHardwareVideoDecodingAvailable() {
        return player.isHardwareVideoDecodingAvailable();
    }

    public boolean getHardwareCodecEnabled(String codec) {
        return  player.getHardwareCodecEnabled(codec);
    }

    public void setHardwareCodecEnabled(String codec, boolean enabled) {
        player.setHardwareCodecEnabled(codec, enabled);
    }

    public void setHardwareVideoDecodingEnabled(boolean enabled) {
        player.setHardwareVideoDecodingEnabled(enabled);
    }

    public boolean isHardwareVideoDecodingEnabled() {
        return player.isHardwareVideoDecodingEnabled();
    }

    public String getDecoderName() {
        return player.getDecoderName();
    }

    public int getDecoderType() {
        return decoderType;
    }

    /**
     * Goes through the same static native setter as setDefaultEncoding, so it changes the
     * library-wide default rather than this player's setting.
     */
    public void setTimedTextCharset(String charset) {
        NewinMediaPlayer.setDefaultEncodingNative(charset);
    }

    /**
     * Asks the backend only while no lyrics subtitle has been built; after that it returns null.
     */
    public String getLyrics() {
        if (lyricsSubtitle == null)
            return player.getLyrics();

        return null;
    }

    public boolean isAndroidNativePlayer()
    {
        return player instanceof AndroidMediaPlayer;
    }

    public int getVideoHeight() {
        if (player != null)
            return player.getVideoHeight();
        else
            return -1;
    }

    public int getVideoWidth() {
        if (player != null)
            return player.getVideoWidth();
        else
            return -1;
    }

    public String getFileHash() {
        if (player != null) {
            return player.getFileHash();
        }

        return null;
    }

    public void setUserAgent(String userAgent) {
        if(player != null) {
            player.setUserAgent(userAgent);
        }
    }

    /**
     * Restarts the A-B check. Every 100 a timer thread posts one check to abRepeatHandler. While
     * playing, if the position is at least the start, the end lies more than 500 before the
     * duration, and the position has passed the end, it moves to the next segment (wrapping to the
     * first) and seeks to that segment's start. Example: with duration 100000 and end 99600, 99600
     * is not below 99500, so this check leaves the segment's end to the completion and looping
     * path.
     */
    private void startABRepeatCheckTimer() {
        stopABRepeatCheckTimer();

        abRepeatHandler = new Handler();

        abRepeatTimer = new Timer();
        abRepeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (MediaPlayer.this) {
                    if (abRepeatHandler == null)
                        return;

                    abRepeatHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again inside the post because stopABRepeatCheckTimer may
                            // have nulled the handler after this check was queued.
                            if (abRepeatHandler == null)
                                return;

                            if (isPlaying()) {
                                if (!(getCurrentPosition() < getABRepeatStartPosition())
                                        && getABRepeatEndPosition() < getDuration() - 500
                                        && getCurrentPosition() > getABRepeatEndPosition()) {
                                    int index = abRepeatList.indexOf(curABRepeatInfo);
                                    if (abRepeatListener != null)
                                        abRepeatListener.onABRepeatEnd(MediaPlayer.this);
                                    index++;
                                    if (index < abRepeatList.size()) {
                                        curABRepeatInfo = abRepeatList.get(index);
                                    } else {
                                        curABRepeatInfo = abRepeatList.get(0);
                                    }

                                    seekTo(getABRepeatStartPosition(), 0, 0);

                                    if (abRepeatListener != null)
                                        abRepeatListener.onABRepeatStart(MediaPlayer.this);
                                }
                            }
                        }
                    });
                }
            }
        }, 0, 100);
    }

    /**
     * Drops checks that are already queued before cancelling the timer, so no late tick seeks
     * after A-B repeat has closed.
     */
    private void stopABRepeatCheckTimer()
    {
        if (abRepeatHandler != null) {
            abRepeatHandler.removeCallbacksAndMessages(null);
            abRepeatHandler = null;
        }
        if (abRepeatTimer != null) {
            abRepeatTimer.cancel();
            abRepeatTimer = null;
        }
    }

    /**
     * Gates both updateSubtitle and the syncing in onRenderSubtitle. downloadNextSubtitle sets it
     * to false when a player item has a config.
     */
    private boolean subtitleShown = true;

    public void showSubtitle(boolean show) {
        this.subtitleShown = show;
    }

    /**
     * Orders the queue by Util.getSubtitleExtensionIndex of each name's extension, lowest first.
     * Collections.sort is stable, so files of the same kind keep the order they were added in.
     */
    private void startDownloadSubtitle() {
        if (pendingSubtitles.size() > 0) {
            Collections.sort(pendingSubtitles, new Comparator<SubtitleInfo>() {
                @Override
                public int compare(SubtitleInfo lhs, SubtitleInfo rhs) {
                    String ext1 = Util.getFileExtenstion(lhs.getName()), ext2 = Util.getFileExtenstion(rhs.getName());
                    int p1 = Util.getSubtitleExtensionIndex(ext1), p2 = Util.getSubtitleExtensionIndex(ext2);

                    return ((Integer)p1).compareTo(p2);
                }
            });
        }

        downloadNextSubtitle();
    }

    /**
     * 1000 / 15 is 66 in integer math, so onRenderSubtitle runs about 15 times a second on the
     * timer's own thread. Any earlier timer is cancelled first, so there is never more than one.
     */
    private void startTimer() {
        stopTimer();
        renderTimer = new Timer();
        renderTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                onRenderSubtitle();
            }
        }, 0, 1000 / 15);
    }

    /**
     * Target of the last subtitle navigation seek. Render ticks skip syncing while the reported
     * position is still below it, then clear it. Example: from 12.0 a seek to the cue at 15.0
     * skips a tick that still reads 14.9, and the first tick at 15.0 or later syncs and resets it
     * to 0.
     */
    private double lastSeekPosition = 0;

    /**
     * Timer-thread tick. In drill mode, once playback passes the held cue's end, it counts one
     * play. Example with maxDrillCount 3: the count goes from 3 to 2 and then to 1, and each time
     * a seek back to 100 before the cue start is posted. At 0 playback goes on. On the next tick
     * the count reaches -1 and processDrillMode picks the next cue, so each cue plays three times.
     */
    private void onRenderSubtitle() {

        if (subtitleShown) {
            if (drillTiming != null && drillTiming.duration > 0 && getCurrentPosition() > drillTiming.time + drillTiming.duration) {
                drillCount --;

                if (drillCount > 0) {
                    Handler renderHandler = handler;
                    if (renderHandler != null)
                        renderHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (drillTiming == null)
                                    return;

                                double time = drillTiming.time - 100;

                                double newTime = adjustSeekTime(time);

                                for (Subtitle subtitle : player.getSubtitles()) {
                                    subtitle.seek(newTime);
                                }

                                if (player != null)
                                    player.seekTo(newTime, 0, 0);
                            }
                        });
                } else if (drillCount < 0)
                    processDrillMode();
            }

            // Exceptions are caught and printed because an uncaught exception in a TimerTask ends
            // the Timer's thread, which would stop all further subtitle syncing.
            try {
                double position = getCurrentPosition();
                if (player == null || player.getSubtitles() == null)
                    return;

                // skip syncing until playback reaches the last subtitle seek target
                if (lastSeekPosition > 0.0f) {
                    if (lastSeekPosition > position)
                        return;
                }

                for (Subtitle subtitle : player.getSubtitles()) {
                    subtitle.sync(position);
                }

                lastSeekPosition = 0.0f;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * cancel stops future ticks, and purge drops the cancelled task from the timer's queue.
     */
    private void stopTimer() {
        if (renderTimer != null) {
            renderTimer.cancel();
            renderTimer.purge();

            renderTimer = null;
        }
    }

    /**
     * Uses the first attached subtitle that reports a next time of 0 or more. It records that time
     * so render ticks wait for playback to get there, then seeks with zero windows. Returns -1
     * with no seek when no subtitle has a next cue.
     */
    public double seekToNextSubtitlePos() {
        double nextTime = -1.0;
        for (Subtitle subtitle : this.player.getSubtitles()) {
            double time = subtitle.getNextTime();
            if (time >= 0) {
                nextTime = time;
                break;
            }
        }

        if (nextTime >= 0) {
            lastSeekPosition = nextTime;
            seekTo(nextTime, 0, 0);
        }

        return nextTime;
    }

    /**
     * Same as seekToNextSubtitlePos but with each subtitle's previous cue time. Returns -1 when
     * none has one.
     */
    public double seekToPreviousSubtitlePos() {
        double previousTime = -1.0;
        for (Subtitle subtitle : this.player.getSubtitles()) {
            double time = subtitle.getPreviousTime();
            if (time >= 0) {
                previousTime = time;
                break;
            }
        }

        if (previousTime >= 0) {
            lastSeekPosition = previousTime;
            seekTo(previousTime, 0, 0);
        }

        return previousTime;
    }

    /**
     * Clamps into the active segment only while A-B repeat is on and a segment exists. Example
     * with [30, 60]: 10 gives 30, 75 gives 60, 45 stays 45.
     */
    private double adjustSeekTime(double time)
    {
        double newTime = time;

        if (abRepeatEnabled && curABRepeatInfo != null) {
            if (newTime < curABRepeatInfo.startPosition)
                newTime = (double) curABRepeatInfo.startPosition;
            if (newTime > curABRepeatInfo.endPosition)
                newTime = (double) curABRepeatInfo.endPosition;
        }

        return newTime;
    }

    public void startScrubbing(boolean seekEnabled) {
        scrubbing = true;
        scrubSeekEnabled = seekEnabled;

        player.startScrubbing();
    }

    /**
     * Calls made while not scrubbing are ignored. In live mode each target is clamped and sent to
     * the subtitles and the backend at once; in both modes it is remembered for stopScrubbing.
     */
    public void scrubToTime(double time) {
        if (!scrubbing)
            return;

        if (scrubSeekEnabled) {
            time = adjustSeekTime(time);

            for (Subtitle subtitle : player.getSubtitles())
                subtitle.seek(time);

            player.scrubToTime(time);
        }

        scrubPosition = time;
    }

    /**
     * Live mode only lines the subtitles up with the last target and ends the backend's scrub.
     * Deferred mode makes one seekTo, which clamps and chooses the seek windows there.
     */
    public void stopScrubbing() {
        if (!scrubbing)
            return;

        if (scrubSeekEnabled) {
            for (Subtitle subtitle : player.getSubtitles())
                subtitle.seek(scrubPosition);

            player.stopScrubbing();
        } else {
            seekTo(scrubPosition);
        }

        scrubbing = false;
    }

    /**
     * maxDrillCount is how many times each cue is played. drillCount counts the plays left; 0 or
     * below means a new cue must be chosen. A drillTiming of (-1, 0) means no cue is held.
     */
    private int maxDrillCount = 3;
    private int drillCount = -1;
    private boolean drillMode;
    private SubtitleTimingInfo drillTiming = new SubtitleTimingInfo(-1, 0);

    /**
     * A cue's start and length as whole numbers, built in processDrillMode from
     * currentTimingInfo() values multiplied by 1000 and truncated. Example: 12.5 and 2.25 become
     * 12500 and 2250.
     */
    class SubtitleTimingInfo {
        public SubtitleTimingInfo(long time, long duration) {
            this.time = time;
            this.duration = duration;
        }

        public long time;
        public long duration;
    }

    /**
     * Does nothing unless drill mode is on. When no plays are left it drops the held cue. It then
     * scans the attached subtitles, skipping all of them once a cue with a positive duration is
     * held or when maxDrillCount is 0 or less. A subtitle whose current cue start is 0 or more
     * becomes the held cue, and the play count is reset to maxDrillCount.
     */
    public void processDrillMode() {
        if (!drillMode) {
            return;
        }

        if (drillCount <= 0) {
            drillTiming = new SubtitleTimingInfo(-1, 0);
        }



        for (final Subtitle subtitle : player.getSubtitles()) {
            if (maxDrillCount <= 0 || drillTiming.duration > 0)
                continue;
            SubtitleTimingInfo info = new SubtitleTimingInfo((long) (subtitle.currentTimingInfo()[0] * 1000), (long) (subtitle.currentTimingInfo()[1] * 1000));

            Log.i("MediaPlayer", "processDrillMode : " + info.time + " " + info.duration);
            if (info.time >= 0) {
                drillTiming = info;
                this.drillCount = maxDrillCount;
            }
        }
    }


    public boolean isDrillMode() {
        return drillMode;
    }

    public int getMaxDrillCount() {
        return maxDrillCount;
    }

    /**
     * Any change clears the count and the cue; turning drill mode on also picks the cue under the
     * current position.
     */
    public void setDrillMode(boolean drillMode) {
        this.drillMode = drillMode;
        resetDrillCount();

        if (drillMode) {
            processDrillMode();
        }
    }

    /**
     * A count of 0 makes the next processDrillMode drop the cue and choose again.
     */
    public void resetDrillCount() {
        this.drillCount = 0;
        drillTiming = new SubtitleTimingInfo(-1, 0);
    }

    /**
     * Takes effect at once: the count is reset and a cue is chosen again with the new maximum.
     * When drill mode is off, processDrillMode returns without doing anything.
     */
    public void setMaxDrillCount(int maxDrillCount) {
        this.maxDrillCount = maxDrillCount;

        resetDrillCount();
        processDrillMode();
    }


    /**
     * Rebuilds the font cache for every attached subtitle on a background thread. onPreExecute and
     * onPostExecute run on the main thread: the first records whether playback was running and
     * posts "started", and the second posts "finished" and calls start again if it was running.
     */
    class FontCacheUpdateTask extends AsyncTask<Void, Void, Void>
    {
        private boolean mIsPlaying = false;

        private FontCacheUpdateTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            if (player != null) {
                for (Subtitle subtitle : player.getSubtitles())
                    subtitle.updateFontCache();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void param)
        {
            postFontCacheUpdateNotification(false);
            if (mIsPlaying) {
                if (player != null)
                    player.start();
            }
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();

            mIsPlaying = player.isPlaying();

            postFontCacheUpdateNotification(true);
        }

    }

    private FontCacheUpdateTask fontCacheTask;

    /**
     * The speech settings are stored separately because the engine may not exist yet. onInit in
     * setTTSEnabled applies the stored language and rate once a new engine is ready.
     */
    private TextToSpeech tts;
    private String ttsLanguage;
    private String ttsCountry;
    private int ttsRate;

    public boolean getTTSEnabled() {
        return ttsEnabled;
    }

    /**
     * Any existing engine is shut down first, so turning speech on twice builds a fresh engine. If
     * initialization fails, the engine is dropped and ttsEnabled goes back to false. Otherwise the
     * stored locale is applied only when both language and country are non-empty, and the stored
     * rate only when it is not 0.
     */
    public void setTTSEnabled(boolean ttsEnabled) {

        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }

        this.ttsEnabled = ttsEnabled;

        if (ttsEnabled) {
            tts = new TextToSpeech(this.context.getApplicationContext(), new TextToSpeech.OnInitListener() {

                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.ERROR) {
                        tts = null;
                        MediaPlayer.this.ttsEnabled = false;
                    } else {
                        if (ttsLanguage != null && ttsLanguage.length() > 0 && ttsCountry != null && ttsCountry.length() > 0)
                            tts.setLanguage(new Locale(ttsLanguage, ttsCountry));
                        if (ttsRate != 0) {
                            tts.setSpeechRate(ttsRate / 100.0f);
                        }
                    }
                }
            });
        }
    }

    /**
     * The value is applied now only when an engine exists and both parts are non-empty. It is
     * always stored, so onInit later checks the same rule.
     */
    public void setTTSLanguage(String language, String country) {
        if (tts != null) {
            if (language != null && language.length() > 0
                    && country != null && country.length() > 0) {
                tts.setLanguage(new Locale(language, country));
            }
        }

        ttsLanguage = language;
        ttsCountry = country;
    }

    /**
     * Rate is a percentage: 150 gives a speech rate of 1.5 and 80 gives 0.8. The stored value 0
     * tells onInit to leave the engine's default rate.
     */
    public void setTTSRate(int rate) {
        if (tts != null) {
            tts.setSpeechRate(rate / 100.0f);
        }

        ttsRate = rate;
    }

    private boolean ttsEnabled = false;

    /**
     * Takes a comma-separated list of languages in order of preference. For each language in turn
     * it looks for a subtitle track whose language code, through
     * MagicTextView.NotchHelper.toLanguageCode, has the same ISO 639-2 code. The first match is
     * selected, every other subtitle track is deselected, and the method returns. Example: "en,fr"
     * selects a French track only if no track matches English. Indices are positions in the full
     * getTrackInfo list.
     */
    private void applySubtitleLanguage(String language) {
        if (language == null || language.length() == 0)
            return;

        ArrayList<String> langList = Util.str_tokenizer(language, ",");
        ArrayList<Locale> localeList = new ArrayList<Locale>();
        for (String l : langList) {
            try {
                localeList.add(new Locale(l));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (Locale locale : localeList) {
            ArrayList<TrackInfo> infos = getTrackInfo();
            for (TrackInfo info : infos) {
                // track type 3 is a subtitle track
                if (info.getTrackType() != TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE)
                    continue;

                try {
                    Locale l = new Locale(MagicTextView.NotchHelper.toLanguageCode(info.getLanguage()));
                    // getISO3Language throws MissingResourceException for a code with no
                    // three-letter form; such a track is skipped and the search goes on.
                    if (l != null && l.getISO3Language().equalsIgnoreCase(locale.getISO3Language())) {
                        int trackId = infos.indexOf(info);

                        int size = infos.size();
                        for (int i = 0; i < size; i ++) {
                            TrackInfo ti = infos.get(i);
                            if (ti.getTrackType() != TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE)
                                continue;

                            if (i == trackId)
                                selectTrack(i);
                            else
                                deselectTrack(i);
                        }

                        return;
                    }
                } catch (MissingResourceException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Picks the first track of the given type whose language matches the comma-separated list,
     * trying each language in order. For audio it first returns without change if any enabled
     * audio track already matches one of the languages.
     */
    private void applyTrackLanguage(int trackType, String language) {
        if (language == null || language.length() == 0)
            return;

        ArrayList<String> langList = Util.str_tokenizer(language, ",");
        ArrayList<Locale> localeList = new ArrayList<Locale>();
        for (String l : langList) {
            try {
                localeList.add(new Locale(l));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // track type 2 is audio, 3 is subtitle
        if (trackType == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
            for (Locale locale : localeList) {

                ArrayList<TrackInfo> infos = getTrackInfo();
                for (TrackInfo info : infos) {
                    if (info.getTrackType() != trackType)
                        continue;

                    if (!info.isEnabled())
                        continue;

                    try {
                        Locale l = new Locale(info.getLanguage());
                        if (l != null && l.getISO3Language().equalsIgnoreCase(locale.getISO3Language())) {
                            return;
                        }
                    } catch (MissingResourceException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // i counts only tracks of the requested type, including ones that throw. Example: with
        // tracks [video, audio "en", audio "ja"] and "ja", the video track is skipped, "en" is
        // index 0, and selectAudioTrack(1) selects "ja".
        for (Locale locale : localeList) {
            int i = 0;
            ArrayList<TrackInfo> infos = getTrackInfo();
            for (TrackInfo info : infos) {
                if (info.getTrackType() != trackType)
                    continue;

                try {
                    Locale l = new Locale(info.getLanguage());
                    if (l != null && l.getISO3Language().equalsIgnoreCase(locale.getISO3Language())) {
                        if (trackType == TrackInfo.MEDIA_TRACK_TYPE_AUDIO)
                            selectAudioTrack(i);
                        else if (trackType == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE)
                            selectSubtitleTrack(i, true);
                        return;
                    }
                } catch (MissingResourceException e) {
                    e.printStackTrace();
                }

                i ++;
            }
        }
    }

    /**
     * Set by the DeviceInfo constructor before init and passed to the UPNP and CHROMECAST
     * backends. The field initializer runs before the constructor body, so that assignment is not
     * overwritten.
     */
    private DeviceInfo deviceInfo = null;

    /**
     * Carries the code that keepAlive found below -10000; getError returns it. The constructor is
     * private and the class is an inner class, so only a MediaPlayer instance can create one.
     */
    public class NewinAuthException extends Exception
    {
        private int errorCode;

        private NewinAuthException(int errorCode) {
            this.errorCode = errorCode;
        }

        public int getError() {
            return errorCode;
        }

        @Override
        public String getMessage() {
            // getMessage returns one fixed message for code -10003 and a different fixed message
            // for every other code.
            if (errorCode != -10003)
                return "\uc778\uc99d \uc694\uccad\uc744 \uc2e4\ud328 \ud558\uc600\uc2b5\ub2c8\ub2e4. \uad00\ub9ac\uc790\uc5d0\uac8c \ubb38\uc758 \ud558\uac70\ub098 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc5ec \uc8fc\uc2ed\uc2dc\uc624.";

            return "\uc0ac\uc6a9\uc790 \uc544\uc774\ub514\uac00 \ub2e4\ub978 \uc7a5\uce58\uc5d0\uc11c \uc0ac\uc6a9 \uc911 \uc785\ub2c8\ub2e4.";
        }
    }

}
