/*
 * Declares one callback, checkOnline, returning a boolean for implementers.
 */
package com.ixlefen.movieplayer;

public interface ICheckOnlineNetworks {
	public boolean checkOnline();
}
