package com.peldavo.nplayer.widget.setting;

/**
 * Applies the portrait rotation (2) chosen in the rotation page.
 */
final class ScreenSettingView$4$1$3 extends ScreenSettingView$4$1$1 {
    ScreenSettingView$4$1$3(ScreenSettingView$4$1 listener) {
        super(listener, 2);
    }
}
