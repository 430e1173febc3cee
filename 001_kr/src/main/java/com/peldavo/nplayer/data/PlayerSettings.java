/*
 * Offers one shared object that reads and writes player preferences through Util's key-value
 * helpers, each with a fixed key and a default. Every getInstance call replaces the stored
 * Context, and all later reads and writes go through it. The integer getters first try an integer
 * read and, if that throws ClassCastException, parse the value stored under the same key as a
 * string. setScreenRotation stores its value as a string and then posts an onScreenRotationChanged
 * notification carrying the new value.
 */
package com.peldavo.nplayer.data;

import android.content.Context;

import com.peldavo.nplayer.utils.NotificationCenter;
import com.peldavo.nplayer.utils.Util;

public class PlayerSettings {
    private static PlayerSettings instance;

    private Context context;

    private PlayerSettings() {

    }

    /**
     * Creation is guarded by the class lock, but the Context is assigned outside it, so concurrent
     * callers can overwrite each other's Context; the last one to assign wins.
     */
    public static PlayerSettings getInstance(Context context) {

        synchronized (PlayerSettings.class) {
            if (instance == null) {
                instance = new PlayerSettings();
            }
        }
        instance.context = context;
        return instance;
    }

    /**
     * The key is spelled "fast_foward", and any writer must use the same spelling. If a stored
     * string is not numeric, Integer.valueOf throws NumberFormatException to the caller.
     */
    public final int getFastForward() {
        try {
            return Util.getIntegerForKey(context, "fast_foward", 10);
        } catch (ClassCastException classCastException) {
            return Integer.valueOf(Util.getStringForKey(context, "fast_foward", "10"));
        }
    }

    public final void setSubtitleFontSize(double subtitleFontSize) {
        Util.setDoubleForKey(context, "subtitle_font_size", subtitleFontSize);
    }

    public final void setScreenRotation(int screenRotation) {
        // The rotation is written as a string. getScreenRotation reads it back through its string
        // fallback when the integer read throws ClassCastException.
        Util.setStringForKey(context, "screen_rotation", String.valueOf(screenRotation));
        // The value is stored before the notification is posted, so a listener that reads
        // getScreenRotation sees the new value.
        NotificationCenter.defaultCenter().postNotification("onScreenRotationChanged", Integer.valueOf(screenRotation));
    }

    /**
     * Uses the key "fast_back_foward" with the same default of 10 and the same fallback as
     * getFastForward.
     */
    public final int getFastBackForward() {
        try {
            return Util.getIntegerForKey(context, "fast_back_foward", 10);
        } catch (ClassCastException classCastException) {
            return Integer.valueOf(Util.getStringForKey(context, "fast_back_foward", "10"));
        }
    }

    public final void setBrightness(int brightness) {
        Util.setIntegerForKey(context, "brightness", brightness);
    }


    public final boolean isBackgroundSubtitle() {
        return Util.getBoolForKey(context, "background_subtitle", false);
    }

    public final boolean isBlurEffectSubtitle() {
        return Util.getBoolForKey(context, "blur_effect_subtitle", true);
    }

    public final boolean isShadowEffectSubtitle() {
        return Util.getBoolForKey(context, "shadow_effect_subtitle", true);
    }

    public final boolean isGuidelineEffectSubtitle() {
        return Util.getBoolForKey(context, "guideline_effect_subtitle", false);
    }

    public final int getOutputSubtitle() {
        try {
            return Util.getIntegerForKey(context, "output_subtitle", 0);
        } catch (ClassCastException classCastException) {
            return Integer.valueOf(Util.getStringForKey(context, "output_subtitle", "0"));
        }
    }

    public final boolean isBuiltinSubtitle() {
        return Util.getBoolForKey(context, "builtin_subtitle", true);
    }

    public final boolean isExternalSubtitle() {
        return Util.getBoolForKey(context, "external_subtitle", true);
    }


    /**
     * The default is 2 whether the stored value is read as an integer or as a string.
     */
    public final int getNavigation() {
        try {
            return Util.getIntegerForKey(context, "navigation", 2);
        } catch (ClassCastException classCastException) {
            return Integer.valueOf(Util.getStringForKey(context, "navigation", "2"));
        }
    }

    public final int getBufferSize() {
        try {
            return Util.getIntegerForKey(context, "buffer_size", 5);
        } catch (ClassCastException classCastException) {
            return Integer.valueOf(Util.getStringForKey(context, "buffer_size", "5"));
        }
    }

    public final int getScreenRotation() {
        try {
            return Util.getIntegerForKey(context, "screen_rotation", 0);
        } catch (ClassCastException classCastException) {
            return Integer.valueOf(Util.getStringForKey(context, "screen_rotation", "0"));
        }
    }

    public final double getSubtitleFontSize() {
        // Stored as a double with a default of 14.0, matching setSubtitleFontSize.
        return Util.getDoubleForKey(context, "subtitle_font_size", 14.0);
    }

    public final boolean isShowRateSettingView() {
        return Util.getBoolForKey(context, "show_rate_setting_view", true);
    }
}
