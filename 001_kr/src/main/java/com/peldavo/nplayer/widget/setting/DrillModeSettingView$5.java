package com.peldavo.nplayer.widget.setting;

import android.content.DialogInterface;

/**
 * Cancel button: closes the repeat-count dialog with no change.
 */
final class DrillModeSettingView$5 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
