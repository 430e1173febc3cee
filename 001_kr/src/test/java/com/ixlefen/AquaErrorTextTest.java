/*
 * Checks the SDK's error-text lookups for every public int code. Each nonzero CDN_CODE constant,
 * except the http_status ones, must yield non-empty text. Two CDN_ERCODE codes and one literal
 * code are also asserted non-empty. Every other nonzero CDN_ERCODE constant only has to resolve
 * without throwing.
 */
package com.ixlefen;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.res.Resources;

import com.ixlefen.movieplayer.CDN_CODE;
import com.ixlefen.movieplayer.CDN_ERCODE;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Every error code the SDK names resolves its text by name (a missing name throws), and the known ones aren't empty. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AquaErrorTextTest {

    @Test
    public void everyCodeHasItsText() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        for (Field f : CDN_CODE.class.getFields())
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class && !f.getName().startsWith("http_status") && f.getInt(null) != 0)
                assertFalse(f.getName(), CDN_CODE.alertCode(f.getInt(null), res, pkg).isEmpty());
        assertFalse(CDN_CODE.alertCode(903, res, pkg).isEmpty());
        assertFalse(CDN_ERCODE.alertErrocode(CDN_ERCODE.CDDR_DL_CONTENT_HEADER_TIME_EXPIRED, res, pkg).isEmpty());
        assertFalse(CDN_ERCODE.alertErrocode(CDN_ERCODE.CDDR_DL_SID_AUTH_FAIL, res, pkg).isEmpty());
        for (Field f : CDN_ERCODE.class.getFields()) {
            // Fields that aren't static ints map to 0 and are skipped, together with any constant
            // whose value is 0.
            int code = Modifier.isStatic(f.getModifiers()) && f.getType() == int.class ? f.getInt(null) : 0;
            if (code != 0)
                CDN_ERCODE.alertErrocode(code, res, pkg);
        }
    }
}
