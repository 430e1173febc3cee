package com.peldavo.nplayer.widget.setting;

/**
 * Applies the landscape rotation (1) chosen in the rotation page.
 */
final class ScreenSettingView$4$1$2 extends ScreenSettingView$4$1$1 {
    ScreenSettingView$4$1$2(ScreenSettingView$4$1 listener) {
        super(listener, 1);
    }
}
