/*
 * Builds a list adapter from five binders, passed in one addAllBinder call in this order: a header
 * and a post binder for a Deep2Feed section, a header and a post binder for a DeepFeed section,
 * and a loading-bar binder. Callers fill the two post sections through the getters. The header
 * binders and the loading bar have no getters, so nothing outside this class can reach them.
 */
package kr.cysalix.android.ui.adapter;

import android.content.Context;

import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.binder.PostBinder;
import kr.cysalix.android.ui.adapter.binder.PostHeaderBinder;
import kr.cysalix.android.ui.adapter.binder.PostLoadingBarBinder;
import kr.cysalix.android.ui.model.PostLink;

public class DeepFeedListAdapter extends ListBindAdapter {
    private final Context context;
    private PostHeaderBinder deep2FeedPostHeaderBinder;
    private PostBinder deep2FeedPostBinder;
    private PostHeaderBinder deepFeedPostHeaderBinder;
    private PostBinder deepFeedPostBinder;

    public DeepFeedListAdapter(Context context) {
        this.context = context;
        setup();
    }

    private void setup() {
        // Both header links pass an empty string as their second argument, while most headers in
        // HomeListAdapter carry a page address.
        this.deep2FeedPostHeaderBinder = new PostHeaderBinder(this, new PostLink("Deep2Feed", ""));
        this.deep2FeedPostBinder = new PostBinder(this);
        this.deepFeedPostHeaderBinder = new PostHeaderBinder(this, new PostLink("DeepFeed", ""));
        this.deepFeedPostBinder = new PostBinder(this);
        // The loading-bar binder is created inline and never stored, so the adapter can reach it
        // only through the base class.
        addAllBinder(this.deep2FeedPostHeaderBinder, this.deep2FeedPostBinder, this.deepFeedPostHeaderBinder, this.deepFeedPostBinder, new PostLoadingBarBinder(this));
    }

    public PostBinder getDeep2FeedPostBinder() {
        return this.deep2FeedPostBinder;
    }

    public PostBinder getDeepFeedPostBinder() {
        return this.deepFeedPostBinder;
    }
}
