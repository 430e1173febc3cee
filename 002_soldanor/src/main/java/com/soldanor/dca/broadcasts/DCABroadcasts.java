/*
 * Holds the intent action strings for user-updated and audio-accessory events, plus a result key.
 */
package com.soldanor.dca.broadcasts;

public class DCABroadcasts {

    public static final String USER_UPDATED_EVENT = "com.soldanor.dca.USER_UPDATED_EVENT";
    public static final String AUDIO_ACCESSORY_EVENT = "com.soldanor.dca.AUDIO_ACCESSORY_EVENT";

    public static final String DCA_BROADCAST_RESULT = "com.soldanor.dca.broadcasts.RESULT";
}
