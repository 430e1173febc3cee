/*
 * Static entry points that start screens from any Context. openUrl classifies a URL with
 * URI_LINK.getLinkType and does one of four things: it hands external links to LinkManager, opens
 * the main, list or popup-post screen directly, passes custom-scheme links to orbiAppScheme, or
 * loads anything else in WebViewActivity. Most to* helpers add FLAG_ACTIVITY_NO_ANIMATION, start
 * the intent, and then apply a slide transition when the Context is an Activity.
 */
package kr.cysalix.android.ui.navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.activities.CommentActivity;
import kr.cysalix.android.ui.activities.FeedActivity;
import kr.cysalix.android.ui.activities.LoginActivity;
import kr.cysalix.android.ui.activities.MainActivity;
import kr.cysalix.android.ui.activities.PopupPostActivity;
import kr.cysalix.android.ui.activities.PostListActivity;
import kr.cysalix.android.ui.activities.ProfileActivity;
import kr.cysalix.android.ui.activities.SplashActivity;
import kr.cysalix.android.ui.activities.TagListActivity;
import kr.cysalix.android.ui.activities.WebViewActivity;
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.WrongUriException;
import kr.cysalix.android.ui.managers.LinkManager;
import kr.cysalix.android.ui.model.PostListType;
import kr.cysalix.android.ui.model.URI_LINK;
import kr.cysalix.android.utils.LogUtils;
import kr.cysalix.orbiclass.orbiclassv2.ui.home.HomeActivity;

/**
 * Class that performs navigation logic between screens
 *
 */
public class Navigator {

	private static final String TAG = Navigator.class.getSimpleName();

