package com.peldavo.nplayer.widget.setting;

import android.view.View;

/**
 * Software checkbox click: turns off hardware decoding and notifies any listener. It then unchecks
 * hardware and closes after 300 ms.
 */
final class DecoderSettingView$4 implements View.OnClickListener {
	final DecoderSettingView view;

	DecoderSettingView$4(DecoderSettingView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View v) {
		view.decoderControl.setHardwareVideoDecodingEnabled(false);
		if (view.listener != null) {
			view.listener.onDecoderChanged(false);
		}
		view.hardwareCheck.setChecked(false);
		view.handler.postDelayed(new DecoderSettingView$4$1(this), 300L);
	}
}
