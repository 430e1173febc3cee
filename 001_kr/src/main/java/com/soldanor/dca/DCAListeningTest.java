/*
 * Models a four-step listening test, one step per test tone, where each step holds a gain level in
 * tenths of a dB. A UI progress value from 0 to 100 is mapped onto each step's own gain range by
 * scaleToRange, and getStepGain turns the stored level into a linear player gain. A single
 * DitherPlayer is created lazily by playAudio and shared across calls. While it exists, changing
 * the step or progress updates its track or gain; stopAudio and resetToDefaults drop it, so the
 * next playAudio builds a new one.
 */
package com.soldanor.dca;

import android.content.Context;

import com.soldanor.dca.interfaces.IDCAListeningTest;
import com.soldanor.dca.logging.DCALogger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class represents a listening test and keeps the state of its steps.
 */
public class DCAListeningTest implements IDCAListeningTest
{
    /**
     * Per-step bounds and defaults in tenths of a dB, indexed by step 0 to 3, so -200 means -20
     * dB; these arrays and results must all have MAX_INDEX + 1 entries.
     */
    protected final static int[] GAIN_MAX_DB =      {-200, -200, -200, -100};
    protected final static int[] GAIN_MIN_DB =      {-1000, -1000, -900, -800};
    protected final static int[] GAIN_DEFAULTS_DB = {-300, -300, -300, -200};
    
    public static final int MAX_INDEX = 3;
    public static final int MIN_INDEX = 0;
    
    public static final String TAG = "DCAListeningTest";
    
    public static final int MIN_PROGRESS = 0;
    public static final int MAX_PROGRESS = 100;
    /**
     * Multiplying dB by this and taking exp gives 10^(dB/20).
     */
    public static final float M_LN10_20TH = 0.115129255f; // ln10/20
    
    /**
     * Set only at construction, so getLastUpdatedUTC reports the creation time, not the time of
     * the last change.
     */
    private Date dateTaken;
    private int  index;
    
    /**
     * Array which stores the currently presented dB level of each of the test's steps.
     */
    private int[] results = new int[GAIN_DEFAULTS_DB.length];
    
    private DitherPlayer ditherPlayer = null;
    
    /**
     * Default constructor.
     */
    private DCAListeningTest()
    {
        // This constructor leaves every result at zero; the other constructor and createNewTest
        // fill them in.
        this.setDateTaken(new Date(System.currentTimeMillis()));     
    }
    
    protected DCAListeningTest(final List<Integer> valuesdB)
    {
        this();
        // A list longer than four entries is rejected as a whole, leaving every result at 0; a
        // shorter list fills the first steps and leaves the rest at 0.
        if(valuesdB.size()>results.length)
        {
          DCALogger.e(TAG, "invalid values size");    
        }
        else
        {
          for(int i = 0; i < valuesdB.size(); i++)
          {
              this.results[i] = valuesdB.get(i).intValue();
          }  
        }
        
    }

    public static DCAListeningTest createNewTest()
    {    
        DCASDKConfigurationSource configSource = new DCASDKConfigurationSource();
        // Returns null when the configuration disables the listening test API, so callers must
        // check the result.
        if (configSource.listeningTestAPIEnabled() == false)
        {
            DCALogger.e(TAG, "DCAListeningTest API is not available in this SDK version. createNewTest will return null.");
            return null;
        }
        
        DCAListeningTest rv = new DCAListeningTest();
        final int defaultsValues[] = DCAListeningTest.GAIN_DEFAULTS_DB;
        System.arraycopy(defaultsValues, 0, rv.results, 0, defaultsValues.length);
        
        return rv;
    }
    
    public static DCAListeningTest createTestWithResults(final List<Integer> audioTestResults)
    {
        DCAListeningTest rv = new DCAListeningTest(audioTestResults);
        return rv;
    }

