/*
 * Shows the player's settings screen from a preference XML resource chosen by the launching
 * intent, and keeps each item's summary text in step with the stored value. The screen is built in
 * one of two ways: in a SettingFragment, or, when the activity has no getFragmentManager method,
 * directly on the activity. Both paths fill the preferenceManager field, register the activity as
 * a change listener and fill the first summaries through updateSummaries. Later edits reach
 * onSharedPreferenceChanged, and onDestroy unregisters the listener.
 */
package com.peldavo.nplayer.widget.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;

import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.sdk.R;

@SuppressWarnings("deprecation")
public class SettingActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Static so that the nested SettingFragment, which has no intent of its own, can read the
     * resource chosen in onCreate. It holds the value from the most recently created
     * SettingActivity.
     */
    private static int settingsResId;
    /**
     * Set by whichever path builds the screen and null until then, which is why onDestroy checks
     * it. The listener is registered only after this is assigned, so onSharedPreferenceChanged can
     * rely on it.
     */
    private PreferenceManager preferenceManager;

    public SettingActivity() {
    }

    /**
     * Fills each known key's summary from values read through PlayerSettings and SettingManager,
     * not from the preference objects. Each lookup is null-checked because the chosen XML may
     * leave out any key, and a missing key is skipped.
     */
    private static void updateSummaries(Context context, PreferenceManager preferenceManager) {

        if(preferenceManager.findPreference("buffer_size") != null) {
            // Numeric values get the seconds text appended. For example, a buffer size of 3 gives
            // "3" followed by the R.string.second string.
            preferenceManager.findPreference("buffer_size").setSummary(PlayerSettings.getInstance(context).getBufferSize() + context.getString(R.string.second));
        }

        // Only 0 maps to quick navigation; any other value shows the precise navigation text.
        if(PlayerSettings.getInstance(context).getNavigation() == 0){
            if(preferenceManager.findPreference("navigation") != null) {
                preferenceManager.findPreference("navigation").setSummary(context.getString(R.string.quick_navigation));
            }
        }
        else{
            if(preferenceManager.findPreference("navigation") != null) {
                preferenceManager.findPreference("navigation").setSummary(context.getString(R.string.precise_navigation));
            }
        }


        if(PlayerSettings.getInstance(context).getOutputSubtitle() == 0){
            if(preferenceManager.findPreference("output_subtitle") != null) {
                preferenceManager.findPreference("output_subtitle").setSummary(context.getString(R.string.screen_fit_subtitle));
            }
        }
        else{
            if(preferenceManager.findPreference("output_subtitle") != null) {
                preferenceManager.findPreference("output_subtitle").setSummary(context.getString(R.string.video_fit_subtitle));
            }
        }

        if(preferenceManager.findPreference("fast_foward") != null) {
            preferenceManager.findPreference("fast_foward").setSummary(PlayerSettings.getInstance(context).getFastForward() + context.getString(R.string.second));
        }

        if(preferenceManager.findPreference("fast_back_foward") != null) {
            preferenceManager.findPreference("fast_back_foward").setSummary(PlayerSettings.getInstance(context).getFastBackForward() + context.getString(R.string.second));
        }

        if(preferenceManager.findPreference("screen_rotation") != null) {
            // A value outside 0 to 3 matches no case and leaves the summary as it was.
            switch (PlayerSettings.getInstance(context).getScreenRotation()) {
                case 0:
                    preferenceManager.findPreference("screen_rotation").setSummary(context.getString(R.string.screen_orientation_0));
                    break;
                case 1:
                    preferenceManager.findPreference("screen_rotation").setSummary(context.getString(R.string.screen_orientation_1));
                    break;
                case 2:
                    preferenceManager.findPreference("screen_rotation").setSummary(context.getString(R.string.screen_orientation_2));
                    break;
                case 3:
                    preferenceManager.findPreference("screen_rotation").setSummary(context.getString(R.string.screen_orientation_3));
                    break;
            }
        }

        if(preferenceManager.findPreference("status_bar_mode") != null) {
            // This value is read through SettingManager, not PlayerSettings. A value other than 0,
            // 1 or 2 leaves the summary unchanged.
            switch (SettingManager.getStatusBarMode(context)) {
                case 0:
                    preferenceManager.findPreference("status_bar_mode").setSummary(context.getString(R.string.status_bar_mode_gone));
                    break;
                case 1:
                    preferenceManager.findPreference("status_bar_mode").setSummary(context.getString(R.string.status_bar_mode_overlay));
                    break;
                case 2:
                    preferenceManager.findPreference("status_bar_mode").setSummary(context.getString(R.string.status_bar_mode_show));
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The default is set first and then overwritten from the intent; getIntExtra returns that
        // same default when there is no "settings" extra. The value must be in place before any
        // SettingFragment's onCreate reads it.
        settingsResId = R.xml.settings;
        if (getIntent() != null) {
            settingsResId = getIntent().getIntExtra("settings", R.xml.settings);
        }

        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        boolean noAnimation = prefs.getBoolean("is_landscape_view_fixed", false);

        try {
            // Probes for the fragment API by reflection. getMethod throws NoSuchMethodException
            // when the method does not exist, and that selects the fallback below.
            getClass().getMethod("getFragmentManager");
            SettingFragment settingFragment = new SettingFragment();
            // Replacing android.R.id.content puts the fragment in place of the activity's content.
            // The fragment then loads the XML and registers the listener.
            getFragmentManager().beginTransaction().replace(android.R.id.content, settingFragment).commit();
        } catch (NoSuchMethodException e) { // no fragment support
            // Does on the activity what SettingFragment.onCreate does: loads the XML, fills the
            // summaries, keeps the manager and registers for changes.
            addPreferencesFromResource(settingsResId);

            updateSummaries(this, getPreferenceManager());
            preferenceManager = getPreferenceManager();
            preferenceManager.getSharedPreferences()
                    .registerOnSharedPreferenceChangeListener(this);
        }

        // findViewById returns null when no view has that id, so the padding is cleared only when
        // the list is present.
        View v = findViewById(android.R.id.list);
        if (v != null) {
            v.setPadding(0, 0, 0, 0);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Null when no screen was built, and in that case no listener was registered.
        if (preferenceManager != null) {
            preferenceManager.getSharedPreferences()
                    .unregisterOnSharedPreferenceChangeListener(this);
        }
        super.onDestroy();
    }


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Preference pref = preferenceManager.findPreference(key);

        if (pref instanceof ListPreference) {
            if (key.equalsIgnoreCase("buffer_size")) {
                // The three numeric keys take the summary straight from the list's new value. For
                // example, choosing 10 for fast_foward shows "10" plus the seconds text.
                pref.setSummary(((ListPreference) pref).getValue() + getString(R.string.second));
            }
            else if (key.equalsIgnoreCase("fast_foward")) {
                pref.setSummary(((ListPreference) pref).getValue() + getString(R.string.second));
            }
            else if (key.equalsIgnoreCase("fast_back_foward")) {
                pref.setSummary(((ListPreference) pref).getValue() + getString(R.string.second));
            }
            else if (key.equalsIgnoreCase("navigation")) {
                // The other keys re-read the value through PlayerSettings or SettingManager and
                // map it to text the same way updateSummaries does, so the two places must change
                // together.
                if(PlayerSettings.getInstance(this).getNavigation() == 0) {
                    pref.setSummary(getString(R.string.quick_navigation));
                }
                else {
                    pref.setSummary(getString(R.string.precise_navigation));
                }
            }
            else if (key.equalsIgnoreCase("output_subtitle")) {
                if(PlayerSettings.getInstance(this).getOutputSubtitle() == 0) {
                    pref.setSummary(getString(R.string.screen_fit_subtitle));
                }
                else {
                    pref.setSummary(getString(R.string.video_fit_subtitle));
                }
            }
            else if (key.equalsIgnoreCase("screen_rotation")) {
                switch (PlayerSettings.getInstance(this).getScreenRotation()) {
                    case 0:
                        pref.setSummary(getString(R.string.screen_orientation_0));
                        break;
                    case 1:
                        pref.setSummary(getString(R.string.screen_orientation_1));
                        break;
                    case 2:
                        pref.setSummary(getString(R.string.screen_orientation_2));
                        break;
                    case 3:
                        pref.setSummary(getString(R.string.screen_orientation_3));
                        break;
                }
            }
            else if (key.equalsIgnoreCase("status_bar_mode")) {
                switch (SettingManager.getStatusBarMode(this)) {
                    case 0:
                        pref.setSummary(getString(R.string.status_bar_mode_gone));
                        break;
                    case 1:
                        pref.setSummary(getString(R.string.status_bar_mode_overlay));
                        break;
                    case 2:
                        pref.setSummary(getString(R.string.status_bar_mode_show));
                        break;
                }
            }

        }
    }

    /**
     * Static nested, so it reaches the activity only through getActivity() and reads the layout
     * resource from the static settingsResId.
     */
    public static final class SettingFragment extends PreferenceFragment {

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // After loading, it hands the hosting activity this fragment's PreferenceManager and
            // registers the activity as listener. This way onSharedPreferenceChanged looks up
            // preferences on the fragment's screen.
            addPreferencesFromResource(settingsResId);

            ((SettingActivity) getActivity()).preferenceManager = getPreferenceManager();
            ((SettingActivity) getActivity()).preferenceManager
                    .getSharedPreferences()
                    .registerOnSharedPreferenceChangeListener((SettingActivity) getActivity());

            // The first summaries are filled only after the listener is registered.
            updateSummaries(getActivity(), getPreferenceManager());
        }
    }
}
