package com.peldavo.nplayer.widget.setting;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.peldavo.common.widget.DynamicListView;

/**
 * Repeat-count choice. The items are decimal strings, so parsing the chosen item gives the count.
 * updateControls(false) then refreshes the count text and the switches before the dialog closes.
 */
final class DrillModeSettingView$4 implements DialogInterface.OnClickListener {
    private ArrayAdapter adapter;
    private DrillModeSettingView view;

    DrillModeSettingView$4(DrillModeSettingView view, ArrayAdapter arrayadapter) {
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
