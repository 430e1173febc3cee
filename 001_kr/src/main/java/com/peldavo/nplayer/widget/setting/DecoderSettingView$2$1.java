package com.peldavo.nplayer.widget.setting;

/**
 * Closes the popup when the software row's 300 ms delay ends.
 */
final class DecoderSettingView$2$1 implements Runnable {
	private DecoderSettingView$2 owner;

	DecoderSettingView$2$1(DecoderSettingView$2 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.view.dismissPopup();
	}
}
