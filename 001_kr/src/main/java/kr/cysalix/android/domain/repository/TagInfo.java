/*
 * Persists two string lists, the hot tags and the user's own tags, as objects through
 * SharePrefUtils and reads them back. A missing value or any read failure comes back as an empty
 * list, so callers never receive null.
 */
package kr.cysalix.android.domain.repository;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import kr.cysalix.android.utils.SharePrefUtils;

public class TagInfo {

        /**
         * Stores the list under HOT_TAGS, the same key getHotTags reads.
         */
        public static void setHottags(final Context context, final List<String> value) {
        SharePrefUtils.saveObject(context
                , SharePrefUtils.Key.HOT_TAGS
                , value);
    }

    public static List<String> getHotTags(final Context context) {
        try {
            // getObject is asked for a raw List, so the element type is not checked here and a
            // stored value is returned as it is.
            List<String> tags = SharePrefUtils.getObject(context, SharePrefUtils.Key.HOT_TAGS, List.class);
            return tags == null ? Collections.emptyList() : tags;
        } catch (Throwable e) {
            // Catching Throwable turns parse errors and any other failure into
            // Collections.emptyList(), which is immutable, so callers must copy it before adding
            // to it.
            return Collections.emptyList();
        }
    }

    public static void setMytags(final Context context, final List<String> value) {
        SharePrefUtils.saveObject(context
                , SharePrefUtils.Key.MY_TAGS
                , value);
    }

    public static List<String> getMyTags(final Context context) {
        try {
            List<String> tags = SharePrefUtils.getObject(context, SharePrefUtils.Key.MY_TAGS, List.class);
            return tags == null ? Collections.emptyList() : tags;
        } catch (Throwable e) {
            return Collections.emptyList();
        }
    }
}
