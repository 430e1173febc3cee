package com.peldavo.nplayer.widget.setting;

import android.view.View;

/**
 * Hardware checkbox click: turns on hardware decoding and notifies any listener. It then unchecks
 * software and closes after 300 ms.
 */
final class DecoderSettingView$3 implements View.OnClickListener {
	final DecoderSettingView view;

	DecoderSettingView$3(DecoderSettingView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.decoderControl.setHardwareVideoDecodingEnabled(true);
		if (view.listener != null) {
			view.listener.onDecoderChanged(true);
		}
		view.softwareCheck.setChecked(false);
		view.handler.postDelayed(new DecoderSettingView$3$1(this), 300L);
	}
}
