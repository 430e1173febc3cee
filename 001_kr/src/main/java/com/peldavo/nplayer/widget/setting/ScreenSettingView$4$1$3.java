package com.peldavo.nplayer.widget.setting;

import com.peldavo.nplayer.data.PlayerSettings;

/**
 * Applies the portrait rotation (2) chosen in the rotation page.
 */
final class ScreenSettingView$4$1$3 implements Runnable {
    private final ScreenSettingView$4$1 listener;

    ScreenSettingView$4$1$3(ScreenSettingView$4$1 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        PlayerSettings.getInstance(listener.this$0.screenSettingView.getContext()).setScreenRotation(2);
    }
}
