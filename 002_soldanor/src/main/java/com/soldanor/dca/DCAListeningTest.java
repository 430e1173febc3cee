/*
 * Runs a four-step listening test that keeps one gain per step in tenths of a dB and maps it both
 * to a 0–100 progress value and to a linear playback gain. The step index picks which stored
 * result, gain limits and raw audio track are in use. When a DitherPlayer exists, changing the
 * step or the progress pushes the new gain to it at once. playAudio creates the player lazily and
 * caches all four tracks, and stopAudio closes and drops it, so the next playAudio builds a new
 * one.
 */
package com.soldanor.dca;

import android.content.Context;

import com.soldanor.dca.interfaces.IDCAListeningTest;
import com.soldanor.dca.logging.DCALogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An implementation of {@link IDCAListeningTest}.
 */
public class DCAListeningTest implements IDCAListeningTest {
  /* log tag for this class */
  public static final String TAG = "DCAListeningTest";
  /* ln(10) / 20, used to convert dB to a linear value */
  public static final float M_LN10_20TH = 0.115129255f;
  /* highest step index */
  public static final int MAX_INDEX = 3;
  /* lowest starting index */
  public static final int MIN_INDEX = 0;
  /* lowest and highest raw values for progress bars */
  public static final int MIN_PROGRESS = 0;
  public static final int MAX_PROGRESS = 100;
  /* per-step gain limits and defaults, in tenths of a dB */
  protected static final int GAIN_MAX_DB[] = {-200, -200, -200, -100 };
  protected static final int GAIN_MIN_DB[] = {-1000, -1000, -900, -800 };
  protected static final int GAIN_DEFAULTS_DB[] = {-300, -300, -300, -200 };
  /* keeps test point values, array size set to max steps */
  private int[] results = new int[GAIN_DEFAULTS_DB.length];
  /* internal ditherPlayer */
  private DitherPlayer ditherPlayer = null;
  /* user's current index */
  private int index;
  /* date user took test */
  private Date dateTaken;

  /**
   * A list longer than four entries is logged and ignored as a whole. A shorter list fills only
   * the leading steps, and the rest stay 0 because the private constructor does not copy the
   * defaults.
   */
  protected DCAListeningTest(List<Integer> values) {
    this();
    if (values.size() > results.length) {
      DCALogger.e(TAG, "invalid values size");
    } else {
      for (int i = 0; i < values.size(); ++i) {
        results[i] = values.get(i);
      }
    }
  }

  private DCAListeningTest() {
    setDateTaken(new Date(System.currentTimeMillis()));
  }

  /**
   * Returns null when the SDK configuration disables the API, so callers must check the result.
   */
  public static DCAListeningTest createNewTest() {
    DCASDKConfigurationSource sdkConf = new DCASDKConfigurationSource();
    if (!sdkConf.listeningTestAPIEnabled()) {
      DCALogger.e(TAG,
          "DCAListeningTest API is not available in this SDK version. createNewTest will return null.");
      return null;
    }

    DCAListeningTest test = new DCAListeningTest();
    System.arraycopy(GAIN_DEFAULTS_DB, 0, test.results, 0, GAIN_DEFAULTS_DB.length);
    return test;
  }

  public static DCAListeningTest createTestWithResults(List<Integer> values) {
    return new DCAListeningTest(values);
  }

  /**
   * Both ranges are reordered first, so the mapping always rises with the input. Worked example:
   * -600 in [-1000, -200] mapped to [0, 100] gives a scale of 800/100 = 8, then (-600 + 1000) / 8
   * = 50.
   */
  private float scaleToRange(float inputValue, float inputMinimum, float inputMaximum,
      float outputMinimum, float outputMaximum) {
    Float temp;

    // order the range bounds and reject empty ranges
    temp = Math.max(outputMaximum, outputMinimum);
    outputMinimum = Math.min(outputMinimum, outputMaximum);
    outputMaximum = temp;
    temp = Math.max(inputMinimum, inputMaximum);
    inputMinimum = Math.min(inputMinimum, inputMaximum);
    inputMaximum = temp;
    // A zero-width range would divide by zero, so 0 is returned instead.
    if ((inputMaximum == inputMinimum) || (outputMaximum == outputMinimum)) {
      return 0;
    }

    // rescale one step
    float rangeValue = (inputMaximum - inputMinimum) / (outputMaximum - outputMinimum);
    return (inputValue - inputMinimum) / rangeValue + outputMinimum;
  }

  private float clip(float num, float min, float max) {
    return Math.min(Math.max(num, min), max);
  }

  // convert dB to linear value
  protected float decibelsToScalar(float dbValue) {
    return (float) Math.exp(M_LN10_20TH * dbValue);
  }

  /**
   * For the step 0 default, -300 becomes -30 dB and exp(0.115129255 × -30) ≈ 0.0316. Any result
   * above 0 dB clips to 1.
   */
  protected float getStepGain() {
    float gain = results[index] / 10.0f;
    return clip(decibelsToScalar(gain), 0, 1);
  }

  protected float getStepResult() {
    return results[index];
  }

