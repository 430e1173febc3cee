package com.peldavo.nplayer.widget.setting;

import android.view.View;

/**
 * Software row click: turns off hardware decoding, then closes the popup after 300 ms.
 */
final class DecoderSettingView$2 implements View.OnClickListener {
	final DecoderSettingView view;

	DecoderSettingView$2(DecoderSettingView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.decoderControl.setHardwareVideoDecodingEnabled(false);
		view.handler.postDelayed(new DecoderSettingView$2$1(this), 300L);
	}
}
