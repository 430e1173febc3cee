/*
 * Builds a drag popup of screen settings whose pages are stacked in a NavigationLayout: a main
 * menu links to aspect ratio, rotation and zoom sub-pages, and a back button pops back toward the
 * main menu. Each sub-page is created when its main-menu button is clicked, reads the current
 * value to pre-check one row, and wires a row listener that writes the new choice. Aspect ratio
 * and scaling mode go straight to the IVideoViewControl, while rotation is saved in PlayerSettings
 * through a Runnable posted on the view's Handler. The static nested listeners hold explicit
 * references back to the popup and read its package-private fields, since they are not inner
 * classes.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.core.content.res.ResourcesCompat;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.common.widget.NavigationLayout;
import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.media.widget.IVideoViewControl;
import com.peldavo.nplayer.sdk.R;

/**
 * Popup view for the screen settings; every piece of UI is built in resetState, which the
 * constructor calls once.
 */
public class ScreenSettingView extends DragPopupView {
    /**
     * Video control that the aspect ratio and zoom pages read from and write to; package-private
     * so the static nested listeners can reach it.
     */
    IVideoViewControl videoViewControl;

    /**
     * Holds the page stack; the back button and every menu listener push or pop pages on this one
     * instance.
     */
    NavigationLayout navigationLayout;
    private View backButton;
    /**
     * Handler created in resetState; the rotation row listener posts its settings writes here
     * instead of running them inside the click.
     */
    Handler handler;

    /**
     * Stores the control and then builds the UI; the listeners created in resetState read
     * videoViewControl only when clicked, not while they are built.
     */
    public ScreenSettingView(Context context, IVideoViewControl videoViewControl) {
        super(context);

        this.videoViewControl = videoViewControl;

        resetState();
    }

    /**
     * Inflates the layout into this view, creates the Handler, hooks up the back button and pushes
     * the main menu page; made final, so a subclass cannot replace it even though the constructor
     * calls it.
     */
    @Override
    protected final void resetState() {
        super.resetState();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.screen_setting_view, this);

        // The no-argument Handler binds to the Looper of the thread that runs resetState, which is
        // the thread building this view.
        handler = new Handler();

        navigationLayout = (NavigationLayout) findViewById(R.id.navigation_layout);
        backButton = findViewById(R.id.btn_back);
        // Shows the back button only when the reported depth is above 0, i.e. when a sub-page sits
        // above the main menu; at depth 0 it is INVISIBLE, which keeps its layout space.
        navigationLayout.setOnLayoutChangedListener(new NavigationLayout.OnLayoutChangedListener() {
            @Override
            public void onLayoutChanged(int currentDepth) {
                if (currentDepth > 0)
                    backButton.setVisibility(View.VISIBLE);
                else
                    backButton.setVisibility(View.INVISIBLE);
            }
        });

