/*
 * Reads and writes player settings in the application's default SharedPreferences through static
 * helpers keyed by the string constants below. Most integer settings can be stored either as an
 * int or as a numeric string, because the mode setters here write strings while a few setters
 * write ints. Each such getter first tries getInt, and when the entry turns out to be a string it
 * parses that string instead. Many boolean getters wrap getBoolean in a try so that a mistyped
 * entry yields a fixed result, and some accessors go through Util rather than the local helpers.
 * setDefaultValues wipes every entry and reloads defaults from a preference XML resource.
 */
package com.peldavo.nplayer.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;

import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.utils.Util;

public class SettingManager
{
    // key
    public static final String KEY_VIDEO_SCALABLE = "video_scalable";
    /**
     * Subtitle scaling mode key. getSubtitleScalable reads it as an int or a numeric string, and
     * setSubtitleScalable always writes the string form.
     */
    public static final String KEY_SUBTITLE_SCALABLE = "subtitle_scalable";
    /**
     * Only getBufferSize reads this key, and no setter in this class writes it.
     */
    public static final String KEY_BUFFER_SIZE = "buffer_size";
    /**
     * Keys are matched by their string values, not by the constant names, so changing a value such
     * as this one would leave entries saved under the old string unreachable.
     */
    public static final String KEY_FAST_FOWARD = "fast_foward";
    public static final String KEY_FAST_BACK_FOWARD = "fast_back_foward";
    /**
     * Drag-mode keys like this one follow the mixed int-or-string pattern: the getter accepts both
     * forms and the paired setter writes a string.
     */
    public static final String KEY_SCREEN_HORIZONTAL_DRAG = "screen_horizontal_drag";
    public static final String KEY_SCREEN_LEFT_VERTICAL_DRAG = "screen_left_vertical_drag";
    public static final String KEY_SCREEN_RIGHT_VERTICAL_DRAG = "screen_right_vertical_drag";
    /**
     * Both read and write go through Util, not through this class's getIntegerForKey and
     * setIntegerForKey.
     */
    public static final String KEY_AUDIO_BOOST = "audio_boost";
    public static final String KEY_TWO_FINGER_SCREEN_HORIZONTAL_DRAG = "two_finger_screen_horizontal_drag";
    public static final String KEY_TWO_FINGER_SCREEN_LEFT_VERTICAL_DRAG = "two_finger_screen_left_vertical_drag";
    public static final String KEY_TWO_FINGER_SCREEN_RIGHT_VERTICAL_DRAG = "two_finger_screen_right_vertical_drag";
    /**
     * The stored string carries a "_mode" suffix that the constant name lacks, so callers must
     * always use the constant rather than a name built from it.
     */
    public static final String KEY_DOUBLE_TAP = "double_tap_mode";
    public static final String KEY_LONG_PRESS = "long_press_mode";
    public static final String KEY_TWO_FINGER_DOUBLE_TAP = "two_finger_double_tap_mode";
    public static final String KEY_TWO_FINGER_SINGLE_TAP = "two_finger_single_tap_mode";
    public static final String KEY_SINGLE_TAP = "single_tap_mode";
    /**
     * Both remote-control track keys are written as ints by their setters. Their getters still
     * accept a string entry.
     */
    public static final String KEY_REMOTE_CONTROL_NEXT_TRACK = "next_track";
    public static final String KEY_REMOTE_CONTROL_PREVIOUS_TRACK = "previous_track";
    /**
     * Read by getHDMIAudioOutputChannels with default 0. This class has no setter for it.
     */
    public static final String KEY_HDMI_AUDIO_OUTPUT_CHANNELS = "hdmi_audio_output_channels";
    public static final String KEY_DOLBY_PASSTHROUGH_HDMI_ENABLE = "dolby_passthrough_hdmi";
    /**
     * Read by getDolbyAC3PassthroughChromecastEnabled and written by
     * setKeyDolbyAC3PassthroughChromecastEnable, both with plain boolean access.
     */
    public static final String KEY_DOLBY_AC3_PASSTHROUGH_CHROMECAST_ENABLE = "ac3_passthrough_chromecast";
    public static final String KEY_DOLBY_EAC3_PASSTHROUGH_CHROMECAST_ENABLE = "eac3_passthrough_chromecast";
    public static final String KEY_DOLBY_PASSTHROUGH_CHROMECAST_ENABLE = "dolby_passthrough_chromecast";
    public static final String KEY_DOLBY_AC3_PASSTHROUGH_HDMI_ENABLE = "ac3_passthrough_hdmi";
    public static final String KEY_DTS_PASSTHROUGH_HDMI_ENABLE = "dts_passthrough_hdmi";
    public static final String KEY_DOLBY_EAC3_PASSTHROUGH_HDMI_ENABLE = "eac3_passthrough_hdmi";
    public static final String KEY_DOLBY_TRUEHD_PASSTHROUGH_HDMI_ENABLE = "truehd_passthrough_hdmi";
    /**
     * getFullScreenMode reads this key with default true, and setFullScreenMode writes it as a
     * boolean.
     */
    public static final String KEY_FULLSCREEN_MODE = "fullscreen_mode";
    public static final String KEY_BUILTIN_SUBTITLE = "builtin_subtitle";
    public static final String KEY_EXTERNAL_SUBTITLE = "external_subtitle";
    public static final String KEY_OUTPUT_SUBTITLE = "output_subtitle";
    /**
     * Holds an int color written by setSubtitleColor. Its getter has no string fallback.
     */
    public static final String KEY_SUBTITLE_COLOR = "subtitle_color";
    public static final String KEY_TYPEFACE_STYLE = "typeface_style";
    /**
     * Read and written only through Util's double helpers, with a default of 14.
     */
    public static final String KEY_SUBTITLE_FONT_SIZE = "subtitle_font_size";
    public static final String KEY_SELECT_TYPEFACE = "select_typeface";
    public static final String KEY_STATUS_BAR_MODE = "status_bar_mode";
    /**
     * isEnableShuffle and setEnableSuffle both reach this key through Util.
     */
    public static final String KEY_ENABLE_SHUFFLE = "enable_suffle";
    public static final String KEY_BACKGROUND_SUBTITLE = "background_subtitle";
    public static final String KEY_SHADOW_EFFECT_SUBTITLE = "shadow_effect_subtitle";
    public static final String KEY_BLUR_EFFECT_SUBTITLE = "blur_effect_subtitle";
    public static final String KEY_GUIDELINE_EFFECT_SUBTITLE = "guideline_effect_subtitle";
    /**
     * Holds an int written by setIntegerForKey, read with a default of 100 and no string fallback.
     */
    public static final String KEY_SUBTITLE_LINE_SPACING = "line_spacing";
    public static final String KEY_SUBTITLE_VERTICAL_DRAG = "subtitle_vertical_drag";
    public static final String KEY_SUBTITLE_HORIZONTAL_DRAG = "subtitle_horizontal_drag";
    public static final String KEY_AUTO_PLAY_NEXT_TRACK = "auto_play_next_track";
    /**
     * getNetworkCacheSize defaults this key to 128 * 1024 * 1024 = 134217728.
     */
    public static final String KEY_CACHE_SIZE = "cache_size";
    /**
     * getNewFileRefTime reads this key with a default of 7, as an int or a numeric string.
     */
    public static final String KEY_NEW_REF_TIME = "new_file_ref_time";
    /**
     * The getter reads this key locally, while setUseAndroidPlayer writes it through Util.
     */
    public static final String KEY_USE_ANDROID_PLAYER = "use_android_player";

