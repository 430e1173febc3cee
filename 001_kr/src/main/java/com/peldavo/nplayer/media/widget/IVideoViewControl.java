/*
 * Contract for a video view's display settings: horizontal and vertical mirroring, scaling mode
 * and aspect ratio, subtitle visibility, font size and position, and whether a SurfaceView is
 * used.
 */
package com.peldavo.nplayer.media.widget;

public interface IVideoViewControl {
	boolean isVerticalMirror();
	void setVerticalMirror(boolean mirror, boolean saveSetting);
	boolean isHorizontalMirror();
	void setHorizontalMirror(boolean mirror, boolean saveSetting);
	
	int getScalingMode();
	void setScalingMode(int scalingMode);
	void setAspectRatio(double aspectRatioWidth, double aspectRatioHeight);
	double getAspectRatioWidth();
	double getAspectRatioHeight();
	
	boolean isShowSubtitle();
	void setShowSubtitle(boolean isShowSubtitle, boolean saveSetting);

	double getSubtitleFontSize();
	void setSubtitleFontSize(double fontSize);
	
	float getSubtitleFontPosition();
	void setSubtitleFontPosition(float position);
	
	boolean useSurfaceView();
}
