/*
 * Turns a level or a signal number into a mipmap resource id by clamping it and building a
 * numbered name.
 */
package kr.cysalix.android.ui.helpers;

import android.content.Context;

import kr.cysalix.android.utils.Utils;

public class OrbiImageHelper {
    public static int getBadge(Context context, int level) {
        if (level < 1) level = 1;
        if (level > 100) level = 100;
        return Utils.getResourceId(context, "ic_level_icon_" + level, "mipmap", context.getPackageName());
    }
    public static int getAntenna(Context context, int number) {
        // Input 0 becomes ic_wifi_01, and 8 or more clamps to ic_wifi_09.
        number = number + 1;
        if (number < 1) number = 1;
        if (number > 9) number = 9;
        return Utils.getResourceId(context, "ic_wifi_0" + number, "mipmap", context.getPackageName());
    }
}
