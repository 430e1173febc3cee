/*
 * A popup for the player's drill mode. A switch turns the mode on or off, and while it is on, a
 * repeat button showing the maximum drill count and a subtitle switch are visible. updateControls
 * copies the player's state into the views. resetState inflates the layout, syncs it once, then
 * attaches listeners that write user changes to the player and re-sync. The repeat button opens a
 * single-choice dialog of counts 1 to 20 plus 100, and the nested classes hold the same dialog
 * actions as standalone listeners.
 */
package com.peldavo.nplayer.widget.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.peldavo.common.widget.DragPopupView;
import com.peldavo.common.widget.DynamicListView;
import com.peldavo.nplayer.media.widget.IMediaController;
import com.peldavo.nplayer.sdk.R;

public class DrillModeSettingView extends DragPopupView {
    IMediaController.MediaPlayerControl player;
    private Switch drillModeSwitch;
    private View repeatButton;
    private View subtitleLayout;
    private Switch subtitleSwitch;
    private TextView countText;

    DynamicListView.Adapter changeListener;

    public DrillModeSettingView(Context context, IMediaController.MediaPlayerControl player, DynamicListView.Adapter listener ) {
        super(context);

        this.player = player;
        changeListener = listener;
        resetState();
    }

    /**
     * Visibility always follows player.isDrillMode(). With ignoreChecked false the switches are
     * also set to match the player. The switch listeners pass true because the switch that fired
     * already shows the new value.
     */
    void updateControls(boolean ignoreChecked) {
        if (player.isDrillMode()) {
            repeatButton.setVisibility(View.VISIBLE);
            subtitleLayout.setVisibility(View.VISIBLE);

            if(!ignoreChecked && !drillModeSwitch.isChecked())
                drillModeSwitch.setChecked(true);

            // Refreshed on every call, so a count chosen in the dialog appears after
            // updateControls(false).
            countText.setText(player.getMaxDrillCount() + "");

            if(player.isShowDrillModeSubtitle()) {
                if(!ignoreChecked && !subtitleSwitch.isChecked()) {
                    subtitleSwitch.setChecked(true);
                }
            }
            else {
                if(!ignoreChecked && subtitleSwitch.isChecked()) {
                    subtitleSwitch.setChecked(false);
                }
            }
        } else {
            // INVISIBLE rather than GONE keeps their space, so the popup layout doesn't shift when
            // the mode toggles.
            repeatButton.setVisibility(View.INVISIBLE);
            subtitleLayout.setVisibility(View.INVISIBLE);

            if(!ignoreChecked && drillModeSwitch.isChecked())
                drillModeSwitch.setChecked(false);
        }
    }

    @Override
    protected final void resetState() {
        super.resetState();

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.drill_mode_setting_view, this);

        drillModeSwitch = (Switch)findViewById(R.id.switch_drill_mode);
        repeatButton = findViewById(R.id.btn_drill_mode_repeat);
        countText = (TextView)findViewById(R.id.text_drill_mode_count);
        subtitleLayout = findViewById(R.id.show_subtitle_layout);
        subtitleSwitch = (Switch)findViewById(R.id.switch_show_subtitle);

        // Runs before the listeners are attached, so setting the switches to the player's state
        // here does not echo back into setDrillMode or setShowDrillModeSubtitle.
        updateControls(false);

        drillModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The player is updated first, so updateControls(true) reads the new isDrillMode
                // value to show or hide the dependent controls.
                player.setDrillMode(b);
                updateControls(true);

                if (changeListener != null) {
                    DynamicListView.Adapter listener = changeListener;
                }
            }
        });

        subtitleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                player.setShowDrillModeSubtitle(b);
                updateControls(true);

                if (changeListener != null) {
                    DynamicListView.Adapter listener = changeListener;
                }
            }
        });

        repeatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int currentCount = player.getMaxDrillCount();

                final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.checked_text_view);

                // Stays -1 when the current count isn't offered (e.g. 30), which leaves no item
                // preselected; a count of 5 selects index 4.
                int currentIndex = -1;
                for (int i = 1; i <= 20; ++i) {
                    String item = String.valueOf(i);
                    adapter.add(item);

                    if (i == currentCount) {
                        currentIndex = i-1;
                    }
                }
                // 100 is the only choice above 20 and sits at index 20.
                adapter.add("100");

                if(currentCount == 100) {
                    currentIndex = 20;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(getContext().getString(R.string.drill_mode_repeat));
                builder.setSingleChoiceItems(adapter, currentIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the adapter, so index 20 yields 100 and index 0 yields 1.
                        int newCount = Integer.valueOf(adapter.getItem(which));
                        player.setMaxDrillCount(newCount);

                        if (changeListener != null) {
                            DynamicListView.Adapter listener = changeListener;
                        }

                        updateControls(false);
                        dialog.dismiss();
                    }
                });
                // AlertDialog closes itself after a button click, so an empty handler is enough to
                // cancel.
                builder.setNegativeButton(getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }
        });
    }

    /**
     * Dialog listener that parses the chosen item, sets it as the maximum drill count, refreshes
     * the view and dismisses the dialog.
     */
    static final class RepeatCountClickListener implements DialogInterface.OnClickListener {
        private ArrayAdapter adapter;
        private DrillModeSettingView view;

        RepeatCountClickListener(DrillModeSettingView view, ArrayAdapter arrayadapter) {
            this.view = view;
            adapter = arrayadapter;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            int value = Integer.valueOf((String)adapter.getItem(which)).intValue();
            view.player.setMaxDrillCount(value);
            if (view.changeListener != null)
            {
                DynamicListView.Adapter listener = view.changeListener;
            }
            view.updateControls(false);
            dialog.dismiss();
        }
    }

    /**
     * Negative-button listener that only dismisses the dialog.
     */
    static final class RepeatCancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
