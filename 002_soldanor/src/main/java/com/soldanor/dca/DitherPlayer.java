package com.soldanor.dca;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.soldanor.dca.logging.DCALogger;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;

/**
 * This class provides audio play that supports dithered 16-bit tracks.
 */
public class DitherPlayer implements Closeable,
														 AudioManager.OnAudioFocusChangeListener {
	public static final String TAG = "DitherPlayer";
	// AudioTrack constants
	private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;	// check android developer's website for AudioTrack streamtype constants
	/**
	 * 48 kHz, two channels and 16 bits make a frame of 4 bytes, which is 192,000 bytes per second
	 * of audio.
	 */
	private static final int SAMPLE_RATE_HZ = 48000;
	private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_FRONT_LEFT | AudioFormat.CHANNEL_OUT_FRONT_RIGHT;
	private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
	private static final int AUDIO_MODE = AudioTrack.MODE_STREAM;
	// Object used to temp store the data read from the raw resources
	private final SparseArray<ByteBuffer> dataCache = new SparseArray<ByteBuffer>();
	// AudioTrack
	private final AudioTrack audioTrack;
	private final int bufferSize;
	// audio focus management
	private AudioManager mAudioManager = null;
	/**
	 * These are one-byte placeholders until playResourceWithDither fills both with bufferSize bytes.
	 */
	private volatile byte[] trackSample = new byte[1];
	private volatile byte[] trackSample2 = new byte[1];
	private boolean trackSampleSwap = false;
	// ditherPlayer objects
	private ByteBuffer toneData = null;
	private ByteBuffer ditherData = null;
	private Context mContext = null;
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Defaults to 0.0, so until setMasterGain is called only the dither, rounded to 0 or -1, is
	 * played.
	 */
	private float mMasterGain;
	// audioFocus interface variables
	private int audioFocusState = AudioManager.AUDIOFOCUS_NONE;
	private int originalVolume = 0;

	/**
	 * Class constructor.  Keeps the context used to pull resources (raw, drawable, etc)
	 * stored in this application's APK and sets up the AudioTrack.
	 * @param applicationContext The application context used to get resources.
	 */
	public DitherPlayer(Context applicationContext) {
		// store passed variables
		mContext = applicationContext;
		// get audioManager to get control
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		// determine size of buffer required
		bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_HZ, CHANNEL_CONFIG, AUDIO_FORMAT);	// get size that is suitable for use with current sample rate, num channels and bit depth
		// setup audio track
		audioTrack = new AudioTrack(STREAM_TYPE, SAMPLE_RATE_HZ, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize, AUDIO_MODE);
		originalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}
	// Swaps the byte order of a 16-bit sample.
	private short swapEndian(final short s) {
		// Example: 0x12AB gives one = 0xAB and two = 0x1200, so the result is 0xAB12. The 0xff00
		// mask drops the sign-extended high bits before the shift right.
		final int mask = 0xff;
		final int one = mask & s;
		final int two = (mask << 8) & s;
		return ((short) ((one << 8) | (two >> 8)));
	}
	/*****************************loadFile() methods***********************************/
	/**
	 * Asynchronously caches a file.  Does nothing if the file is already cached.
	 * @param resId The resource ID of the file to be loaded
	 */
	public void cacheFile(final int resId) {
		// If two calls come before the first read ends, each starts a task; the later put replaces
		// the earlier buffer.
		final ByteBuffer file;
		// Synchronize reads to the cache.
		// All reads and writes on the cache are already done inside
		// synchronization blocks, so once we've finished this read we
		// can be sure no other threads are currently messing with it.
		synchronized (dataCache) {
			// get file being asked to read
			file = dataCache.get(resId);
		}
		// if not already in cache,
		if (null == file) {
			// start asynchronous file read
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(final Void... params) {
					readDemuxedTrack(resId);
					return null;
				}
			}.execute();
		}
	}
	/**
	 * Reads track data into a ByteBuffer from the raw resources.
	 * <b>NOTE: THIS SHOULD BE RUN ASYNCHRONOUSLY</b>
	 * @param resId the Resource ID of the track to read
	 * @return ByteBuffer holding the track data, or a two-byte silent buffer if the read fails.
	 */
	private ByteBuffer readDemuxedTrack(final int resId) {
		// Synchronize reads to the cache.
		// All reads and writes on the cache are already done inside
		// synchronization blocks, so once we've finished this read we
		// can be sure no other threads are currently messing with it.
		synchronized (dataCache) {
			// check if already exists in cache
			ByteBuffer cache = dataCache.get(resId);
			// The cached buffer is shared and comes back at whatever position its last reader left
			// it.
			if (null != cache)
				return cache;

		}
		ByteBuffer data;
		InputStream file = null;
		try {
			// open the raw resource
			file = mContext.getResources().openRawResource(resId);
			// ByteArrayOutputStream grows as needed, since the size is not known up front.
			final ByteArrayOutputStream fileData = new ByteArrayOutputStream();
			final byte[] buffer = new byte[1024];
			// Read the entire resource into a dynamic array
			int read;
			while (-1 != (read = file.read(buffer, 0, buffer.length)))
				fileData.write(buffer, 0, read);
			// convert InputStream byte array to a ByteBuffer
			data = ByteBuffer.allocate(fileData.size());
			data.put(fileData.toByteArray());

			// put leaves the position at the end, so it is rewound before readers call getShort.
			data.rewind();
			// Put the result in the cache
			synchronized (dataCache) {
				dataCache.put(resId, data);
			}
		} catch (Exception e) {
			DCALogger.e(TAG, "DEMUX Error reading track", e);
			// A failed read is not cached, so the next call for this resId tries again.
			data = ByteBuffer.allocate(2);
		} finally {
			if (file != null) {
				try {
					file.close();
				} catch (Exception e) {
					DCALogger.e(TAG, "Error closing track", e);
				}
			}
		}
		return data;

	}
	/**
	 * Builds one buffer of size bytes by mixing the looping tone with the looping dither. size
	 * must be even, or the last putShort overflows the buffer. The result is meant to be written
	 * to the AudioTrack as is.
	 */
	private byte[] makeAudioTrack(final int size) {
		int len = 0;
		short s1, s2, s4;
		long s3;

		final ByteBuffer outputData = ByteBuffer.allocate(size);

		while (len < size) {
			// Each source loops on its own: it rewinds once fewer than two bytes remain, so the
			// getShort below always has a full sample to read.
			if (toneData.position() > toneData.limit() - 2) {
				toneData.rewind();
			}
			if (ditherData.position() > ditherData.limit() - 2) {
				ditherData.rewind();
			}

			s1 = toneData.getShort();
			s2 = ditherData.getShort();
			// Scales the tone by the master gain and adds the dither in 16.16 fixed point
			s3 = (long) ((double) ((long) s1 << 16) * mMasterGain) + ((long) s2 << 1);
			s3 >>= 16;
			// A gain above 1.0 can push the sum past 16 bits, so it is clamped to the signed short
			// range instead of wrapping around.
			if (s3 > 32767L) {
				s3 = 32767L;
			}
			if (s3 < -32768L) {
				s3 = -32768L;
			}
			// ByteBuffer writes big-endian by default, so swapping first leaves each sample in
			// little-endian order in the returned array.
			s4 = swapEndian((short) s3);

			outputData.putShort(s4);
			len += 2;
			if (len < size) {
				continue;
			}
			break;
		}
		return outputData.array();
	}

	public void fadeOutVolume(final int delay) {
		// A no-op unless the track is initialized and playing at the time of the call. The fade
		// runs on the main looper and blocks it for about 200 ms: 20 steps of 10 ms.
		if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					for (int x = 0; x < 20; x++) {

						try {
							// Steps from 1.0 down to 0.05; the last step to silence comes after
							// the loop.
							setStereoVolume(1.0f - x * 0.05f, 1.0f - x * 0.05f);
						} catch (IllegalStateException e) {
							DCALogger.e(TAG, "IllegalStateException", e);
						}

						// wait() needs the monitor of the object it is called on, which here is
						// the anonymous Runnable, not the player.
						synchronized (this) {
							try {
								wait(10);
							} catch (InterruptedException e) {
								DCALogger.e(TAG, "IllegalStateException", e);
							}
						}
					}
					try {
						setStereoVolume(0.0f, 0.0f);
					} catch (IllegalStateException e) {
						DCALogger.e(TAG, "IllegalStateException", e);
					}
				}
			}, delay);
	}

	public void fadeInVolume(final int delay) {
		if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					for (int x = 0; x < 20; x++) {
						try {
							// Steps from 0.0 up to 0.95; full volume is set after the loop.
							setStereoVolume(0.0f + x * 0.05f, 0.0f + x * 0.05f);
						} catch (IllegalStateException e) {
							DCALogger.e(TAG, "IllegalStateException", e);
						}

						synchronized (this) {
							try {
								wait(10);
							} catch (InterruptedException e) {
								DCALogger.e(TAG, "InterruptedException", e);
							}
						}
					}
					try {
						setStereoVolume(1.0f, 1.0f);
					} catch (IllegalStateException e) {
						DCALogger.e(TAG, "IllegalStateException", e);
					}
				}
			}, delay);
	}

	/**
	 * Stop playback of the pending audio track(s) by fading out the volume.
	 */
	public void stopAudioTrackPlayer() {
		fadeOutVolume(0);
	}

	/**
	 * Returns the current AudioTrack initialization state
	 * @return value is either AudioTrack.STATE_INITIALIZED or AudioTrack.STATE_UNINITIALIZED
	 */
	public int getPlayerState() {
		return audioTrack.getState();
	}

	/**
	 * Returns the current AudioTrack play state
	 * @return value is one of the following: PLAYSTATE_STOPPED, PLAYSTATE_PAUSED, PLAYSTATE_PLAYING
	 */
	public int getPlayState() {
		return audioTrack.getPlayState();
	}

	/*****************************Playback methods***********************************
	 * Requests audio focus if needed and starts playback of the AudioTrack.
	 */
	public void play() {
		//do we have audio focus?
		if (!haveAudioFocus()) {
			DCALogger.d(TAG, "requesting audio focus");
			if (mAudioManager.requestAudioFocus(this,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
				audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
			}
		}
		//check to ensure ready for play
		if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
			// start playing the pending trackData
			audioTrack.play();
		}
	}
	/**
	 * Abandons audio focus and stops playback of the pending trackData.
	 */
	public void stop() {
		//do we have audio focus?
		if (haveAudioFocus()) {
			DCALogger.d(TAG, "abandoning audio focus");
			mAudioManager.abandonAudioFocus(this);
			audioFocusState = AudioManager.AUDIOFOCUS_NONE;
		}
		//check to ensure ready for stop
		if ((audioTrack.getState() == AudioTrack.STATE_INITIALIZED) && (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)) {
			audioTrack.stop();
		}
	}
	/**
	 *  Pauses playback of the pending trackData.
	 *  Play may be resumed from current location.
	 */
	public void pause() {
		//do we have audio focus?
		if (haveAudioFocus()) {
			DCALogger.d(TAG, "abandoning audio focus");
			mAudioManager.abandonAudioFocus(this);
			audioFocusState = AudioManager.AUDIOFOCUS_NONE;
		}
		//check to ensure ready for pause
		if ((audioTrack.getState() == AudioTrack.STATE_INITIALIZED) && (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING)) {
			audioTrack.pause();
		}
	}

	/**
	 * Sets the gain applied to the tone before the dither is mixed in.
	 * @param gain the gain factor for the tone samples.
	 */
	public void setMasterGain(final float gain){
		mMasterGain = gain;
	}

	/**
	 * Sets the channels' volume for playing back audio.
	 * @param leftGain the value of the volume gain for the left channel.  Must be a value between 0.0 and 1.0
	 * @param rightGain the value of the volume gain for the right channel.  Must be a value between 0.0 and 1.0
	 */
	public void setStereoVolume(final float leftGain, final float rightGain) {
		if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
			audioTrack.setStereoVolume(leftGain, rightGain);
		}
	}

	public void stopThreads() {
		stopAudioTrackPlayer();
		stop();
		// Both threads are interrupted before either is joined, since each waits on a semaphore
		// only the other releases.
		if (trackThread != null) {
			trackThread.interrupt();
		}
		if (sampleThread != null) {
			sampleThread.interrupt();
		}
		try {
			if (trackThread != null) {
				trackThread.join();
				trackThread = null;
			}
			if (sampleThread != null) {
				sampleThread.join();
				sampleThread = null;
			}
			DCALogger.d(TAG, "Threads terminated");
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	public void playResourceWithDither(final int resId) {
		// Music is turned up to its maximum here. The volume saved in the constructor is restored
		// in close.
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
		// The old threads are stopped before toneData and ditherData are replaced, so they never
		// read the buffers while they change.
		stopThreads();
		toneData = readDemuxedTrack(resId);
		// The dither is looked up by name. If it is not found the id is 0, the read fails, and a
		// two-byte silent buffer comes back.
		final int resourceId = mContext.getResources().getIdentifier("dither_16b_2c_48k_1s_s16be", "raw", mContext.getPackageName());
		ditherData = readDemuxedTrack(resourceId);
		// play comes before fadeInVolume, because a fade is only posted while the track is already
		// playing.
		audioTrack.play();
		fadeInVolume(200);
		trackSample = makeAudioTrack(bufferSize);
		trackSample2 = makeAudioTrack(bufferSize);
		try {
			sampleThread = createSampleThread();
			trackThread = createTrackThread();
			//wait until after we know the sample thread has started.
			DCALogger.d(TAG, "Starting sample threads");
			sampleThread.start();
			trackThread.start();
			// Blocks until the sample thread's run method has begun.
			sampleThreadRunning.acquire();
		} catch (InterruptedException e) {
			DCALogger.e(TAG, "Exception", e);
		}
	}

	@Override
	public void close() {
		// The threads are stopped before the track is released, so no write reaches a released
		// AudioTrack.
		stopThreads();
		synchronized (dataCache) {
			dataCache.clear();
		}
		audioTrack.pause();
		audioTrack.stop();
		audioTrack.flush();
		audioTrack.release();
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
	}

	// worker thread that fills the sample buffers
	private Thread sampleThread = null;
	private Thread createSampleThread() {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				boolean loop = true;
				//signal the starting thread that the sample thread is running.
				sampleThreadRunning.release();
				while (loop) {
					if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
						// Double buffering: this fills the buffer the track thread is not about to
						// write. The track thread always writes the buffer filled one round
						// earlier, and both are filled before the threads start.
						if (trackSampleSwap) {
							trackSample2 = makeAudioTrack(bufferSize);
						} else {
							trackSample = makeAudioTrack(bufferSize);
						}
					}
					// Strict alternation: the track thread writes only after this release, and
					// this thread refills only after the track thread releases sampleWaitObject.
					trackWaitObject.release();
					try {
						sampleWaitObject.acquire();
					} catch (final InterruptedException e) {
						// stopThreads ends this thread by interrupting the wait.
						loop = false;
					}
				}
				DCALogger.d(TAG, "sampleThread exiting");
			}
		});
		t.setPriority(Thread.NORM_PRIORITY + 1);
		return t;
	}
	private boolean haveAudioFocus() {
		// Any gain kind, plain or transient, counts as held. Losses are negative and none is 0.
		return (audioFocusState >= AudioManager.AUDIOFOCUS_GAIN);
	}
	// worker thread that writes the sample buffers to the AudioTrack
	private Thread trackThread = null;
	private Thread createTrackThread() {
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				boolean loop = true;
				while (loop) {
					try {
						trackWaitObject.acquire();
					} catch (final InterruptedException e) {
						loop = false;
						continue;
					}
					if (audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
						if (trackSampleSwap) {
							synchronized (DitherPlayer.this) {
								audioTrack.write(trackSample, 0, trackSample.length);
							}
						} else {
							synchronized (DitherPlayer.this) {
								audioTrack.write(trackSample2, 0, trackSample2.length);
							}
						}
						// Flipped only after a write, so the sample thread then refills the buffer
						// that has just been written.
						trackSampleSwap = !trackSampleSwap;
					}
					sampleWaitObject.release();
				}
				DCALogger.d(TAG, "trackThread exiting");
			}
		});
		t.setPriority(Thread.NORM_PRIORITY + 1);
		return t;
	}

//** AudioManager.OnAudioFocusChangeListener Interface Implementation
	@Override //OnAudioFocusChangeListener
	public void onAudioFocusChange(final int focusChange) {
		// Later changes arrive here; play() records a granted request itself.
		audioFocusState = focusChange;
	}
//** end OnFocusInterface
	//semaphores for thread signaling.
	private Semaphore trackWaitObject = new Semaphore(0);
	private Semaphore sampleWaitObject = new Semaphore(0);
	private Semaphore sampleThreadRunning = new Semaphore(0);
}
