package com.ixlefen.media.widget;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

/**
 * Reduces the sensor's degrees to quarter turns: onChanged gets the quarter the device stands in
 * (0 upright, 1 90, 2 180, 3 270) and the quarter it tilts towards, once a pair changes.
 */
public abstract class SimpleOrientationEventListener extends OrientationEventListener {
	private int lastOriginal = -1;
	private int lastTilt = -1;

	public SimpleOrientationEventListener(Context context) {
		this(context, SensorManager.SENSOR_DELAY_NORMAL);
	}

	public SimpleOrientationEventListener(Context context, int rate) {
		super(context, rate);
	}

	@Override
	public void onOrientationChanged(int orientation) {
		if (orientation == ORIENTATION_UNKNOWN)
			return;
		int original = ((orientation + 45) / 90) % 4;
		int tilt = (orientation / 90) % 4;
		if (tilt == original)
			tilt = ((orientation + 89) / 90) % 4;
		if (original != lastOriginal || tilt != lastTilt) {
			lastOriginal = original;
			lastTilt = tilt;
			onChanged(original, tilt);
		}
	}

	public abstract void onChanged(int originalOrientation, int tiltOrientation);
}
