// Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), not served: the A-B repeat range bar.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
	void valueChanged(Number minValue, Number maxValue);
}