  protected void setDateTaken(Date date) {
    dateTaken = date;
  }

  private int getTrackResourceid(Context context) {
    String appPackageName = context.getPackageName();
    int id;

    switch (getStepIndex()) {
      case 0: {
        id = context.getResources().getIdentifier("track4_2000z_s16be", "raw", appPackageName);
        break;
      }
      case 1: {
        id = context.getResources().getIdentifier("track5_4000z_s16be", "raw", appPackageName);
        break;
      }
      case 2: {
        id = context.getResources().getIdentifier("track6_8000z_s16be", "raw", appPackageName);
        break;
      }
      case 3: {
        id = context.getResources().getIdentifier("track7_12000z_s16be", "raw", appPackageName);
        break;
      }
      // Falls back to the step-0 track. getIdentifier yields 0 when the resource is missing.
      default: {
        id = context.getResources().getIdentifier("track4_2000z_s16be", "raw", appPackageName);
      }
    }
    return id;
  }

  @Override
  public int getStepIndex() {
    return index;
  }

  @Override
  public void setStepIndex(Context context, int stepIndex) {
    // Out-of-range steps are clamped, so 7 becomes 3 and -2 becomes 0. A running player is then
    // restarted on the new step's track at that step's gain.
    index = (int) clip(stepIndex, MIN_INDEX, MAX_INDEX);
    if (ditherPlayer != null) {
      ditherPlayer.stop();
      ditherPlayer.setMasterGain(getStepGain());
      ditherPlayer.playResourceWithDither(getTrackResourceid(context));
    }
  }

  @Override
  public float getStepResultProgression() {
    return scaleToRange(results[index], GAIN_MIN_DB[index], GAIN_MAX_DB[index], MIN_PROGRESS,
        MAX_PROGRESS);
  }

  @Override
  public void setStepResultProgression(float percent) {
    // At step 3, 50% maps into [-800, -100] with a scale of 100/700, giving 350 - 800 = -450,
    // which is -45 dB. The int cast truncates toward zero.
    percent = clip(percent, MIN_PROGRESS, MAX_PROGRESS);
    results[index] = (int) scaleToRange(percent, MIN_PROGRESS, MAX_PROGRESS, GAIN_MIN_DB[index],
        GAIN_MAX_DB[index]);
    if (ditherPlayer != null) {
      ditherPlayer.setMasterGain(getStepGain());
    }
  }

  @Override
  public void playAudio(Context context) {
    if (context == null) {
      return;
    }

    DCALogger.d(TAG, "playAudio");

    // Playback starts before the gain is set and the fade begins. The other tracks are cached only
    // on this first call.
    if (ditherPlayer == null) {
      ditherPlayer = new DitherPlayer(context.getApplicationContext());
      ditherPlayer.playResourceWithDither(getTrackResourceid(context));
      ditherPlayer.setMasterGain(getStepGain());
      ditherPlayer.fadeInVolume(200);

      // pre-load all tracks
      String appPackageName = context.getPackageName();
      ditherPlayer.cacheFile(context.getResources().getIdentifier("track4_2000z_s16be", "raw",
          appPackageName));
      ditherPlayer.cacheFile(context.getResources().getIdentifier("track5_4000z_s16be", "raw",
          appPackageName));
      ditherPlayer.cacheFile(context.getResources().getIdentifier("track6_8000z_s16be", "raw",
          appPackageName));
      ditherPlayer.cacheFile(context.getResources().getIdentifier("track7_12000z_s16be", "raw",
          appPackageName));

    } else {
      ditherPlayer.play();
    }
    DCALogger.d(TAG, "player state: " + ditherPlayer.getPlayerState());
  }

  @Override
  public void pauseAudio() {
    DCALogger.d(TAG, "pauseAudio");
    if (ditherPlayer != null) {
      ditherPlayer.pause();
    }
  }

  @Override
  public void stopAudio() {
    DCALogger.d(TAG, "stopAudio");
    if (ditherPlayer != null) {
      ditherPlayer.close();
    }
    // Clearing the field makes the next playAudio construct a fresh player instead of resuming a
    // closed one.
    ditherPlayer = null;
  }

  @Override
  public void resetToDefaults() {
    // Audio stops first. The defaults are then restored and the step returns to 0, while the date
    // taken is left unchanged.
    stopAudio();
    System.arraycopy(GAIN_DEFAULTS_DB, 0, results, 0, GAIN_DEFAULTS_DB.length);
    index = 0;
  }

  @Override
  public Iterable<Integer> getTestResults() {
    ArrayList<Integer> res = new ArrayList<Integer>(results.length);
    for (int i : results) {
      res.add(Integer.valueOf(i));
    }
    return res;
  }

  @Override
  public void setTestResults(List<Integer> targetResults) {
    // Entries beyond four are ignored, and steps with no entry keep their current values.
    for (int i = 0; i < targetResults.size() && i < results.length; ++i) {
      results[i] = targetResults.get(i);
    }
  }

  @Override
  public Date getLastUpdatedUTC() {
    // This date is set only when the object is constructed.
    return dateTaken;
  }

}
