package kr.cysalix.android.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Html;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import kr.cysalix.android.App;
import kr.cysalix.android.R;
import kr.cysalix.android.domain.repository.UserInfo;

public class Utils {

	public static void checkNull(Object object) {
		if (object == null) {
			throw new NullPointerException("object is null");
		}
	}

	public static String stripHtml(String html) {
		if (html == null) {
			return "";
		}
		html = html.replaceAll("<img.+?>", "");
		return Html.fromHtml(html).toString();
	}

	public static int getResourceId(Context context, String resourceName, String defType, String defPackage) {

		try {
			return context.getResources().getIdentifier(resourceName, defType, defPackage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	public static int dp2pxInt(int dp) {

		return (int) dp2px(dp);
	}

	public static float dp2px(int dp) {

		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
	}

	public static double clamp(double val, double min, double max) {
		return Math.min(Math.max(val, min), max);
	}

	public static int darkenColor(int color, float factor) {
		float[] hsv = new float[3];
		Color.colorToHSV(color, hsv);
		hsv[2] *= factor;
		return Color.HSVToColor(hsv);
	}

	public static int parseColor(String rgba) {
		try {
			return Color.parseColor("#" + rgba);
		} catch (IllegalArgumentException e) {
			return Color.TRANSPARENT;
		}
	}

	public static int getLevelImageResId(Context context, int level) {
		int resId = R.mipmap.ic_level_icon_1;
		try {
			int id = context.getResources().getIdentifier("ic_level_icon_" + level, "mipmap", context.getPackageName());
			if (id != 0) {
				resId = id;
			}
		} catch (Exception e) {
		}
		return resId;
	}

	public static int getStatusBarHeight(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if(resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

	public static int getColorWithAlpha(int color, float ratio) {
		int newColor = 0;
		int alpha = Math.round(Color.alpha(color) * ratio);
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);
		newColor = Color.argb(alpha, r, g, b);
		return newColor;
	}

	public static boolean isOrbiRedUser() {
		return UserInfo.isOrbiRedUser(App.getInstance()) && UserInfo.isUseRed(App.getInstance());
	}

	public static int getThemeColor() {
		if(Utils.isOrbiRedUser()) {
			return ContextCompat.getColor(App.getInstance(), R.color.orbi_red_color);
		}
		return ContextCompat.getColor(App.getInstance(), R.color.primary_color);
	}

	/**
	 * @param value the value to be mapped.
	 * @param fromLow the lower bound of the range that value currently belongs
	 * to.
	 * @param fromHigh the upper bound of the range that value currently belongs
	 * to.
	 * @param toLow the lower bound of the range that we want value to be mapped
	 * to.
	 * @param toHigh the upper bound of the range that we want value to be mapped
	 * to.
	 * @return value mapped to the new range of toLow to toHigh.
	 */
	public static double mapValueFromRangeToRange(
			double value,
			double fromLow,
			double fromHigh,
			double toLow,
			double toHigh) {
		double fromRangeSize = fromHigh - fromLow;
		double toRangeSize = toHigh - toLow;
		double valueScale = (value - fromLow) / fromRangeSize;
		return toLow + (valueScale * toRangeSize);
	}
}
