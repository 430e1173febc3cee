package com.peldavo.nplayer.widget.setting;

/**
 * Closes the popup when the hardware checkbox's 300 ms delay ends.
 */
final class DecoderSettingView$3$1 implements Runnable {
	private DecoderSettingView$3 owner;

	DecoderSettingView$3$1(DecoderSettingView$3 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.view.dismissPopup();
	}
}
