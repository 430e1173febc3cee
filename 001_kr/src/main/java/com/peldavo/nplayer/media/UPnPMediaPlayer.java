/*
 * Plays media on a remote UPnP renderer through a UPnPControlPoint, adapting it to the
 * IMediaPlayer callbacks. setDataSource only stores the path, and prepare only drops any old
 * control point and reports OPENING. The real load is loadMedia, reached from update when
 * "onSubtitleDownloadComplete" is posted. loadMedia exports every subtitle track as a numbered SRT
 * file in the local HttpServer's document root, then hands the renderer a proxied media URL plus
 * the URL of the selected SRT. The listener built in the constructor turns renderer duration and
 * transport events into prepared, info, error and completion callbacks. Changing the subtitle
 * while playing tears down the control point and reloads; the reloading and durationKnown flags
 * make the reload seek back to resumePosition instead of firing onPrepared again.
 */
package com.peldavo.nplayer.media;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.peldavo.nplayer.net.DeviceInfo;
import com.peldavo.nplayer.net.HttpServer;
import com.peldavo.nplayer.net.UPnPControlPoint;
import com.peldavo.nplayer.net.UPnPDevice;
import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observer is used only for NotificationCenter messages: the constructor registers for
 * "onSubtitleDownloadComplete" and release unregisters.
 */
public final class UPnPMediaPlayer implements IMediaPlayer, Observer {
    private OnPreparedListener preparedListener;
	private OnCompletionListener completionListener;
	private OnErrorListener errorListener;
	private OnInfoListener infoListener;
    private OnSubtitleTrackSelectedListener subtitleTrackSelectedListener;

    private UPnPDevice device;
    private UPnPControlPoint controlPoint;

    /**
     * Proxy created by HttpServer for this device and data source; its URL, not dataSource itself,
     * is what the renderer is told to load.
     */
    private HttpServer.UPnPProxy upnpProxy;
    /**
     * While scrubbing is true, scrubToTime only records scrubPosition, and stopScrubbing performs
     * a single seek to it.
     */
    private boolean scrubbing = false;
    private double scrubPosition;

    private boolean looping = false;
    /**
     * Stays null until setDataSource; loadMedia still creates a control point when it is null but
     * sends no load request.
     */
    private String dataSource = null;

