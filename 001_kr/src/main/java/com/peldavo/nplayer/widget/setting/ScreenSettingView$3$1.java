package com.peldavo.nplayer.widget.setting;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the picked ratio row to both the player and the adapter's own copy, so the checkmark
 * follows the choice.
 */
final class ScreenSettingView$3$1 implements AdapterView.OnItemClickListener {
    private ScreenSettingView$3 owner;
    private ScreenSettingView$3.AspectRatioAdapter adapter;

    ScreenSettingView$3$1(ScreenSettingView$3 outer, ScreenSettingView$3.AspectRatioAdapter adapter) {
        owner = outer;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // Positions must match the row order in AspectRatioAdapter.getView. (0, 0) is the entry
        // listed as the default value.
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
                // The float literal widens to a double slightly off 1.618. getView compares
                // against the same float literal, so both sides must change together or this row
                // is never shown checked.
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
            default: {
                break;
            }
        }
        // Forces every row to redraw, so the old checkmark clears and the new one appears.
        this.adapter.notifyDataSetInvalidated();
    }
}
