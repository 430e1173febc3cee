/*
 * Wraps the Android platform MediaPlayer behind the IMediaPlayer interface and adds section
 * playback, external subtitle tracks and a merged track list on top of it. setDataSource strips an
 * optional "#t=start,end" suffix and turns on section mode. The prepared callback then clamps the
 * section end and seeks to its start, and start() runs a 100 ms timer that reports completion when
 * playback passes the section end. Positions, durations and seeks are translated between
 * section-relative and absolute milliseconds in every call that touches them. Subtitle objects are
 * addressed by a flat index that runs across all their tracks in list order. The info listener
 * receives open and play state events from prepare, start, pause, stop and the platform callbacks.
 */
package com.peldavo.nplayer.media;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.peldavo.nplayer.net.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

class AndroidMediaPlayer implements IMediaPlayer, SurfaceHolder.Callback {
	public final String TAG = AndroidMediaPlayer.class.getName();
	
	android.media.MediaPlayer mMediaPlayer;
	private SurfaceHolder mSurfaceHolder = null;
	private boolean mIsSectionPlayMode = false;
	private Timer mTimer;
	/**
	 * Section bounds are absolute media milliseconds; an end of -1 means no section, and stop()
	 * restores that value.
	 */
	int mSectionStartPos = 0;
	int mSectionEndPos = -1;
	IMediaPlayer.OnCompletionListener mOnCompletionListener;
	IMediaPlayer.OnInfoListener mOnInfoListener;
	/**
	 * The no-argument Handler binds to the looper of the constructing thread, so timer-thread
	 * results and rate-change events are posted back to that thread.
	 */
	Handler mHandler = new Handler();
	boolean mIsPause = true;
	private IMediaPlayer.OnSubtitleTrackSelectedListener mOnSubtitleTrackSelectedListener;
	private ArrayList<Subtitle> mSubtitleList;
	/**
	 * Set only in the wrapped prepared callback and cleared by setDataSource and stop(); position,
	 * duration, isPlaying and media type report "not ready" values while it is false.
	 */
	private boolean mIsPrepared = false;
	/**
	 * Tracks whether the surface holder's surface exists, so setDisplay only hands the holder to
	 * the platform player when it can be drawn on; otherwise surfaceCreated does it later.
	 */
	private boolean mIsSufaceCreated = false;
	
    AndroidMediaPlayer() {
    	init();
    }
    
	private void init() {
		mSurfaceHolder = null;
		mMediaPlayer = new android.media.MediaPlayer();
		mSubtitleList = new ArrayList<Subtitle>();
	}
	
