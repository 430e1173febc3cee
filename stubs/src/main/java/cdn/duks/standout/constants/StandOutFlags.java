// Stand-in for the StandOut floating-window library (cdn.duks.standout), not served: the flags the
// popup player uses.
package cdn.duks.standout.constants;

public class StandOutFlags {
	public static final int FLAG_BODY_MOVE_ENABLE = 1;
	public static final int FLAG_WINDOW_FOCUSABLE_DISABLE = 1 << 1;
	public static final int FLAG_WINDOW_PINCH_RESIZE_ENABLE = 1 << 2;
}
