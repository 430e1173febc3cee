// Stand-in for com.github.magiepooh:recycler-itemdecoration (not served): the called builder of a horizontal divider.
package com.github.magiepooh.recycleritemdecoration;

import android.content.Context;

public final class ItemDecorations {
    public static HorizontalBuilder horizontal(Context context) { return new HorizontalBuilder(context); }

    public static final class HorizontalBuilder {
        private final Context context;
        private int lastDrawableRes;

        HorizontalBuilder(Context context) { this.context = context; }

        /** The drawable drawn after each item, the last one included. */
        public HorizontalBuilder last(int drawableRes) { lastDrawableRes = drawableRes; return this; }

        public HorizontalItemDecoration create() { return new HorizontalItemDecoration(context.getResources().getDrawable(lastDrawableRes, context.getTheme())); }
    }
}
