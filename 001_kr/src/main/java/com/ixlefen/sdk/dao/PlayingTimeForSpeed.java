/*
 * Holds two public long fields, both zero, with no behavior.
 */
package com.ixlefen.sdk.dao;

public class PlayingTimeForSpeed {
	public  long lSpeed = 0;
	public  long dwAccumulatedPlayingTime = 0;
}
