/*
 * A popup that lets the user choose hardware or software video decoding. resetState inflates the
 * layout, tints both checkboxes and shows the current choice from the HardwareDecoderControl. It
 * also wires click handlers on both rows and both checkboxes. Each of those handlers writes the
 * new choice to the control, notifies the optional OnDecoderChangedListener and leaves exactly one
 * box checked. When hardware decoding is unavailable the controls are disabled, the hardware row
 * is hidden and software is shown as selected. The nested listener classes set the decoder choice
 * and dismiss the popup 300 ms later through the shared handler.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.res.ResourcesCompat;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

public class DecoderSettingView extends DragPopupView {
    /**
     * Receives true when hardware decoding was just chosen and false for software.
     */
    public interface OnDecoderChangedListener {
        void onDecoderChanged(boolean isChecked);
    }

    CheckBox hardwareCheck;
    CheckBox softwareCheck;
    /**
     * resetState reads this right away to set up the controls; the click handlers skip their work
     * while it is null.
     */
    IMediaController.HardwareDecoderControl decoderControl;

    /**
     * Bound to the constructing thread's looper; the nested listeners use it to delay
     * dismissPopup.
     */
    Handler handler = new Handler();
    /**
     * Optional and null with the two-argument constructor; each handler checks it before calling.
     */
    OnDecoderChangedListener listener;

    public DecoderSettingView(Context context, IMediaController.HardwareDecoderControl control) {
        super(context);

        decoderControl = control;
        // Called after decoderControl is set because resetState reads it immediately.
        resetState();
    }

    public DecoderSettingView(Context context, IMediaController.HardwareDecoderControl control, OnDecoderChangedListener listener) {
        super(context);

        decoderControl = control;
        this.listener = listener;
        resetState();
    }

    /**
     * Keeps the pair mutually exclusive, so exactly one of the two boxes ends up checked.
     */
    private void updateCheckBoxes(boolean hardwareChecked) {
        if(hardwareChecked) {
            hardwareCheck.setChecked(true);
            softwareCheck.setChecked(false);
        }
        else {
            hardwareCheck.setChecked(false);
            softwareCheck.setChecked(true);
        }
    }

    private View hardwareButton;
    private View softwareButton;

    /**
     * Final, so subclasses cannot change this setup. super.resetState runs first, then the layout
     * is inflated into this view.
     */
    @Override
    protected final void resetState() {
        super.resetState();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.decoder_setting_view, this);

        hardwareCheck = (CheckBox)findViewById(R.id.check_hardware);
        softwareCheck = (CheckBox)findViewById(R.id.check_software);

        // MULTIPLY tints the selector drawable's colours by menu_text_color.
        PorterDuff.Mode mMode = PorterDuff.Mode.MULTIPLY;
        // Each box gets its own drawable instance, so their checked states are drawn
        // independently.
        Drawable hardwareDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_checkbox, null);
        hardwareDrawable.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color),mMode);
        Drawable softwareDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.selector_checkbox, null);
        softwareDrawable.setColorFilter(getContext().getResources().getColor(R.color.menu_text_color),mMode);

        hardwareCheck.setButtonDrawable(hardwareDrawable);
        softwareCheck.setButtonDrawable(softwareDrawable);

        hardwareButton = findViewById(R.id.btn_hardware_decoder);
        softwareButton = findViewById(R.id.btn_software_decoder);

        new StringBuilder("isHardwareVideoDecodingAvailable : ").append(decoderControl.isHardwareVideoDecodingAvailable());
        new StringBuilder("isHardwareVideoDecodingEnabled : ").append(decoderControl.isHardwareVideoDecodingEnabled());


        // With hardware unavailable, both choices are locked and software is shown as selected
        // without writing it to the control.
        if(decoderControl.isHardwareVideoDecodingAvailable()) {
            updateCheckBoxes(decoderControl.isHardwareVideoDecodingEnabled());
        }
        else {
            hardwareCheck.setEnabled(false);
            softwareCheck.setEnabled(false);
            hardwareButton.setEnabled(false);
            softwareButton.setEnabled(false);
            hardwareButton.setVisibility(GONE);
            updateCheckBoxes(false);
        }

        // Acts only when hardware isn't already checked, so tapping the selected row neither
        // rewrites the control nor notifies again.
        hardwareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (decoderControl != null) {
                    if(!hardwareCheck.isChecked()) {
                        decoderControl.setHardwareVideoDecodingEnabled(true);
                        if(listener != null)
                            listener.onDecoderChanged(true);
                        updateCheckBoxes(true);
                    }
                }
            }
        });

        softwareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (decoderControl != null) {
                    if(!softwareCheck.isChecked()) {
                        decoderControl.setHardwareVideoDecodingEnabled(false);
                        if(listener != null)
                            listener.onDecoderChanged(false);
                        updateCheckBoxes(false);
                    }
                }
            }
        });

        // The CheckBox has already toggled when onClick runs, so isChecked is the new state.
        // Tapping a checked hardware box calls setHardwareVideoDecodingEnabled(false) and checks
        // software.
        hardwareCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (decoderControl != null) {
                    if (view instanceof CheckBox) {
                        CheckBox box = (CheckBox) view;
                        decoderControl.setHardwareVideoDecodingEnabled(box.isChecked());
                        if(listener != null)
                            listener.onDecoderChanged(box.isChecked());
                        updateCheckBoxes(box.isChecked());
                    }
                }
            }
        });

        // The logic is inverted here: a software box that is now checked means hardware off, and
        // unchecking it turns hardware back on.
        softwareCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (decoderControl != null) {
                    if (view instanceof CheckBox) {
                        CheckBox box = (CheckBox) view;
                        decoderControl.setHardwareVideoDecodingEnabled(!box.isChecked());
                        if(listener != null)
                            listener.onDecoderChanged(!box.isChecked());
                        updateCheckBoxes(!box.isChecked());
                    }
                }
            }
        });
    }

    /**
     * Row listener that enables hardware decoding and closes the popup 300 ms later. It does not
     * notify the listener or update the boxes.
     */
    static final class HardwareRowClickListener implements View.OnClickListener {
        final DecoderSettingView view;

        HardwareRowClickListener(DecoderSettingView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            view.decoderControl.setHardwareVideoDecodingEnabled(true);
            view.handler.postDelayed(new HardwareRowDismissRunnable(this), 300L);
        }
    }

    /**
     * Runs on the view's handler and dismisses the popup of the view held by its owning listener.
     */
    static final class HardwareRowDismissRunnable implements Runnable {
        private HardwareRowClickListener owner;

        HardwareRowDismissRunnable(HardwareRowClickListener owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.view.dismissPopup();
        }
    }

    /**
     * Same as HardwareRowClickListener, but it disables hardware decoding.
     */
    static final class SoftwareRowClickListener implements View.OnClickListener {
        final DecoderSettingView view;

        SoftwareRowClickListener(DecoderSettingView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            view.decoderControl.setHardwareVideoDecodingEnabled(false);
            view.handler.postDelayed(new SoftwareRowDismissRunnable(this), 300L);
        }
    }

    static final class SoftwareRowDismissRunnable implements Runnable {
        private SoftwareRowClickListener owner;

        SoftwareRowDismissRunnable(SoftwareRowClickListener owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.view.dismissPopup();
        }
    }

    /**
     * Enables hardware decoding, notifies the listener, unchecks the software box and dismisses
     * the popup after 300 ms. The hardware box itself is left as the click set it.
     */
    static final class HardwareCheckClickListener implements View.OnClickListener {
        final DecoderSettingView view;

        HardwareCheckClickListener(DecoderSettingView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            view.decoderControl.setHardwareVideoDecodingEnabled(true);
            if (view.listener != null) {
                view.listener.onDecoderChanged(true);
            }
            view.softwareCheck.setChecked(false);
            view.handler.postDelayed(new HardwareCheckDismissRunnable(this), 300L);
        }
    }

    static final class HardwareCheckDismissRunnable implements Runnable {
        private HardwareCheckClickListener owner;

        HardwareCheckDismissRunnable(HardwareCheckClickListener owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.view.dismissPopup();
        }
    }

    /**
     * Software counterpart: disables hardware decoding and unchecks the hardware box before the
     * delayed dismissal.
     */
    static final class SoftwareCheckClickListener implements View.OnClickListener {
        final DecoderSettingView view;

        SoftwareCheckClickListener(DecoderSettingView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            view.decoderControl.setHardwareVideoDecodingEnabled(false);
            if (view.listener != null) {
                view.listener.onDecoderChanged(false);
            }
            view.hardwareCheck.setChecked(false);
            view.handler.postDelayed(new SoftwareCheckDismissRunnable(this), 300L);
        }
    }

    static final class SoftwareCheckDismissRunnable implements Runnable {
        private SoftwareCheckClickListener owner;

        SoftwareCheckDismissRunnable(SoftwareCheckClickListener owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.view.dismissPopup();
        }
    }
}