    /**
     * Returns the input value's scaled representation in an output range, using a linear
     * mapping from the input range to the output range.
     * 
     * @param value
     * @param inMin
     * @param inMax
     * @param outMin
     * @param outMax
     * @return The scaled float representation of the input value, or 0 if either range is empty.
     */
    private float scaleToRange(float value, float inMin, float inMax, float outMin, float outMax)
    {
        // Max minus min makes both ranges direction-free: reversed bounds give the same span, and
        // the lower bound is always the origin.
        float outRange = Math.max(outMin, outMax) - Math.min(outMin, outMax);
        float inRange = Math.max(inMin, inMax) - Math.min(inMin, inMax);

        if ((inRange == 0) || (outRange == 0))
            return 0;

        float factor = inRange / outRange;

        float outputValue;
        // Example: a result of -300 on step 0 (range -1000 to -200) gives factor 800 / 100 = 8 and
        // (-300 + 1000) / 8 = 87.5.
        outputValue = (value - Math.min(inMin, inMax)) / (factor);

        outputValue += Math.min(outMin, outMax);

        return outputValue;
    }

    /**
     * Returns the input value; or the minimum value, if less, and the maximum value if greater.
     * 
     * @param value
     * @param minRangeValue
     * @param maxRangeValue
     * @return The input value clipped within the the min and max range.
     */
    private float clip(float value, float minRangeValue, float maxRangeValue)
    {
        return Math.min(Math.max(value, minRangeValue), maxRangeValue);
    }

    /**
     * Converts decibels to a linear scalar, 10^(dB/20).
     */
    protected float decibelsToScalar(float inPower)
    {
        return (float) Math.exp(inPower * M_LN10_20TH);
    }
    
    protected float getStepGain()
    {
        // -300 becomes -30 dB, about 0.0316 linear; a positive dB value would give more than 1 and
        // is clipped to 1.
        float value = results[index];
        value = value / 10.0f; // results are stored in tenths of a dB
        
        return clip(decibelsToScalar(value), 0.0f, 1.0f);
    }
    
    protected float getStepResult()
    {
        return results[index];
    }

    protected void setDateTaken(final Date date)
    {
        this.dateTaken = date;
    }
    
    private int getTrackResourceid(Context c)
    {
        final String ns = c.getPackageName();
        int resid;
        // Each step plays its own raw resource; since the index is clipped to 0..3, the default
        // branch serves only step 0, and getIdentifier yields 0 when no resource matches.
        switch(getStepIndex())
        {
            case 1:
                resid = c.getResources().getIdentifier("track5_4000z_s16be", "raw", ns);
                break;
            case 2:
                resid = c.getResources().getIdentifier("track6_8000z_s16be", "raw", ns);
                break;
            case 3:
                resid = c.getResources().getIdentifier("track7_12000z_s16be", "raw", ns);
                break;
            case 0:
            default:
                resid = c.getResources().getIdentifier("track4_2000z_s16be", "raw", ns);
        }
        return resid;
    }

    /**
     * @see IDCAListeningTest#getStepIndex()
     */
    @Override
    public int getStepIndex()
    {
        return index;
    }

    /**
     * @see IDCAListeningTest#setStepIndex(Context, int)
     */
    @Override
    public void setStepIndex(Context context, int newStepIdx)
    {
        // Out-of-range steps are clamped, e.g. 7 becomes 3 and -1 becomes 0, so results and the
        // gain arrays are never indexed out of bounds.
        index = (int) clip(newStepIdx, DCAListeningTest.MIN_INDEX, DCAListeningTest.MAX_INDEX);

        // While a player exists, the switch restarts playback: it stops, applies the new step's
        // gain, then starts that step's track.
        if(null != ditherPlayer)
        {
            ditherPlayer.stop();
            ditherPlayer.setMasterGain(getStepGain());
            int resid = getTrackResourceid(context);
            ditherPlayer.playResourceWithDither(resid);
        }
    }
    
    /**
     * @see IDCAListeningTest#getStepResultProgression()
     */
    @Override
    public float getStepResultProgression()
    {
        return scaleToRange(results[index], GAIN_MIN_DB[index], GAIN_MAX_DB[index], MIN_PROGRESS, MAX_PROGRESS);
    }

