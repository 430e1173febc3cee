/*
 * Dialog listener that closes the scheme screen through libraryClose when the ok button is pressed
 * and ignores other buttons.
 */
package com.ixlefen.aquasdk.control;

import com.ixlefen.player.util.CustomDialog;

import kr.cysalix.orbiclass.orbiclassv2.R;

class LibraryCloseListener implements CustomDialog.DialogListenger {

	final AquaPlayerScheme scheme;

	LibraryCloseListener(AquaPlayerScheme scheme) {
		this.scheme = scheme;
	}

	@Override
	public void getActionState(int state) {
		if (state == R.id.ok_btn) {
			scheme.libraryClose();
		}
	}
}
