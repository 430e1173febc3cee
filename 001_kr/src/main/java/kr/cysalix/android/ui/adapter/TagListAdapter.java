/*
 * Wraps a single LegacyTagBinder in a list adapter, passes the context to Utils.checkNull before
 * storing it, and exposes the binder so callers can fill it with tags.
 */
package kr.cysalix.android.ui.adapter;

import android.content.Context;

import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.binder.legacy.LegacyTagBinder;
import kr.cysalix.android.utils.Utils;

public class TagListAdapter extends ListBindAdapter {
    private Context context;
    private LegacyTagBinder tagBinder;

    public TagListAdapter(Context context) {
        Utils.checkNull(context);
        this.context = context;

        init(context);
    }

    private void init(Context context) {
        tagBinder = new LegacyTagBinder(this);
        addAllBinder(tagBinder);
    }

    public LegacyTagBinder getTagBinder() {
        return tagBinder;
    }
}
