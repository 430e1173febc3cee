package com.peldavo.nplayer.widget.setting;

/**
 * Closes the popup when the software checkbox's 300 ms delay ends.
 */
final class DecoderSettingView$4$1 implements Runnable {
	private DecoderSettingView$4 owner;

	DecoderSettingView$4$1(DecoderSettingView$4 owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.view.dismissPopup();
	}
}
