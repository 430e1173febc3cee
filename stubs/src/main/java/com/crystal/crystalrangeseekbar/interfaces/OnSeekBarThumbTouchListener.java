// Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), not served: the A-B repeat range bar.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekBarThumbTouchListener {
	void TouchThumb(int thumb, Number value);
}
