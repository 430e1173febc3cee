/*
 * Runs media playback as a bound Android service that owns at most one MediaPlayer at a time, a
 * MediaPlayerPlayList cursor and an optional VideoViewV2, and serves the controller interfaces by
 * forwarding to the current player, with fixed defaults when none exists. Playback starts through
 * setMediaPlayerPlayList, playMediaPlayerPlayList, playMediaPlayItem, playNextFile or
 * playPrevFile, which pass the item through the _onPrepareListener gate and then call play().
 * play() releases the old player, builds a new one in initMediaPlayer, adds subtitle sources,
 * attaches the view's surface, sets the data source and prepares asynchronously; onPrepared then
 * starts it. Player callbacks reach the protected on* handlers, which update the service's open,
 * playback and buffering state, take or release wake and Wi-Fi locks, and pass events on to the
 * view and the registered listeners.
 */
package com.peldavo.nplayer.media;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.browse.MediaBrowser;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.service.media.MediaBrowserService;
import android.widget.Toast;

import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.media.widget.VideoViewV2;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MediaPlayerService extends MediaBrowserService
        implements IMediaController.ABRepeatControl, IMediaController.HardwareDecoderControl, IMediaController.MediaPlayerControl {
    /**
     * Its result gates playback: every playlist path calls play() only when onPrepare returns
     * true, and several of them stop the current player when it returns false.
     */
    public static interface OnPrepareListener {
        boolean onPrepare(MediaPlayerItem item);
    }

    public static interface OnPlaybackRateChangedListener {
        void onPlaybackRateChanged(double rate);
    }

    /**
     * Called last in close(), after the player is released and the playlist reference is dropped.
     */
    public static interface OnCloseListener {
        void onClose();
    }

    /**
     * Set in play() right after stopPlayback, because stopPlayback clears it; beginPreview reads
     * its URL to choose the scrubbing mode.
     */
    private MediaPlayerItem mCurrentMediaPlayerItem;
    // player internal variable
    private MediaPlayer mMediaPlayer;

    // All the stuff we need for playing and showing a video
    private VideoViewV2 mVideoView;

    /**
     * Recorded by _onPrepareListener and replayed as the title when a view is attached later
     * through setVideoView.
     */
    private String mFileName;
    private int mFileType;
    /**
     * Kept across players: initMediaPlayer applies it to every new player, and setSubtitleCharset
     * updates it.
     */
    private String mSubtitleCharset;

    /**
     * Internal gate used by all playback paths. It is never null and returns false when no
     * external listener is registered, so those paths reach play() only after setOnPrepareListener
     * installs a listener that answers true.
     */
    private OnPrepareListener _onPrepareListener = new OnPrepareListener() {
        public boolean onPrepare(MediaPlayerItem mediaPlayerItem) {
            String videoPath = mediaPlayerItem.getUrl();
            boolean bRet = false;
            // The external listener alone decides the result; the view update and field updates
            // below happen whatever it answers.
            if (mOnPrepareListener != null) {
                bRet = mOnPrepareListener.onPrepare(mediaPlayerItem);
            }
            if (mVideoView != null) {
                mVideoView.onPrepare(mediaPlayerItem);
                mVideoView.setIsLocalPlay(videoPath.startsWith("file://"));
            }

            int fileType = mediaPlayerItem.getFileType();

            // Stored even when the gate refuses the item, so setVideoView can replay path and name
            // to a view attached later.
            mVideoPath = videoPath;
            mFileType = fileType;
            mFileName = mediaPlayerItem.getFileName();

            return bRet;
        }
    };

    /**
     * Cleared by setMediaPlayerPlayList; setVideoView derives the local-play flag from it.
     */
    private String mVideoPath;

    /**
     * Acquired on a PLAYING event and released on PAUSED or STOPPED in onInfo; every use checks
     * for null and isHeld, so repeated events never acquire twice or release a lock that is not
     * held.
     */
    private WifiManager.WifiLock mWifiLock;
    private PowerManager.WakeLock mWakeLock;

    /**
     * These three mirror player events received in onInfo and are reset by stopPlayback;
     * getOpenState and getPlaybackState return them rather than querying the player.
     */
    private boolean mIsBuffering = false;
    private int mPlaybackState = MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED;
    private int mOpenState = MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED;

    public final static String TAG = MediaPlayerService.class.getName();
    public final static String ACTION_PLAY = "action_play";
    public final static String ACTION_PAUSE = "action_pause";
    public final static String ACTION_REWIND = "action_rewind";
    public final static String ACTION_FAST_FORWARD = "action_fast_foward";
    public final static String ACTION_NEXT = "action_next";
    public final static String ACTION_PREVIOUS = "action_previous";
    public final static String ACTION_STOP = "action_stop";

    /**
     * Set to true only when a playlist is installed without starting playback; every path that
     * starts the playlist sets it back to false.
     */
    private boolean mIsReady = false;
    /**
     * Decoder type passed to createMediaPlayer on each initMediaPlayer; changing it does not touch
     * a running player, and close() resets it to 1.
     */
    private int mDecoderType = 1;
    /**
     * Raised when the decoder type changes while a player exists, and lowered by the next
     * onPrepared.
     */
    private boolean mIsTryDecoderChange = false;
    private boolean mIsSeekable = true;
    /**
     * Carries looping across player instances: stopPlayback copies it from the old player,
     * initMediaPlayer applies it to the new one, and setLooping writes it directly.
     */
    private boolean mIsLooping = false;

    /**
     * Null until setMediaPlayerPlayList runs and again after close(); most callers check for null
     * before using it.
     */
    private MediaPlayerPlayList mMediaPlayerPlayList;

    /**
     * Each field holds at most one external listener; the service's own handlers update the view
     * and internal state and then call these.
     */
    private OnCloseListener mOnCloseListener;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnPrepareListener mOnPrepareListener;
    private MediaPlayer.OnTimedTextListener mOnTimedTextListener;
    private OnPlaybackRateChangedListener mOnPlaybackRateChangedListener;

    /**
     * Returned by onBind for every intent, so binding clients get the service object itself
     * through LocalBinder.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public MediaPlayerService getService() {
            // The service class itself, not just some interface of it.
            return MediaPlayerService.this;
        }
    }

    /**
     * Maps the selected audio stream index into the full track list; -1 or an index past the end
     * yields null, e.g. three tracks and index 3 give null rather than an exception.
     */
    private String getCurrentAudioCodec(MediaPlayer mp) {
        String codec = null;
        ArrayList<TrackInfo> trackInfos = mp.getTrackInfo();
        int index = mp.getSelectedAudioStreamIndex();
        if (index != -1 && index < trackInfos.size()) {
            TrackInfo trackInfo = trackInfos.get(index);
            if (trackInfo != null) {
                codec = trackInfo.getName();
            }
        }
        return codec;
    }

    /**
     * Same bounds check as the audio lookup, but with the index the caller supplies; returns null
     * for -1, an index past the end or a null entry.
     */
    private TrackInfo getCurrentVideoTrackInfo(MediaPlayer mp, int index) {
        ArrayList<TrackInfo> trackInfos = mp.getTrackInfo();
        if (index != -1 && index < trackInfos.size()) {
            TrackInfo trackInfo = trackInfos.get(index);
            if (trackInfo != null) {
                return trackInfo;
            }
        }
        return null;
    }

    /**
     * Replays the playlist's current item without moving the cursor, unlike playNextFile and
     * playPrevFile.
     */
    public void playMediaPlayerPlayList() {
        if (mMediaPlayerPlayList != null) {
            MediaPlayerItem mediaPlayerItem = mMediaPlayerPlayList.getCurrentItem();

            if (mediaPlayerItem != null) {
                if (_onPrepareListener == null || _onPrepareListener.onPrepare(mediaPlayerItem)) {
                    play(mediaPlayerItem);
                } else {
                    // A refused item stops whatever player is still running, so the old media does
                    // not keep playing under the new selection.
                    if (mMediaPlayer != null) {
                        stopPlayback();
                    }
                }
            }

            // Cleared even when the list had no current item and nothing started.
            mIsReady = false;
        }
    }

    /**
     * One instance shared by every player built in initMediaPlayer. The blur setting is read on
     * each callback, so changing it affects the next subtitle shown; a deselected track clears the
     * overlay with a null bitmap.
     */
    private MediaPlayer.OnSubtitleTrackSelectedListener mOnSubtitleTrackSelectedListener = new MediaPlayer.OnSubtitleTrackSelectedListener() {
        @Override
        public void onSubtitleTrackSelected(MediaPlayer player, SubTrackSelectedInfo info) {
            if (mVideoView == null) return;
            if (info.isSelected()) {
                if (PlayerSettings.getInstance(MediaPlayerService.this).isBlurEffectSubtitle()) {
                    mVideoView.onTimedBitmap(player, info.getSubtitleBlurBitmap());

                } else {
                    mVideoView.onTimedBitmap(player, info.getSubtitleBitmap());
                }
            } else {
                mVideoView.onTimedBitmap(player, null);
            }
        }
    };

    /**
     * Builds and configures a fresh player but does not assign it; callers store it in
     * mMediaPlayer and must handle null, which createMediaPlayer returns for unsupported decoder
     * types or a failed constructor.
     */
    private MediaPlayer initMediaPlayer() {
        MediaPlayer mp = createMediaPlayer(mDecoderType);
        if (mp == null) return null;
        mp.onPause();
        mIsSeekable = true;
        if (mSubtitleCharset != null) mp.setTimedTextCharset(mSubtitleCharset);

        // Subtitle settings are read once per player, so a change takes effect only when the next
        // player is built.
        mp.setExternalSubtitleEnabled(PlayerSettings.getInstance(MediaPlayerService.this).isExternalSubtitle());
        mp.setEnabledEmbeddedSubtitleFonts(PlayerSettings.getInstance(MediaPlayerService.this).isBuiltinSubtitle());
        mp.setLooping(mIsLooping);

        if (mSubtitleCharset != null) mp.setTimedTextCharset(mSubtitleCharset);

        // Alias for MediaPlayerService.this used by the anonymous listeners below.
        final MediaPlayerService service = this;
        // Order on completion: notification, view, external listener, then end-of-list handling,
        // then advancing to the next item.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(final MediaPlayer mp) {
                NotificationCenter.defaultCenter().postNotification("onCompletion", null);
                if (mVideoView != null) {
                    mVideoView.onCompletion(mp);
                }
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(mp);
                }

                // With repeat off, finishing the last item closes the service. close() sets
                // mMediaPlayerPlayList to null, so the null check further down then skips
                // advancing; e.g. list [A, B] with no repeat: finishing A plays B, finishing B
                // closes.
                if (mMediaPlayerPlayList.getRepeatMode() != MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE &&
                        mMediaPlayerPlayList.getRepeatMode() != MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL) {
                    if (mMediaPlayerPlayList.getCurrentItem() == mMediaPlayerPlayList.getLastItem()) {
                        service.close();
                    }
                }

                // A looping player restarts on its own, so the playlist is not advanced.
                if (!mp.isLooping()) {
                    // play next if exists
                    if (mMediaPlayerPlayList != null) {
                        MediaPlayerPlayList.REPEAT_MODE repeatMode = mMediaPlayerPlayList.getRepeatMode();

                        if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_NONE) {
                            if (mMediaPlayerPlayList.hasNext()) {
                                service.playNextFile();
                            }
                        } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ONE) {
                            // Repeat-one rewinds and restarts the same player instead of
                            // rebuilding it.
                            service.seekTo(0);
                            service.start();
                        } else if (repeatMode == MediaPlayerPlayList.REPEAT_MODE.REPEAT_MODE_ALL) {
                            // Repeat-all advances without a hasNext check, leaving the wrap-around
                            // to the playlist's next().
                            service.playNextFile();
                        }
                    }
                }
            }
        });

        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // The service's answer is returned as the player's answer, so a true result means
                // the error was handled.
                return service.onError(mp, what, extra);
            }
        });

        mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // Always answers false after the service has processed the event.
                service.onInfo(mp, what, extra);
                return false;
            }
        });

        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // onPrepared starts playback, so every prepared item plays without a separate
                // start call.
                service.onPrepared(mp);
            }
        });

        mp.setOnTimedTextListener(new MediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(MediaPlayer mp, String text) {
                service.onTimedText(mp, text);
            }
        });

        mp.setOnTimedBitmapListener(new MediaPlayer.OnTimedBitmapListener() {
            @Override
            public void onTimedBitmap(MediaPlayer mp, Bitmap bitmap) {
                service.onTimedBitmap(mp, bitmap);
            }
        });

        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                service.onVideoSizeChanged(mp, width, height);
            }
        });

        mp.setOnSubtitleDownloadListener(new MediaPlayer.OnSubtitleDownloadListener() {
            @Override
            public void onSubtitleDownloadComplete() {
                service.onSubtitleDownloadComplete();
            }
        });

        mp.setOnVideoDecoderChangedListener(new MediaPlayer.OnVideoDecoderChangedListener() {
            @Override
            public void onVideoDecoderChanged(MediaPlayer mp, boolean isSoftwareDecoder) {
                service.onVideoDecoderChanged(mp, isSoftwareDecoder);
            }
        });

        mp.setOnAudioStreamChangedListener(new MediaPlayer.OnAudioStreamChangedListener() {
            @Override
            public void onAudioStreamChanged(MediaPlayer mp, int index) {
                service.onAudioStreamChanged(mp, index);
            }
        });

        mp.setOnVideoStreamChangedListener(new MediaPlayer.OnVideoStreamChangedListener() {
            @Override
            public void onVideoStreamChanged(MediaPlayer mp, int index) {
                service.onVideoStreamChanged(mp, index);
            }
        });

        // Subtitle bitmaps for selected tracks bypass onTimedBitmap and go straight to the view
        // through this shared listener.
        mp.setOnSubtitleTrackSelectedListener(mOnSubtitleTrackSelectedListener);

        return mp;
    }

    /**
     * Returns false only when the selected audio track is disabled and SPDIF output is off. No
     * selection (negative index) counts as supported, and an index past the end of the track list
     * is caught and also counts as supported.
     */
    private boolean isSupportAudioCodec(MediaPlayer mp) {
        int selectedIndex = mp.getSelectedAudioStreamIndex();
        if (selectedIndex < 0) return true;

        ArrayList<TrackInfo> trackInfos = mp.getTrackInfo();
        boolean bSelected = true;

        try {
            TrackInfo trackInfo = trackInfos.get(selectedIndex);

            if (!trackInfo.isEnabled()) {
                bSelected = false;

                if (mp.isSPDIFOutput()) {
                    bSelected = true;
                }
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        return bSelected;
    }

    public MediaPlayerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same LocalBinder, whatever the intent.
        return mBinder;
    }

    @Override
    public MediaPlayerPlayList getMediaPlayerPlayList() {
        return mMediaPlayerPlayList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Installs a new playlist after releasing the current player. With bPlay and no item given,
     * next() chooses the item from the list's cursor; with bPlay false nothing plays and isReady()
     * becomes true.
     */
    public void setMediaPlayerPlayList(MediaPlayerPlayList mediaPlayerPlayList, MediaPlayerItem mediaPlayerItem, boolean bPlay) {
        stopPlayback();
        mVideoPath = null;
        mMediaPlayerPlayList = mediaPlayerPlayList;
        mIsReady = false;

        if (bPlay) {
            if (mediaPlayerItem == null) {
                mediaPlayerItem = mMediaPlayerPlayList.next();
            }

            // Sets the cursor even when next() returned null.
            mMediaPlayerPlayList.setCurrentItem(mediaPlayerItem);

            if (mediaPlayerItem != null) {
                if (_onPrepareListener == null || _onPrepareListener.onPrepare(mediaPlayerItem)) {
                    play(mediaPlayerItem);
                } else {
                    if (mMediaPlayer != null) {
                        stopPlayback();
                    }
                }
            }
        } else {
            mIsReady = true;
        }
    }

    public boolean isReady() {
        return mIsReady;
    }

    /**
     * Full teardown, also reached from the completion handler at the end of a non-repeating list.
     * The listener is notified only after player, playlist and decoder type are reset.
     */
    public void close() {
        stopPlayback();

        mMediaPlayerPlayList = null;
        mDecoderType = 1;

        if (mOnCloseListener != null) {
            mOnCloseListener.onClose();
        }
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        return null;
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        // Ends the service when the user removes the app's task.
        stopSelf();
    }

    /**
     * Each setter replaces the single stored listener; passing null unregisters it.
     */
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener onInfoListener) {
        mOnInfoListener = onInfoListener;
    }

    public void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        mOnVideoSizeChangedListener = onVideoSizeChangedListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        mOnCloseListener = onCloseListener;
    }

    public void setOnTimedTextListener(MediaPlayer.OnTimedTextListener onTimedTextListener) {
        mOnTimedTextListener = onTimedTextListener;
    }

    public void setOnPrepareListener(OnPrepareListener onPrepareListener) {
        mOnPrepareListener = onPrepareListener;
    }

    public void setOnPlaybackRateChangedListener(OnPlaybackRateChangedListener onPlaybackRateChangedListener) {
        mOnPlaybackRateChangedListener = onPlaybackRateChangedListener;
    }

    /**
     * Moves the cursor forward. When next() yields nothing, the current player keeps playing;
     * otherwise the player is released before the gate, so a refused item leaves playback stopped.
     */
    @Override
    public void playNextFile() {
        if (mMediaPlayerPlayList != null) {
            MediaPlayerItem mediaPlayerItem = mMediaPlayerPlayList.next();

            if (mediaPlayerItem != null) {
                // Release player again
                stopPlayback();

                if (_onPrepareListener == null || _onPrepareListener.onPrepare(mediaPlayerItem)) {
                    play(mediaPlayerItem);
                }
            }
        }
    }

    /**
     * Starts a given item. If the item is in the playlist it becomes current; otherwise the cursor
     * moves to the next item, which then plays instead. Does nothing without a playlist.
     */
    public void play(MediaPlayerItem mediaPlayerItem) {
        if (mMediaPlayerPlayList != null) {
            MediaPlayerItem mpi = null;

            // check whether item exists in playlist, if so, just change current item, if not, move to the next item
            if (mMediaPlayerPlayList.indexOfItem(mediaPlayerItem) != -1) {
                mpi = mediaPlayerItem;

                mMediaPlayerPlayList.setCurrentItem(mpi);
            } else {
                mpi = mMediaPlayerPlayList.next();
            }

            if (mpi != null) {
                // Release player again
                stopPlayback();
                mCurrentMediaPlayerItem = mpi;
                mMediaPlayer = initMediaPlayer();
                // Creation failure leaves the service with no player after the release above.
                if (mMediaPlayer == null) return;

                // added subtitle
                List<SubtitleInfo> subtitleInfos = mpi.getSubtitles();

                if (subtitleInfos != null) {
                    for (SubtitleInfo subtitle : subtitleInfos) {
                        mMediaPlayer.addTimedTextSource(subtitle.getName(), subtitle.getUrl(), subtitle.getMimeType());
                    }
                }

                if ((subtitleInfos = mpi.getExtSubtitles()) != null) {
                    for (SubtitleInfo subtitle : subtitleInfos) {
                        mMediaPlayer.addTimedTextSource(subtitle.getName(), subtitle.getUrl(), subtitle.getMimeType());
                    }
                }

                try {
                    try {
                        // Only video-like file types get a surface, and only when a view is
                        // attached; other types play without a display.
                        if (mVideoView != null && (mpi.getFileType() == MediaPlayerItem.FILE_TYPE_VIDEO ||
                                mpi.getFileType() == MediaPlayerItem.FILE_TYPE_GENERIC_FILE ||
                                mpi.getFileType() == MediaPlayerItem.FILE_TYPE_DIRECT_URL ||
                                mpi.getFileType() == MediaPlayerItem.FILE_TYPE_PLAYLIST)) {

                            mVideoView.createSurfaceView();

                            mMediaPlayer.setDisplay(mVideoView.getHolder());
                        }

                        mMediaPlayer.setDataSource(mpi.getUrl());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Preparation finishes asynchronously; onPrepared then starts playback.
                    mMediaPlayer.prepareAsync();

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void playMediaPlayItem(final MediaPlayerItem mediaPlayerItem) {
        if (_onPrepareListener != null) {
            mMediaPlayerPlayList.setCurrentItem(mediaPlayerItem);
            if (!_onPrepareListener.onPrepare(mediaPlayerItem)) {
                if (mMediaPlayer != null) {
                    stopPlayback();
                }
                return;
            }
        }

        play(mediaPlayerItem);
    }

    /**
     * A player in open state MEDIA_INFO_OPENSTATE_OPENED that has reached position 5000 or later is rewound in
     * place. The playlist cursor does not move and the player is not recreated.
     */
    @Override
    public void playPrevFile() {
        if (mMediaPlayerPlayList != null) {
            // Roll back to the beginning if current media is opened and past 5 seconds
            if (mMediaPlayer != null &&
                    mMediaPlayer.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED &&
                    mMediaPlayer.getCurrentPosition() >= 5000) {
                mMediaPlayer.seekTo(0);

                return;
            }

            // The rewind branch above returns early, so the cursor moves back only under the 5000
            // threshold, e.g. position 3000 selects the previous item and 7000 rewinds.
            MediaPlayerItem mediaPlayerItem = mMediaPlayerPlayList.previous();

            if (mediaPlayerItem != null) {
                // Release player again
                stopPlayback();

                if (_onPrepareListener == null || _onPrepareListener.onPrepare(mediaPlayerItem)) {
                    play(mediaPlayerItem);
                }
            }
        }
    }

    /**
     * Only records the type; the running player is not rebuilt, and the new type is used at the
     * next initMediaPlayer. Requesting the current value does nothing.
     */
    public void setDecoderType(int decoderType) {
        if (mDecoderType == decoderType) return;

        // decoder types 2 and 3 are kept as they are
        if (decoderType != MediaPlayer.DecoderType.UPNP && decoderType != MediaPlayer.DecoderType.CHROMECAST && decoderType == MediaPlayer.DecoderType.NPLAYER) {
            // Only NPLAYER is redirected to ANDROID when
            // nPlayerSDK.isOnlyEmbeddedPlayerSupported() is true; every other value is stored as
            // given.
            if (nPlayerSDK.isOnlyEmbeddedPlayerSupported()) {
                decoderType = MediaPlayer.DecoderType.ANDROID;
            }
        }

        if (mMediaPlayer != null) {
            // Mark as turning on/off hardware decoder
            mIsTryDecoderChange = true;
        }

        mDecoderType = decoderType;
    }

    /**
     * Produces a player only for NPLAYER or ANDROID, after the same embedded-only redirect as
     * setDecoderType; UPNP, CHROMECAST, other values or a constructor exception give null.
     */
    protected MediaPlayer createMediaPlayer(int decoderType) {
        MediaPlayer mediaPlayer = null;
        try {
            int targetDecoderType = decoderType;

            if (targetDecoderType == MediaPlayer.DecoderType.NPLAYER) {
                if (nPlayerSDK.isOnlyEmbeddedPlayerSupported()) {
                    targetDecoderType = MediaPlayer.DecoderType.ANDROID;
                }
            }

            if (targetDecoderType == MediaPlayer.DecoderType.NPLAYER ||
                    targetDecoderType == MediaPlayer.DecoderType.ANDROID) {
                mediaPlayer = new MediaPlayer(this, targetDecoderType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null)
            mMediaPlayer.pause();
    }

    @Override
    public void start() {
        if (mMediaPlayer != null)
            mMediaPlayer.start();
    }

    @Override
    public boolean isPlaying() {
        // Without a player this reports false rather than throwing.
        if (mMediaPlayer != null)
            return mMediaPlayer.isPlaying();
        return false;
    }

    /**
     * Lifecycle pause and resume reach the player only in open state MEDIA_INFO_OPENSTATE_OPENED.
     */
    public void onPause() {
        if (mMediaPlayer != null && mMediaPlayer.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
            mMediaPlayer.onPause();
        }
    }

    /**
     * Same open-state gate as onPause; a player still opening gets no resume call.
     */
    public void onResume() {
        if (mMediaPlayer != null && mMediaPlayer.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED) {
            mMediaPlayer.onResume();
        }
    }

    /**
     * Releases the current player and resets the service state; safe to call with no player.
     */
    public void stopPlayback() {
        mIsBuffering = false;
        mPlaybackState = MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED;
        mOpenState = MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED;

        if (mMediaPlayer != null) {
            // A player reporting a positive duration produces a synthetic STOPPED event through
            // onInfo, so listeners and the view see the stop and the locks are released; a player
            // without a duration produces none.
            if (mMediaPlayer.getDuration() > 0) {
                onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED, 0);
            }

            // Captured before release so the next player built by initMediaPlayer keeps the same
            // looping setting.
            mIsLooping = mMediaPlayer.isLooping();

            // Detached before stop and release, so those calls cannot trigger completion handling,
            // which could advance or close the playlist.
            mMediaPlayer.setOnPreparedListener(null);
            mMediaPlayer.setOnCompletionListener(null);
            mMediaPlayer.setOnErrorListener(null);

            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }

        mCurrentMediaPlayerItem = null;
    }

    @Override
    public boolean canPause() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public double getDuration() {
        if (mMediaPlayer != null)
            return mMediaPlayer.getDuration();
        return 0;
    }

    @Override
    public double getCurrentPosition() {
        if (mMediaPlayer != null)
            return mMediaPlayer.getCurrentPosition();
        return 0;
    }

    @Override
    public double getRealPlayTime() {
        if (mMediaPlayer != null)
            return mMediaPlayer.getRealPlayTime();
        return -1;
    }

    /**
     * Values pass through unchanged; doForward and doBackward pass milliseconds, and playPrevFile
     * passes 0.
     */
    @Override
    public void seekTo(double secs) {
        if (mMediaPlayer != null)
            mMediaPlayer.seekTo(secs);
    }

    @Override
    public void seekTo(double secs, double start, double end) {
        if (mMediaPlayer != null)
            mMediaPlayer.seekTo(secs, start, end);
    }

    @Override
    public boolean isABRepeatMode() {
        if (mMediaPlayer != null)
            return mMediaPlayer.isABRepeatMode();
        return false;
    }

    @Override
    public MediaPlayer.ABRepeatInfo getCurABRepeatInfo() {
        if (mMediaPlayer != null)
            return mMediaPlayer.getCurABRepeatInfo();
        return null;
    }

    @Override
    public void setABRepeatMode(int mode) {
        if (mMediaPlayer != null)
            mMediaPlayer.setABRepeatMode(mode);
    }

    @Override
    public void setABRepeatStartPosition(double secs) {
        if (mMediaPlayer != null)
            mMediaPlayer.setABRepeatStartPosition(secs);
    }

    @Override
    public void setABRepeatEndPostion(double secs) {
        if (mMediaPlayer != null)
            mMediaPlayer.setABRepeatEndPosition(secs);
    }

    /**
     * AB-repeat positions read -1 without a player, which tells them apart from a real position of
     * 0.
     */
    @Override
    public double getABRepeatStartPosition() {
        if (mMediaPlayer != null)
            return mMediaPlayer.getABRepeatStartPosition();
        return -1;
    }

    @Override
    public double getABRepeatEndPosition() {
        if (mMediaPlayer != null)
            return mMediaPlayer.getABRepeatEndPosition();
        return -1;
    }

    @Override
    public int getOpenState() {
        return mOpenState;
    }

    @Override
    public int getPlaybackState() {
        return mPlaybackState;
    }

    @Override
    public void beginPreview() {
        boolean scrubOption = false;
        String packageName = getPackageName();

        if ((mCurrentMediaPlayerItem != null) &&
                (mCurrentMediaPlayerItem.getUrl().startsWith("file://") || mCurrentMediaPlayerItem.getUrl().startsWith("/"))) {
            scrubOption = true;
        } else {
            scrubOption = (packageName.equalsIgnoreCase("com.peldavo.nplayer.pro") && !Util.isCellular(this));
        }

        startScrubbing(scrubOption);
        // Forces a BUFFERING_END event through onInfo so the view drops any buffering indicator
        // before scrubbing.
        setBuffering(false, true);
    }

    @Override
    public void scrubToTime(double time) {
        // No null check: scrubbing, isScrubbing, showSubtitle and setDrillMode require a player to
        // exist.
        mMediaPlayer.scrubToTime(time);
    }

    @Override
    public void startScrubbing(boolean accurate) {
        mMediaPlayer.startScrubbing(accurate);
    }

    @Override
    public void stopScrubbing() {
        mMediaPlayer.stopScrubbing();
    }

    @Override
    public void endPreview() {
        // Buffering is ended only if the flag was set, so an idle view gets no extra event.
        stopScrubbing();
        if (isBuffering()) {
            setBuffering(false, true);
        }
    }

    @Override
    public int getDecoderType() {
        return mDecoderType;
    }

    protected void onAudioStreamChanged(MediaPlayer mp, int index) {
        // Observers get the new index first; the toast is shown only when the codec is unsupported
        // and has a name, e.g. "dts" is shown as "(DTS)" after the message.
        NotificationCenter.defaultCenter().postNotification("onAudioStreamChanged", index);
        String codec = getCurrentAudioCodec(mp);
        if (!isSupportAudioCodec(mp) && codec != null) {
            Toast.makeText(MediaPlayerService.this,
                    String.format("%s (%s)", getString(R.string.not_support_code), codec.toUpperCase()),
                    Toast.LENGTH_SHORT).show();
        }
    }

    protected void onVideoStreamChanged(MediaPlayer mp, int index) {
        // Posts the new video stream index to NotificationCenter observers.
        NotificationCenter.defaultCenter().postNotification("onVideoStreamChanged", index);
        TrackInfo trackInfo = getCurrentVideoTrackInfo(mp, index);

        if (trackInfo != null && trackInfo.get("isDivxPacked")) {
            String rightCodeCountry = Util.convertTimeZoneToCountry(TimeZone.getDefault().getID());

            if (!rightCodeCountry.equalsIgnoreCase("US") &&
                    !rightCodeCountry.startsWith("US/")) {
            }
        }
    }

    protected void onVideoDecoderChanged(MediaPlayer mp, boolean isSoftwareDecoder) {
    }

    protected void onPrepared(MediaPlayer mp) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);

        if (mp.getDecoderType() == MediaPlayer.DecoderType.NPLAYER) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    am.isVolumeFixed();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Starts every prepared player right away, before observers and the view are told.
        mp.start();

        NotificationCenter.defaultCenter().postNotification("onPrepared", null);
        if (mVideoView != null) {
            mVideoView.onPrepared(mp);
        }

        // Ends any decoder change marked by setDecoderType once the new player is ready.
        if (mIsTryDecoderChange) {
            mIsTryDecoderChange = false;
        }
    }

    protected void onTimedText(MediaPlayer mp, String text) {
        if (mVideoView != null) {
            mVideoView.onTimedText(mp, text);
        }
    }

    protected void onTimedBitmap(MediaPlayer mp, Bitmap bitmap) {
        if (mVideoView != null) {
            mVideoView.onTimedBitmap(mp, bitmap);
        }
    }

    /**
     * Detaching completion first keeps a failed player from advancing or closing the playlist.
     * UPNP and CHROMECAST players switch the stored decoder type to NPLAYER and report the error
     * handled; the switch takes effect at the next player build. Otherwise the external listener
     * decides, and with none the error is unhandled.
     */
    protected boolean onError(MediaPlayer mediaPlayer, int framework_err, int impl_err) {
        // Ignore error in case of changing softdecoder
        mediaPlayer.setOnCompletionListener(null);

        if (mediaPlayer.getDecoderType() == MediaPlayer.DecoderType.UPNP ||
                mediaPlayer.getDecoderType() == MediaPlayer.DecoderType.CHROMECAST) {
            setDecoderType(MediaPlayer.DecoderType.NPLAYER);
            return true;
        }

        if (mOnErrorListener != null) {
            if (mOnErrorListener.onError(mediaPlayer, framework_err, impl_err)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The view resizes before the external listener hears of the change.
     */
    protected void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mVideoView != null) {
            mVideoView.onVideoSizeChanged(mp, width, height);
        }

        if (mOnVideoSizeChangedListener != null) {
            mOnVideoSizeChangedListener.onVideoSizeChanged(mp, width, height);
        }
    }

    /**
     * Receives both real player events and synthetic ones from stopPlayback and setBuffering,
     * where mp may be null. The external listener sees each event first, then buffering and state
     * fields change, then the view.
     */
    protected void onInfo(MediaPlayer mp, int what, int extra) {
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(mp, what, extra);
        }

        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Passing false avoids re-entering onInfo, because setBuffering emits events only
                // when its second argument is true.
                setBuffering(true, false);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                setBuffering(false, false);
                break;
        }

        switch (what) {
            // open states
            case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING:
            case MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED:
            case MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED:
            case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZING:
            case MediaPlayer.MEDIA_INFO_OPENSTATE_AUTHORIZED:
                // The event code itself is stored as the open state, so getOpenState returns one
                // of these five codes.
                mOpenState = what;
                break;
            // playing
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING:
                // Locks are held only while playing; PAUSED and STOPPED below release them in
                // reverse order.
                if (mWifiLock != null && !mWifiLock.isHeld()) {
                    mWifiLock.acquire();
                }
                if (mWakeLock != null && !mWakeLock.isHeld()) {
                    mWakeLock.acquire();
                }
                mPlaybackState = what;
                break;
            // paused / stopped
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED:
            case MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED:
                mPlaybackState = what;
                if (mWakeLock != null && mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
                if (mWifiLock != null && mWifiLock.isHeld()) {
                    mWifiLock.release();
                }
                break;
            default:
                break;
        }

        if (mVideoView != null) {
            mVideoView.onInfo(mp, what, extra);
        }
    }

    protected void onSubtitleDownloadComplete() {
        if (mVideoView != null) {
            // Passes the current player, not the one that raised the callback.
            mVideoView.onSubtitleDownloadComplete(mMediaPlayer);
        }
    }


    /**********************************************************************************
     * IMediaController.MediaPlayerControl implementation
     *********************************************************************************/
    @Override
    public void suspendPause() {
    }

    @Override
    public void suspendResume() {
    }

    @Override
    public boolean isShowLyrics() {
        return false;
    }

    @Override
    public void setShowLyrics(boolean showLyrics) {
    }

    @Override
    public boolean getTTSEnabled() {
        // Reports false without a player.
        return mMediaPlayer != null ? mMediaPlayer.getTTSEnabled() : false;
    }

    @Override
    public void setTTSEnabled(boolean enabled) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setTTSEnabled(enabled);
        }
    }

    @Override
    public void toggleScreen() {
        if (mVideoView != null) mVideoView.toggleScreen();
    }

    @Override
    public void doForward() {
        // Jumps forward by the configured seconds, converted to milliseconds. Past the end it
        // lands 5 seconds before the end: with a 10 s step, position 95000 and duration 100000,
        // 105000 is replaced by 95000.
        float timeMs = PlayerSettings.getInstance(this).getFastForward() * 1000;
        double toMs = getCurrentPosition() + timeMs;

        if (toMs > getDuration()) {
            toMs = getDuration() - 5 * 1000;
        }

        seekTo((int) toMs);
    }

    @Override
    public void doBackward() {
        // Clamps at the start: a 10 s step back from 4000 gives -6000, which becomes 0.
        float timeMs = PlayerSettings.getInstance(this).getFastBackForward() * 1000;
        double toMs = getCurrentPosition() - timeMs;

        if (toMs < 0) {
            toMs = 0;
        }

        seekTo((int) toMs);
    }

    @Override
    public void doVolumeDown() {
        if (mVideoView != null) {
            mVideoView.doVolumeDown();
        } else {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            double volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volume = volume / (max / 100.0f) / 100.0 - 0.1f;
            if (volume < 0) volume = 0;
            if (volume > 1) volume = 1;
            volume *= max;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 1);
            }
        }
    }

    @Override
    public void doVolumeUp() {
        if (mVideoView != null) {
            mVideoView.doVolumeUp();
        } else {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            double volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volume = volume / (max / 100.0f) / 100.0 + 0.1f;
            if (volume < 0) volume = 0;
            if (volume > 1) volume = 1;
            volume *= max;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 0);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) volume, 1);
            }
        }
    }

    @Override
    public double getVideoWidth() {
        // Without a player the size defaults to 1280 by 720.
        return mMediaPlayer != null ? mMediaPlayer.getVideoWidth() : 1280;
    }

    @Override
    public double getVideoHeight() {
        return mMediaPlayer != null ? mMediaPlayer.getVideoHeight() : 720;
    }

    @Override
    public ArrayList<TrackInfo> getTrackInfos() {
        return mMediaPlayer != null ? mMediaPlayer.getTrackInfo() : null;
    }

    @Override
    public void setBuffering(boolean isBuffering, boolean bImmediateChange) {
        mIsBuffering = isBuffering;

        if (bImmediateChange) {
            if (isBuffering) {
                onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
            } else {
                onInfo(mMediaPlayer, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
            }
        }
    }

    @Override
    public boolean isBuffering() {
        return mIsBuffering;
    }

    @Override
    public boolean isLooping() {
        return mMediaPlayer != null ? mMediaPlayer.isLooping() : false;
    }

    @Override
    public void setLooping(boolean looping) {
        mIsLooping = looping;

        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    @Override
    public int getMediaType() {
        return mMediaPlayer != null ? mMediaPlayer.getMediaType() : MediaPlayer.MEDIA_TYPE_UNKNOWN;
    }

    @Override
    public int getMaxDrillCount() {
        return mMediaPlayer != null ? mMediaPlayer.getMaxDrillCount() : 0;
    }

    @Override
    public double getPlayTime() {
        return mMediaPlayer != null ? mMediaPlayer.getPlayTime() : -1;
    }

    @Override
    public void setMaxDrillCount(int maxDrillCount) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setMaxDrillCount(maxDrillCount);
        }
    }

    @Override
    public double getVolume() {
        // Defaults without a player: volume 1.0, playback rate 0, delays 0 and audio boost 100.
        return mMediaPlayer != null ? mMediaPlayer.getVolume() : 1.0;
    }

    @Override
    public void setVolume(double volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume);
        }
    }

    @Override
    public void setStreamVolume(double volume) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setStreamVolume(volume);
        }
    }

    @Override
    public void setMediaListRepeat(boolean repeat) {
        if (mMediaPlayerPlayList != null) {
            mMediaPlayerPlayList.setMediaListRepeat(repeat);
        }
    }

    @Override
    public boolean isScrubbing() {
        return mMediaPlayer.isScrubbing();
    }

    @Override
    public String getLyrics() {
        return mMediaPlayer != null ? mMediaPlayer.getLyrics() : null;
    }

    @Override
    public boolean isShowDrillModeSubtitle() {
        return false;
    }

    @Override
    public void setShowDrillModeSubtitle(boolean showDrillModeSubtitle) {
    }

    @Override
    public boolean isAvaiableLyrics() {
        return mMediaPlayer != null && mMediaPlayer.getLyrics() != null && mMediaPlayer.getLyrics().length() > 0;
    }

    @Override
    public double getPlaybackRate() {
        return mMediaPlayer != null ? mMediaPlayer.getPlaybackRate() : 0.0f;
    }

    @Override
    public void setPlaybackRate(double rate) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlaybackRate(rate);
        }
    }

    @Override
    public String getDecoderName() {
        return mMediaPlayer != null ? mMediaPlayer.getDecoderName() : "";
    }

    @Override
    public boolean isSPDIFOutput() {
        return mMediaPlayer != null ? mMediaPlayer.isSPDIFOutput() : false;
    }

    @Override
    public void setSPDIFOutput(boolean isSPDIFOutput) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSPDIFOutput(isSPDIFOutput);
        }
    }

    @Override
    public void selectAudioTrack(int audioStreamIndex) {
        if (mMediaPlayer != null) {
            mMediaPlayer.selectAudioTrack(audioStreamIndex);
        }
    }

    @Override
    public void selectVideoTrack(int videoStreamIndex) {
        if (mMediaPlayer != null) {
            mMediaPlayer.selectVideoTrack(videoStreamIndex);
        }
    }

    @Override
    public void selectSubtitleTrack(int timedTextIndex, boolean isEnabled) {
        if (mMediaPlayer != null) {
            mMediaPlayer.selectSubtitleTrack(timedTextIndex, isEnabled);
        }
    }

    @Override
    public ArrayList<TrackInfo> getSubtitleTrackInfos() {
        return mMediaPlayer != null ? mMediaPlayer.getSubtitleTrackInfos() : null;
    }

    @Override
    public void addTimedTextSource(String path, String title, String mimeType) {
        if (mMediaPlayer != null) {
            mMediaPlayer.addTimedTextSource(path, title, mimeType);
        }
    }

    @Override
    public void removeTimedTextSource(String path) {
        if (mMediaPlayer != null) {
            mMediaPlayer.removeTimedTextSource(path);
        }
    }

    @Override
    public void setEnabledEmbeddedSubtitleFonts(boolean enabled) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setEnabledEmbeddedSubtitleFonts(enabled);
        }
    }

    @Override
    public double getAudioDelayTime() {
        return mMediaPlayer != null ? mMediaPlayer.getAudioDelayTime() : 0.0f;
    }

    @Override
    public void setAudioDelayTime(double audioDelay) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setAudioDelayTime(audioDelay);
        }
    }

    @Override
    public void setSubtitleDelay(double subtitleDelayTime) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSubtitleDelay(subtitleDelayTime);
        }
    }

    @Override
    public double getSubtitleDelay() {
        return mMediaPlayer != null ? mMediaPlayer.getSubtitleDelay() : 0.0f;
    }

    @Override
    public List<Subtitle> getSubtitleList() {
        return mMediaPlayer != null ? mMediaPlayer.getSubtitleList() : null;
    }

    @Override
    public double seekToPreviousSubtitlePos() {
        return mMediaPlayer != null ? mMediaPlayer.seekToPreviousSubtitlePos() : 0.0;
    }

    @Override
    public double seekToNextSubtitlePos() {
        return mMediaPlayer != null ? mMediaPlayer.seekToNextSubtitlePos() : 0.0;
    }

    @Override
    public void showSubtitle(boolean subtitleOn) {
        mMediaPlayer.showSubtitle(subtitleOn);
    }

    /**
     * Creates a player if none exists so the charset can be applied at once, and stores it for
     * every later player. A player created here has no data source; play() releases it before
     * building its own.
     */
    public void setSubtitleCharset(String charset) {
        if (mMediaPlayer == null) mMediaPlayer = initMediaPlayer();

        mSubtitleCharset = charset;

        if (mSubtitleCharset != null) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setTimedTextCharset(mSubtitleCharset);
            }
        }
    }

    @Override
    public void selectTrack(int index) {
        if (mMediaPlayer != null) {
            mMediaPlayer.selectTrack(index);
        }
    }

    @Override
    public void deselectTrack(int index) {
        if (mMediaPlayer != null) {
            mMediaPlayer.deselectTrack(index);
        }
    }

    @Override
    public double getAudioBoost() {
        return mMediaPlayer != null ? mMediaPlayer.getAudioBoost() : 100.0f;
    }

    @Override
    public void setAudioBoost(double boost) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setAudioBoost(boost);
        }
    }

    @Override
    public Bitmap getAttachedPicture() {
        return mMediaPlayer != null ? mMediaPlayer.getAttachedPicture() : null;
    }

    @Override
    public void setShuffle(boolean shuffleEnabled) {
        if (mMediaPlayerPlayList != null) {
            mMediaPlayerPlayList.setShuffle(shuffleEnabled, mMediaPlayerPlayList.getCurrentItem());
        }
    }

    /**********************************************************************************
     * IMediaController.MediaPlayerControl implementation END
     **********************************************************************************/

    @Override
    public boolean getHardwareCodecEnabled(String codec) {
        // Hardware codec settings go only to the current player; the service stores none of them,
        // so initMediaPlayer does not reapply them.
        if (mMediaPlayer != null) {
            return mMediaPlayer.getHardwareCodecEnabled(codec);
        }

        return false;
    }

    @Override
    public void setHardwareCodecEnabled(String codec, boolean isEnabled) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setHardwareCodecEnabled(codec, isEnabled);
        }
    }

    @Override
    public boolean isHardwareVideoDecodingEnabled() {
        return mMediaPlayer != null ? mMediaPlayer.isHardwareVideoDecodingEnabled() : false;
    }

    @Override
    public void setHardwareVideoDecodingEnabled(boolean isHardwareVideoCodecEnabled) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setHardwareVideoDecodingEnabled(isHardwareVideoCodecEnabled);
        }
    }

    @Override
    public boolean isHardwareVideoDecodingAvailable() {
        return mMediaPlayer != null ? mMediaPlayer.isHardwareVideoDecodingAvailable() : false;
    }

    @Override
    public void setOnABRepeatListener(MediaPlayer.OnABRepeatListener onABRepeatListener) {
        // The listener is attached only to the current player; initMediaPlayer does not attach it
        // to later players.
        if (mMediaPlayer != null) mMediaPlayer.setOnABRepeatListener(onABRepeatListener);
    }

    @Override
    public boolean isDrillMode() {
        return mMediaPlayer != null ? mMediaPlayer.isDrillMode() : false;
    }

    @Override
    public void setDrillMode(boolean drillMode) {
        mMediaPlayer.setDrillMode(drillMode);
    }

    /**
     * Attaches or detaches the view. It gets the last recorded title and local-play flag, a
     * surface when a player exists and needs one, and this service as its playback, hardware
     * decoder and AB-repeat control. A null view only detaches the player's display.
     */
    public void setVideoView(final VideoViewV2 videoView) {
        mVideoView = videoView;

        if (mVideoView != null) {
            if (mFileName != null) {
                mVideoView.setTitle(mFileName);
            }
            if (mVideoPath != null) {
                mVideoView.setIsLocalPlay(mVideoPath.startsWith("file://"));
            }

            // An opened player (state MEDIA_INFO_OPENSTATE_OPENED) of media type 2 gets no surface. Every other
            // existing player gets one.
            boolean bMediaPlayerReady = (mMediaPlayer != null && mMediaPlayer.getOpenState() == MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED);

            // an opened player of media type 2 needs no surface view
            boolean bNeedCreateSurface = true;
            if (bMediaPlayerReady && mMediaPlayer.getMediaType() == MediaPlayer.MEDIA_TYPE_AUDIO) {
                bNeedCreateSurface = false;
            }

            // A player still opening gets a surface even for audio, since its media type is not
            // checked until it reports opened.
            if (mMediaPlayer != null && bNeedCreateSurface == true) {
                mVideoView.createSurfaceView();
                mMediaPlayer.setDisplay(mVideoView.getHolder());
            }

            mVideoView.setMediaPlayerControl(this);
            mVideoView.setHardwareDecoderControl(this);
            mVideoView.setAbRepeatControl(this);
        } else {
            if (mMediaPlayer != null) {
                mMediaPlayer.setDisplay(null);
            }
        }
    }
}
