/*
 * Plays a raw 16-bit resource on a loop, mixed with a looping dither resource, through one
 * streaming AudioTrack. playResourceWithDither stops any earlier threads and loads both resources
 * through the shared cache. It then pre-fills two byte buffers with makeAudioTrack and starts a
 * sample thread and a track thread, which take turns through two semaphores: the sample thread
 * refills one buffer, then the track thread writes the other and flips trackSampleSwap. Volume
 * fades run on the main looper, and audio focus is tracked in audioFocusState. close must come
 * last, because it releases the track and restores the stream volume read at construction.
 */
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

public class DitherPlayer implements Closeable, AudioManager.OnAudioFocusChangeListener {
  public static final String TAG = "DitherPlayer";

  private static final int SAMPLE_RATE_HZ = 48000;
  private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;
  private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_STEREO;
  private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
  private static final int AUDIO_MODE = AudioTrack.MODE_STREAM;

  /**
   * Minimum buffer size in bytes from AudioTrack.getMinBufferSize, and every generated block is
   * exactly this long; for example 3840 bytes is 1920 samples, 960 two-channel frames, 20 ms at 48
   * kHz.
   */
  private final int bufferSize;
  private final AudioTrack audioTrack;

  /**
   * Linear factor applied to the tone in makeAudioTrack; it starts at 0, so until setMasterGain is
   * called the output holds only dither.
   */
  private float mMasterGain;

  /**
   * Raw resource bytes keyed by resource id, shared by the caller's thread, AsyncTask workers and
   * playResourceWithDither; every access locks the array itself.
   */
  private final SparseArray<ByteBuffer> dataCache = new SparseArray<ByteBuffer>();

  private AudioManager mAudioManager = null;

  /**
   * Double buffer of mixed PCM: trackSampleSwap picks which one the track thread writes next, and
   * the sample thread refills the other; only the track thread flips the flag.
   */
  private volatile byte trackSample[] = new byte[1];
  private volatile byte trackSample2[] = new byte[1];
  private boolean trackSampleSwap = false;

  /**
   * Read cursors into the tone and dither data; their positions carry over between blocks, so both
   * streams continue across buffer boundaries and loop.
   */
  private ByteBuffer toneData = null;
  private ByteBuffer ditherData = null;

  private Context mContext = null;
  private Handler handler = new Handler(Looper.getMainLooper());

  private int audioFocusState = AudioManager.AUDIOFOCUS_NONE;
  private int originalVolume = 0;

  private Thread sampleThread = null;
  private Thread trackThread = null;
  /**
   * trackWaitObject hands a filled block to the track thread, sampleWaitObject hands control back
   * after a write, and sampleThreadRunning lets playResourceWithDither wait until the sample
   * thread has started.
   */
  private Semaphore trackWaitObject = new Semaphore(0);
  private Semaphore sampleWaitObject = new Semaphore(0);
  private Semaphore sampleThreadRunning = new Semaphore(0);

  public DitherPlayer(Context context)
  {
    mContext = context;
    mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

    bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE_HZ, CHANNEL_CONFIG, AUDIO_FORMAT);
    audioTrack = new AudioTrack(STREAM_TYPE,
                                SAMPLE_RATE_HZ,
                                CHANNEL_CONFIG,
                                AUDIO_FORMAT,
                                bufferSize,
                                AUDIO_MODE);

