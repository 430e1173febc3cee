package kr.cysalix.android.ui.listener;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a view up or down with the finger. Once the drag passes a threshold it calls a close
 * callback. On release it puts the view back in place.
 */
public abstract class DismissScrollingTouchListener implements View.OnTouchListener {
	private int previousFingerPosition = 0;
	private int baseLayoutPosition = 0;
	private int defaultViewHeight;
	private boolean isClosing = false;
	private boolean isScrollingUp = false;
	private boolean isScrollingDown = false;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		boolean b = true;
		Log.i(DismissScrollingTouchListener.class.getSimpleName(), "event : " + event);

		// Raw screen Y is used because the view moves under the finger, and a Y relative to the
		// view would shift with it.
		final int finalPosition = (int) event.getRawY();

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// The height taken at touch-down is restored on release and is the base for both
				// close thresholds.
				defaultViewHeight = view.getHeight();
				previousFingerPosition = finalPosition;
				baseLayoutPosition = (int) view.getY();
				break;

			case MotionEvent.ACTION_UP:

				if (isScrollingUp) {
					view.setY(0f);
					isScrollingUp = false;
				}

				if (isScrollingDown) {
					view.setY(0f);
					view.getLayoutParams().height = defaultViewHeight;
					view.requestLayout();
					isScrollingDown = false;
				}
				break;

			case MotionEvent.ACTION_POINTER_DOWN:
				break;

			case MotionEvent.ACTION_POINTER_UP:
				break;

			case MotionEvent.ACTION_MOVE:
				// Once a close callback has fired, moves are ignored. Nothing here resets
				// isClosing, so one instance closes only once.
				if (isClosing) {
					break;
				}
				int currentYPosition = (int) view.getY();

				// If we scroll up
				if (previousFingerPosition > finalPosition) {
					// First time android rise an event for "up" move
					if (!isScrollingUp) {
						isScrollingUp = true;
					}

					// Has user scroll down before -> view returns to the previous height
					if (view.getHeight() < defaultViewHeight) {
						// Moving up makes the delta negative, so the height grows back; for
						// example, 300 - (-20) = 320.
						view.getLayoutParams().height = view.getHeight() - (finalPosition - previousFingerPosition);
						view.requestLayout();
					} else {
						// Has user scroll enough to "auto close" popup ?
						if ((baseLayoutPosition - currentYPosition) > defaultViewHeight / 4) {
							isClosing = true;
							closeUpAndDismissDialog(view, currentYPosition);
							return true;
						}
					}

					//Keep 'up'
					view.setY(view.getY() + (finalPosition - previousFingerPosition));
				}
				// If we scroll down
				else {
					// First time android rise an event for "down" move
					if (!isScrollingDown) {
						isScrollingDown = true;
					}

					// Has user scroll enough to "auto close" popup ?
					if (Math.abs(baseLayoutPosition - currentYPosition) > defaultViewHeight / 2) {
						isClosing = true;
						closeDownAndDismissDialog(view, currentYPosition);
						return true;
					}

					//Keep 'down'
					view.setY(view.getY() + (finalPosition - previousFingerPosition));
					view.getLayoutParams().height = view.getHeight() - (finalPosition - previousFingerPosition);
					view.requestLayout();
				}

				// Deltas are taken per event, so the previous position must advance after every
				// handled move.
				previousFingerPosition = finalPosition;

				break;
		}
		return b;
	}

	abstract public void closeUpAndDismissDialog(View view, int currentYPosition);

  abstract public void closeDownAndDismissDialog(View view, int currentYPosition);

}
