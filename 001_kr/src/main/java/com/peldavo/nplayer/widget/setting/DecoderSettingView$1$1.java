package com.peldavo.nplayer.widget.setting;

/**
 * Closes the popup when the hardware row's 300 ms delay ends.
 */
final class DecoderSettingView$1$1 implements Runnable {
	private DecoderSettingView$1 owner;

	DecoderSettingView$1$1(DecoderSettingView$1 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.view.dismissPopup();
	}
}