    /**
     * Read through Util by isAccessCelluerThumbnail with default false. No setter here writes it.
     */
    public static final String KEY_ACCESS_CELLUER_THUMBNAIL = "access_celluer_thumbnail";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_H264 = "use_hardware_video_decoder_h264";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_VP8 = "use_hardware_video_decoder_vp8";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_VP9 = "use_hardware_video_decoder_vp9";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_H263 = "use_hardware_video_decoder_h263";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_FLV1 = "use_hardware_video_decoder_flv1";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_H264_HI10P = "use_hardware_video_decoder_h264_hi10p";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_MPEG1 = "use_hardware_video_decoder_mpeg1";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_MPEG2 = "use_hardware_video_decoder_mpeg2";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_VC1 = "use_hardware_video_decoder_vc1";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_WMV = "use_hardware_video_decoder_wmv";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_WMV3 = "use_hardware_video_decoder_wmv";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_MPEG4 = "use_hardware_video_decoder_mpeg4";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_HEVC = "use_hardware_video_decoder_hevc";
    /**
     * Global hardware-decoder flag. It is separate from the per-codec flags around it, and each
     * has its own getter and setter.
     */
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER = "use_hardware_video_decoder";

    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_WMV1 = "use_hardware_video_decoder_wmv1";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_WMV2 = "use_hardware_video_decoder_wmv2";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V1 = "use_hardware_video_decoder_msmpeg4v1";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V2 = "use_hardware_video_decoder_msmpeg4v2";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V3 = "use_hardware_video_decoder_msmpeg4v3";
    public static final String KEY_USE_HARDWARE_VIDEO_DECODER_MJPEG = "use_hardware_video_decoder_mjpeg";

    /**
     * Read through Util by isIncludeAllMediaFileInAudio with default false.
     */
    public static final String KEY_INCLUDE_ALL_MEDIA_FILE_IN_AUDIO = "include_all_media_file_in_audio";
    public static final String KEY_AUTO_HIDE_MENU = "is_auto_hide_menu";
    public static final String KEY_NAVIGATION = "navigation";
    public static final String KEY_SCREEN_ROTATION = "screen_rotation";
    public static final String KEY_SCREEN_RATIO = "screen_ratio";
    public static final String KEY_USING_DATA_CELLUER="using_data_celluer";
    public static final String KEY_SHOW_LOCK_FOLDER="show_lock_folder";
    public static final String KEY_SHOW_TIME_PLAYED = "show_time_played";
    public static final String KEY_SHOW_HIDE_FILE="show_hide_file";
    public static final String KEY_SHOW_THUMBNAIL ="show_thumbnail";

    /**
     * The two flags are booleans, while the two _VALUE keys hold playback rates as float entries
     * reached through Util's double helpers.
     */
    public static final String KEY_SAVE_VIDEO_PLAYBACK_RATE = "save_video_playback_rate";
    public static final String KEY_SAVE_AUDIO_PLAYBACK_RATE = "save_audio_playback_rate";
    public static final String KEY_SAVE_VIDEO_PLAYBACK_RATE_VALUE = "save_video_playback_rate_value";
    public static final String KEY_SAVE_AUDIO_PLAYBACK_RATE_VALUE = "save_audio_playback_rate_value";

    /**
     * Each call looks up the default SharedPreferences for the given context. getBoolean throws
     * ClassCastException when the key holds a non-boolean, which is why many boolean getters below
     * catch it.
     */
    public static boolean getBoolForKey(Context appContext, String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getBoolean(key, defaultValue);
    }

    /**
     * SharedPreferences has no double type, so the value lives as a float. The default is narrowed
     * before the lookup and the result is widened back. For example, a stored 1.1f reads back as
     * about 1.100000023841858, so exact comparisons with double literals can fail.
     */
    public static double getDoubleForKey(Context appContext, String key, double defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getFloat(key, (float)defaultValue);
    }