    /**
     * @see IDCAListeningTest#setStepResultProgression(float)
     */
    @Override
    public void setStepResultProgression(float progress)
    {
        // Inverse of getStepResultProgression: 87.5 on step 0 gives 87.5 / 0.125 - 1000 = -300;
        // the int cast truncates toward zero, so -599.92 is stored as -599.
        progress = clip(progress, MIN_PROGRESS, MAX_PROGRESS);

        results[index] = (int) scaleToRange(progress, MIN_PROGRESS, MAX_PROGRESS, GAIN_MIN_DB[index], GAIN_MAX_DB[index]);

        if(null != ditherPlayer)
        {
            // Only the gain changes here; the current track keeps playing.
            ditherPlayer.setMasterGain(getStepGain());
        }
    }

    /**
     * @see IDCAListeningTest#playAudio(Context)
     */
    @Override
    public void playAudio(Context context)
    {
        // A null context is ignored, so no player is created.
        if(context == null)
        {
            return;
        }
        DCALogger.d(TAG, "playAudio");
        if(null == ditherPlayer)
        {
            // The first call builds the player, starts the current step's track, applies its gain
            // and fades in, then caches all four tracks for later step changes; later calls only
            // resume it.
            ditherPlayer = new DitherPlayer(context.getApplicationContext());
            int resid = getTrackResourceid(context);
            ditherPlayer.playResourceWithDither(resid);
            ditherPlayer.setMasterGain(getStepGain());
            ditherPlayer.fadeInVolume(200);
            final String ns = context.getPackageName();
            ditherPlayer.cacheFile(context.getResources().getIdentifier("track4_2000z_s16be", "raw", ns));
            ditherPlayer.cacheFile(context.getResources().getIdentifier("track5_4000z_s16be", "raw", ns));
            ditherPlayer.cacheFile(context.getResources().getIdentifier("track6_8000z_s16be", "raw", ns));
            ditherPlayer.cacheFile(context.getResources().getIdentifier("track7_12000z_s16be", "raw", ns));
        }
        else
        {
            // Resumes the existing player without changing its track or gain.
            ditherPlayer.play();
        }
        DCALogger.d(TAG, "player state: " + ditherPlayer.getPlayerState());
    }
    
    /**
     * @see IDCAListeningTest#pauseAudio()
     */
    @Override
    public void pauseAudio()
    {
        DCALogger.d(TAG, "pauseAudio");
        if(null != ditherPlayer)
        {
            ditherPlayer.pause();
        }
    }

    /**
     * @see IDCAListeningTest#stopAudio()
     */
    @Override
    public void stopAudio()
    {
        DCALogger.d(TAG, "stopAudio");
        
        if(null != ditherPlayer)
        {
            ditherPlayer.close();
        }
        
        // Clearing the field makes the next playAudio create and start a fresh player instead of
        // resuming.
        ditherPlayer = null;
    }

    /**
     * @see IDCAListeningTest#resetToDefaults()
     */
    @Override
    public void resetToDefaults()
    {
        // Audio is stopped first so no player keeps running at a gain that no longer matches the
        // restored results.
        stopAudio();
        final int defaultValues[] = DCAListeningTest.GAIN_DEFAULTS_DB;
        System.arraycopy(defaultValues, 0, results, 0, defaultValues.length);
        index = 0;
    }

    /**
     * @see IDCAListeningTest#getTestResults()
     */
    @Override
    public Iterable<Integer> getTestResults()
    {
        // Returns a new list, so changing it does not change the test.
        ArrayList<Integer> result = new ArrayList<Integer>(results.length);
        for(int val : results)
        {
          result.add(Integer.valueOf(val));
        }
        return result;
    }

    /**
     * @see IDCAListeningTest#setTestResults(List)
     */
    @Override
    public void setTestResults(final List<Integer> testResults)
    {
        // Entries beyond the four steps are ignored, and missing ones leave the current values
        // unchanged; unlike the list constructor, an over-long list is still applied.
        for(int i =0; i< testResults.size(); i++)
        {
          if(i>=results.length)
          {
            break;  
          }
          results[i] = testResults.get(i).intValue();
        }
    }

    /**
     * @see IDCAListeningTest#getLastUpdatedUTC()
     */
    @Override
    public Date getLastUpdatedUTC()
    {        
        return dateTaken;
    }
}
