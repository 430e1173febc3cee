/*
 * On each timer tick, reposts the view's clock update runnable to its clock handler.
 */
package com.peldavo.nplayer.media.widget;

import java.util.TimerTask;

final class VideoViewV2$14 extends TimerTask {
	private VideoViewV2 videoView;
	
	VideoViewV2$14(VideoViewV2 v)
	{
		videoView = v;
	}
	
	@Override
	public final void run() {
		// Removing first leaves at most one queued copy, so ticks outpacing the handler don't pile
		// up updates.
		videoView.clockHandler.removeCallbacks(videoView.clockUpdateRunnable);
		videoView.clockHandler.post(videoView.clockUpdateRunnable);
	}
}
