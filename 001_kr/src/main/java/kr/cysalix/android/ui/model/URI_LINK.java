/*
 * Sorts a Uri into a link kind by testing its scheme, then its path and host, in a fixed order
 * where the first match wins. parsePostUrl pulls a leading numeric id out of a path and also
 * serves as the test for a post link.
 */
package kr.cysalix.android.ui.model;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum URI_LINK {
	INTENT, APP, MAIL_TO, TEL, VIDEO, ORBI_MAIN, ORBI_LIST, ORBI_POST, ORBI_SCHEME, INTERNAL, EXTERNAL, NONE;

	public static URI_LINK getLinkType(Uri url) {
		if (url == null) return NONE;
		String scheme = url.getScheme();
		if (scheme == null) return NONE;
		if ("intent".equals(scheme)) return INTENT;
		if ("app".equals(scheme)) return APP;
		if ("mailto".equals(scheme)) return MAIL_TO;
		if ("tel".equals(scheme)) return TEL;
		if ("orbi-app".equals(scheme)) return ORBI_SCHEME;

		// Order matters here. An .mp4 path is VIDEO even on an orbi host, and red.cysalix.kr is
		// EXTERNAL before any orbi host rule runs.
		if (url.getPath() != null && url.getPath().endsWith(".mp4")) return VIDEO;
		if (url.getHost() != null && url.getHost().startsWith("red.cysalix.kr")) return EXTERNAL;

		if (url.getHost() != null && (url.getHost()
						.equals("i.cysalix.kr") || url.getHost()
						.equals("a.cysalix.kr") || url.getHost().equals("cysalix.kr"))) {
			if ("/".equals(url.getPath())) return ORBI_MAIN;
			if ("/list".equals(url.getPath())) return ORBI_LIST;
			// A path like /123/abc yields ORBI_POST. A path like /about throws, the exception is
			// swallowed, and control falls through to the host rules, which return INTERNAL for
			// these hosts.
			try {
				parsePostUrl(url);
				return ORBI_POST;
			} catch (NumberFormatException e) {

			}
		}
		if (isHostOf(url.getHost(), "cysalix.kr")) return INTERNAL;
		if (isHostOf(url.getHost(), "safe.ok-name.co.kr")) return INTERNAL;
		if (isHostOf(url.getHost(), "facebook.com")) return INTERNAL;
		if (url.getHost() != null && url.getHost().equals("nid.naver.com")) return INTERNAL;
		if (url.getHost() != null && url.getHost().equals("accounts.google.com")) return INTERNAL;
		if (isHostOf(url.getHost(), "atom.ac")) return INTERNAL;
		return EXTERNAL;
	}

	private static boolean isHostOf(String host, String domain) {
		// Matches the domain itself or any subdomain; the leading dot keeps a host such as
		// xcysalix.kr from matching.
		return host != null && (host.equals(domain) || host.endsWith("." + domain));
	}

	public static int parsePostUrl(Uri uri) throws NumberFormatException {
		Pattern p = Pattern.compile("^/([0-9]+).*");
		Matcher m = p.matcher(uri.getPath());
		if (!m.find()) {
			throw new NumberFormatException("is not");
		}
		// Leading zeros are stripped but a lone zero is kept, so /007 gives 7 and /0 gives 0. A
		// digit run too large for int throws NumberFormatException.
		return Integer.valueOf((m.group(1)).replaceFirst("^0+(?!$)", ""));
	}

}
