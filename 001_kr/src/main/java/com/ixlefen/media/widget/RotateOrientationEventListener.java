/*
 * Turns the two orientation indices passed to onChanged by SimpleOrientationEventListener into
 * degree values and forwards them to onRotateChanged, which subclasses implement. onChanged is
 * final, so subclasses only ever receive the converted degrees.
 */
package com.ixlefen.media.widget;

import android.content.Context;

public abstract class RotateOrientationEventListener extends SimpleOrientationEventListener {

    public RotateOrientationEventListener(Context context) {
        super(context);
    }

    public RotateOrientationEventListener(Context context, int rate) {
        super(context, rate);
    }

    @Override
    public final void onChanged(int originalOrientation, int tiltOrientation) {
        int orientation;

        switch (originalOrientation) {
            case 0:
                orientation = tiltOrientation == 3 ? 360 : 0;
                break;
            case 1:
                orientation = 90;
                break;
            case 2:
                orientation = 180;
                break;
            default:
                orientation = 270;
                break;
        }

        int tilt;

        switch (tiltOrientation) {
            case 0:
                tilt = originalOrientation == 3 ? 360 : 0;
                break;
            case 1:
                tilt = 90;
                break;
            case 2:
                tilt = 180;
                break;
            default:
                tilt = 270;
                break;
        }

        onRotateChanged(orientation, tilt);
    }

    public abstract  void onRotateChanged(int originalOrientation, int tiltOrientation);
}
