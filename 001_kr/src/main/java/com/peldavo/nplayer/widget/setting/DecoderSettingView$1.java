package com.peldavo.nplayer.widget.setting;

import android.view.View;

/**
 * Hardware row click: turns on hardware decoding, then closes the popup after 300 ms.
 */
final class DecoderSettingView$1 implements View.OnClickListener {
	final DecoderSettingView view;

	DecoderSettingView$1(DecoderSettingView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.decoderControl.setHardwareVideoDecodingEnabled(true);
		view.handler.postDelayed(new DecoderSettingView$1$1(this), 300L);
	}
}