    /**
     * Narrows value to float before storing, so precision beyond float is lost. A value outside
     * float range is stored as infinity. getDoubleForKey reads the same float entry back.
     */
    public static void setDoubleForKey(Context appContext, String key, double value) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, (float)value);
        // commit writes to storage before returning, so this call blocks the calling thread for
        // the disk write. Every setter in this class that builds an editor ends with commit as
        // well.
        editor.commit();
    }

    /**
     * getInt throws ClassCastException when the entry is a string. The mode getters below catch
     * exactly that case and parse the string. An absent key returns defaultValue without throwing.
     */
    public static int getIntegerForKey(Context appContext, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getInt(key, defaultValue);
    }

    /**
     * Returns defaultValue only when the key is absent. An entry of another type, such as an int,
     * makes getFloat throw ClassCastException.
     */
    public static float getFloatForKey(Context appContext, String key, float defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getFloat(key, defaultValue);
    }

    /**
     * When the key holds an int or a boolean, getString throws ClassCastException. So the string
     * fallbacks below succeed only when getInt failed because the entry really is a string.
     */
    public static String getStringForKey(Context appContext, String key, String defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getString(key, defaultValue);
    }

    /**
     * Plain long read. A non-long entry throws ClassCastException to the caller.
     */
    public static long getLongForKey(Context appContext, String key, long defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(appContext).getLong(key, defaultValue);
    }

    /**
     * putBoolean replaces an entry of any type under the same key. After that, an int or string
     * read of that key would throw ClassCastException.
     */
    public static void setBoolForKey(Context appContext, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Stores a float directly, without the double-to-float narrowing that setDoubleForKey
     * performs.
     */
    public static void setFloatForKey(Context appContext, String key, float value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * Resets every setting to the defaults declared in the sdk's settings XML. Clearing comes
     * first because setDefaultValues only fills keys that have no value; without the clear,
     * existing user choices would survive. The readAgain flag set to true makes the XML be applied
     * again even if defaults were loaded before.
     */
    public static void setDefaultValues(Context appContext)
    {
        // Removes every entry in the default preferences, including keys not declared in the XML,
        // and commits before the defaults are written.
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().clear().commit();
        PreferenceManager.setDefaultValues(appContext, R.xml.settings, true);
    }

    /**
     * Same reset as above, but with defaults taken from the caller's XML resource id instead of
     * R.xml.settings. Keys absent from that XML stay absent after the clear, so their getters fall
     * back to their coded defaults.
     */
    public static void setDefaultValues(Context appContext, int id)
    {
        PreferenceManager.getDefaultSharedPreferences(appContext).edit().clear().commit();
        PreferenceManager.setDefaultValues(appContext, id, true);
    }

    /**
     * An absent key returns 1 from getInt without an exception. A stored "2" makes getInt throw,
     * the catch parses "2", and the method returns 2. A non-numeric string such as "x" throws
     * NumberFormatException out of this method.
     */
    public static int getSubtitleScalable(Context appContext)
    {
        // the value may be stored as an int or as a string
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SUBTITLE_SCALABLE, 1);
        } catch (ClassCastException e) {
            // The key exists at this point, since getInt found an entry of another type. If that
            // entry is a boolean rather than a string, getString throws ClassCastException again
            // and it propagates.
            return Integer.valueOf(getStringForKey(appContext, KEY_SUBTITLE_SCALABLE, "1"));
        }
    }

    /**
     * Writes the string form, so a later getSubtitleScalable takes the catch branch. For example,
     * v = 3 is stored as "3" and read back as 3.
     */
    public static void setSubtitleScalable(Context appContext, int v)
    {
        setStringForKey(appContext, KEY_SUBTITLE_SCALABLE, String.valueOf(v));
    }

    /**
     * Same int-or-string read as getSubtitleScalable, with default 1 in both branches.
     */
    public static int getVideoScalable(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_VIDEO_SCALABLE, 1);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_VIDEO_SCALABLE, "1"));
        }
    }

    /**
     * Stores a string, so the paired getter parses it through its catch branch.
     */
    public static void setVideoScalable(Context appContext, int v)
    {
        setStringForKey(appContext, KEY_VIDEO_SCALABLE, String.valueOf(v));
    }

    /**
     * Default 5 in both branches. An absent key never reaches the string branch.
     */
    public static int getBufferSize(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_BUFFER_SIZE, 5);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_BUFFER_SIZE, "5"));
        }
    }

    /**
     * The int default 134217728 fits in an int, whose maximum is 2147483647. The string fallback
     * uses the same number through Integer.toString, so both branches agree when the key is
     * absent.
     */
    public static int getNetworkCacheSize(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_CACHE_SIZE, 128 * 1024 * 1024);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_CACHE_SIZE, Integer.toString(128 * 1024 * 1024)));
        }
    }

    /**
     * Default 10. The int or string entry is returned unchanged, with no range check.
     */
    public static int getFastFoward(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_FAST_FOWARD, 10);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_FAST_FOWARD, "10"));
        }
    }

    /**
     * Writes the string form read back by getFastFoward. For example, 15 is stored as "15".
     */
    public static void setFastFoward(Context appContext, int fastFoward)
    {
        setStringForKey(appContext, KEY_FAST_FOWARD, String.valueOf(fastFoward));
    }

    /**
     * Separate key from the forward step, also with default 10, read as an int or a numeric
     * string.
     */
    public static int getFastBackFoward(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_FAST_BACK_FOWARD, 10);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_FAST_BACK_FOWARD, "10"));
        }
    }

    /**
     * Writes a string to the same key that getFastBackFoward reads.
     */
    public static void setFastBackFoward(Context appContext, int fastBackFoward)
    {
        setStringForKey(appContext, KEY_FAST_BACK_FOWARD, String.valueOf(fastBackFoward));
    }

    /**
     * Default 3 in both branches. The returned mode number is used as stored, with no check
     * against a set of valid modes.
     */
    public static int getScreenHorizontalDragMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SCREEN_HORIZONTAL_DRAG, 3);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SCREEN_HORIZONTAL_DRAG, "3"));
        }
    }

    /**
     * String write, so the value comes back through the getter's parse branch.
     */
    public static void setScreenHorizontalDragMode(Context appContext, int dragMode)
    {
        setStringForKey(appContext, KEY_SCREEN_HORIZONTAL_DRAG, String.valueOf(dragMode));
    }

    /**
     * Left-side vertical drag mode, with default 1.
     */
    public static int getScreenLeftVerticalDrag(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SCREEN_LEFT_VERTICAL_DRAG, 1);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SCREEN_LEFT_VERTICAL_DRAG, "1"));
        }
    }

    /**
     * Writes the left-side mode as a string.
     */
    public static void setScreenLeftVerticalDrag(Context appContext, int dragMode)
    {
        setStringForKey(appContext, KEY_SCREEN_LEFT_VERTICAL_DRAG, String.valueOf(dragMode));
    }

    /**
     * Right-side vertical drag mode, with default 2, differing from the left side's default of 1.
     */
    public static int getScreenRightVerticalDrag(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SCREEN_RIGHT_VERTICAL_DRAG, 2);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SCREEN_RIGHT_VERTICAL_DRAG, "2"));
        }
    }

    /**
     * Writes the right-side mode as a string.
     */
    public static void setScreenRightVerticalDrag(Context appContext, int dragMode)
    {
        setStringForKey(appContext, KEY_SCREEN_RIGHT_VERTICAL_DRAG, String.valueOf(dragMode));
    }

    /**
     * Default 5. setDoubleapMode writes this same key.
     */
    public static int getDoubleTapMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_DOUBLE_TAP, 5);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_DOUBLE_TAP, "5"));
        }
    }

    /**
     * Writes the KEY_DOUBLE_TAP entry as a string, which getDoubleTapMode parses.
     */
    public static void setDoubleapMode(Context appContext, int doubleAp)
    {
        setStringForKey(appContext, KEY_DOUBLE_TAP, String.valueOf(doubleAp));
    }

    /**
     * Default 4 in both branches.
     */
    public static int getLongPressMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_LONG_PRESS, 4);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_LONG_PRESS, "4"));
        }
    }

    /**
     * String write paired with getLongPressMode.
     */
    public static void setLongPressMode(Context appContext, int longPress)
    {
        setStringForKey(appContext, KEY_LONG_PRESS, String.valueOf(longPress));
    }

    /**
     * The three two-finger drag getters all default to 9.
     */
    public static int getTwoFingerScreenHorizontalDragMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_TWO_FINGER_SCREEN_HORIZONTAL_DRAG, 9);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_TWO_FINGER_SCREEN_HORIZONTAL_DRAG, "9"));
        }
    }

    /**
     * String write for the two-finger horizontal mode.
     */
    public static void setTwoFingerScreenHorizontalDragMode(Context appContext, int dragMode)
    {
        setStringForKey(appContext, KEY_TWO_FINGER_SCREEN_HORIZONTAL_DRAG, String.valueOf(dragMode));
    }

    /**
     * Default 9, read as an int or a numeric string.
     */
    public static int getTwoFingerScreenLeftVerticalDrag(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_TWO_FINGER_SCREEN_LEFT_VERTICAL_DRAG, 9);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_TWO_FINGER_SCREEN_LEFT_VERTICAL_DRAG, "9"));
        }
    }

    /**
     * String write for the two-finger left vertical mode.
     */
    public static void setTwoFingerScreenLeftVerticalDrag(Context appContext, int dragMode)
    {
        setStringForKey(appContext, KEY_TWO_FINGER_SCREEN_LEFT_VERTICAL_DRAG, String.valueOf(dragMode));
    }

    /**
     * Default 9, paired with setTwoFinferScreenRightVerticalDrag.
     */
    public static int getTwoFingerScreenRightVerticalDrag(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_TWO_FINGER_SCREEN_RIGHT_VERTICAL_DRAG, 9);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_TWO_FINGER_SCREEN_RIGHT_VERTICAL_DRAG, "9"));
        }
    }

    /**
     * Writes the key that getTwoFingerScreenRightVerticalDrag reads, in string form.
     */
    public static void setTwoFinferScreenRightVerticalDrag(Context appContext, int dragMode)
    {
        setStringForKey(appContext, KEY_TWO_FINGER_SCREEN_RIGHT_VERTICAL_DRAG, String.valueOf(dragMode));
    }

    /**
     * Two-finger double tap, default 0.
     */
    public static int getTwoFingerDoubleTapMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_TWO_FINGER_DOUBLE_TAP, 0);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_TWO_FINGER_DOUBLE_TAP, "0"));
        }
    }

    /**
     * Writes KEY_TWO_FINGER_DOUBLE_TAP as a string.
     */
    public static void setTwoFingerDoubleapMode(Context appContext, int doubleAp)
    {
        setStringForKey(appContext, KEY_TWO_FINGER_DOUBLE_TAP, String.valueOf(doubleAp));
    }

    /**
     * Two-finger single tap, default 0.
     */
    public static int getTwoFingerSingleTapMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_TWO_FINGER_SINGLE_TAP, 0);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_TWO_FINGER_SINGLE_TAP, "0"));
        }
    }

    /**
     * String write paired with getTwoFingerSingleTapMode.
     */
    public static void setTwoFingerSingleTapMode(Context appContext, int singleTap)
    {
        setStringForKey(appContext, KEY_TWO_FINGER_SINGLE_TAP, String.valueOf(singleTap));
    }

    /**
     * Default 0. This class has no setter for this key, so only stored defaults or other writers
     * set it.
     */
    public static int getScreenRatio(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SCREEN_RATIO, 0);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SCREEN_RATIO, "0"));
        }
    }

    /**
     * Default 0, read as an int or a numeric string, with no setter here.
     */
    public static int getScreenRotation(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SCREEN_ROTATION, 0);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SCREEN_ROTATION, "0"));
        }
    }

    /**
     * Default 2 in both branches.
     */
    public static int getNavigationValue(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_NAVIGATION, 2);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_NAVIGATION, "2"));
        }
    }

    /**
     * Stores the navigation value as a string.
     */
    public static void setNavigationValue(Context appContext, int navigationValue)
    {
        setStringForKey(appContext, KEY_NAVIGATION, String.valueOf(navigationValue));
    }

    /**
     * A missing key and a non-boolean entry both yield true.
     */
    public static boolean getAutoHideMenu(Context appContext)
    {
        try {
            return getBoolForKey(appContext, KEY_AUTO_HIDE_MENU, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Writes through the local setBoolForKey, which matches the local read in getAutoHideMenu.
     */
    public static void setAutoHideMenu(Context appContext, boolean isAutoHideMenu)
    {
        setBoolForKey(appContext, KEY_AUTO_HIDE_MENU, isAutoHideMenu);
    }

    /**
     * The caller supplies the default. A ClassCastException from Util returns that same default,
     * and unlike the mode getters there is no string fallback.
     */
    public static int getAudioBoost(Context appContext, int defaultValue)
    {
        try {
            return Util.getIntegerForKey(appContext, KEY_AUDIO_BOOST, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Writes through Util, paired with getAudioBoost.
     */
    public static void setAudioBoost(Context appContext, int audioBoost)
    {
        Util.setIntegerForKey(appContext, KEY_AUDIO_BOOST, audioBoost);
    }

    /**
     * Default 1 in both branches.
     */
    public static int getSingleTapMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SINGLE_TAP, 1);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SINGLE_TAP, "1"));
        }
    }

    /**
     * String write paired with getSingleTapMode.
     */
    public static void setSingleTapMode(Context appContext, int singleTap)
    {
        setStringForKey(appContext, KEY_SINGLE_TAP, String.valueOf(singleTap));
    }

    /**
     * Default 0, with no setter in this class.
     */
    public static int getOutputSubtitle(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_OUTPUT_SUBTITLE, 0);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_OUTPUT_SUBTITLE, "0"));
        }
    }

    /**
     * Reads through Util with default false and no catch.
     */
    public static boolean isShowHideFile(Context appContext)
    {
        return Util.getBoolForKey(appContext, KEY_SHOW_HIDE_FILE, false);
    }
    /**
     * Reads through Util with default false and no catch.
     */
    public static boolean isShowThumbnail(Context appContext) { return Util.getBoolForKey(appContext, KEY_SHOW_THUMBNAIL, false); }

    /**
     * Reads locally but writes through Util in setUseAndroidPlayer. A non-boolean entry yields
     * false, the same as the default.
     */
    public static boolean getUseAndroidPlayer(Context appContext)
    {
        try {
            return getBoolForKey(appContext, KEY_USE_ANDROID_PLAYER, false);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * The Util write pairs with the local read in getUseAndroidPlayer.
     */
    public static void setUseAndroidPlayer(Context appContext, boolean isUseAndroidPlayer)
    {
        Util.setBoolForKey(appContext, KEY_USE_ANDROID_PLAYER, isUseAndroidPlayer);
    }
    /**
     * Default 0, read as an int or a numeric string.
     */
    public static int getHDMIAudioOutputChannels(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_HDMI_AUDIO_OUTPUT_CHANNELS, 0);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_HDMI_AUDIO_OUTPUT_CHANNELS, "0"));
        }
    }

    /**
     * Paired with setEnableSuffle. Both go through Util with the same key.
     */
    public static boolean isEnableShuffle(Context appContext)
    {
        return Util.getBoolForKey(appContext, KEY_ENABLE_SHUFFLE, false);
    }

    /**
     * A missing key and a ClassCastException both give true.
     */
    public static boolean getAutoPlayNextTrack(Context appContext)
    {
        try {
            return Util.getBoolForKey(appContext, KEY_AUTO_PLAY_NEXT_TRACK, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Writes through Util, paired with getAutoPlayNextTrack.
     */
    public static void setAutoPlayNextTrack(Context appContext, boolean isAutoPlayNextTrack)
    {
        Util.setBoolForKey(appContext, KEY_AUTO_PLAY_NEXT_TRACK, isAutoPlayNextTrack);
    }

    /**
     * Reads through Util with default false.
     */
    public static boolean isIncludeAllMediaFileInAudio(Context appContext)
    {
        return Util.getBoolForKey(appContext, KEY_INCLUDE_ALL_MEDIA_FILE_IN_AUDIO, false);
    }

    /**
     * Writes the shuffle flag that isEnableShuffle reads.
     */
    public static void setEnableSuffle(Context appContext, boolean isEnableSuffle)
    {
        Util.setBoolForKey(appContext, KEY_ENABLE_SHUFFLE, isEnableSuffle);
    }

    /**
     * A missing key and a mistyped entry both give true.
     */
    public static boolean getFullScreenMode(Context appContext)
    {
        try {
            return getBoolForKey(appContext, KEY_FULLSCREEN_MODE, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Local boolean write for the fullscreen flag.
     */
    public static void setFullScreenMode(Context appContext, boolean fullScreenMode)
    {
        setBoolForKey(appContext, KEY_FULLSCREEN_MODE, fullScreenMode);
    }

    /**
     * Default true. There is no catch, so a non-boolean entry throws ClassCastException to the
     * caller.
     */
    public static boolean isBuiltinSubtitle(Context appContext)
    {
        return getBoolForKey(appContext, KEY_BUILTIN_SUBTITLE, true);
    }
    /**
     * Default false, and a ClassCastException from Util also gives false.
     */
    public static boolean getSaveVideoPlaybackRate(Context appContext)
    {
        try {
            return Util.getBoolForKey(appContext, KEY_SAVE_VIDEO_PLAYBACK_RATE, false);
        } catch (ClassCastException e) {
            return false;
        }
    }
    /**
     * Same pattern as the video flag, on its own audio key.
     */
    public static boolean getSaveAudioPlaybackRate(Context appContext)
    {
        try {
            return Util.getBoolForKey(appContext, KEY_SAVE_AUDIO_PLAYBACK_RATE, false);
        } catch (ClassCastException e) {
            return false;
        }
    }
    /**
     * Default false, and a ClassCastException also gives false.
     */
    public static boolean getShowTimePlayed(Context appContext)
    {
        try {
            return Util.getBoolForKey(appContext, KEY_SHOW_TIME_PLAYED, false);
        } catch (ClassCastException e) {
            return false;
        }
    }
    /**
     * Util boolean write, paired with getSaveVideoPlaybackRate.
     */
    public static void setSaveVideoPlaybackRate(Context appContext, boolean saveVideoPlaybackRate)
    {
        Util.setBoolForKey(appContext, KEY_SAVE_VIDEO_PLAYBACK_RATE, saveVideoPlaybackRate);
    }
    /**
     * Util boolean write, paired with getSaveAudioPlaybackRate.
     */
    public static void setSaveAudioPlaybackRate(Context appContext, boolean saveAudioPlaybackRate)
    {
        Util.setBoolForKey(appContext, KEY_SAVE_AUDIO_PLAYBACK_RATE, saveAudioPlaybackRate);
    }
    /**
     * Util boolean write, paired with getShowTimePlayed.
     */
    public static void setShowTimePlayed(Context appContext, boolean showTimePlayed)
    {
        Util.setBoolForKey(appContext, KEY_SHOW_TIME_PLAYED, showTimePlayed);
    }
    /**
     * Returns 0 both when nothing is stored and on a ClassCastException, so callers cannot tell
     * either case apart from a stored 0.
     */
    public static double getSaveVideoPlaybackRateValue(Context appContext)
    {
        try {
            return Util.getDoubleForKey(appContext, KEY_SAVE_VIDEO_PLAYBACK_RATE_VALUE, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }
    /**
     * Same as the video value: 0 for absent, 0 for mistyped, otherwise the stored rate.
     */
    public static double getSaveAudioPlaybackRateValue(Context appContext)
    {
        try {
            return Util.getDoubleForKey(appContext, KEY_SAVE_AUDIO_PLAYBACK_RATE_VALUE, 0);
        } catch (ClassCastException e) {
            return 0;
        }
    }

    /**
     * Writes the rate through Util's double helper, paired with getSaveVideoPlaybackRateValue.
     */
    public static void setSaveVideoPlaybackRateValue(Context appContext, double saveVideoPlaybackRateValue)
    {
        Util.setDoubleForKey(appContext, KEY_SAVE_VIDEO_PLAYBACK_RATE_VALUE, saveVideoPlaybackRateValue);
    }
    /**
     * Writes the audio rate through Util, paired with getSaveAudioPlaybackRateValue.
     */
    public static void setSaveAudioPlaybackRateValue(Context appContext, double saveAudioPlaybackRateValue)
    {
        Util.setDoubleForKey(appContext, KEY_SAVE_AUDIO_PLAYBACK_RATE_VALUE, saveAudioPlaybackRateValue);
    }
    /**
     * Default true through Util, with no catch.
     */
    public static boolean isShowLockFolder(Context appContext)
    {
        return Util.getBoolForKey(appContext, KEY_SHOW_LOCK_FOLDER, true);
    }
    /**
     * Default true through the local reader. A non-boolean entry throws.
     */
    public static boolean isExternalSubtitle(Context appContext)
    {
        return getBoolForKey(appContext, KEY_EXTERNAL_SUBTITLE, true);
    }

    /**
     * Default false.
     */
    public static boolean isBackgroundSubtitle(Context appContext)
    {
        return getBoolForKey(appContext, KEY_BACKGROUND_SUBTITLE, false);
    }

    /**
     * Default true.
     */
    public static boolean isShadowEffectSubtitle(Context appContext)
    {
        return getBoolForKey(appContext, KEY_SHADOW_EFFECT_SUBTITLE, true);
    }

    /**
     * Default true.
     */
    public static boolean isBlurEffectSubtitle(Context appContext)
    {
        return getBoolForKey(appContext, KEY_BLUR_EFFECT_SUBTITLE, true);
    }

    /**
     * Default false. Like the other subtitle-effect getters, it has no catch.
     */
    public static boolean isGuideLineEffectSubtitle(Context appContext)
    {
        return getBoolForKey(appContext, KEY_GUIDELINE_EFFECT_SUBTITLE, false);
    }

    /**
     * Default 7 in both branches, with no setter in this class.
     */
    public static int getNewFileRefTime(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_NEW_REF_TIME, 7);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_NEW_REF_TIME, "7"));
        }
    }

    /**
     * Default Color.WHITE, which is 0xFFFFFFFF or -1 as an int. setSubtitleColor writes an int,
     * and a string entry here would throw ClassCastException because there is no fallback.
     */
    public static int getSubtitleColor(android.content.Context context)
    {
        return SettingManager.getIntegerForKey(context, SettingManager.KEY_SUBTITLE_COLOR, Color.WHITE);
    }
    /**
     * Default 0, read as an int or a numeric string, with no setter here.
     */
    public static int getSubtitleTypefaceStyle(Context context)
    {
        try {
            return SettingManager.getIntegerForKey(context, SettingManager.KEY_TYPEFACE_STYLE, 0);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(context, KEY_TYPEFACE_STYLE, "0"));
        }
    }

    /**
     * The int literal 14 widens to 14.0 as the double default passed to Util.
     */
    public static double getSubtitleFontSize(android.content.Context context)
    {
        return Util.getDoubleForKey(context, KEY_SUBTITLE_FONT_SIZE, 14);
    }

    /**
     * Default null, so callers must handle a null typeface name when none has been chosen.
     */
    public static String getSelectSubtitleTypeface(android.content.Context context)
    {
        return Util.getStringForKey(context, KEY_SELECT_TYPEFACE, null);
    }

    /**
     * setStatusBarMode and the settings screen's list store a string, which parses through the
     * fallback. An int stored earlier takes the first branch.
     */
    public static int getStatusBarMode(Context appContext) {
        // When the key is absent, getInt returns 1 without throwing, so the string default "1"
        // applies only to entries that exist but hold another type.
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_STATUS_BAR_MODE, 1);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_STATUS_BAR_MODE, "1"));
        }
    }

    /**
     * Stores a string, as the other mode setters in this class do, so the settings screen's list
     * can read it.
     */
    public static void setStatusBarMode(Context appContext, int statusBarMode) {
        setStringForKey(appContext, KEY_STATUS_BAR_MODE, String.valueOf(statusBarMode));
    }

    /**
     * Default 100. There is no catch, so a string entry under this key throws ClassCastException.
     */
    public static int getSubtitleLineSpacing(Context appContext) {
        return getIntegerForKey(appContext, KEY_SUBTITLE_LINE_SPACING, 100);
    }

    /**
     * Default 1, read as an int or a numeric string, with no setter here.
     */
    public static int getSubtitleVerticalDragMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SUBTITLE_VERTICAL_DRAG, 1);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SUBTITLE_VERTICAL_DRAG, "1"));
        }
    }

    /**
     * Default 1 with the same int-or-string read.
     */
    public static int getSubtitleHorizontalDragMode(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_SUBTITLE_HORIZONTAL_DRAG, 1);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_SUBTITLE_HORIZONTAL_DRAG, "1"));
        }
    }

    /**
     * Reads through Util with default false.
     */
    public static boolean isAccessCelluerThumbnail(android.content.Context appContext)
    {
        return Util.getBoolForKey(appContext, KEY_ACCESS_CELLUER_THUMBNAIL, false);
    }

    /**
     * Reads locally with default true, and a mistyped entry also yields true.
     */
    public static boolean getUseHardwareVideoDecoder(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Writes through Util, while getUseHardwareVideoDecoder reads through the local getBoolForKey.
     */
    public static void setUseHardwareVideoDecoder(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER, use);
    }

    /**
     * Default true for both an absent key and a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderH264(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_H264, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    public static void setUseHardwareVideoDecoderH264(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_H264, use);
    }


    /**
     * Returns true when the key is absent but false when the entry holds a non-boolean.
     */
    public static boolean getUseHardwareVideoDecoderWMV1(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV1, true);
        } catch (ClassCastException e) {
            return false;
        }
    }
    /**
     * Util write, paired with getUseHardwareVideoDecoderWMV1.
     */
    public static void setUseHardwareVideoDecoderWMV1(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV1, use);
    }

    /**
     * True when absent, false on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderWMV2(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV2, true);
        } catch (ClassCastException e) {
            return false;
        }
    }
    /**
     * Util write, paired with getUseHardwareVideoDecoderWMV2.
     */
    public static void setUseHardwareVideoDecoderWMV2(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV2, use);
    }

    /**
     * True when absent, false on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderWMV3(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV3, true);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Util write on the key that getUseHardwareVideoDecoderWMV3 reads.
     */
    public static void setUseHardwareVideoDecoderWMV3(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV3, use);
    }


    /**
     * True when absent and also true on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderMSMPEG4V1(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V1, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write, paired with getUseHardwareVideoDecoderMSMPEG4V1.
     */
    public static void setUseHardwareVideoDecoderMSMPEG4V1(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V1, use);
    }

    /**
     * This flag defaults to false in both cases.
     */
    public static boolean getUseHardwareVideoDecoderH264HI10P(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_H264_HI10P, false);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Util write for the H264 HI10P flag.
     */
    public static void setUseHardwareVideoDecoderH264HI10P(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_H264_HI10P, use);
    }

    /**
     * True when absent and true on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderMSMPEG4V2(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V2, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write, paired with getUseHardwareVideoDecoderMSMPEG4V2.
     */
    public static void setUseHardwareVideoDecoderMSMPEG4V2(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V2, use);
    }


    /**
     * True in both the absent and the mistyped case.
     */
    public static boolean getUseHardwareVideoDecoderMSMPEG4V3(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V3, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write, paired with getUseHardwareVideoDecoderMSMPEG4V3.
     */
    public static void setUseHardwareVideoDecoderMSMPEG4V3(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MSMPEG4V3, use);
    }
    /**
     * True in both the absent and the mistyped case.
     */
    public static boolean getUseHardwareVideoDecoderMPEG1(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MPEG1, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write for the MPEG1 flag.
     */
    public static void setUseHardwareVideoDecoderMPEG1(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MPEG1, use);
    }

    /**
     * True when absent, false on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderMPEG2(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MPEG2, true);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Util write for the MPEG2 flag.
     */
    public static void setUseHardwareVideoDecoderMPEG2(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MPEG2, use);
    }

    /**
     * True when absent, false on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderVC1(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_VC1, true);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Util write for the VC1 flag.
     */
    public static void setUseHardwareVideoDecoderVC1(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_VC1, use);
    }

    /**
     * True in both the absent and the mistyped case.
     */
    public static boolean getUseHardwareVideoDecoderMPEG4(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MPEG4, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write for the MPEG4 flag.
     */
    public static void setUseHardwareVideoDecoderMPEG4(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MPEG4, use);
    }

    /**
     * True in both the absent and the mistyped case.
     */
    public static boolean getUseHardwareVideoDecoderHEVC(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_HEVC, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write for the HEVC flag.
     */
    public static void setUseHardwareVideoDecoderHEVC(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_HEVC, use);
    }

    /**
     * True when absent, false on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderFLV1(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_FLV1, true);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Util write for the FLV1 flag.
     */
    public static void setUseHardwareVideoDecoderFLV1(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_FLV1, use);
    }

    /**
     * True when absent, false on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderMJPEG(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MJPEG, true);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Util write for the MJPEG flag.
     */
    public static void setUseHardwareVideoDecoderMJPEG(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_MJPEG, use);
    }

    /**
     * True in both the absent and the mistyped case.
     */
    public static boolean getUseHardwareVideoDecoderVP8(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_VP8, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write for the VP8 flag.
     */
    public static void setUseHardwareVideoDecoderVP8(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_VP8, use);
    }

    /**
     * True in both the absent and the mistyped case.
     */
    public static boolean getUseHardwareVideoDecoderVP9(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_VP9, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write for the VP9 flag.
     */
    public static void setUseHardwareVideoDecoderVP9(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_VP9, use);
    }


    /**
     * True when absent, false on a mistyped entry.
     */
    public static boolean getUseHardwareVideoDecoderWMV(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV, true);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Util write on the key that getUseHardwareVideoDecoderWMV reads.
     */
    public static void setUseHardwareVideoDecoderWMV(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_WMV, use);
    }


    /**
     * True in both the absent and the mistyped case.
     */
    public static boolean getUseHardwareVideoDecoderH263(Context appContext) {
        try {
            return getBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_H263, true);
        } catch (ClassCastException e) {
            return true;
        }
    }

    /**
     * Util write for the H263 flag.
     */
    public static void setUseHardwareVideoDecoderH263(Context appContext, boolean use) {
        Util.setBoolForKey(appContext, KEY_USE_HARDWARE_VIDEO_DECODER_H263, use);
    }

    /**
     * The passthrough getters default to false and have no catch, so a non-boolean entry throws
     * ClassCastException.
     */
    public static boolean getDTSPassthroughHDMIEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DTS_PASSTHROUGH_HDMI_ENABLE, false);
    }

    /**
     * Each passthrough setter writes through the local setBoolForKey.
     */
    public static void setDTSPassthroughHDMIEnable(Context appContext, boolean enable) {
        setBoolForKey(appContext, KEY_DTS_PASSTHROUGH_HDMI_ENABLE, enable);
    }

    /**
     * Per-codec HDMI flag for AC3, independent of the combined Dolby HDMI key.
     */
    public static boolean getDolbyAC3PassthroughHDMIEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DOLBY_AC3_PASSTHROUGH_HDMI_ENABLE, false);
    }

    public static void setDolbyAC3PassthroughHDMIEnable(Context appContext, boolean enable) {
        setBoolForKey(appContext, KEY_DOLBY_AC3_PASSTHROUGH_HDMI_ENABLE, enable);
    }

    /**
     * Per-codec HDMI flag for EAC3, default false.
     */
    public static boolean getDolbyEAC3PassthroughHDMIEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DOLBY_EAC3_PASSTHROUGH_HDMI_ENABLE, false);
    }

    public static void setDolbyEAC3PassthroughHDMIEnable(Context appContext, boolean enable) {
        setBoolForKey(appContext, KEY_DOLBY_EAC3_PASSTHROUGH_HDMI_ENABLE, enable);
    }

    /**
     * Per-codec HDMI flag for TrueHD, default false.
     */
    public static boolean getDolbyTrueHDPassthroughHDMIEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DOLBY_TRUEHD_PASSTHROUGH_HDMI_ENABLE, false);
    }

    public static void setDolbyTrueHDPassthroughHDMIEnable(Context appContext, boolean enable) {
        setBoolForKey(appContext, KEY_DOLBY_TRUEHD_PASSTHROUGH_HDMI_ENABLE, enable);
    }


    @Deprecated
    public static boolean getDolbyPassthroughHDMIEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DOLBY_PASSTHROUGH_HDMI_ENABLE, false);
    }

    @Deprecated
    public static void setDolbyPassthroughHDMIEnable(Context appContext, boolean enable) {
        setBoolForKey(appContext, KEY_DOLBY_PASSTHROUGH_HDMI_ENABLE, enable);
    }

    @Deprecated
    public static boolean getDolbyPassthroughChromecastEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DOLBY_PASSTHROUGH_CHROMECAST_ENABLE, false);
    }

    /**
     * Writes the key read by getDolbyEAC3PassthroughChromecastEnabled.
     */
    public static void setKeyDolbyEAC3PassthroughChromecastEnable(Context appContext, boolean enable) {
        setBoolForKey(appContext, KEY_DOLBY_EAC3_PASSTHROUGH_CHROMECAST_ENABLE, enable);
    }

    /**
     * Default false, with a plain boolean read.
     */
    public static boolean getDolbyAC3PassthroughChromecastEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DOLBY_AC3_PASSTHROUGH_CHROMECAST_ENABLE, false);
    }

    public static void setKeyDolbyAC3PassthroughChromecastEnable(Context appContext, boolean enable) {
        setBoolForKey(appContext, KEY_DOLBY_AC3_PASSTHROUGH_CHROMECAST_ENABLE, enable);
    }

    /**
     * Default false. Paired with setKeyDolbyEAC3PassthroughChromecastEnable.
     */
    public static boolean getDolbyEAC3PassthroughChromecastEnabled(Context appContext) {
        return getBoolForKey(appContext, KEY_DOLBY_EAC3_PASSTHROUGH_CHROMECAST_ENABLE, false);
    }

    /**
     * Default 2. Because setRemoteControlNextTrack stores an int, the first branch normally
     * answers, and the string branch covers an entry stored as text.
     */
    public static int getRemoteControlNextTrack(Context appContext)
    {
        try {
            return SettingManager.getIntegerForKey(appContext, KEY_REMOTE_CONTROL_NEXT_TRACK, 2);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_REMOTE_CONTROL_NEXT_TRACK, "2"));
        }
    }

    /**
     * Stores an int, unlike the string-writing mode setters, so the getter reads it without an
     * exception.
     */
    public static void setRemoteControlNextTrack(Context appContext, int nextTrack)
    {
        setIntegerForKey(appContext, KEY_REMOTE_CONTROL_NEXT_TRACK, nextTrack);
    }

    /**
     * Default 1, read as an int first and as a numeric string otherwise.
     */
    public static int getRemoteControlPreviousTrack(Context appContext)
    {
        try {
            return getIntegerForKey(appContext, KEY_REMOTE_CONTROL_PREVIOUS_TRACK, 1);
        } catch (ClassCastException e) {
            return Integer.valueOf(getStringForKey(appContext, KEY_REMOTE_CONTROL_PREVIOUS_TRACK, "1"));
        }
    }

    /**
     * Stores an int through the private writer.
     */
    public static void setRemoteControlPreviousTrack(Context appContext, int previousTrack) {
        setIntegerForKey(appContext, KEY_REMOTE_CONTROL_PREVIOUS_TRACK, previousTrack);
    }

    /**
     * Private int writer. It is the only source of int entries in this class, used for remote
     * control tracks, subtitle color and line spacing.
     */
    private static void setIntegerForKey(Context appContext, String key, int value) {
        // putInt replaces a string entry under the same key. After that, getStringForKey on that
        // key throws, while the mode getters still succeed through their int branch.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Public string writer behind the mode setters. Writing a non-numeric string to a mode key
     * makes that key's getter throw NumberFormatException.
     */
    public static void setStringForKey(Context appContext, String key, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Stores the color as an int, matching the plain getInt read in getSubtitleColor.
     */
    public static void setSubtitleColor(android.content.Context context, int color) {
        setIntegerForKey(context, KEY_SUBTITLE_COLOR, color);
    }

    /**
     * Writes the font size through Util's double helper, which is what getSubtitleFontSize reads.
     */
    public static void setSubtitleFontSize(android.content.Context context, double fontSize) {
        Util.setDoubleForKey(context, KEY_SUBTITLE_FONT_SIZE, fontSize);
    }

    /**
     * Stores an int, matching getSubtitleLineSpacing, which has no string fallback.
     */
    public static void setSubtitleLineSpacing(Context appContext, int lineSpacing) {
        setIntegerForKey(appContext, KEY_SUBTITLE_LINE_SPACING, lineSpacing);
    }
}