    // Saved so close can put the music stream back after playResourceWithDither raises it to the
    // maximum.
    originalVolume = mAudioManager.getStreamVolume(STREAM_TYPE);
  }

  /**
   * Preloads a resource off the calling thread so a later playResourceWithDither finds it in
   * dataCache; a cache hit does nothing. If two loads of the same id overlap, each reads the
   * resource and the last put wins.
   */
  public void cacheFile(final int resId)
	{
    ByteBuffer cachedTrack = null;
    synchronized (dataCache) {
      cachedTrack = dataCache.get(resId);
    }

    if (cachedTrack == null) {
      AsyncTask<Void, Void, Void> readDemuxedTrack = new AsyncTask<Void, Void, Void>() {
        @Override
        protected Void doInBackground(Void... voids) {
          DitherPlayer.this.readDemuxedTrack(resId);
          return null;
        }
      };
      readDemuxedTrack.execute();
    }
	}

  /**
   * Returns the whole raw resource as a buffer at position 0 and caches it by resId. On any read
   * failure it returns a 2-byte silent buffer that is not cached, so the next call tries again.
   */
  private ByteBuffer readDemuxedTrack(int resId)
	{
		InputStream inputStream = null;
		ByteArrayOutputStream outputStream = null;
		int readBufferSize = 1024;
    ByteBuffer readBuffer;

    // Cache hit is checked under the lock, while the slow read below runs unlocked so other cache
    // users aren't held up during I/O.
    synchronized (dataCache) {
      readBuffer = dataCache.get(resId);

      if (readBuffer != null) {
        return readBuffer;
      }
    }

		try
		{
			inputStream = mContext.getResources().openRawResource(resId);

			int sizeRead = 0;

			byte[] data = new byte[readBufferSize];

			outputStream = new ByteArrayOutputStream();
			// Copies in 1024-byte chunks until end of stream, since the total size isn't known
			// until the stream is drained.
			while((sizeRead = inputStream.read(data, 0, readBufferSize)) != -1)
			{
				outputStream.write(data, 0, sizeRead);
			}

			readBuffer = ByteBuffer.allocate(outputStream.size());
			readBuffer.put(outputStream.toByteArray());

			// put left the position at the end; rewinding makes the first getShort read the first
			// sample.
			readBuffer.rewind();

			synchronized (dataCache) {
				dataCache.put(resId, readBuffer);
			}
		}
		catch(Exception e)
		{
			DCALogger.e(TAG, "DEMUX Error reading track", e);
			readBuffer = ByteBuffer.allocate(2);
		}
		finally
		{
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					DCALogger.e(TAG, "Error closing track", e);
				}
			}
		}

		return readBuffer;
	}

  /**
   * Exchanges the two bytes of a 16-bit value, e.g. 0x1234 becomes 0x3412; masking with 0xff
   * cancels the sign extension that >> brings for negative input.
   */
  private short swapEndian(short in)
  {
    return (short) (((in & 0xff) << 8) | ((in >> 8) & 0xff));
  }

  /**
   * Builds trackSize bytes by mixing one tone sample with one dither sample per step. Both buffers
   * are read big-endian and wrap independently, so a short dither resource repeats under a longer
   * tone. The 2-byte fallback buffer from readDemuxedTrack yields a zero sample on every step.
   */
  private byte[] makeAudioTrack(int trackSize)
  {
    long sample1 = 0;
    long sample2 = 0;
    long output = 0;
    short sample16 = 0;

    int i = 0;

    ByteBuffer tempByteBuffer = ByteBuffer.allocate(trackSize);

    while (i < trackSize) {
      // Rewinding once fewer than two bytes remain keeps getShort from running past the limit.
      if (toneData.position() > (toneData.limit() - 2)) {
        toneData.rewind();
      }
      if (ditherData.position() > (ditherData.limit() - 2)) {
        ditherData.rewind();
      }

      // sample is 16bits - process first 16 bits
      sample1 = toneData.getShort();  // get one sample from toneData
      sample2 = ditherData.getShort();  // get one sample from ditherData

      // scale the tone by the master gain and add the dither in 16.16 fixed point
      output = (((long) ((sample1 << 16) * (double) mMasterGain)) + (sample2 << 1)) >> 16;
      // Example: tone 1000, gain 0.5, dither 16384 gives (65536000 * 0.5 + 32768) >> 16 = 500, so
      // the dither adds sample2/32768, under one step. Results outside 16 bits are clipped, e.g.
      // tone 30000 at gain 2.0 gives about 60000, stored as 32767.
      if(output > 32767)
      {
        output = 32767;
      }
      if( output < -32768)
      {
        output = -32768;
      }
      sample16 = (short) output;

      // flip endian on Android
      sample16 = swapEndian(sample16);

      // write the two bytes of the mixed sample
      tempByteBuffer.putShort(sample16);
      // Each step emits two bytes; because putShort stores big-endian, the swap above leaves the
      // array in little-endian order, the order AudioTrack reads for 16-bit PCM.
      i += 2;

      if (i >= trackSize) {
        break;
      }
    }

    // The backing array is returned as is; its length equals trackSize.
    return tempByteBuffer.array();
  }

  /**
   * Posts a fade to the main looper after delayMillis, only if the track is initialized and
   * playing when this is called. The runnable sets the volume to 1.0, 0.95 and so on down to 0.05
   * in 20 steps about 10 ms apart, then 0. It therefore occupies the main thread for roughly 200
   * ms.
   */
  public void fadeOutVolume(final int delayMillis) {
    final AudioTrack ourTrack = this.audioTrack;
    if(ourTrack.getState() == AudioTrack.STATE_INITIALIZED &&
       ourTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
      Runnable volumeDeltaRunnable = new Runnable() {
        @Override
        public void run() {
          final int intervals = 20;
          for (int i = 0; i < intervals; ++i) {
            try {
              float newDB = 1.0f - (i * (1.0f/intervals));

              setStereoVolume(newDB, newDB);
            } catch (IllegalStateException e) {
              DCALogger.e(TAG, "IllegalStateException", e);
            }

            synchronized (this) {
              try {
                // Nothing notifies the runnable's own monitor, so this wait acts as a 10 ms pause.
                this.wait(10);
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
      };

      this.handler.postDelayed(volumeDeltaRunnable, delayMillis);
    }
  }

  /**
   * Mirror of fadeOutVolume: 20 steps from 0 up to 0.95, then 1.0. The playing check is made now,
   * not when the runnable runs.
   */
  public void fadeInVolume(final int delayMillis) {
    final AudioTrack ourTrack = this.audioTrack;

    if(ourTrack.getState() == AudioTrack.STATE_INITIALIZED &&
       ourTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
      Runnable volumeDeltaRunnable = new Runnable() {
        @Override
        public void run() {
          final int intervals = 20;
          for (int i = 0; i < intervals; i++) {
            try {
              float newDB = (i * (1.0f/intervals));

              setStereoVolume(newDB, newDB);
            } catch (IllegalStateException e) {
              DCALogger.e(TAG, "IllegalStateException", e);
            }

            synchronized (this) {
              try {
                this.wait(10);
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
      };

      this.handler.postDelayed(volumeDeltaRunnable, delayMillis);
    }
  }

  /**
   * Only posts an immediate fade-out; the track keeps running, at volume 0 once the fade ends.
   */
  public void stopAudioTrackPlayer()
  {
    fadeOutVolume(0);
  }

  public int getPlayerState()
  {
    final AudioTrack ourTrack = this.audioTrack;

    return ourTrack.getState();
  }

	public int getPlayState()
  {
    final AudioTrack ourTrack = this.audioTrack;

    return ourTrack.getPlayState();
  }

  /**
   * Focus is requested only when the last reported change was not a gain. A granted request is
   * recorded as a gain; later changes arrive through onAudioFocusChange.
   */
  public void play() {
    final AudioTrack ourTrack = this.audioTrack;

    if (!(haveAudioFocus())) {
      DCALogger.d(TAG, "requesting audio focus");
      if (mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
          AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        audioFocusState = AudioManager.AUDIOFOCUS_GAIN;
      }
    }

    // The track starts even when focus was refused; only its initialized state gates it.
    if (ourTrack.getState() == AudioTrack.STATE_INITIALIZED) {
      ourTrack.play();
    }
  }

  /**
   * Gives up focus first; the stop itself is skipped when the track is paused or already stopped.
   */
  public void stop() {
    final AudioTrack ourTrack = this.audioTrack;

    if(haveAudioFocus()) {
      DCALogger.d(TAG, "abandoning audio focus");
      mAudioManager.abandonAudioFocus(this);
      audioFocusState = AudioManager.AUDIOFOCUS_NONE;
    }

    if(ourTrack.getState() == AudioTrack.STATE_INITIALIZED &&
       ourTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
      ourTrack.stop();
    }
  }

  /**
   * Same focus handling as stop, but AudioTrack.pause keeps queued data, so a later play resumes
   * from there.
   */
  public void pause() {
    final AudioTrack ourTrack = this.audioTrack;

    if(haveAudioFocus()) {
      DCALogger.d(TAG, "abandoning audio focus");
      mAudioManager.abandonAudioFocus(this);
      audioFocusState = AudioManager.AUDIOFOCUS_NONE;
    }

    if(ourTrack.getState() == AudioTrack.STATE_INITIALIZED &&
       ourTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
      ourTrack.pause();
    }
  }

  /**
   * Read on every sample by makeAudioTrack, so a change can take effect part-way through a block.
   */
  public void setMasterGain(float value)
  {
    mMasterGain = value;
  }

  /**
   * Ignored unless the track is initialized, so fade runnables that run after release do nothing
   * here.
   */
  public void setStereoVolume(float left, float right) {
    final AudioTrack ourTrack = this.audioTrack;

    if (ourTrack.getState() == AudioTrack.STATE_INITIALIZED) {
      ourTrack.setStereoVolume(left, right);
    }
  }

  /**
   * Interrupting breaks each thread out of its semaphore acquire, which ends its loop, and both
   * are then joined on the calling thread. The fade-out is only posted, and stop() halts the track
   * without waiting for it.
   */
  public void stopThreads()
  {
    stopAudioTrackPlayer();
    stop();

    if(trackThread != null) {
      trackThread.interrupt();
    }

    if(sampleThread != null) {
      sampleThread.interrupt();
    }

    try {
      if(trackThread != null) {
        trackThread.join();

        trackThread = null;
      }

      if(sampleThread != null) {
        sampleThread.join();

        sampleThread = null;
      }

      DCALogger.d(TAG, "Threads terminated");
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }

  /**
   * Starts dithered playback of resId. Resources load on the calling thread unless cacheFile
   * already put them in dataCache. The track is started directly, bypassing play() and its focus
   * request, and the fade-in is posted 200 ms later. Both buffers are filled before the threads
   * start, so the first write has data. The method returns once the sample thread reports it is
   * running.
   */
  public void playResourceWithDither(int resId) {
    // Raises the music stream to its maximum with no flags, so no volume UI is shown; close
    // restores originalVolume.
    mAudioManager.setStreamVolume(STREAM_TYPE, mAudioManager.getStreamMaxVolume(STREAM_TYPE), 0);

    // Earlier threads must end before toneData and ditherData are replaced, since makeAudioTrack
    // on the sample thread reads them.
    stopThreads();

    toneData = readDemuxedTrack(resId);
    ditherData = readDemuxedTrack(mContext.getResources().getIdentifier("dither_16b_2c_48k_1s_s16be",
                                                                        "raw",
                                                                        mContext.getPackageName()));

    audioTrack.play();
    fadeInVolume(200);

    trackSample = makeAudioTrack(bufferSize);
    trackSample2 = makeAudioTrack(bufferSize);

    try {
      sampleThread = createSampleThread();
      trackThread = createTrackThread();

      DCALogger.d(TAG, "Starting sample threads");

      sampleThread.start();
      trackThread.start();

      sampleThreadRunning.acquire();
    } catch (InterruptedException e) {
      DCALogger.e(TAG, "Exception", e);
    }
  }

  /**
   * Threads end before the track is released, so neither writes to a released track; afterwards
   * the track is no longer initialized, so the guarded methods do nothing.
   */
  @Override
  public void close() {
    stopThreads();

    synchronized (dataCache) {
      dataCache.clear();
    }

    final AudioTrack ourTrack = this.audioTrack;

    ourTrack.pause();
    ourTrack.stop();
    ourTrack.flush();
    ourTrack.release();

    mAudioManager.setStreamVolume(STREAM_TYPE, originalVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
  }

  /**
   * Producer side: each pass refills the buffer the track thread will write after its next one,
   * releases trackWaitObject and blocks on sampleWaitObject, so filling and writing never overlap.
   * An interrupt while blocked ends the loop.
   */
  private Thread createSampleThread()
  {
    Thread sampleThread = new Thread(new Runnable() {
      @Override
      public void run() {
        boolean running = true;
        // Released before the first fill, so playResourceWithDither can return.
        sampleThreadRunning.release();
        while(running)
        {
          if(audioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            if (trackSampleSwap){
              trackSample2 = makeAudioTrack(bufferSize);
            } else {
              trackSample = makeAudioTrack(bufferSize);
            }
          }

          trackWaitObject.release();
          try {
            sampleWaitObject.acquire();
          }catch(InterruptedException e)
          {
            running = false;
          }
        }

        DCALogger.d(TAG, "sampleThread exiting");
      }
    });
    sampleThread.setPriority(Thread.NORM_PRIORITY + 1);

    return sampleThread;
  }

  /**
   * Gain and transient-gain codes are positive, loss codes negative and AUDIOFOCUS_NONE zero, so
   * any kind of gain counts as held.
   */
  private boolean haveAudioFocus() {
    return this.audioFocusState >= AudioManager.AUDIOFOCUS_GAIN;
  }

  /**
   * Consumer side: waits for a filled block, writes the buffer the sample thread did not fill
   * last, flips trackSampleSwap and hands control back. In streaming mode write blocks until the
   * track has room, which paces both threads to playback. If the track isn't initialized, the
   * write and the flip are skipped but control is still handed back.
   */
  private Thread createTrackThread()
  {
    Thread threadTrack = new Thread(new Runnable() {
      @Override
      public void run() {
        boolean threadRunning = true;

        while (threadRunning) {
          try {
            trackWaitObject.acquire();
          } catch (InterruptedException e) {
            // Exits without releasing sampleWaitObject; stopThreads interrupts the sample thread
            // separately.
            threadRunning = false;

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

            trackSampleSwap = !trackSampleSwap;
          }

          sampleWaitObject.release();
        }

        DCALogger.d(TAG, "trackThread exiting");
      }
    });
    threadTrack.setPriority(Thread.NORM_PRIORITY + 1);

    return threadTrack;
  }

  /**
   * Stores the raw change code, so a loss makes haveAudioFocus false and the next play() asks
   * again; the track itself is not paused here.
   */
  @Override
  public void onAudioFocusChange(int focusChange) {
    audioFocusState = focusChange;
  }
}
