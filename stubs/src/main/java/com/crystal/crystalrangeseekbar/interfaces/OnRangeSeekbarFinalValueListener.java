// Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), not served: the A-B repeat range bar.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener {
	void finalValue(Number minValue, Number maxValue);
}
