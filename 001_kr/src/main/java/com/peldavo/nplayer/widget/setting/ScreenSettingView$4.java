package com.peldavo.nplayer.widget.setting;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;

import com.peldavo.common.widget.NavigationLayout;
import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.sdk.R;

/**
 * Opens the rotation page with three mutually exclusive choices, backed by PlayerSettings.
 */
final class ScreenSettingView$4 implements View.OnClickListener {
    final ScreenSettingView screenSettingView;

    ScreenSettingView$4(ScreenSettingView screenSettingView) {
        this.screenSettingView = screenSettingView;
    }

    @Override
    public final void onClick(View view) {
        NavigationLayout navigationLayout = this.screenSettingView.navigationLayout;
        NavigationLayout.Page rotationMenu = NavigationLayout.createPage(screenSettingView.getContext(), R.layout.screen_rotation_menu);
        View autoButton = rotationMenu.getView().findViewById(R.id.btn_screen_auto);
        CheckBox autoCheckBox = (CheckBox) rotationMenu.getView().findViewById(R.id.check_screen_auto);
        View landscapeButton = rotationMenu.getView().findViewById(R.id.btn_landscape);
        CheckBox landscapeCheckBox = (CheckBox) rotationMenu.getView().findViewById(R.id.check_landscape);
        View portraitButton = rotationMenu.getView().findViewById(R.id.btn_portrait);
        CheckBox portraitCheckBox = (CheckBox) rotationMenu.getView().findViewById(R.id.check_portrait);
        // Each check box needs its own Drawable instance, since one Drawable tracks the bounds and
        // callback of a single view. MULTIPLY tints the selector with the menu text color.
        Drawable buttonDrawable1 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
        buttonDrawable1.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        Drawable buttonDrawable2 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
        buttonDrawable2.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        Drawable buttonDrawable3 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
        buttonDrawable3.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        Drawable buttonDrawable4 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
        buttonDrawable4.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        autoCheckBox.setButtonDrawable(buttonDrawable1);
        landscapeCheckBox.setButtonDrawable(buttonDrawable2);
        portraitCheckBox.setButtonDrawable(buttonDrawable3);
        autoCheckBox.setChecked(false);
        landscapeCheckBox.setChecked(false);
        portraitCheckBox.setChecked(false);
        // 0 is auto, 1 is landscape and 2 is portrait. Any other value leaves all three unchecked.
        final int screenRotation = PlayerSettings.getInstance(this.screenSettingView.getContext()).getScreenRotation();
        if (screenRotation == 0) {
            autoCheckBox.setChecked(true);
        } else if (screenRotation == 1) {
            landscapeCheckBox.setChecked(true);
        } else if (screenRotation == 2) {
            portraitCheckBox.setChecked(true);
        }
        // One listener serves all three rows, so each click can clear the other two.
        View.OnClickListener screenListener = new ScreenSettingView$4$1(this, autoCheckBox, landscapeCheckBox, portraitCheckBox, autoButton, landscapeButton, portraitButton);
        autoButton.setOnClickListener(screenListener);
        landscapeButton.setOnClickListener(screenListener);
        portraitButton.setOnClickListener(screenListener);
        // Pushed last, once the check states and listeners are in place.
        this.screenSettingView.navigationLayout.pushPage(rotationMenu);
    }
}
