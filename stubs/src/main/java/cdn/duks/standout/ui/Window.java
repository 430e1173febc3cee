// Stand-in for the StandOut floating-window library (cdn.duks.standout), not served: one floating
// window holding the body its service builds, moved by dragging and sized through edit().
package cdn.duks.standout.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import cdn.duks.standout.StandOutWindow;
import cdn.duks.standout.constants.StandOutFlags;

@SuppressLint("ViewConstructor")
public class Window extends FrameLayout {
	public final int id;
	private final StandOutWindow service;
	private final int flags;
	private float lastX, lastY;

	public Window(StandOutWindow service, int id) {
		super(service);
		this.service = service;
		this.id = id;
		this.flags = service.getFlags(id);
	}

	@Override
	public StandOutWindow.StandOutLayoutParams getLayoutParams() {
		return (StandOutWindow.StandOutLayoutParams) super.getLayoutParams();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if ((flags & StandOutFlags.FLAG_BODY_MOVE_ENABLE) == 0 || getLayoutParams() == null)
			return super.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			StandOutWindow.StandOutLayoutParams params = getLayoutParams();
			params.x += (int) (event.getRawX() - lastX);
			params.y += (int) (event.getRawY() - lastY);
			service.updateViewLayout(this, params);
		}
		lastX = event.getRawX();
		lastY = event.getRawY();
		return true;
	}

	public Editor edit() {
		return new Editor();
	}

	/** Changes the window's size around an anchor point of it (0..1 each way). */
	public class Editor {
		private final StandOutWindow.StandOutLayoutParams params = getLayoutParams();
		private float anchorX = 0, anchorY = 0;

		public Editor setAnchorPoint(float x, float y) {
			anchorX = x;
			anchorY = y;
			return this;
		}

		public Editor setSize(int width, int height) {
			if (params == null)
				return this;
			int w = Math.max(params.minWidth, Math.min(width, params.maxWidth));
			int h = Math.max(params.minHeight, Math.min(height, params.maxHeight));
			params.x += (int) ((params.width - w) * anchorX);
			params.y += (int) ((params.height - h) * anchorY);
			params.width = w;
			params.height = h;
			return this;
		}

		public void commit() {
			if (params != null)
				service.updateViewLayout(Window.this, params);
		}
	}


}
