package com.peldavo.nplayer.widget.setting;

import android.view.View;
import android.widget.CheckBox;

/**
 * Shared by the three rotation rows, it keeps exactly one check box checked.
 */
final class ScreenSettingView$4$1 implements View.OnClickListener {
    final ScreenSettingView$4 owner;
    private CheckBox autoCheckBox;
    private View autoButton;
    private CheckBox landscapeCheckBox;
    private View landscapeButton;
    private CheckBox portraitCheckBox;
    private View portraitButton;

    ScreenSettingView$4$1(ScreenSettingView$4 outer, CheckBox autoCheckBox, CheckBox landscapeCheckBox, CheckBox portraitCheckBox, View autoButton, View landscapeButton, View portraitButton) {
        this.owner = outer;
        this.autoCheckBox = autoCheckBox;
        this.landscapeCheckBox = landscapeCheckBox;
        this.portraitCheckBox = portraitCheckBox;
        this.autoButton = autoButton;
        this.landscapeButton = landscapeButton;
        this.portraitButton = portraitButton;
    }

    @Override
    public final void onClick(final View view) {
        // Clear all three first so at most one stays checked. A view matching none of the buttons
        // leaves all three clear.
        this.autoCheckBox.setChecked(false);
        this.landscapeCheckBox.setChecked(false);
        this.portraitCheckBox.setChecked(false);
        if (this.autoButton == view) {
            this.autoCheckBox.setChecked(true);
            // The rotation change is posted to the handler, so it runs later on the handler's
            // thread, after this click has finished.
            this.owner.screenSettingView.handler.post(new ScreenSettingView$4$1$1(this));
            return;
        }
        if (this.landscapeButton == view) {
            this.landscapeCheckBox.setChecked(true);
            this.owner.screenSettingView.handler.post(new ScreenSettingView$4$1$2(this));
            return;
        }
        if (this.portraitButton == view) {
            this.portraitCheckBox.setChecked(true);
            this.owner.screenSettingView.handler.post(new ScreenSettingView$4$1$3(this));
        }
    }
}
