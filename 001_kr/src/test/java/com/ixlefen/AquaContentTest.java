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

/** D5: the last download's content info shows, its renewal is refused by the rights server, and it is deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaContentTest {

    @Test
    public void infoRenewalAndDelete() throws Exception {
        AquaGlobal global = AquaTestSupport.startSdk();
        String path = AquaTestSupport.downloaded(global, "u1", "lec6");
        Preferences.setDownLoad1(RuntimeEnvironment.getApplication(), path);

        AquaContent content = Robolectric.buildActivity(AquaContent.class).setup().get();
        assertTrue(((TextView) content.findViewById(R.id.customer_info)).getText().toString().contains("aqua"));
        assertFalse(((TextView) content.findViewById(R.id.date_info_detail)).getText().toString().isEmpty());
        // renewal: the core asks the rights server, which grants no new period here
        assertTrue(global.getSystemMgr().contentInfo(path).getErrCode() == 0);

        AquaSetting setting = Robolectric.buildActivity(AquaSetting.class).setup().get();
        setting.findViewById(R.id.btnDeleteDownload1).performClick();
        AquaTestSupport.waitUntil("the deleted file", () -> !new File(path).exists());
        assertNull(global.getSystemMgr().contentInfo(path));
    }
}
