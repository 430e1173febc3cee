package com.soldanor.dca.interfaces;

import android.content.Context;

import java.util.Date;
import java.util.List;

/**
 * State of a resumable listening test: the zero-based step index to resume from, a step
 * progression value, the result list and the last update time in UTC. Playback is driven with
 * play, pause and stop; setStepIndex and playAudio need a Context.
 */
public interface IDCAListeningTest
{
    /**
     * Index of step to resume from
     *
     * @return stepIndex zero based index
     */
    int getStepIndex();

    /**
     * Set the index of step to resume from
     *
     * @param context
     * @param stepIndex zero based index
     */
    void setStepIndex(Context context, int stepIndex);

    /**
     * Get the user listening test step result progression.
     */
    float getStepResultProgression();

    /**
     * Set the user listening test step result progression.
     */
    void setStepResultProgression(float resultProgression);

    /**
     * Play the listening test audio
     *
     * @param context
     */
    void playAudio(Context context);

    /**
     *  Pause the listening test audio
     */
    void pauseAudio();

    /**
     *  Stop the listening test audio
     */
    void stopAudio();

    /**
     * Set the test result to default.
     */
    void resetToDefaults();

    /**
     * Get the user listening test results.
     *
     * @return user test result.
     */
    Iterable<Integer> getTestResults();

    /**
     * Set the last listening test result
     */
    void setTestResults(List<Integer> testResults);

    /**
     * Returns the DateTime in UTC of the last listening test update time
     *
     * @return the update time of the listening test result
     * */

    Date getLastUpdatedUTC();

}
