package com.peldavo.common.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.Locale;

/**
 * Text view of the player's overlays, with the helpers its callers share: display cut-out (notch)
 * size, language codes and track flags.
 */
public class MagicTextView extends TextView {
    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Display cut-out of the activity's window, and the small parsing helpers of the track and
     * item settings. An instance is a player item's configuration marker.
     */
    public static class NotchHelper {
        private static DisplayCutout cutout(Context context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity))
                return null;
            WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
            return insets == null ? null : insets.getDisplayCutout();
        }

        public static boolean hasNotch(Context context) {
            return cutout(context) != null;
        }

        /** {left, right, top, bottom} safe insets in pixels; zeros without a cut-out. */
        public static int[] getNotchSize(Context context) {
            DisplayCutout cutout = cutout(context);
            if (cutout == null)
                return new int[] {0, 0, 0, 0};
            return new int[] {cutout.getSafeInsetLeft(), cutout.getSafeInsetRight(), cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()};
        }

        /** A track's language tag made into a Locale language: "en-US" and "eng" give "en". */
        public static String toLanguageCode(String language) {
            if (language == null)
                return "";
            return LanguageCodes.toLocaleLanguage(language.split("[-_]")[0]);
        }

        /** A boolean flag of a track; false when absent. */
        public static boolean readFlag(JSONObject json, String key) {
            return json.optBoolean(key);
        }
    }

    public static class LanguageCodes {
        /** An ISO 639-2 code ("kor", "eng") becomes its ISO 639-1 code; other codes are lower-cased. */
        public static String toLocaleLanguage(String code) {
            if (code == null)
                return "";
            String lower = code.toLowerCase(Locale.ENGLISH);
            if (lower.length() == 3) {
                for (String iso : Locale.getISOLanguages()) {
                    if (new Locale(iso).getISO3Language().equals(lower))
                        return iso;
                }
            }
            return lower;
        }
    }
}
