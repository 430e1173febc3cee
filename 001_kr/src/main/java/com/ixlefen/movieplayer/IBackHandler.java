package com.ixlefen.movieplayer;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface IBackHandler {
	//CLOSE BUTTON HANDLER
	public void onBack();
}
