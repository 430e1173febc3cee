package kr.cysalix.android.ui.listener;

import android.widget.ImageView;

/**
 * One callback that updates the UI when a spark stream starts or stops.
 */
public interface SparkEventListener {

	/**
	 * spark 스트림을 연결 끊거나 연결 요청 할 때 UI 업데이트 담당
	 * @param view spark img
	 * @param isStart 스트림 요청여부인 경우 true, 연결끊기인 경우 false
	 */
	void onEvent(ImageView view, boolean isStart);
}
