package com.peldavo.nplayer.widget.setting;

import android.view.View;
import android.widget.CheckBox;

/**
 * Shared by the three zoom rows, it keeps one check box checked and applies the mode at once.
 */
final class ScreenSettingView$5$1 implements View.OnClickListener
{
    private ScreenSettingView$5 outer;

    private CheckBox fitCheckBox;
    private CheckBox fillCheckBox;
    private CheckBox fitWithCroppingCheckBox;

    private View fitButton;
    private View fillButton;
    private View fitWithCroppingButton;

    ScreenSettingView$5$1(ScreenSettingView$5 outer, CheckBox fitCheckBox, CheckBox fillCheckBox, CheckBox fitWithCroppingCheckBox, View fitButton, View fillButton, View fitWithCroppingButton) {
        this.outer = outer;
        this.fitCheckBox = fitCheckBox;
        this.fillCheckBox = fillCheckBox;
        this.fitWithCroppingCheckBox = fitWithCroppingCheckBox;
        this.fitButton = fitButton;
        this.fillButton = fillButton;
        this.fitWithCroppingButton = fitWithCroppingButton;
    }

    @Override
    public final void onClick(final View view) {
        this.fitCheckBox.setChecked(false);
        this.fillCheckBox.setChecked(false);
        this.fitWithCroppingCheckBox.setChecked(false);
        if (this.fitButton == view) {
            this.fitCheckBox.setChecked(true);
            // Mode codes are 1 fit, 3 fill and 2 fit with cropping. The page reads back the same
            // mapping when it opens.
            this.outer.screenSettingView.videoViewControl.setScalingMode(1);
            return;
        }
        if (this.fillButton == view) {
            this.fillCheckBox.setChecked(true);
            this.outer.screenSettingView.videoViewControl.setScalingMode(3);
            return;
        }
        if (this.fitWithCroppingButton == view) {
            this.fitWithCroppingCheckBox.setChecked(true);
            this.outer.screenSettingView.videoViewControl.setScalingMode(2);
        }
    }
}