        // Starts hidden because the main menu has not been pushed yet; the depth listener takes
        // over once pages change.
        backButton.setVisibility(View.INVISIBLE);

        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationLayout.popPage();
            }
        });

        new StringBuilder().append(navigationLayout);

        // The main menu is the first page pushed, so it sits at the bottom of the stack and
        // popPage from any sub-page leads back to it.
        NavigationLayout.Page mainMenu = NavigationLayout.createPage(getContext(), R.layout.screen_setting_main_menu);
        navigationLayout.pushPage(mainMenu);

        // The three buttons are looked up in the page's own view, not in this popup, because they
        // come from the main-menu layout inflated by createPage.
        View fixedLandscapeButton = mainMenu.getView().findViewById(R.id.btn_fixed_landscape);
        View videoZoomButton = mainMenu.getView().findViewById(R.id.btn_video_zoom);

        View videoRatioButton = mainMenu.getView().findViewById(R.id.btn_video_ratio);
        videoRatioButton.setOnClickListener(new RatioMenuClickListener(this));

        fixedLandscapeButton.setOnClickListener(new RotationMenuClickListener(this));

        videoZoomButton.setOnClickListener(new ZoomMenuClickListener(this));
    }

    /**
     * Opens the aspect ratio page: pushes it, then fills its ListView with an AspectRatioAdapter
     * and a RatioItemClickListener that share that adapter.
     */
    static final class RatioMenuClickListener implements View.OnClickListener {
        final ScreenSettingView screenSettingView;

        RatioMenuClickListener(ScreenSettingView screenSettingView) {
            this.screenSettingView = screenSettingView;
        }

        @Override
        public final void onClick(View view) {
            NavigationLayout navigationLayout = screenSettingView.navigationLayout;
            // A fresh page and adapter are built on every click, so the list always starts from
            // the control's current ratio.
            NavigationLayout.Page ratioMenu = NavigationLayout.createPage(screenSettingView.getContext(), R.layout.screen_ratio_menu);
            screenSettingView.navigationLayout.pushPage(ratioMenu);
            ListView listView = (ListView) ratioMenu.getView().findViewById(R.id.list_view);
            double h = screenSettingView.videoViewControl.getAspectRatioHeight();
            double w = screenSettingView.videoViewControl.getAspectRatioWidth();
            AspectRatioAdapter adapter = new AspectRatioAdapter();
            listView.setAdapter(adapter);
            // The item listener gets the same adapter instance the list shows, so its
            // setAspectRatio calls change what getView checks.
            listView.setOnItemClickListener(new RatioItemClickListener(this, adapter));
        }

        /**
         * Inner class, so it reaches screenSettingView of the enclosing listener; it keeps its own
         * copy of the current width and height to decide which row shows a check.
         */
        final class AspectRatioAdapter extends BaseAdapter {
            private  double aspectRatioHeight;
            private  double aspectRatioWidth;

            /**
             * Snapshots the ratio from the video control once; after that only setAspectRatio
             * changes the copy.
             */
            public AspectRatioAdapter() {
                aspectRatioHeight = screenSettingView.videoViewControl.getAspectRatioHeight();
                aspectRatioWidth = screenSettingView.videoViewControl.getAspectRatioWidth();
            }

            /**
             * Called by RatioItemClickListener with the same width and height it sends to the
             * video control, so the copy and the control stay in step.
             */
            public final void setAspectRatio(double width, double height) {
                aspectRatioWidth = width;
                aspectRatioHeight = height;
            }

            /**
             * Ten fixed rows at positions 0 to 9, each mapped by position in getView and in
             * RatioItemClickListener.
             */
            @Override
            public final int getCount() {
                return 10;
            }

            /**
             * RatioItemClickListener picks the ratio from the position alone, so no item object or
             * id is needed here.
             */
            @Override
            public final Object getItem(int position) {
                return null;
            }

            @Override
            public final long getItemId(int position) {
                return 0L;
            }

            @Override
            public final View getView(int position,  View convertView,  ViewGroup parent) {
                // Reuses convertView when given; the cast holds because this adapter only ever
                // creates SettingItemView rows.
                SettingItemView settingItemView;
                if (convertView != null) {
                    settingItemView = (SettingItemView) convertView;
                } else {
                    settingItemView = new SettingItemView(screenSettingView.getContext());
                }
                // Clears the check first because a reused row may still show the check of whatever
                // position it displayed before.
                settingItemView.getCheckBox().setChecked(false);
                // Each case sets the label and checks the row only when both stored values equal
                // that preset; for example after picking 16:9 the copy is width 16, height 9, so
                // only position 5 is checked.
                switch (position) {
                    case 0: {
                        settingItemView.getNameView().setText(screenSettingView.getContext().getString(R.string.default_value));
                        // Width 0 and height 0 together stand for the default entry;
                        // RatioItemClickListener stores exactly these values for position 0.
                        if (aspectRatioWidth == 0 && aspectRatioHeight == 0) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }

                    case 1: {
                        settingItemView.getNameView().setText("1:1");

                        if (aspectRatioWidth == 1 && aspectRatioHeight == 1) {
                            settingItemView.getCheckBox().setChecked(true);
                        }
                        break;

                    }

                    case 2: {
                        settingItemView.getNameView().setText("3:2");

                        if (aspectRatioWidth == 3 && aspectRatioHeight == 2) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }

                    case 3: {
                        settingItemView.getNameView().setText("4:3");

                        if (aspectRatioWidth == 4 && aspectRatioHeight == 3) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }

                    case 4: {
                        settingItemView.getNameView().setText("5:3");

                        if (aspectRatioWidth == 5 && aspectRatioHeight == 3) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }

                    case 5: {
                        settingItemView.getNameView().setText("16:9");

                        if (aspectRatioWidth == 16 && aspectRatioHeight == 9) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }

                    case 6: {
                        settingItemView.getNameView().setText("1.618:1");

                        // The float literal here is the same one RatioItemClickListener passes,
                        // widened to double the same way, so the values stored after a click
                        // compare equal.
                        if (aspectRatioWidth == 1.618f && aspectRatioHeight == 1) {
                            settingItemView.getCheckBox().setChecked(true);
                        }
                        break;

                    }

                    case 7: {
                        settingItemView.getNameView().setText("1.85:1");

                        if (aspectRatioWidth == 1.85f && aspectRatioHeight == 1) {
                            settingItemView.getCheckBox().setChecked(true);
                        }
                        break;

                    }

                    case 8: {
                        settingItemView.getNameView().setText("2.39:1");

                        if (aspectRatioWidth == 2.39f && aspectRatioHeight == 1) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }

                    case 9: {
                        settingItemView.getNameView().setText("32:9");

                        if (aspectRatioWidth == 32 && aspectRatioHeight == 9) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }

                    case 10: {
                        settingItemView.getNameView().setText("18.5:9");

                        if (aspectRatioWidth == 18.5 && aspectRatioHeight == 9) {
                            settingItemView.getCheckBox().setChecked(true);
                        }

                        break;
                    }
                }

                // Disabled and non-focusable so a tap on the row reaches the ListView's item click
                // listener rather than toggling the checkbox by itself.
                settingItemView.getCheckBox().setEnabled(false);
                settingItemView.getCheckBox().setFocusable(false);

                return settingItemView;
            }
        }
    }

    /**
     * Handles taps in the aspect ratio list: applies the preset for the tapped position to the
     * video control and to the adapter's copy, then redraws the list.
     */
    static final class RatioItemClickListener implements AdapterView.OnItemClickListener {
        private RatioMenuClickListener owner;
        private RatioMenuClickListener.AspectRatioAdapter adapter;

        RatioItemClickListener(RatioMenuClickListener outer, RatioMenuClickListener.AspectRatioAdapter adapter) {
            owner = outer;
            this.adapter = adapter;
        }

        @Override
        public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
            // Position maps to width and height exactly as getView labels them; for example
            // position 3 sets 4.0 and 3.0, and position 0 sets 0.0 and 0.0 for the default.
            switch (position) {
                case 0: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(0.0, 0.0);
                    this.adapter.setAspectRatio(0.0, 0.0);
                    break;
                }
                case 1: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(1.0, 1.0);
                    this.adapter.setAspectRatio(1.0, 1.0);
                    break;
                }
                case 2: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(3.0, 2.0);
                    this.adapter.setAspectRatio(3.0, 2.0);
                    break;
                }
                case 3: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(4.0, 3.0);
                    this.adapter.setAspectRatio(4.0, 3.0);
                    break;
                }
                case 4: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(5.0, 3.0);
                    this.adapter.setAspectRatio(5.0, 3.0);
                    break;
                }
                case 5: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(16.0, 9.0);
                    this.adapter.setAspectRatio(16.0, 9.0);
                    break;
                }
                case 6: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(1.618f, 1.0);
                    this.adapter.setAspectRatio(1.618f, 1.0);
                    break;
                }
                case 7: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(1.85f, 1.0);
                    this.adapter.setAspectRatio(1.85f, 1.0);
                    break;
                }
                case 8: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(2.39f, 1.0);
                    this.adapter.setAspectRatio(2.39f, 1.0);
                    break;
                }
                case 9: {
                    this.owner.screenSettingView.videoViewControl.setAspectRatio(32.0, 9.0);
                    this.adapter.setAspectRatio(32.0, 9.0);
                    break;
                }
                // Any other position changes nothing, though the list is still invalidated below.
                default: {
                    break;
                }
            }
            // Makes the ListView rebuild its rows, so getView moves the check to the newly stored
            // ratio.
            this.adapter.notifyDataSetInvalidated();
        }
    }

    /**
     * Builds the rotation page, pre-checks the saved rotation, wires one shared row listener to
     * all three buttons and only then pushes the page.
     */
    static final class RotationMenuClickListener implements View.OnClickListener {
        final ScreenSettingView screenSettingView;

        RotationMenuClickListener(ScreenSettingView screenSettingView) {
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
            // Each checkbox gets its own drawable instance so its selector state is not shared
            // with the others; each is tinted with menu_text_color using MULTIPLY.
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
            // All three start unchecked so that at most one ends up checked by the saved value
            // below.
            autoCheckBox.setChecked(false);
            landscapeCheckBox.setChecked(false);
            portraitCheckBox.setChecked(false);
            // The saved value picks the row: 0 auto, 1 landscape, 2 portrait; any other value
            // leaves all three unchecked.
            final int screenRotation = PlayerSettings.getInstance(this.screenSettingView.getContext()).getScreenRotation();
            if (screenRotation == 0) {
                autoCheckBox.setChecked(true);
            } else if (screenRotation == 1) {
                landscapeCheckBox.setChecked(true);
            } else if (screenRotation == 2) {
                portraitCheckBox.setChecked(true);
            }
            // One listener serves all three buttons and tells them apart by comparing the clicked
            // view with the buttons it holds.
            View.OnClickListener screenListener = new RotationRowClickListener(this, autoCheckBox, landscapeCheckBox, portraitCheckBox, autoButton, landscapeButton, portraitButton);
            autoButton.setOnClickListener(screenListener);
            landscapeButton.setOnClickListener(screenListener);
            portraitButton.setOnClickListener(screenListener);
            this.screenSettingView.navigationLayout.pushPage(rotationMenu);
        }
    }

    /**
     * Keeps the rotation checkboxes exclusive and posts the matching settings write for the tapped
     * row.
     */
    static final class RotationRowClickListener implements View.OnClickListener {
        final RotationMenuClickListener owner;
        private CheckBox autoCheckBox;
        private View autoButton;
        private CheckBox landscapeCheckBox;
        private View landscapeButton;
        private CheckBox portraitCheckBox;
        private View portraitButton;

        /**
         * The checkboxes and buttons must come from the same rotation page, as identity checks in
         * onClick compare against these exact views.
         */
        RotationRowClickListener(RotationMenuClickListener outer, CheckBox autoCheckBox, CheckBox landscapeCheckBox, CheckBox portraitCheckBox, View autoButton, View landscapeButton, View portraitButton) {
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
            // Clears all three first, then checks only the row whose button is the clicked view; a
            // view matching none leaves all unchecked and posts nothing.
            this.autoCheckBox.setChecked(false);
            this.landscapeCheckBox.setChecked(false);
            this.portraitCheckBox.setChecked(false);
            if (this.autoButton == view) {
                this.autoCheckBox.setChecked(true);
                // The write is posted to the popup's Handler, so it runs later on that Handler's
                // thread after this click handling returns.
                this.owner.screenSettingView.handler.post(new ScreenRotationRunnable(this));
                return;
            }
            if (this.landscapeButton == view) {
                this.landscapeCheckBox.setChecked(true);
                this.owner.screenSettingView.handler.post(new LandscapeRotationRunnable(this));
                return;
            }
            if (this.portraitButton == view) {
                this.portraitCheckBox.setChecked(true);
                this.owner.screenSettingView.handler.post(new PortraitRotationRunnable(this));
            }
        }
    }

    /**
     * Applies the rotation chosen in the rotation page: auto (0) here, landscape (1) and portrait (2)
     * in LandscapeRotationRunnable and PortraitRotationRunnable.
     */
    static class ScreenRotationRunnable implements Runnable {
        private final RotationRowClickListener listener;
        private final int rotation;

        ScreenRotationRunnable(RotationRowClickListener listener) {
            this(listener, 0);
        }

        ScreenRotationRunnable(RotationRowClickListener listener, int rotation) {
            this.listener = listener;
            this.rotation = rotation;
        }

        @Override
        public final void run() {
            // Saves the stored rotation value through PlayerSettings, using the popup's context
            // for getInstance.
            PlayerSettings.getInstance(listener.owner.screenSettingView.getContext()).setScreenRotation(rotation);
        }
    }

    /**
     * Applies the landscape rotation (1) chosen in the rotation page.
     */
    static final class LandscapeRotationRunnable extends ScreenRotationRunnable {
        LandscapeRotationRunnable(RotationRowClickListener listener) {
            super(listener, 1);
        }
    }

    /**
     * Applies the portrait rotation (2) chosen in the rotation page.
     */
    static final class PortraitRotationRunnable extends ScreenRotationRunnable {
        PortraitRotationRunnable(RotationRowClickListener listener) {
            super(listener, 2);
        }
    }

    /**
     * Builds the zoom page, pre-checks the control's current scaling mode, wires one shared row
     * listener to all three buttons and then pushes the page.
     */
    static final class ZoomMenuClickListener implements View.OnClickListener {
        final ScreenSettingView screenSettingView;

        ZoomMenuClickListener(ScreenSettingView screenSettingView) {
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
            // As in the rotation page, each checkbox gets its own tinted drawable instance instead
            // of sharing one.
            Drawable buttonDrawable3 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
            buttonDrawable3.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
            Drawable buttonDrawable1 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
            buttonDrawable1.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
            Drawable buttonDrawable2 = ResourcesCompat.getDrawable(this.screenSettingView.getContext().getResources(), R.drawable.selector_checkbox, null);
            buttonDrawable2.setColorFilter(this.screenSettingView.getContext().getResources().getColor(R.color.menu_text_color), PorterDuff.Mode.MULTIPLY);
            checkBoxFit.setButtonDrawable(buttonDrawable3);
            checkBoxFill.setButtonDrawable(buttonDrawable1);
            checkBoxFitWithCropping.setButtonDrawable(buttonDrawable2);
            // Mode 1 checks fit, 2 checks fit with cropping, 3 checks fill; any other mode leaves
            // every checkbox unchecked.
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
            View.OnClickListener videoListener = new ZoomRowClickListener(this, checkBoxFit, checkBoxFill, checkBoxFitWithCropping, scaleToFitButton, scaleToFillButton, scaleToFitWithCroppingButton);
            scaleToFitButton.setOnClickListener(videoListener);
            scaleToFillButton.setOnClickListener(videoListener);
            scaleToFitWithCroppingButton.setOnClickListener(videoListener);
            this.screenSettingView.navigationLayout.pushPage(zoomMenu);
        }
    }

    /**
     * Keeps the zoom checkboxes exclusive and applies the matching scaling mode to the video
     * control.
     */
    static final class ZoomRowClickListener implements View.OnClickListener
    {
        private ZoomMenuClickListener outer;

        private CheckBox fitCheckBox;
        private CheckBox fillCheckBox;
        private CheckBox fitWithCroppingCheckBox;

        private View fitButton;
        private View fillButton;
        private View fitWithCroppingButton;

        /**
         * The buttons must be the exact views of the zoom page, since onClick picks the mode by
         * identity comparison.
         */
        ZoomRowClickListener(ZoomMenuClickListener outer, CheckBox fitCheckBox, CheckBox fillCheckBox, CheckBox fitWithCroppingCheckBox, View fitButton, View fillButton, View fitWithCroppingButton) {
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
            // Clears all three, then checks the tapped row and sets its mode right away, with no
            // Handler post as the rotation rows use; a view matching no button leaves all
            // unchecked and changes no mode.
            this.fitCheckBox.setChecked(false);
            this.fillCheckBox.setChecked(false);
            this.fitWithCroppingCheckBox.setChecked(false);
            if (this.fitButton == view) {
                this.fitCheckBox.setChecked(true);
                // Fit writes mode 1, fill writes 3 and fit with cropping writes 2, the same
                // numbers ZoomMenuClickListener reads to pre-check rows.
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
}
