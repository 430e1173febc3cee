/*
 * Checks one downloaded content end to end under Robolectric, with the Aqua SDK started by
 * AquaTestSupport. AquaContent shows the customer, category, remaining time and date of the file
 * stored as the first download. A renewal carrying dates the app builds is refused with an
 * expired-right code, and the play end date stays unchanged. The delete button in AquaSetting then
 * removes both the file and its content info.
 */
package com.ixlefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.player.activity.AquaContent;
import com.ixlefen.player.activity.AquaSetting;
import com.ixlefen.player.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import kr.cysalix.orbiclass.orbiclassv2.R;

/** The last download's content info shows, a renewal the app dates itself is refused, and the content is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaContentTest {

    @Test
    public void infoRenewalAndDelete() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        String path = AquaTestSupport.downloaded(global, "u1", "lec6");
        // The path is stored before either activity is built, so it is in place when they set up.
        Preferences.setDownLoad1(RuntimeEnvironment.getApplication(), path);

        AquaContent content = Robolectric.buildActivity(AquaContent.class).setup().get();
        // the content path the app gave (/customer/category/name) and the 30-day right the CDN issued
        assertTrue(((TextView) content.findViewById(R.id.customer_info)).getText().toString().endsWith(" orbi"));
        assertTrue(((TextView) content.findViewById(R.id.category_info)).getText().toString().endsWith(" algebra"));
        // A 30-day right read a moment after it was issued shows 29 days and 23 hours and some
        // minutes, hence the prefix check.
        assertTrue(((TextView) content.findViewById(R.id.resttime_info_detail)).getText().toString().startsWith("29d 23"));
        assertFalse(((TextView) content.findViewById(R.id.date_info_detail)).getText().toString().isEmpty());
        // renewal with dates the app makes up is refused: the period stays as the server gave it
        String end = global.getSystemMgr().contentInfo(path).getPlay_end_date();
        com.ixlefen.sdk.util.DownLoadInfo renewal = new com.ixlefen.sdk.util.DownLoadInfo();
        renewal.setStartDate("20160807012900");
        renewal.setEndDate("20990507012900");
        renewal.setPlayCount(9000);
        assertEquals(com.ixlefen.movieplayer.CDN_ERCODE.CDDR_DL_CHECK_RIGHT_EXPIRED,
                global.getSystemMgr().contentRenewal(path, renewal.getContentRightXML()));
        assertEquals(end, global.getSystemMgr().contentInfo(path).getPlay_end_date());

        AquaSetting setting = Robolectric.buildActivity(AquaSetting.class).setup().get();
        setting.findViewById(R.id.btnDeleteDownload1).performClick();
        // Deletion completes asynchronously, so the test polls until the file is gone before
        // expecting contentInfo to return null.
        AquaTestSupport.waitUntil("the deleted file", () -> !new File(path).exists());
        assertNull(global.getSystemMgr().contentInfo(path));
    }
}
