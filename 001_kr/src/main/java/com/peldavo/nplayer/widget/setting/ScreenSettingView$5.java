package com.peldavo.nplayer.widget.setting;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;

import com.peldavo.common.widget.NavigationLayout;
import com.peldavo.nplayer.sdk.R;

/**
 * Opens the zoom page and checks the row matching the player's current scaling mode.
 */
final class ScreenSettingView$5 implements View.OnClickListener {
    final ScreenSettingView screenSettingView;

    ScreenSettingView$5(ScreenSettingView screenSettingView) {
        this.screenSettingView = screenSettingView;
    }

    @Override
    public final void onClick(View view) {
        NavigationLayout navigationLayout = this.screenSettingView.navigationLayout;
        NavigationLayout.Page zoomMenu = NavigationLayout.createPage(screenSettingView.getContext(), R.layout.video_zoom_menu);
        View scaleToFitButton = zoomMenu.getView().findViewById(R.id.btn_scale_to_fit);
        View scaleToFillButton = zoomMenu.getView().findViewById(R.id.btn_scale_to_fill);
        View scaleToFitWithCroppingButton = zoomMenu.getView().findViewById(R.id.btn_scale_to_fit_with_cropping);
        CheckBox checkBoxFit = (CheckBox) zoomMenu.getView().findViewById(R.id.check_scale_to_fit);
        CheckBox checkBoxFill = (CheckBox) zoomMenu.getView().findViewById(R.id.check_scale_to_fill);
        CheckBox checkBoxFitWithCropping = (CheckBox) zoomMenu.getView().findViewById(R.id.check_scale_to_fit_with_cropping);
        // Each check box gets a separate Drawable, since one instance cannot serve several views.
        // Each is tinted with the menu text color.
        Drawable buttonDrawable3 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
        buttonDrawable3.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        Drawable buttonDrawable1 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
        buttonDrawable1.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        Drawable buttonDrawable2 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
        buttonDrawable2.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
        checkBoxFit.setButtonDrawable(buttonDrawable3);
        checkBoxFill.setButtonDrawable(buttonDrawable1);
        checkBoxFitWithCropping.setButtonDrawable(buttonDrawable2);
        // These codes match the ones the click listener sets. Any other mode leaves no row
        // checked, and because the page is built fresh each time, no stale check remains.
        switch (this.screenSettingView.videoViewControl.getScalingMode()) {
            case 1: {
                checkBoxFit.setChecked(true);
                break;
            }
            case 2: {
                checkBoxFitWithCropping.setChecked(true);
                break;
            }
            case 3: {
                checkBoxFill.setChecked(true);
                break;
            }

        }
        // One listener serves all three rows, so a click can clear the other two.
        View.OnClickListener videoListener = new ScreenSettingView$5$1(this, checkBoxFit, checkBoxFill, checkBoxFitWithCropping, scaleToFitButton, scaleToFillButton, scaleToFitWithCroppingButton);
        scaleToFitButton.setOnClickListener(videoListener);
        scaleToFillButton.setOnClickListener(videoListener);
        scaleToFitWithCroppingButton.setOnClickListener(videoListener);
        this.screenSettingView.navigationLayout.pushPage(zoomMenu);
    }
}