	/**
	 * Any earlier timer is cancelled first, so repeated start() calls never leave two pollers
	 * running.
	 */
	private void startSectionTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		mTimer = new Timer();
		mTimer.schedule(new TimerTask() {

			@Override
			public void run() {
				// Runs on the Timer thread every 100 ms. The check compares the absolute platform
				// position with the absolute section end, and the result is delivered on the
				// handler thread.
				if (mMediaPlayer.getCurrentPosition() >= mSectionEndPos) {
					mHandler.post(new Runnable() {
						
						@Override
						public void run() {
							// Completion is reported on every tick once the end is reached, until
							// stop() cancels the timer; stop() is reached only when a completion
							// listener is set and section mode is on.
							if (mOnCompletionListener != null) {
								mOnCompletionListener.onCompletion(AndroidMediaPlayer.this);
								if (mIsSectionPlayMode)
									stop();
							}
						}
					});
				}
			}
			
		}, 0, 100);
	}
	
	private void stopSectionTimer() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}


	@Override
	public void addSubtitle(Subtitle subtitle) {
		// The first subtitle added gets its track 0 selected, so one subtitle track is shown
		// without an explicit selection.
		if (getSubtitles().size() == 0) {
			subtitle.selectTrack(0);
		}
		mSubtitleList.add(subtitle);
	}

	@Override
	public void deselectTrack(int tracknum) {
		// tracknum is a flat index across all subtitles: with subtitles holding 2 and 3 tracks,
		// index 3 maps to track 1 of the second subtitle. An index past the last track does
		// nothing.
		int trackCount = 0;
        
        for(Subtitle s : mSubtitleList) {
	        if (tracknum < trackCount + s.getTrackCount()) {
	            s.deselectTrack(tracknum - trackCount);
	            return;
	        }
	        
	        trackCount += s.getTrackCount();
		}
	}

	@Override
	public Bitmap getAttachedPicture() {
		return null;
	}

	@Override
	public double getAudioBoost() {
		return 1;
	}

	@Override
	public double getAudioDelayTime() {
		return 0;
	}

	@Override
	public int getCurrentAudioStreamIndex() {
		return 0;
	}

	@Override
	public double getCurrentPosition() {
		// Returns platform milliseconds; in section mode they are relative to the section start,
		// e.g. absolute 15000 with start 10000 gives 5000.
		if (mIsPrepared == false)
			return -1;
		
		if (mIsSectionPlayMode) {
			return mMediaPlayer.getCurrentPosition() - mSectionStartPos;
		}
		
		return mMediaPlayer.getCurrentPosition();
	}

	@Override
	public int getCurrentVideoStreamIndex() {
		return 0;
	}

	@Override
	public String getDecoderName() {
		return Build.MODEL;
	}

	@Override
	public double getDuration() {
		if (mIsPrepared == false)
			return -1;
		
		if (mIsSectionPlayMode) {
			// In section mode the duration is the section length, using the end already clamped to
			// the media duration by the prepared callback.
			return mSectionEndPos - mSectionStartPos;
		}
		return mMediaPlayer.getDuration();
	}

	@Override
	public Subtitle getEmbeddedSubtitle() {
		return null;
	}

	@Override
	public String getFileHash() {
		return null;
	}

	@Override
	public int getFrameHeight() {
		return mMediaPlayer.getVideoHeight();
	}

	@Override
	public int getFrameWidth() {
		return mMediaPlayer.getVideoWidth();
	}

	@Override
	public boolean getHardwareCodecEnabled(String codecName) {
		return false;
	}

	@Override
	public String getLyrics() {
		return null;
	}
	
	@Override
	public int getMediaType() {
		if (mMediaPlayer == null) return MEDIA_TYPE_UNKNOWN;
		
		// Unprepared players and zero or negative durations yield unknown, as does any API level
		// below 16, where track info is unavailable.
		if (!mIsPrepared || mMediaPlayer.getDuration() <= 0)
			return MEDIA_TYPE_UNKNOWN;
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			int ret = MEDIA_TYPE_UNKNOWN;
			try {
				android.media.MediaPlayer.TrackInfo[] trackInfo = mMediaPlayer.getTrackInfo();
				if (trackInfo == null)
					return MEDIA_TYPE_UNKNOWN;
				
				// One video track is enough for video; otherwise the result is audio if any audio
				// track was seen, e.g. [audio, unknown] gives audio and [audio, video] gives
				// video.
				for (android.media.MediaPlayer.TrackInfo track : trackInfo) {
					if (track.getTrackType() == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
						return MEDIA_TYPE_VIDEO;
					} else if (track.getTrackType() == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
						ret = MEDIA_TYPE_AUDIO;
					} else if (track.getTrackType() == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_UNKNOWN) {
						
					}
				}
				return ret;
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			return ret;
		}
		
		return MEDIA_TYPE_UNKNOWN;
	}

	@Override
	public double getNetworkBufferTime() {
		return 0;
	}

	@Override
	public double getPlayTime() {
		return 0;
	}

	@Override
	public double getPlaybackRate() {
		return mPlaybackRate;
	}

	@Override
	public double getRealPlayTime() {
		return 0;
	}

	@Override
	public int getSelectedAudioStreamIndex() {
		return -1;
	}

	@Override
	public int getSelectedVideoStreamIndex() {
		return -1;
	}

	@Override
	public Bitmap getSnapshot() {
		return null;
	}

	@Override
	public List<Subtitle> getSubtitles() {
		// Each call wraps the same backing list in a new synchronized view, so changes through the
		// view and through this class show in both.
		return Collections.synchronizedList(mSubtitleList);
	}

	@Override
	public int getTrackCount() {
		// Counts platform tracks only; subtitle tracks held in the subtitle list are not included.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && mMediaPlayer.getTrackInfo() != null) {
			return mMediaPlayer.getTrackInfo().length;
		} else {
			return 0;
		}
	}

	@Override
	public ArrayList<TrackInfo> getTrackInfo() {
		ArrayList<TrackInfo> trackList = new ArrayList<TrackInfo>();

		// Platform tracks are listed only for API 21 and up, because getSelectedTrack, used below,
		// needs that level; subtitle entries are added at any level.
		if (mMediaPlayer != null && mMediaPlayer.getDuration() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            android.media.MediaPlayer.TrackInfo[] arrTrackInfo = mMediaPlayer.getTrackInfo();
            if (arrTrackInfo != null) {
            	// trackCount is the platform's absolute track index, compared with
            	// getSelectedTrack's result to mark the selected video or audio track.
            	int trackCount = 0;
	            for (android.media.MediaPlayer.TrackInfo trackInfo : arrTrackInfo) {
	                String trackName = "";
	                int trackType = TrackInfo.MEDIA_TRACK_TYPE_UNKNOWN;
	                TrackInfo track = null;
	                if (trackInfo.getTrackType() == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
						trackType = TrackInfo.MEDIA_TRACK_TYPE_VIDEO;
						
						MediaFormat format = trackInfo.getFormat();
						Map<String, String> options = new HashMap<String, String>();
						// Without a MediaFormat the mime is cut from the track's string form: a
						// string holding "mime=video/avc, ..." gives the name "avc". If no comma
						// follows, the name stays empty.
						if (format == null) {
							String str = trackInfo.toString();
							int idx = str.indexOf("mime=");
							if (idx != -1) {
								String mime = str.substring(idx + "mime=".length());
								idx = mime.indexOf(",");
								if (idx != -1) {
									trackName = mime.substring(0, idx).replace("video/", "");
								}
							}
						} else {
			                if (format != null && format.getString(android.media.MediaFormat.KEY_MIME) != null) {
			                    trackName = format.getString(android.media.MediaFormat.KEY_MIME);
			                    trackName = trackName.replace("video/", "");
			            	}
						}
                        
		                String language = trackInfo.getLanguage();
		                // getSelectedTrack returns an absolute index, so it is compared with the
		                // running count of all platform tracks, not of video tracks alone.
		                boolean isSelected = trackCount == mMediaPlayer.getSelectedTrack(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO);
		                track = new TrackInfo(trackType, options, trackName, 0, language, isSelected);
                        trackList.add(track);
                        
                        
                    } else if (trackInfo.getTrackType() == android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                        trackType = TrackInfo.MEDIA_TRACK_TYPE_AUDIO;

						MediaFormat format = trackInfo.getFormat();
						Map<String, String> options = new HashMap<String, String>();
						if (format == null) {
							String str = trackInfo.toString();
							int idx = str.indexOf("mime=");
							if (idx != -1) {
								String mime = str.substring(idx + "mime=".length());
								idx = mime.indexOf(",");
								if (idx != -1) {
									trackName = mime.substring(0, idx).replace("audio/", "");
								}
							}
						} else {
			                if (format != null && format.getString(android.media.MediaFormat.KEY_MIME) != null) {
			                    trackName = format.getString(android.media.MediaFormat.KEY_MIME);
			                    trackName = trackName.replace("audio/", "");
			            	}
						}
                        
		                String language = trackInfo.getLanguage();
		                boolean isSelected = trackCount == mMediaPlayer.getSelectedTrack(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
		                track = new TrackInfo(trackType, options, trackName, 0, language, isSelected);
                        trackList.add(track);
                    }
                    
                    // Incremented for every platform track, including text and unknown ones that
                    // produce no entry, to stay aligned with platform indices.
                    trackCount++;
	            }
            }
        }

        // Subtitle entries always follow the platform entries, in subtitle list order, then track
        // order within each subtitle.
        for(Subtitle s : mSubtitleList) {
			for (int i = 0; i < s.getTrackCount(); i++) {
				TrackInfo trackInfo = null;
				String track = s.getTrack(i);
				try {
					// Each subtitle track is a JSON object that must hold name, language, dataType
					// and enabled; a missing key throws JSONException, and that track is logged
					// and left out.
					JSONObject jObj = new JSONObject(track);
					String name = jObj.getString("name");
					String language = jObj.getString("language");
					String dataType = jObj.getString("dataType");
					boolean isSelected = jObj.getBoolean("enabled");
					Map<String, String> options = new HashMap<String, String>();
	        		options.put("dataType", dataType);
	        		trackInfo = new TrackInfo(TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE, options, name, 0, language, isSelected);
					trackList.add(trackInfo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		return trackList;
	}

	@Override
	public int getVideoHeight() {
		return mMediaPlayer.getVideoHeight();
	}

	@Override
	public int getVideoWidth() {
		return mMediaPlayer.getVideoWidth();
	}

	@Override
	public double getVolume() {
		return 1;
	}

	private boolean mIsFullyStyledAss;
	@Override
	public boolean isFullyStyledAss() {
		return mIsFullyStyledAss;
	}

	@Override
	public boolean isHardwareVideoDecodingAvailable() {
		return false;
	}

	@Override
	public boolean isHardwareVideoDecodingEnabled() {
		return false;
	}

	@Override
	public boolean isLooping() {
		return mMediaPlayer.isLooping();
	}

	@Override
	public boolean isPlaying() {
		if (mIsPrepared == false)
			return false;
		
		return mMediaPlayer.isPlaying();
	}

	@Override
	public boolean isSPDIFOutput() {
		return false;
	}

	@Override
	public boolean isScrubbing() {
		return mIsScrubbing;
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void pause() {
		mMediaPlayer.pause();
		mIsPause = true;
		// Cancelling the timer stops completion polling while paused; start() schedules a fresh
		// one.
		if (mIsSectionPlayMode)
			stopSectionTimer();
		
		if (mOnInfoListener != null) {
			mOnInfoListener.onInfo(this, MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED, 0);
		}
	}

	@Override
	public void prepare() throws IllegalStateException, IOException {
		// The opening event is sent only after the synchronous prepare returns without throwing.
		mMediaPlayer.prepare();
		
		if (mOnInfoListener != null) {
			mOnInfoListener.onInfo(this, MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING, 0);
		}
	}


	@Override
	public void prepareAsync() {
		mMediaPlayer.prepareAsync();
		
		if (mOnInfoListener != null) {
			mOnInfoListener.onInfo(this, MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING, 0);
		}
	}

	@Override
	public void release() {
		// Subtitles are released before the platform player; afterwards the player field is null,
		// and only getMediaType, getTrackInfo and the surface callbacks check for that.
		for(Subtitle s : mSubtitleList)
		{
			s.release();
		}

		stopSectionTimer();
		mMediaPlayer.release();
		mMediaPlayer = null;
	}

	@Override
	public void removeSubtitle(Subtitle subtitle) {
		mSubtitleList.remove(subtitle);
	}

	@Override
	public void reset() {
		mMediaPlayer.reset();
	}

	@Override
	public void scrubToTime(double pos) {
		seekTo(pos);
	}

	@Override
	public void seekTo(double pos) {
		// pos is relative to the section start in section mode: with a 10000–20000 section, 5000
		// seeks to 15000 and 15000 is clamped to 20000.
		if (mIsSectionPlayMode) {
			if (mSectionStartPos + pos > mSectionEndPos) {
				mMediaPlayer.seekTo(mSectionEndPos);
			} else {
				mMediaPlayer.seekTo((int)(mSectionStartPos + pos));
			}
		} else {
			mMediaPlayer.seekTo((int)pos);
		}
	}

	@Override
	public void seekTo(double pos, double type, double value) {
		if (mIsSectionPlayMode) {
			if (mSectionStartPos + pos > mSectionEndPos) {
				// type and value are not used; on API 26 and up the seek snaps to the closest sync
				// frame, while older levels use the plain seek.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					mMediaPlayer.seekTo(mSectionEndPos, android.media.MediaPlayer.SEEK_CLOSEST_SYNC);
				} else {
					mMediaPlayer.seekTo(mSectionEndPos);
				}
				return;
			} else {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					mMediaPlayer.seekTo((int)(mSectionStartPos + pos), android.media.MediaPlayer.SEEK_CLOSEST_SYNC);
				} else {
					mMediaPlayer.seekTo((int)(mSectionStartPos + pos));
				}
				return;
			}
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mMediaPlayer.seekTo((int)pos, android.media.MediaPlayer.SEEK_CLOSEST_SYNC);
		} else {
			mMediaPlayer.seekTo((int)pos);
		}
	}

	/**
	 * idx counts audio entries only; the platform player selects its idx-th audio track.
	 */
	@Override
	public void selectAudioTrack(int idx) {
		// Only audio entries advance curIdx; the matching idx is then passed to
		// selectPlatformTrack, which counts the platform's own audio tracks in the same order.
		ArrayList<TrackInfo> trackInfo = getTrackInfo();
		if (trackInfo != null) {
			int curIdx = 0;
			int trackCount = 0;
			for (TrackInfo info : trackInfo) {
				if (info.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					if (curIdx == idx) {
						selectPlatformTrack(android.media.MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO, idx);
						return;
					}
					curIdx++;
				}
				trackCount++;
			}
		}
	}

	/**
	 * Maps a per-type index to the platform's absolute index: with tracks [video, audio, audio],
	 * audio index 1 selects track 2. A missing track list or an index past the last match does
	 * nothing.
	 */
	private void selectPlatformTrack(int type, int idx) {
		android.media.MediaPlayer.TrackInfo[] arr = mMediaPlayer.getTrackInfo();
		if (arr == null)
			return;
		int curIdx = 0;
		for (int i = 0; i < arr.length; i++) {
			if (arr[i].getTrackType() == type) {
				if (curIdx == idx) {
					mMediaPlayer.selectTrack(i);
					return;
				}
				curIdx++;
			}
		}
	}

	/**
	 * idx counts subtitle entries only, the same flat index that selectTrack and deselectTrack
	 * take.
	 */
	@Override
	public void selectSubtitleTrack(int idx, boolean select) {
		ArrayList<TrackInfo> trackInfo = getTrackInfo();
		if (trackInfo != null) {
			int curIdx = 0;
			int trackCount = 0;
			// curIdx counts only subtitle entries, which come from the subtitle list alone, so it
			// equals the flat index used by selectTrack and deselectTrack.
			for (TrackInfo info : trackInfo) {
				if (info.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
					if (curIdx == idx) {
						if (select) {
							selectTrack(curIdx);
						} else {
							deselectTrack(curIdx);
						}
						if (mOnSubtitleTrackSelectedListener != null) {
							mOnSubtitleTrackSelectedListener.onSubtitleTrackSelected(idx, false);
						}
						break;
					}
					curIdx++;
				}
				trackCount++;
			}
		}
	}

	@Override
	public void selectTrack(int idx) {
		int trackCount = 0;

		// Same flat mapping as deselectTrack: the subtitle whose range of tracks holds idx gets
		// the offset idx minus the tracks before it.
		for(Subtitle subtitle : mSubtitleList) {
			if (idx < trackCount + subtitle.getTrackCount()) {
				subtitle.selectTrack(idx - trackCount);
				return;
			}

			trackCount += subtitle.getTrackCount();
		}
	}

	@Override
	public void selectVideoTrack(int idx) {
		ArrayList<TrackInfo> trackInfo = getTrackInfo();
		if (trackInfo != null) {
			int curIdx = 0;
			int trackCount = 0;
			for (TrackInfo info : trackInfo) {
				if (info.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
					if (curIdx == idx) {
						selectTrack(trackCount);
						return;
					}
					curIdx++;
				}
				trackCount++;
			}
		}
	}

	@Override
	public void setAudioBoost(double db) {
		
	}

	@Override
	public void setAudioDelayTime(double time) {
		
	}

	@Override
	public void setDataSource(String path) throws IllegalArgumentException,
			SecurityException, IllegalStateException, IOException {
		// Clearing the prepared flag here makes position and duration read -1 until the new
		// source's prepared callback runs.
		mIsPrepared = false;
		String newPath = path;
		if (path.indexOf("file://") == 0)
			newPath = path.replace("file://", "");
		
		// An optional "#t=start,end" suffix (in seconds) restricts playback to a section.
		int idx = newPath.lastIndexOf("#t=");
		if (idx != -1) {
			// "#t=10,20" gives a section from 10000 to 20000 ms; a non-integer value throws
			// NumberFormatException out of this method.
			String secPart = newPath.substring(idx + 3);
			String[] split = secPart.split(",");
			// With a count other than two, the suffix is still stripped but no section bounds are
			// set here.
			if (split.length == 2) {
				mSectionStartPos = Integer.valueOf(split[0]) * 1000;
				mSectionEndPos = Integer.valueOf(split[1]) * 1000;
				mIsSectionPlayMode = true;
			}
			newPath = newPath.substring(0, idx);
		} else {
			mIsSectionPlayMode = false;
		}
		try {
			if (newPath.startsWith("/") && newPath.indexOf("_NDRM_KEY_") != -1
					&& newPath.indexOf("_NDRM_UKEY_") != -1) {
				mMediaPlayer.setDataSource(newPath);
				
			} else {
				mMediaPlayer.setDataSource(newPath);
				
			}
		} catch (IOException e) {
			// On IOException the same path is retried through the shared HttpServer's proxy URL;
			// exceptions from that second call reach the caller.
			String proxyUrl = HttpServer.sharedServer().getProxyUrl(newPath);
			mMediaPlayer.setDataSource(proxyUrl);
		}
	}

	@Override
	public void setDisplay(SurfaceHolder surfaceHolder) {
		// This object is moved from the old holder's callbacks to the new one, so surface events
		// from a replaced holder no longer reach it.
		if (mSurfaceHolder != null)
			mSurfaceHolder.removeCallback(this);
		if (surfaceHolder != null) {
			surfaceHolder.addCallback(this);
			new StringBuilder().append("setDisplay ").append(surfaceHolder.isCreating());
		}
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mSurfaceHolder = surfaceHolder;
		// Before the surface exists, the holder is only stored; surfaceCreated hands it to the
		// platform player.
		if (mIsSufaceCreated)
			mMediaPlayer.setDisplay(mSurfaceHolder);
	}

	@Override
	public void setEnabledEmbeddedSubtitleFonts(boolean enabled) {
		
	}

	@Override
	public void setFullyStyledAss(boolean fullyStyledAss) {
		mIsFullyStyledAss = fullyStyledAss;
	}

	@Override
	public void setHardwareCodecEnabled(String codecName,
			boolean enabled) {
		
	}

	@Override
	public void setHardwareVideoDecodingEnabled(boolean enable) {
		
	}

	@Override
	public void setLooping(boolean loop) {
		mMediaPlayer.setLooping(loop);
	}

	@Override
	public void setNetworkBufferTime(double time) {
		
	}

	@Override
	public void setNetworkCacheSize(int byteSize) {
		
	}

	@Override
	public void setOnAudioStreamChangedListener(
			OnAudioStreamChangedListener listener) {
		
	}

	@Override
	public void setOnCompletionListener(final OnCompletionListener listener) {
		mOnCompletionListener = listener;
		final IMediaPlayer ref = this;
		mMediaPlayer.setOnCompletionListener(new android.media.MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(android.media.MediaPlayer mp) {
				// A paused event precedes completion so listeners see playback as stopped before
				// the completion handler runs.
				if (mOnInfoListener != null) {
					mOnInfoListener.onInfo(ref, MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED, 0);
				}
				mOnCompletionListener.onCompletion(ref);
			}
		});
	}

	@Override
	public void setOnErrorListener(final OnErrorListener listener) {
		final IMediaPlayer ref = this;
		mMediaPlayer.setOnErrorListener(new android.media.MediaPlayer.OnErrorListener() {
			
			@Override
			public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
				return listener.onError(ref, what, extra);
			}
		});
	}

	@Override
	public void setOnFontCacheUpdateListener(
			OnFontCacheUpdateListener listener) {
		
	}

	@Override
	public void setOnInfoListener(final OnInfoListener listener) {
		mOnInfoListener = listener;
		final IMediaPlayer ref = this;
		mMediaPlayer.setOnInfoListener(new android.media.MediaPlayer.OnInfoListener() {
			
			@Override
			public boolean onInfo(android.media.MediaPlayer mp, int what, int extra) {
				return listener.onInfo(ref, what, extra);
			}
		});
	}

	@Override
	public void setOnPreparedListener(final OnPreparedListener listener) {
		final IMediaPlayer ref = this;
		mMediaPlayer.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
			
			@Override
			public void onPrepared(android.media.MediaPlayer mp) {
				// The flag is set before the clamp and seek so the listener sees a prepared
				// player; an end of 9999000 on 60 s media becomes 60000.
				mIsPrepared = true;
				if (mIsSectionPlayMode) {
					if (mSectionEndPos > mMediaPlayer.getDuration()) {
						mSectionEndPos = mMediaPlayer.getDuration();
					}
					// The player is moved to the section start before the listener runs, so
					// start() begins inside the section.
					mMediaPlayer.seekTo(mSectionStartPos);
				}
				
				if (mOnInfoListener != null) {
					mOnInfoListener.onInfo(ref, MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED, 0);
				}
				listener.onPrepared(ref);
			}
		});
	}

	@Override
	public void setOnSubtitleTrackSelectedListener(
			OnSubtitleTrackSelectedListener listener) {
		mOnSubtitleTrackSelectedListener = listener;
	}

	@Override
	public void setOnVideoDecoderChangedListener(
			OnVideoDecoderChangedListener listener) {
		
	}

	@Override
	public void setOnVideoSizeChangedListener(final OnVideoSizeChangedListener listener) {
		final IMediaPlayer ref = this;
		mMediaPlayer.setOnVideoSizeChangedListener(new android.media.MediaPlayer.OnVideoSizeChangedListener() {
			
			@Override
			public void onVideoSizeChanged(android.media.MediaPlayer mp, int width, int height) {
				listener.onVideoSizeChanged(ref, width, height);
				
			}
		});
	}

	@Override
	public void setOnVideoStreamChangedListener(
			OnVideoStreamChangedListener listener) {
		
	}

	private double mPlaybackRate = 1;
	@Override
	public void setPlaybackRate(double rate) {
		mPlaybackRate = rate;
		// The rate is always stored for getPlaybackRate, but applied only on API 24 and up after
		// preparation; otherwise it waits unused.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mIsPrepared) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed((float) rate));
			} else {
				mMediaPlayer.setPlaybackParams(mMediaPlayer.getPlaybackParams().setSpeed((float) rate));
				// pause() follows so a player that was not playing ends paused after the speed
				// change.
				mMediaPlayer.pause();
			}
			final IMediaPlayer ref = this;
			// The rate event is posted rather than sent directly, so listeners get it on the
			// handler thread after this call returns.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					if (mOnInfoListener != null) {
						mOnInfoListener.onInfo(ref, MediaPlayer.MEDIA_INFO_PLAYBACK_RATE_UPDATE, 0);
					}
				}
			});
		}
	}

	@Override
	public void setSPDIFOutput(boolean spdif) {
		
	}

	@Override
	public void setStreamVolume(double volume) {
		
	}

	@Override
	public void setSurface(Surface nativeWindow) {
		mMediaPlayer.setSurface(nativeWindow);
	}

	@Override
	public void setSurfaceChanged(Surface nativeWindow, int width, int height) {
		new StringBuilder().append("setSurfaceChanged : ").append(width).append(" ").append(height);
	}

	@Override
	public void setUserAgent(String userAgent) {
		
	}

	@Override
	public void setVolume(double gain) {
		
	}

	@Override
	public void start() {
		mMediaPlayer.start();
		// The timer starts after the platform start, so its first check reads the new playback
		// position.
		if (mIsSectionPlayMode) {
			startSectionTimer();
		}
		mIsPause = false;
		
		if (mOnInfoListener != null) {
			mOnInfoListener.onInfo(this, MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING, 0);
		}
	}

	private boolean mIsScrubbing = false;
	@Override
	public void startScrubbing() {
		
	}

	@Override
	public void stop() {
		// This object stops receiving surface events; a later setDisplay registers it again.
		if (mSurfaceHolder != null)
			mSurfaceHolder.removeCallback(this);
		
		mIsPause = true;
		if (mIsSectionPlayMode) {
			stopSectionTimer();
		}
		
		mIsSectionPlayMode = false;

		// State events and the platform stop are sent only for a prepared player, so stopping
		// twice or before preparation sends nothing.
		if (mIsPrepared) {
			if (mOnInfoListener != null) {
				mOnInfoListener.onInfo(this, MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED, 0);
				mOnInfoListener.onInfo(this, MediaPlayer.MEDIA_INFO_OPENSTATE_CLOSED, 0);
			}

			mMediaPlayer.stop();
		}

		mIsPrepared = false;

		// Section mode and bounds are cleared here, so section playback needs a new setDataSource
		// carrying a "#t=" suffix.
		mSectionEndPos = -1;
		
		// Each setter is called with null so the platform wrappers no longer reach the caller's
		// listeners.
		setOnCompletionListener(null);
		setOnErrorListener(null);
		setOnInfoListener(null);
		setOnPreparedListener(null);
		setOnVideoDecoderChangedListener(null);
		setOnVideoSizeChangedListener(null);
	}

	@Override
	public void stopScrubbing() {
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		
		// The new holder is handed to the player on every change, keeping the display bound to the
		// current surface.
		mSurfaceHolder = holder;
		if (mMediaPlayer != null)
			mMediaPlayer.setDisplay(holder);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mSurfaceHolder = holder;
		if (mMediaPlayer != null)
			mMediaPlayer.setDisplay(holder);
		// From here on, setDisplay may pass a holder directly to the platform player.
		mIsSufaceCreated = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes setDisplay hold back the holder until the next surfaceCreated.
		mSurfaceHolder = null;
		mIsSufaceCreated = false;
	}

	
}
