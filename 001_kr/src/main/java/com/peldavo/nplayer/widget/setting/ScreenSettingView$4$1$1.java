package com.peldavo.nplayer.widget.setting;

import com.peldavo.nplayer.data.PlayerSettings;

/**
 * Applies the rotation chosen in the rotation page: auto (0) here, landscape (1) and portrait (2)
 * in ScreenSettingView$4$1$2 and $3.
 */
class ScreenSettingView$4$1$1 implements Runnable {
    private final ScreenSettingView$4$1 listener;
    private final int rotation;

    ScreenSettingView$4$1$1(ScreenSettingView$4$1 listener) {
        this(listener, 0);
    }

    ScreenSettingView$4$1$1(ScreenSettingView$4$1 listener, int rotation) {
        this.listener = listener;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        PlayerSettings.getInstance(listener.owner.screenSettingView.getContext()).setScreenRotation(rotation);
    }
}