	/*
	 * 어느 액티비티에서나 동일하게 오픈URL 해야 하는 경우. 링크가 외부이면 외부브라우저로, 링크가 orbi.kr 로 시작하면 내부 캐쉬브라우져로
	 */
	public static void openUrl(Context context, String url) {
		// A null context, or a null or empty url, makes the method return without doing anything.
		if (null == context) {
			return;
		}
		if (null == url || url.isEmpty()) {
			return;
		}

		Uri uri = Uri.parse(url);
		URI_LINK link = URI_LINK.getLinkType(uri);
		if (link == URI_LINK.EXTERNAL) {
			// The Uri is rewritten by LinkManager first. A WrongUriException from opening it is
			// logged and shown as a long toast instead of propagating.
			Uri outlink = LinkManager.getExtenralLink(uri);
			try {
				LinkManager.openUrl(context, outlink);
			} catch (WrongUriException e) {
				LogUtils.e(TAG, "outlink : " + outlink, e);
				Toast.makeText(context, "잘못된 링크 입니다", Toast.LENGTH_LONG).show();
			}
		} else if (link == URI_LINK.ORBI_MAIN) {
			toMain(context);
		} else if (link == URI_LINK.ORBI_LIST) {
			toPostList(context, "", PostListType.GENERAL);
		} else if (link == URI_LINK.ORBI_POST) {
			// getLinkType already parsed this same Uri successfully to return ORBI_POST. The id is
			// parsed again because getLinkType returns only the kind.
			try {
				int postId = URI_LINK.parsePostUrl(uri);
				toPopupPost(context, postId);
			} catch (NumberFormatException e) {
			}
		} else if (link == URI_LINK.ORBI_SCHEME) {
			orbiAppScheme(context, uri);
		} else {
			String target_url = url;
			String host = uri.getHost();
			if (host != null && (host.equals("cysalix.kr") || host.endsWith(".cysalix.kr"))) {
				target_url = "https://cysalix.kr/l?url=" + url;
			}
			Intent intent = WebViewActivity.createIntent(context, target_url);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			context.startActivity(intent);
			// overridePendingTransition has to come right after startActivity to replace the
			// suppressed default animation with the slide.
			if (context instanceof Activity) {
				((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
			}
		}
	}

	/**
	 * orbi-app 스키마인 경우 처리함 (공유, 사용자 프로필, 댓글 작성/수정)
	 */
	public static void orbiAppScheme(Context context, Uri uri) {
		// Dispatches on the Uri host; any host other than share, user or board, including null,
		// does nothing.
		String host = uri.getHost();
		if ("share".equals(host)) {
			String url = uri.getQueryParameter("url");
			String title = uri.getQueryParameter("title");

			// getQueryParameter returns null for a missing parameter, so the shared text or
			// subject may be null.
			Intent sharingIntent = new Intent();
			sharingIntent.setAction(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, url);
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title);
			sharingIntent.setType("text/plain");
			context.startActivity(sharingIntent);
		} else if ("user".equals(host)) {
			Pattern p = Pattern.compile("^/([0-9]+)");
			Matcher m = p.matcher(uri.getPath());
			if (m.find()) {
				String userIdStr = m.group(1);
				int userId = 0;
				try {
					userId = Integer.valueOf(userIdStr);
					toUserProfile(context, userId);
				} catch (NumberFormatException e) {
					Log.e(TAG, "NumberFormatException", e);
					return;
				}
			}
		} else if ("board".equals(host)) {
			// The write and edit patterns are both tested in this branch. For /comment/15/write,
			// CommentActivity receives the hosting popup's post id and 15. When the Context is not
			// a PopupPostActivity, only an error is logged.
			Pattern p = Pattern.compile("^/comment/([0-9]+)/write");
			Matcher m = p.matcher(uri.getPath());
			if (m.find()) {
				String postIdStr = m.group(1);
				int postId = 0;
				try {
					postId = Integer.valueOf(postIdStr);
				} catch (NumberFormatException e) {
					Log.e(TAG, "NumberFormatException", e);
					return;
				}

				if (context instanceof PopupPostActivity) {
					int contentId = ((PopupPostActivity) context).getPostId();
					context.startActivity(CommentActivity.createIntent(context, contentId, postId));
				} else {
					Log.e(TAG, "context is null PopupPostActivity");
				}
			}
			// The edit path opens createIntentComment with the same two ids.
			p = Pattern.compile("^/comment/([0-9]+)/edit");
			m = p.matcher(uri.getPath());
			if (m.find()) {
				String postIdStr = m.group(1);
				int postId = 0;
				try {
					postId = Integer.valueOf(postIdStr);
					if (context instanceof PopupPostActivity) {
						int contentId = ((PopupPostActivity) context).getPostId();
						context.startActivity(CommentActivity.createIntentComment(context, contentId, postId));
					} else {
						Log.e(TAG, "context is null PopupPostActivity");
					}
				} catch (NumberFormatException e) {
					Log.e(TAG, "NumberFormatException", e);
					return;
				}
			}
		}
	}

	public static void toSplash(Context context) {
		Intent intent = SplashActivity.createIntent(context);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}

	public static void toPopupPost(Context context, int postId) {
		context.startActivity(PopupPostActivity.createIntent(context, postId));
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the task
	 * rather than stacking another copy on top.
	 */
	public static void toMain(Context context) {
		if (null == context) {
			return;
		}
		Intent intent = MainActivity.createIntent(context);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	public static void toLogin(Context context) {
		if (null == context) {
			return;
		}
		Intent intent = LoginActivity.createIntent(context);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	public static void toFeedList(Context context) {
		if (null == context) {
			return;
		}
		Intent intent = FeedActivity.createIntent(context);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}

	public static void toPostList(Context context, String tagName, PostListType type) {
		if (null == context) {
			return;
		}
		Intent intent = PostListActivity.createIntent(context, tagName, type);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
		if (context instanceof Activity) {
			((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
		}
	}

	public static void toTagList(Context context, TagListActivity.Type type, List<String> filter) {
		Intent intent = TagListActivity.createIntent(context, type, filter);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
		if (context instanceof Activity) {
			((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
		}
	}

	public static void toUserProfile(Context context, int uid) {
		Intent intent = ProfileActivity.createIntent(context, uid);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
		if (context instanceof Activity) {
			((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
		}
	}

	/**
	 * The intent is built straight from HomeActivity's class, so no extras are added.
	 */
	public static void toClassApp(Context context) {
		Intent intent = new Intent(context, HomeActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
		if (context instanceof Activity) {
			((Activity) context).overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
		}
	}

	public static void toPrivateMemo(Context context, long qnaId) {
		openUrl(context, "https://cysalix.kr/l?url=https://cysalix.kr/play/private/" + qnaId);
	}


}
