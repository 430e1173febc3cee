package com.ixlefen.movieplayer;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface IPopup {

	//START POPUP SCREEN
	public boolean StartPopupVideo();

}
