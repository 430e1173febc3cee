/*
 * Checks that SettingManager and PlayerSettings read and write the same stored values. It also
 * checks that SettingActivity shows those values as preference summaries and updates a summary
 * after a change. All values are stored before the activity is built, so its preference fragment
 * reads them at creation.
 */
package com.peldavo.nplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import com.peldavo.nplayer.data.PlayerSettings;
import com.peldavo.nplayer.data.SettingManager;
import com.peldavo.nplayer.sdk.R;
import com.peldavo.nplayer.widget.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Settings are stored and the settings screen shows and follows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {
    @Test
    public void settingsScreenShowsStoredValuesAndFollowsChanges() {
        Application app = RuntimeEnvironment.getApplication();
        // Defaults are written first, so the buffer size reads 5 before anything else is set.
        SettingManager.setDefaultValues(app);
        assertEquals(5, PlayerSettings.getInstance(app).getBufferSize());
        // Values are written through one class and read through the other, in both directions.
        SettingManager.setFastFoward(app, 30);
        assertEquals(30, PlayerSettings.getInstance(app).getFastForward());
        PlayerSettings.getInstance(app).setScreenRotation(2);
        assertEquals(2, SettingManager.getScreenRotation(app));
        SettingManager.setStatusBarMode(app, 0);

        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The preference fragment is looked up by the container android.R.id.content.
        PreferenceManager manager = ((android.preference.PreferenceFragment) activity.getFragmentManager()
                .findFragmentById(android.R.id.content)).getPreferenceManager();
        String second = app.getString(R.string.second);
        // The summary is the number followed by the R.string.second text, so 30 shows as "30" plus
        // that string.
        assertEquals("30" + second, manager.findPreference("fast_foward").getSummary());
        assertEquals(app.getString(R.string.screen_orientation_2), manager.findPreference("screen_rotation").getSummary());
        assertEquals(app.getString(R.string.status_bar_mode_gone), manager.findPreference("status_bar_mode").getSummary());

        ListPreference navigation = (ListPreference) manager.findPreference("navigation");
        assertNotNull(navigation);
        // Setting "0" after the screen is shown must change the summary to the quick_navigation
        // text.
        navigation.setValue("0");
        assertEquals(app.getString(R.string.quick_navigation), navigation.getSummary());
    }
}
