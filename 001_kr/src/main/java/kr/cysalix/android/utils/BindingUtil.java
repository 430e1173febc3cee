package kr.cysalix.android.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kr.cysalix.android.R;
import kr.cysalix.orbiclass.orbiclassv2.util.GlideApp;

/**
 * Static helpers that bind images, level icons, nickname colors and dates into views, mostly
 * through Glide or resource lookups.
 */
public class BindingUtil {

	public static void loadImage(ImageView view, String url, Drawable error) {
		if (url == null) {
			// Clearing the view's pending request first keeps an earlier load from landing on the
			// view after the error drawable is set.
			GlideApp.with(view).clear(view);
			view.setImageDrawable(error);
		} else {
			// The image loads as a bitmap, so an animated source shows one still frame. It skips
			// the memory cache, and the disk cache keeps both source and decoded data.
			GlideApp.with(view)
				.asBitmap()
				.load(url)
				.skipMemoryCache(true)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.error(error)
				.into(view);
		}
	}

	public static void loadGifImage(ImageView view, String url, Drawable error) {
		if (url == null) {
			// Unlike loadImage, this does not clear a pending request on the view.
			view.setImageDrawable(error);
		} else {
			GlideApp.with(view)
					.load(url)
					.skipMemoryCache(true)
					.useAnimationPool(true)
					.useUnlimitedSourceGeneratorsPool(true)
					.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
					.error(error)
					.into(view);
		}
	}

	public static void loadGameLevel(ImageView view, int level) {
		view.setImageResource(Utils.getLevelImageResId(view.getContext(), level));
	}

	public static void loadLevel(ImageView view, int level) {
		Integer id = UserUtils.INSTANCE.getLevelIcon(level);

		if(id == null) {
			// Levels with no icon hide the view instead of leaving an empty image.
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			view.setImageResource(id);
		}
	}

	public static void setNickNameColor(TextView textview, int level) {
		int id = UserUtils.INSTANCE.getNickNameColorForLevel(level);
		textview.setTextColor(ContextCompat.getColor(textview.getContext(), id));
	}

	public static void loadAntenna(ImageView imageView, int antennaIndex) {
		Context context = imageView.getContext();
		int resId = R.mipmap.ic_wifi_00;
		try {
			// For example, index 3 looks up the mipmap named ic_wifi_03 in the app's own package.
			resId = context.getResources().getIdentifier("ic_wifi_0" + antennaIndex, "mipmap", context.getPackageName());
		} catch(Exception e) {
		}
		imageView.setImageResource(resId);
	}

	public static String convertDateToDisplayedText(Date date) {
		if(date != null) {
			// This shows the month and day with no year, then the time on a 24-hour clock.
			SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
			return format.format(date);
		}
		// A null date shows this placeholder instead of throwing.
		return "00/00 00:00";
	}

}
