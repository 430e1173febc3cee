package com.peldavo.nplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peldavo.common.widget.MagicTextView;
import com.peldavo.nplayer.utils.Util;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Rules the engine's jobs rest on: subtitle download order, time text, language codes, track flags. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EngineRulesTest {
    @Test
    public void subtitleExtensionsRankSmiFirstAndUnknownLast() {
        assertTrue(Util.getSubtitleExtensionIndex("SMI") < Util.getSubtitleExtensionIndex("srt"));
        assertTrue(Util.getSubtitleExtensionIndex("lrc") < Util.getSubtitleExtensionIndex("txt"));
        assertEquals(Util.getSubtitleExtensionIndex(null), Util.getSubtitleExtensionIndex("txt"));
    }

    @Test
    public void playerTimeTextAlwaysHasHours() {
        assertEquals("00:01:05", Util.timeToPlayerString(65000));
        assertEquals("01:02:03", Util.timeToPlayerString(3723000));
        assertEquals("-00:00:05", Util.timeToPlayerString(-5000));
        assertEquals("01:05", Util.timeToString(65000));
    }

    @Test
    public void trackLanguagesAndFlags() throws Exception {
        assertEquals("ko", MagicTextView.NotchHelper.toLanguageCode("kor-KR"));
        assertEquals("en", MagicTextView.NotchHelper.toLanguageCode("en_US"));
        assertEquals("ko", MagicTextView.LanguageCodes.toLocaleLanguage("KOR"));
        assertEquals("xx", MagicTextView.LanguageCodes.toLocaleLanguage("xx"));
        assertTrue(MagicTextView.NotchHelper.readFlag(new JSONObject("{\"f\":1}"), "f"));
        assertTrue(MagicTextView.NotchHelper.readFlag(new JSONObject("{\"f\":\"true\"}"), "f"));
        assertFalse(MagicTextView.NotchHelper.readFlag(new JSONObject("{\"f\":0}"), "f"));
        assertFalse(MagicTextView.NotchHelper.readFlag(new JSONObject("{}"), "f"));
        assertEquals("US", Util.convertTimeZoneToCountry("America/New_York"));
    }
}
