/*
 * Shows two tag sections, a my-tags binder followed by a hot-tags binder. Each is a
 * LegacyTagBinder whose clicks open that tag's list page through Navigator. The context given to
 * the constructor is kept and used when a click happens to open those pages.
 */
package kr.cysalix.android.ui.adapter;

import android.content.Context;
import android.net.Uri;

import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.binder.LinkItemBinder;
import kr.cysalix.android.ui.adapter.binder.TagHeaderBinder;
import kr.cysalix.android.ui.adapter.binder.legacy.LegacyTagBinder;
import kr.cysalix.android.ui.navigator.Navigator;

/**
 *
 * 태그 목록 출력용 어댑터
 *
 */
public class TagPostListAdapter extends ListBindAdapter {

    private final Context context;
    private LegacyTagBinder hotTagBinder;
    private TagHeaderBinder hotTagHeaderBinder;
    private LinkItemBinder linkItemBinder;
    private LegacyTagBinder myTagBinder;
    private TagHeaderBinder myTagHeaderBinder;

    public TagPostListAdapter(Context context) {
        this.context = context;
        init();
    }


    private void init() {
        // The order of these calls is the order the binders are added to the adapter.
        setupMyTagsBinder();
        setupHotTagsBinder();
    }

    private void setupLinkItemBinder() {
        linkItemBinder = new LinkItemBinder(this);
        addBinder(linkItemBinder);
    }

    private void setupMyTagsBinder() {
        myTagBinder = new LegacyTagBinder(this);
        // Clicking a tag opens that tag's list page, with the tag word encoded and appended to the URL.
        myTagBinder.setOnClickedListener((view, tagWord) -> Navigator.openUrl(context, "https://community.example/list/tag/" + Uri.encode(tagWord)));
        addBinder(myTagBinder);
    }

    private void setupHotTagsBinder() {
        hotTagBinder = new LegacyTagBinder(this);
        // Handles clicks the same way as the my-tags binder. Uri.encode escapes spaces and
        // non-ASCII letters so the tag word forms a valid path segment; a tag such as "a b"
        // becomes "a%20b".
        hotTagBinder.setOnClickedListener((view, tagWord) -> Navigator.openUrl(context, "https://community.example/list/tag/" + Uri.encode(tagWord)));
        addBinder(hotTagBinder);
    }

    public LegacyTagBinder getHotTagBinder() {
        return hotTagBinder;
    }

    public LegacyTagBinder getMyTagBinder() {
        return myTagBinder;
    }

    public LinkItemBinder getLinkItemBinder() {
        return linkItemBinder;
    }
}
