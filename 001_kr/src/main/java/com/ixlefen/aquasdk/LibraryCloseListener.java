/*
 * Dialog listener that calls libraryClose on the given AquaPlayerScheme when the OK button is
 * chosen, and ignores any other action.
 */
package com.ixlefen.aquasdk;

import com.ixlefen.player.util.CustomDialog;

import kr.cysalix.orbiclass.orbiclassv2.R;

class LibraryCloseListener implements CustomDialog.DialogListenger {
	AquaPlayerScheme scheme = null;

	LibraryCloseListener(AquaPlayerScheme scheme) {
		this.scheme = scheme;
	}

	@Override
	public void getActionState(int action) {
		if (action == R.id.ok_btn) {
			scheme.libraryClose();
		}
	}

}