	/**
	 * Acts only when controlPoint is null, so each caller that wants a reload first stops,
	 * releases and nulls it; a second call while a control point exists does nothing. trackInfos
	 * is rebuilt from scratch on each run.
	 */
	private void loadMedia() {
        if (controlPoint == null) {
            trackInfos.clear();
            List<Subtitle> subtitles = getSubtitles();
            if (subtitles != null) {
                int subtitleCount = 0;
                for (Subtitle subtitle : subtitles) {
                    // File names come from a counter that runs across all subtitles, e.g. a first
                    // subtitle with 2 tracks and a second with 1 give 0.SRT, 1.SRT and 2.SRT; the
                    // counter advances only when exportSRT succeeds.
                    String exportPath = HttpServer.sharedServer().getDocuemtnRoot();
                    for (int i = 0; i < subtitle.getTrackCount(); i++) {
                        String fileName = String.format("%d.SRT", subtitleCount);
                        String fullPath = exportPath + "/" + fileName;
                        // 임시 파일로 Export를 해서 외부로 노출한다.
                        if (subtitle.exportSRT(i, fullPath)) {
                            // Each track is described by a JSON string; a missing key throws
                            // JSONException, the track gets no TrackInfo, yet its file number is
                            // still used because subtitleCount advances after the try.
                            JSONObject json = null;
                            try {
                                json = new JSONObject(subtitle.getTrack(i));
                                String name = json.getString("name");
                                String language = json.getString("language");
                                String dataType = json.getString("dataType");
                                boolean selected = json.getBoolean("enabled");

                                Map<String, String> metaData = new HashMap<>();
                                metaData.put("dataType", dataType);
                                TrackInfo trackInfo = new TrackInfo(TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE,
                                        metaData, name, 0, language, selected);
                                trackInfos.add(trackInfo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            ++subtitleCount;
                        }
                    }
                }
            }

            // Created before the load so that the listener is attached when the renderer starts
            // reporting events.
            controlPoint = new UPnPControlPoint(device, controlPointListener);

            String subtitleUrls = "";
            if (trackInfos.size() > 0 && selectedSubtitleTrack >= 0) {
                subtitleUrls = String.format("http://%s:%d/%d.SRT", HttpServer.sharedServer().getLocalAddress(),
                        HttpServer.sharedServer().getPort(), selectedSubtitleTrack);
            }
            if (dataSource != null) {
                upnpProxy = HttpServer.sharedServer().getUPnPProxyUrl(device.getId(), dataSource);

                String proxyDataSource = upnpProxy.getUrl();
                // The title shown on the renderer is the URL-decoded file name of the original
                // source, not of the proxy URL.
                String title = Util.getFileName(Util.urlDecoding(dataSource, "UTF-8"));
                controlPoint.load(proxyDataSource, title, subtitleUrls);
            }
        }
	}

	/**
	 * Last transport state reported by the control point; isPlaying compares it with PLAYING.
	 */
	private int transportState = 0;

	private UPnPControlPoint.OnUPnPControlPointListener controlPointListener;


    /**
     * Filled only by loadMedia; getTrackCount reports its size while getTrackInfo rebuilds a fresh
     * list from subtitles.
     */
    private ArrayList<TrackInfo> trackInfos = new ArrayList<>();
    /**
     * Flattened index across all subtitles' tracks, -1 when none is selected.
     */
    private int selectedSubtitleTrack = -1;

	public UPnPMediaPlayer(DeviceInfo aDevice) {
		// Callbacks run against this player's fields, so they see whatever reloading, started and
		// durationKnown the selection methods last set.
		controlPointListener = new UPnPControlPoint.OnUPnPControlPointListener() {
            @Override
            public void onCurrentTrackDurationChanged(UPnPControlPoint controlPoint, double duration) {
                // A zero duration means the renderer has not resolved the media yet, so it neither
                // marks the duration known nor fires callbacks.
                if (duration == 0) {
	    			return;
                }

				// durationKnown makes only the first non-zero duration of each load count; the
				// reload paths reset it to false before calling loadMedia.
				if (durationKnown == false) {
                    durationKnown = true;
                    if (infoListener != null) {
                        infoListener.onInfo(UPnPMediaPlayer.this, MediaPlayer.MEDIA_INFO_OPENSTATE_OPENED, 0);
                    }

					// On a first load this announces prepared and sets started; on a reload it
					// instead clears reloading and seeks to resumePosition, which is already in
					// seconds because it came from getCurrentTime.
					if (reloading == false) {
	                    if (preparedListener != null) {
		                    preparedListener.onPrepared(UPnPMediaPlayer.this);
	                    }
	                    started = true;
					} else {
						reloading = false;
						controlPoint.seek(resumePosition);
					}
				}
            }

            @Override
            public void onTransportStateChanged(UPnPControlPoint controlPoint, int state) {
                transportState = state;

                // State changes are not reported while reloading, so the stop and restart of a
                // subtitle reload stay hidden; STOPPED is reported only once playback has been
                // prepared.
                if (infoListener != null && reloading == false) {
                    if (state == UPnPControlPoint.TransportState.PLAYING) {
                        infoListener.onInfo(UPnPMediaPlayer.this, MediaPlayer.MEDIA_INFO_PLAYSTATE_PLAYING, 0);
                    } else if (state == UPnPControlPoint.TransportState.PAUSED) {
                        infoListener.onInfo(UPnPMediaPlayer.this, MediaPlayer.MEDIA_INFO_PLAYSTATE_PAUSED, 0);
                    } else if (state == UPnPControlPoint.TransportState.STOPPED && started) {
                        infoListener.onInfo(UPnPMediaPlayer.this, MediaPlayer.MEDIA_INFO_PLAYSTATE_STOPPED, 0);
                    }
                }
            }

            @Override
            public void onTransportStatusChanged(UPnPControlPoint controlPoint, int status) {
                // Status 0 is ignored, and of the remaining values only ERROR reaches
                // errorListener, always with what and extra of 0.
                if (status == 0)
                    return;
                if (status != UPnPControlPoint.TransportStatus.OK
                        && status == UPnPControlPoint.TransportStatus.ERROR) {
                    if (errorListener != null) {
                        errorListener.onError(UPnPMediaPlayer.this, 0, 0);
                    }
                }
            }

			@Override
			public void onEndOfMedia(UPnPControlPoint controlPoint) {
				if (completionListener != null) {
					completionListener.onCompletion(UPnPMediaPlayer.this);
				}
			}
		};

		new Handler();
		new LinkedList<>();
        // A DeviceInfo that is not a UPnPDevice fails here with ClassCastException.
        device = (UPnPDevice)aDevice;
		subtitles = new ArrayList<Subtitle>();

        NotificationCenter.defaultCenter().addObserver("onSubtitleDownloadComplete", this);
	}

	/**
	 * Only the first subtitle added gets its track 0 selected and selectedSubtitleTrack set to 0;
	 * later ones are appended without touching the selection.
	 */
	@Override
	public void addSubtitle(Subtitle subtitle) {
		if (getSubtitles().size() == 0) {
			// 최초로 자막을 넣는 경우, 디폴트로 RESET 시키고 자막을 넣는다.
			subtitle.selectTrack(0);
			selectedSubtitleTrack = 0;
		}
		subtitles.add(subtitle);
	}

	@Override
	public void deselectTrack(int index) {
		// Passes reload=true, so a started player reloads the media without the chosen track.
		deselectSubtitleTrack(index, true);
	}

	@Override
	public Bitmap getAttachedPicture() {
		return null;
	}

	@Override
	public double getAudioBoost() {
		return 1.0;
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
		// The control point reports seconds and the interface uses milliseconds, e.g. 12.5 s
		// becomes 12500; 0 before loadMedia has run.
		return controlPoint != null ? controlPoint.getCurrentTime() * 1000 : 0;
	}

	@Override
	public int getCurrentVideoStreamIndex() {
		return 0;
	}

	@Override
	public String getDecoderName() {
		return device.getFriendlyName();
	}

	@Override
	public double getDuration() {
		// Same seconds-to-milliseconds scaling as getCurrentPosition, 0 without a control point.
		return controlPoint != null ? controlPoint.getDuration() * 1000 : 0;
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
		return 0;
	}

	@Override
	public int getFrameWidth() {
		return 0;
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
		return 1.0;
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
        // A new synchronized view is returned on each call, backed by subtitles itself, so
        // additions and removals through it change this player's list.
        return Collections.synchronizedList(subtitles);
    }

    @Override
    public int getTrackCount() {
        // Reflects the tracks parsed by the last loadMedia, so it can differ from
        // getTrackInfo().size() after subtitles change.
        return trackInfos.size();
    }

    @Override
    public ArrayList<TrackInfo> getTrackInfo() {
        // NOT IMPLEMENT AUDIO TRACK
        // NOT IMPLEMENT INTENAL SUBTITLE TRACK
        ArrayList<TrackInfo> subtitleTrackInfos = new ArrayList<>();

        // Rebuilt on every call and only subtitle tracks are produced; entries whose JSON lacks a
        // key are skipped, shifting the positions of later tracks.
        for (Subtitle subtitle : subtitles) {
            for (int i = 0; i < subtitle.getTrackCount(); i++) {
                JSONObject json = null;
                try {
                    json = new JSONObject(subtitle.getTrack(i));
                    String name = json.getString("name");
                    String language = json.getString("language");
                    String dataType = json.getString("dataType");
                    boolean selected = json.getBoolean("enabled");

                    Map<String, String> metaData = new HashMap<>();
                    metaData.put("dataType", dataType);
                    TrackInfo trackInfo = new TrackInfo(TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE, metaData, name,
                            0, language, selected);
                    subtitleTrackInfos.add(trackInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return subtitleTrackInfos;
    }

	@Override
	public int getVideoHeight() {
		return 0;
	}

	@Override
	public int getVideoWidth() {
		return 0;
	}

	@Override
	public double getVolume() {
		return 1.0;
	}

	private boolean fullyStyledAss = false;

	@Override
	public boolean isFullyStyledAss() {
		return fullyStyledAss;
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
		return looping;
	}

	@Override
	public boolean isPlaying() {
		return transportState == UPnPControlPoint.TransportState.PLAYING;
	}

	@Override
	public boolean isSPDIFOutput() {
		return false;
	}

	@Override
	public boolean isScrubbing() {
		return scrubbing;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void pause() {
		// Does nothing before loadMedia has created a control point.
		if (controlPoint != null) {
			controlPoint.pause();
		}
	}

	@Override
	public void prepare() throws IllegalStateException, IOException {

		// Dropping the control point lets the next loadMedia create a fresh one, since loadMedia
		// does nothing while one exists.
		if (controlPoint != null) {
			controlPoint.release();
			controlPoint = null;
		}

		// Simulate async prepare steps
		if (infoListener != null) {
			// Skipped during a reload so listeners see the opening sequence only once per media.
			if (!reloading) {
				infoListener.onInfo(UPnPMediaPlayer.this, MediaPlayer.MEDIA_INFO_OPENSTATE_OPENING, 0);
				infoListener.onInfo(UPnPMediaPlayer.this, MediaPlayer.MEDIA_INFO_SUBTITLE_REQUEST_DOWNLOAD, 0);
			}
		}
	}

	@Override
	public void prepareAsync() {
		try {
			// Runs prepare synchronously on the caller's thread; exceptions are printed and
			// swallowed.
			prepare();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void release() {
        NotificationCenter.defaultCenter().removeObserver("onSubtitleDownloadComplete",
		        this);

		// Subtitles are released but stay in the list.
		for (Subtitle subtitle : subtitles) {
			subtitle.release();
		}

		if (controlPoint != null) {
			// The field is cleared before the release call so nothing reading controlPoint sees an
			// instance that is being released.
			UPnPControlPoint tempControlPoint = controlPoint;
			controlPoint = null;
			tempControlPoint.release();
		}

	}

	@Override
	public void removeSubtitle(Subtitle subtitle) {
		subtitles.remove(subtitle);
	}

	@Override
	public void reset() {
		// Subtitles are released and removed before stop tears down the control point.
		if (subtitles != null) {
			for (Subtitle subtitle : subtitles) {
				subtitle.release();
			}
			subtitles.clear();
		}
		stop();
	}

	@Override
	public void scrubToTime(double msec) {
		// Ignored unless startScrubbing was called first.
		if (scrubbing)
			scrubPosition = msec;
	}
	@Override
	public void seekTo(double msec) {
		if (controlPoint != null) {
			// UPnP의 기본단위는 초단위이지만 이곳은 ms 단위이다.
			controlPoint.seek(msec / 1000);
		}
	}

	@Override
	public void seekTo(double msec, double fromExternalSubtitleId, double toExternalSubtitleId) {
		if (controlPoint != null) {
			// UPnP의 기본단위는 초단위이지만 이곳은 ms 단위이다.
			controlPoint.seek(msec / 1000);
		}
	}

	@Override
	public void selectAudioTrack(int audioTrackIndex) {
		// Counts only entries of audio type; the n-th such entry's position in the full list is
		// what goes to selectTrack.
		ArrayList<TrackInfo> subtitleTrackInfos = getTrackInfo();
		if (subtitleTrackInfos != null) {
			int trackIndex = 0;
			int audioIndex = 0;
			for(TrackInfo trackInfo : subtitleTrackInfos) {
				if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
					if (audioIndex++ == audioTrackIndex) {
						selectTrack(trackIndex);
						break;
					}
				}

				trackIndex++;
			}
		}
	}

	@Override
	public void selectSubtitleTrack(int subtitleTrackIndex, boolean selectTrack) {
		int prevSelectedSubtitleTrack = selectedSubtitleTrack;

		ArrayList<TrackInfo> subtitleTrackInfos = getTrackInfo();

		if (subtitleTrackInfos != null) {
			int trackIndex = 0;
			int subtitleIndex = 0;
			for(TrackInfo trackInfo : subtitleTrackInfos) {
				if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE) {
					if (subtitleIndex++ == subtitleTrackIndex) {
					    if (selectTrack) {
                            // reload=false here so the helper does not reload; the single reload
                            // is done below once the listener has been told.
                            applySubtitleTrack(subtitleTrackIndex, false);
                            selectedSubtitleTrack = trackIndex;
                        } else {
                            deselectSubtitleTrack(trackIndex, false);
                        }

                        if (subtitleTrackSelectedListener != null) {
							subtitleTrackSelectedListener.onSubtitleTrackSelected(subtitleTrackIndex, selectTrack);
                        }

						break;
					}
				}

				trackIndex++;
			}
		}

		// A reload happens only after playback was prepared and only if the selection actually
		// changed.
		if (started) {
			if (prevSelectedSubtitleTrack != selectedSubtitleTrack) {
				if (controlPoint != null) {
                    // The position is read before stop and release, since afterwards no control
                    // point is left to ask.
                    resumePosition = controlPoint.getCurrentTime();
                    controlPoint.stop();
                    controlPoint.release();
                    controlPoint = null;
                    // reloading makes the duration callback seek to resumePosition instead of
                    // calling onPrepared, and durationKnown=false lets that callback fire for the
                    // new load.
                    reloading = true;
                    durationKnown = false;
                    new StringBuilder("PrevPostion : ").append(resumePosition);
                    loadMedia();
				}
			}
		}
	}

	@Override
	public void selectTrack(int index) {
		// Uses reload=true, so a change in selection restarts playback at the current position.
		applySubtitleTrack(index, true);
	}

    /**
     * Seconds, taken from the control point just before a subtitle reload.
     */
    private double resumePosition = 0;
	@Override
	public void selectVideoTrack(int videoTrackIndex) {
		ArrayList<TrackInfo> subtitleTrackInfos = getTrackInfo();
		if (subtitleTrackInfos != null) {
			int trackIndex = 0;
			int videoIndex = 0;
			for(TrackInfo trackInfo : subtitleTrackInfos) {
				if (trackInfo.getTrackType() == TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
					// Same mapping as selectAudioTrack but for video entries.
					if (videoIndex++ == videoTrackIndex) {
						selectTrack(trackIndex);
						break;
					}
				}

				trackIndex++;
			}
		}
	}

	@Override
	public void setAudioBoost(double dB) {

	}

	@Override
	public void setAudioDelayTime(double seconds) {

	}

	@Override
	public void setDataSource(String path) throws IllegalArgumentException,
			SecurityException, IllegalStateException, IOException {

		// Only stored; nothing reaches the renderer until loadMedia runs.
		dataSource = path;
	}

	@Override
	public void setDisplay(SurfaceHolder sh) {

	}

	@Override
	public void setEnabledEmbeddedSubtitleFonts(boolean flag) {

	}

	@Override
	public void setFullyStyledAss(boolean fullyStyledAss) {
		this.fullyStyledAss = fullyStyledAss;
	}

	@Override
	public void setHardwareCodecEnabled(String codecName, boolean flag) {

	}

	@Override
	public void setHardwareVideoDecodingEnabled(boolean flag) {

	}

	@Override
	public void setLooping(boolean looping) {
    	this.looping = looping;
	}

	@Override
	public void setNetworkBufferTime(double seconds) {

	}

	@Override
	public void setNetworkCacheSize(int size) {

	}

	@Override
	public void setOnAudioStreamChangedListener(OnAudioStreamChangedListener listener) {

	}

	@Override
	public void setOnCompletionListener(OnCompletionListener listener) {
		this.completionListener = listener;
	}

	@Override
	public void setOnErrorListener(OnErrorListener listener) {

		this.errorListener = listener;
	}

	@Override
	public void setOnFontCacheUpdateListener(
			OnFontCacheUpdateListener listener) {

	}

	@Override
	public void setOnInfoListener(OnInfoListener listener) {
		this.infoListener = listener;
	}

	@Override
	public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
	}

	@Override
	public void setOnSubtitleTrackSelectedListener(OnSubtitleTrackSelectedListener listener) {
		this.subtitleTrackSelectedListener = listener;
	}

	@Override
	public void setOnVideoDecoderChangedListener(
			OnVideoDecoderChangedListener listener) {

	}

	@Override
	public void setOnVideoSizeChangedListener(
			OnVideoSizeChangedListener listener) {

	}

	@Override
	public void setOnVideoStreamChangedListener(
			OnVideoStreamChangedListener listener) {

	}

	@Override
	public void setPlaybackRate(double rate) {

	}

	@Override
	public void setSPDIFOutput(boolean enable) {

	}

	@Override
	public void setStreamVolume(double volume) {

	}

	@Override
	public void setSurface(Surface surfaceTexture) {

	}

	@Override
	public void setSurfaceChanged(Surface aSurface, int w, int h) {

	}

	@Override
	public void setUserAgent(String ua) {

	}

	@Override
	public void setVolume(double vol) {

	}

	@Override
	public void start() {
		if (controlPoint != null) {
			// Does nothing until loadMedia has created a control point.
			controlPoint.play();
		}
	}

	@Override
	public void startScrubbing() {
		scrubbing = true;
	}

	@Override
	public void stop() {
		// Unlike pause, this discards the control point, so playing again needs another loadMedia;
		// started is left unchanged.
		if (controlPoint != null) {
			controlPoint.stop();
			controlPoint.release();
			controlPoint = null;
		}
	}

	@Override
	public void stopScrubbing() {
		// Seeks to the last value recorded by scrubToTime, or to the earlier value (initially 0)
		// if none was recorded during this scrub.
		if (scrubbing) {
			seekTo(scrubPosition);
			scrubbing = false;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	/**
	 * reloading marks a subtitle-change reload in progress, started is set by the first prepared
	 * callback, and durationKnown guards that callback within one load.
	 */
	private boolean reloading = false;
	private boolean started = false;
	private boolean durationKnown = false;

	@Override
	public void update(Observable observable, Object data) {
		// data must be a HashMap carrying "notificationName", otherwise the cast throws; a missing
		// name throws NullPointerException.
		String notificationName = (String)((HashMap)data).get("notificationName");
        // Only the subtitle-download notification triggers loading, and loadMedia returns at once
        // if a control point already exists.
        if (notificationName.equalsIgnoreCase("onSubtitleDownloadComplete")) {
        	loadMedia();
        }
	}

    /**
     * Tracks of all subtitles are addressed as one flat index, each subtitle's tracks following
     * those of the ones before it.
     */
    private ArrayList<Subtitle> subtitles;

    /**
     * Every track of every subtitle is deselected first; then the index is mapped, e.g. subtitles
     * with 2 and 3 tracks and index 3: 3 < 2 fails, offset becomes 2, 3 < 5 holds, so track 1 of
     * the second subtitle is selected. A negative index changes nothing; an index past the end
     * leaves all tracks deselected while selectedSubtitleTrack keeps its old value.
     */
    private void applySubtitleTrack(int subtitleTrackIndex, boolean reload) {
        int prevSelectedSubtitleTrack = selectedSubtitleTrack;

        if (subtitleTrackIndex >= 0) {
            int offset = 0;
            // 모든 자막의 선택상태를 해제한다.
            for (Subtitle subtitle : subtitles) {
                for (int i = 0; i < subtitle.getTrackCount(); i++) {
                    subtitle.deselectTrack(i);
                }
            }

            for (Subtitle subtitle : subtitles) {
                if (subtitleTrackIndex < (subtitle.getTrackCount() + offset)) {
                    // 이 자막에 인덱스가 있다.
                    // 전체 트랙에서 몇번째에 있는지는 알수 없지만, 이 자막안에서 선택된 트랙은 결정된다.
                    subtitle.selectTrack(subtitleTrackIndex - offset);
                    // 최종적으로 인스턴스 변수에 한번만 설정한다.
                    selectedSubtitleTrack = subtitleTrackIndex;
                    break;
                }

                offset += subtitle.getTrackCount();
            }
        }

        // Reloads only when asked and the flattened selection changed, with the same
        // save-position, release and reloading steps as selectSubtitleTrack.
        if (reload && (prevSelectedSubtitleTrack != selectedSubtitleTrack)) {
            if (controlPoint != null) {
                resumePosition = controlPoint.getCurrentTime();
                controlPoint.stop();
                controlPoint.release();
                controlPoint = null;
                reloading = true;
                durationKnown = false;
                new StringBuilder("PrevPostion : ").append(resumePosition);
                loadMedia();
            }
        }
    }

    /**
     * Finds the owning subtitle with the same offset walk as applySubtitleTrack, and clears
     * selectedSubtitleTrack only when it named this track.
     */
    private void deselectSubtitleTrack(int subtitleTrackIndex, boolean reload) {
        if (subtitleTrackIndex >= 0) {
            int offset = 0;
            for (Subtitle subtitle : subtitles) {
                if (subtitleTrackIndex < (subtitle.getTrackCount() + offset)) {
                    // 이 자막에 인덱스가 있다.
                    subtitle.deselectTrack(subtitleTrackIndex - offset);
                    // 최종적으로 인스턴스 변수에 한번만 설정한다.
                    if (selectedSubtitleTrack == subtitleTrackIndex) {
                        selectedSubtitleTrack = -1;
                    }
                    break;
                }

                offset += subtitle.getTrackCount();
            }
        }

        // This reload neither saves resumePosition nor sets reloading or resets durationKnown, so
        // the new load carries none of that state.
        if (reload && (started)) {
            if (controlPoint != null) {
                controlPoint.stop();
                controlPoint.release();
                controlPoint = null;
                loadMedia();
            }
        }
    }
}
