/*
 * A dialog using the customProgress style whose content is fixed at construction to the general
 * spinner layout.
 */
package com.ixlefen.player.util;

import android.app.Dialog;
import android.content.Context;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class DialogProgress extends Dialog {

	public DialogProgress(Context context) {
		super(context, R.style.customProgress);
		setContentView(R.layout.dialog_spinner_general);
	}

}
