/*
 * Builds modal dialogs around a layout view the caller passes in. That view must hold views with
 * the ids txt_title, txt_message and ok_btn, and the two-button forms also need cancle_btn. Only
 * one dialog is tracked at a time, in a static field. Every show method first calls close() to
 * drop the previous dialog, then fills the title and message, wires the buttons and shows the
 * result. Each button click dismisses the dialog and passes the clicked view's id to the listener,
 * so callers tell ok from cancel by comparing it with R.id.ok_btn or R.id.cancle_btn. show_3g
 * differs: without a mobile or WiMAX connection it shows nothing and reports WIFI.
 */
package com.ixlefen.player.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import kr.cysalix.orbiclass.orbiclassv2.R;

public class CustomDialog {

	/**
	 * show_3g sends this value to the listener instead of a button id when it shows no warning.
	 */
	public final static int WIFI = 1;
	public final static int UPDATE = 2;
	public final static int UPDATE_NOT_NEED = 3;
	public final static int BACKPRESSED = 4;

	/**
	 * Receives either the clicked button's view id or the WIFI constant.
	 */
	public interface DialogListenger {
		public void getActionState(int id);
	}

	/**
	 * Used only by showCustomView; it receives the whole custom view along with the clicked
	 * button's id.
	 */
	public interface OnViewListenger {
		void getActionView(View v, int id);
	}

	/**
	 * The one dialog currently tracked. Click handlers read this field when the click happens, not
	 * the dialog that existed when they were attached.
	 */
	private static Dialog dialog;

