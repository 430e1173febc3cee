// Stand-in for CrystalRangeSeekbar (com.crystal.crystalrangeseekbar), not served: the A-B repeat range bar.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnProgressChanged {
	void onProgress(double value);

	void onProgressStop(double value);
}
