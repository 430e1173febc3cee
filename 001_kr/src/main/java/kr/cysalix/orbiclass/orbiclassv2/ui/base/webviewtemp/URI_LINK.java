/*
 * Sorts a Uri into one link category that decides how it is handled. getLinkType checks in a fixed
 * order. A null input or scheme gives NONE; known schemes come next; then a path ending in .mp4
 * gives VIDEO on any host. After that, three community hosts are split into main page, list and
 * numbered post, a fixed set of host families gives INTERNAL, and anything left is EXTERNAL.
 * parsePostUrl supplies the post number and signals a non-post path by throwing.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum URI_LINK {

    INTENT, APP, MAIL_TO, TEL, VIDEO, ORBI_MAIN, ORBI_LIST, ORBI_POST, ORBI_SCHEME, INTERNAL, EXTERNAL, NONE;

    public static URI_LINK getLinkType(Uri uri) {
        if (uri == null) return NONE;

        String scheme = uri.getScheme();
        if (scheme == null) return NONE;

        if ("intent".equals(scheme)) {
            return INTENT;
        } else if ("app".equals(scheme)) {
            return APP;
        } else if ("mailto".equals(scheme)) {
            return URI_LINK.MAIL_TO;
        } else if ("tel".equals(scheme)) {
            return URI_LINK.TEL;
        } else if ("orbi-app".equals(scheme)) {
            return URI_LINK.ORBI_SCHEME;
        }

        // Checked before any host test, so an .mp4 path on a community host is VIDEO, not a post.
        if (uri.getPath() != null) {
            if (uri.getPath().endsWith(".mp4")) {
                return URI_LINK.VIDEO;
            }
        }


        if (uri.getHost() != null) {
            if (uri.getHost().equals("i.community.example")
                    || uri.getHost().equals("a.community.example")
                    || uri.getHost().equals("community.example")) {

                if ("/".equals(uri.getPath())) {
                    return URI_LINK.ORBI_MAIN;
                }

                if ("/list".equals(uri.getPath())) {
                    return URI_LINK.ORBI_LIST;
                }

                // Only success matters here. A path that does not start with digits, or whose
                // number overflows int, falls through, and the host checks below then classify it
                // as INTERNAL.
                try {
                    parsePostUrl(uri);
                    return URI_LINK.ORBI_POST;
                } catch (NumberFormatException ne) {
                    //Do nothing!
                }

            }
        }
        // Matches the bare domain or any subdomain; the leading dot in endsWith keeps a host such
        // as xcommunity.example from matching.
        if (uri.getHost() != null && (uri.getHost().equals("community.example") || uri.getHost().endsWith(".community.example"))) {
            return URI_LINK.INTERNAL;
        }

        if (uri.getHost() != null && (uri.getHost().equals("safe.ok-name.co.kr") || uri.getHost().endsWith(".safe.ok-name.co.kr"))) {
            return URI_LINK.INTERNAL;
        }

        if (uri.getHost() != null && (uri.getHost().equals("facebook.com") || uri.getHost().endsWith(".facebook.com"))) {
            return URI_LINK.INTERNAL;
        }

        if (uri.getHost() != null && uri.getHost().equals("nid.naver.com")) {
            return URI_LINK.INTERNAL;
        }

        if (uri.getHost() != null && uri.getHost().equals("accounts.google.com")) {
            return URI_LINK.INTERNAL;
        }

        if (uri.getHost() != null && (uri.getHost().equals("lectures.example") || uri.getHost().endsWith(".lectures.example"))) {
            return URI_LINK.INTERNAL;
        }


        return URI_LINK.EXTERNAL;
    }

    public static int parsePostUrl(Uri uri) throws NumberFormatException {
        Pattern patternForPostUrl = Pattern.compile("^/([0-9]+).*");
        Matcher numbermatcher = patternForPostUrl.matcher(uri.getPath());

        if (numbermatcher.find()) {
            // Leading zeros are stripped but at least one digit is kept: /00123-title yields 123
            // and /000 yields 0. A value over Integer.MAX_VALUE makes Integer.valueOf throw
            // NumberFormatException.
            String postid = numbermatcher.group(1).replaceFirst("^0+(?!$)", "");
            return Integer.valueOf(postid);
        } else {
            throw new NumberFormatException("is not");
        }
    }
}