	/**
	 * Dismisses the dialog only if it is showing, but clears the reference either way. Any
	 * exception is printed and swallowed, so the show methods that call this first always go on to
	 * build their new dialog.
	 */
	public static void close() {

		try {
			if (dialog != null) {
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				dialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads the active network and shows the two-button warning only on a mobile or WiMAX
	 * connection. If there is no active network (info is null) or the type is anything else, no
	 * dialog appears.
	 */
	public static void show_3g(Context context, View v, DialogListenger listener) {
		close();
		// A final copy is needed so the anonymous click listeners below can capture it.
		final DialogListenger listenger = listener;
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connManager.getActiveNetworkInfo();

		// Only warn on metered (mobile / WiMAX) connections
		if (info != null
				&& (info.getType() == ConnectivityManager.TYPE_MOBILE || info
						.getType() == ConnectivityManager.TYPE_WIMAX)) {
			dialog = new Dialog(context);
			// With cancel turned off, the back key and outside touches do nothing, so the only way
			// to close it is through a button, which always notifies the listener.
			dialog.setCancelable(false);
			// This must come before setContentView, or Android throws because the window's
			// features are already fixed.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// A fully transparent color (0) removes the default window frame, so only the supplied
			// layout's own background shows.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			TextView title = (TextView) v.findViewById(R.id.txt_title);
			title.setText(context.getString(R.string.alert_3g_title));
			TextView message = (TextView) v.findViewById(R.id.txt_message);
			message.setText(context.getString(R.string.alert_3g));
			dialog.setContentView(v);
			Button btn_cancle = (Button) v.findViewById(R.id.cancle_btn);
			btn_cancle.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (listenger != null)
						listenger.getActionState(v.getId());

				}
			});
			Button btn_ok = (Button) v.findViewById(R.id.ok_btn);
			btn_ok.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (listenger != null)
						listenger.getActionState(v.getId());
				}
			});
			dialog.show();
		} else {
			// For example, on Wi-Fi the listener gets 1 (WIFI) at once and no button id ever
			// follows.
			if (listenger != null)
				listenger.getActionState(WIFI);
		}
	}

	/**
	 * The title is resolved with getString. The message is set by resource id through setText(int)
	 * and scrolls inside the text view when it is too long for the visible area.
	 */
	public static void showOk(Context context, View v, int title, int msg,
			DialogListenger listener) {
		close();
		final DialogListenger listenger = listener;
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
		txt_title.setText(context.getString(title));
		TextView txt_desc = (TextView) v.findViewById(R.id.txt_message);
		txt_desc.setVerticalScrollBarEnabled(true);
		// The vertical scrollbar above only has an effect once this movement method lets the text
		// view scroll.
		txt_desc.setMovementMethod(new ScrollingMovementMethod());
		txt_desc.setText(msg);
		dialog.setContentView(v);
		Button btn_ok = (Button) v.findViewById(R.id.ok_btn);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});
		dialog.show();
	}

	/**
	 * The message is the resolved resource text followed by str. For example, a resource reading
	 * "Version: " plus "2.1" shows "Version: 2.1". Unlike the other single-button forms, this
	 * message is not made scrollable.
	 */
	public static void showOk(Context context, View v, int title, int msg,
			String str, DialogListenger listener) {
		close();
		final DialogListenger listenger = listener;
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
		txt_title.setText(context.getString(title));
		TextView txt_desc = (TextView) v.findViewById(R.id.txt_message);
		txt_desc.setText(context.getString(msg) + str);
		dialog.setContentView(v);
		Button btn_ok = (Button) v.findViewById(R.id.ok_btn);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});
		dialog.show();
	}

	/**
	 * The same as the resource-id form, but with title and message given directly as strings.
	 */
	public static void showOk(Context context, View v, String title,
			String msg, DialogListenger listener) {
		close();
		final DialogListenger listenger = listener;
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
		txt_title.setText(title);
		TextView txt_desc = (TextView) v.findViewById(R.id.txt_message);
		txt_desc.setVerticalScrollBarEnabled(true);
		txt_desc.setMovementMethod(new ScrollingMovementMethod());
		txt_desc.setText(msg);
		dialog.setContentView(v);
		Button btn_ok = (Button) v.findViewById(R.id.ok_btn);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});
		dialog.show();
	}

	/**
	 * Every lookup is null-checked, so the custom layout may leave out any of the title, message,
	 * ok or cancel views. Whichever buttons exist dismiss the dialog and report both the custom
	 * view and their own id.
	 */
	public static void showCustomView(Context context, final View customView,
			int title, int msg, final OnViewListenger listener) {
		close();
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView txt_title = (TextView) customView.findViewById(R.id.txt_title);
		if (txt_title != null)
			txt_title.setText(title);
		TextView txt_message = (TextView) customView
				.findViewById(R.id.txt_message);

		if (txt_message != null) {
			txt_message.setVerticalScrollBarEnabled(true);
			txt_message.setMovementMethod(new ScrollingMovementMethod());
			txt_message.setText(msg);
		}

		dialog.setContentView(customView);
		Button btn_ok = (Button) customView.findViewById(R.id.ok_btn);
		if (btn_ok != null) {
			btn_ok.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (listener != null)
						listener.getActionView(customView, v.getId());
				}
			});
		}
		Button btn_cancle = (Button) customView.findViewById(R.id.cancle_btn);
		if (btn_cancle != null) {
			btn_cancle.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if (listener != null)
						listener.getActionView(customView, v.getId());
				}
			});
		}

		dialog.show();
	}

	/**
	 * Both buttons run the same handler, so the only thing that tells them apart is the id passed
	 * to the listener. The message is set by resource id.
	 */
	public static void showOkCancle(Context context, View v, int title,
			int msg, DialogListenger listener) {
		close();
		final DialogListenger listenger = listener;
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
		txt_title.setText(context.getString(title));
		TextView txt_desc = (TextView) v.findViewById(R.id.txt_message);
		txt_desc.setText(msg);
		dialog.setContentView(v);
		Button btn_ok = (Button) v.findViewById(R.id.ok_btn);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});

		Button btn_cancle = (Button) v.findViewById(R.id.cancle_btn);
		btn_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});
		dialog.show();
	}

	/**
	 * Takes a plain-string message and replaces both button labels with the given string
	 * resources, so the labels in the layout are overridden.
	 */
	public static void showOkCancle(Context context, View v, int title,
			String msg, DialogListenger listener, int ok_btn_msg,
			int cancle_btn_msg) {
		close();
		final DialogListenger listenger = listener;
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
		txt_title.setText(context.getString(title));
		TextView txt_desc = (TextView) v.findViewById(R.id.txt_message);
		txt_desc.setText(msg);
		dialog.setContentView(v);
		Button btn_ok = (Button) v.findViewById(R.id.ok_btn);
		btn_ok.setText(ok_btn_msg);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});

		Button btn_cancle = (Button) v.findViewById(R.id.cancle_btn);
		btn_cancle.setText(cancle_btn_msg);
		btn_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});
		dialog.show();
	}

	/**
	 * The same as the labeled form without the label overrides, so the button text comes from the
	 * layout as inflated.
	 */
	public static void showOkCancle(Context context, View v, int title,
			String msg, DialogListenger listener) {
		close();
		final DialogListenger listenger = listener;
		dialog = new Dialog(context);
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView txt_title = (TextView) v.findViewById(R.id.txt_title);
		txt_title.setText(context.getString(title));
		TextView txt_desc = (TextView) v.findViewById(R.id.txt_message);
		txt_desc.setText(msg);
		dialog.setContentView(v);
		Button btn_ok = (Button) v.findViewById(R.id.ok_btn);
		btn_ok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});

		Button btn_cancle = (Button) v.findViewById(R.id.cancle_btn);
		btn_cancle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (listenger != null)
					listenger.getActionState(v.getId());
			}
		});
		dialog.show();
	}

}
