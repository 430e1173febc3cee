package com.peldavo.nplayer.widget.setting;

import android.view.View;
import android.widget.CheckBox;

/**
 * Shared by the three rotation rows, it keeps exactly one check box checked.
 */
final class ScreenSettingView$4$1 implements View.OnClickListener {
    final ScreenSettingView$4 owner;
    private CheckBox val$autoCheckBox;
    private View val$autoButton;
    private CheckBox val$landscapeCheckBox;
    private View val$landscapeButton;
    private CheckBox val$portraitCheckBox;
    private View val$portraitButton;

    ScreenSettingView$4$1(ScreenSettingView$4 outer, CheckBox val$autoCheckBox, CheckBox val$landscapeCheckBox, CheckBox val$portraitCheckBox, View val$autoButton, View val$landscapeButton, View val$portraitButton) {
        this.owner = outer;
        this.val$autoCheckBox = val$autoCheckBox;
        this.val$landscapeCheckBox = val$landscapeCheckBox;
        this.val$portraitCheckBox = val$portraitCheckBox;
        this.val$autoButton = val$autoButton;
        this.val$landscapeButton = val$landscapeButton;
        this.val$portraitButton = val$portraitButton;
    }

    @Override
    public final void onClick(final View view) {
        // Clear all three first so at most one stays checked. A view matching none of the buttons
        // leaves all three clear.
        this.val$autoCheckBox.setChecked(false);
        this.val$landscapeCheckBox.setChecked(false);
        this.val$portraitCheckBox.setChecked(false);
        if (this.val$autoButton == view) {
            this.val$autoCheckBox.setChecked(true);
            // The rotation change is posted to the handler, so it runs later on the handler's
            // thread, after this click has finished.
            this.owner.screenSettingView.handler.post(new ScreenSettingView$4$1$1(this));
            return;
        }
        if (this.val$landscapeButton == view) {
            this.val$landscapeCheckBox.setChecked(true);
            this.owner.screenSettingView.handler.post(new ScreenSettingView$4$1$2(this));
            return;
        }
        if (this.val$portraitButton == view) {
            this.val$portraitCheckBox.setChecked(true);
            this.owner.screenSettingView.handler.post(new ScreenSettingView$4$1$3(this));
        }
    }
}
