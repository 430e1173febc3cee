/*
 * Builds a video view with the SDK controller, checks the play right for the downloaded file, then
 * points the view at the local proxy, which serves the file over HTTP. The host sets data before
 * the view is created, and every method reads the file path, ids and url from it. The controller
 * holds a reference back to this fragment, so it can open the bookmark list, hand playback to the
 * popup window or close the player through onBack.
 */
package com.ixlefen.aquaplayer.player;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.ixlefen.aquasdk.AquaGlobal;
import com.ixlefen.media.utils.AquaNUtil;
import com.ixlefen.media.widget.AquaNVideoExtView;
import com.ixlefen.movieplayer.CDNDRM;
import com.ixlefen.movieplayer.CDN_ERCODE;
import com.ixlefen.popup.PopupVideoWindow;
import com.ixlefen.sdk.manager.Logger;

import java.util.ArrayList;

import cdn.duks.standout.StandOutWindow;
import kr.cysalix.orbiclass.orbiclassv2.R;

/**
 * The player in a fragment: plays the downloaded file its host activity was started with, with
 * the SDK's controller, bookmarks and popup hand-off.
 */
public class PlayerFragment extends Fragment {
	/**
	 * The launching Intent, which the host must assign before onCreateView runs; a null value
	 * fails there and again in filePath.
	 */
	public Intent data;
	private AquaNVideoExtView videoView;
	private Dialog bookmarkDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		videoView = new AquaNVideoExtView(getActivity(), true, true);
		// The back link lets the controller call onBack, the bookmark methods and StartPopupVideo
		// on this fragment.
		PlayerController controller = new PlayerController(getActivity(), R.layout.cdn_media_controller);
		controller.playerFragment = this;
		videoView.setMediaController(controller);
		try {
			// the file plays only on its right, as the player screen asks it
			if (AquaGlobal.getInstance().getSystemMgr().playCount(filePath(), data.getStringExtra("customerid"),
					data.getStringExtra("userId"), data.getStringExtra("cid")) != CDN_ERCODE.CDDR_DL_RESULT_SUCCESS)
				return videoView;
			String url = data.getStringExtra("url");
			int port = new CDNDRM(getActivity()).getProxyPort();
			videoView.setVideoPath("http://127.0.0.1:" + port + url, true);
		} catch (Exception e) {
			// Any failure is only logged, and the view is still returned, with no path, so nothing
			// plays.
			Logger.e("PlayerFragment", e);
		}
		return videoView;
	}

	private String filePath() {
		return data.getStringExtra("filepath");
	}

	public void onBack() {
		// Playback stops before the fragment is removed, so the player is no longer running once
		// the view goes.
		videoView.stopPlayback();
		getParentFragmentManager().beginTransaction().remove(this).commit();
	}

	/** A list of the file's bookmarks; a tap seeks there. */
	public void CreateBookMarkDialog() {
		// The list of titles is built in the same order as marks, so a tapped row's position
		// indexes the matching bookmark time.
		final ArrayList<Integer> marks = AquaGlobal.getInstance().getContentMgr().GetBookMark(filePath());
		ArrayList<String> titles = new ArrayList<String>();
		for (Integer mark : marks)
			titles.add(AquaNUtil.timeToString(mark));
		bookmarkDialog = new Dialog(getActivity());
		bookmarkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		bookmarkDialog.setContentView(R.layout.bookmark_dialog);
		ListView list = (ListView) bookmarkDialog.findViewById(R.id.bookmark_dialog_listview);
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, titles));
		list.setOnItemClickListener((parent, view, position, id) -> {
			videoView.seekTo(marks.get(position));
			bookmarkDialog.dismiss();
		});
	}

	public void ShowBookMarkDialog() {
		// The dialog exists only after CreateBookMarkDialog has run; before that, this call shows
		// nothing.
		if (bookmarkDialog != null)
			bookmarkDialog.show();
	}

	/** Hands the file to the popup window at the current position. */
	public void StartPopupVideo() {
		Bundle extra = new Bundle();
		// The URL is built exactly as in onCreateView, so the popup opens the same stream through
		// the same proxy.
		extra.putString(PopupVideoWindow.EXTRA_KEY_URL, "http://127.0.0.1:" + new CDNDRM(getActivity()).getProxyPort() + data.getStringExtra("url"));
		extra.putInt(PopupVideoWindow.EXTRA_KEY_POSITION, (int) videoView.getCurrentPosition());
		// The inline player pauses so that the file plays in only one place once the popup takes
		// over.
		videoView.pause();
		StandOutWindow.show(getActivity(), PopupVideoWindow.class, 0);
		// The window with id 0 is shown first so it exists when the bundle with the URL and
		// position arrives.
		StandOutWindow.sendData(getActivity(), PopupVideoWindow.class, 0, 1234, extra, null, 0);
	}
}
