package com.peldavo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * A stack of pages: the top page is shown, pushPage shows a new one over it and popPage goes back.
 * The listener hears the depth after each change (0 = only the root page).
 */
public class NavigationLayout extends FrameLayout {
    public interface OnLayoutChangedListener {
        void onLayoutChanged(int currentDepth);
    }

    public static class Page {
        private final View view;

        Page(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }

    private final ArrayList<Page> pages = new ArrayList<Page>();
    private OnLayoutChangedListener listener;

    public NavigationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static Page createPage(Context context, int layoutId) {
        return new Page(LayoutInflater.from(context).inflate(layoutId, null));
    }

    public void setOnLayoutChangedListener(OnLayoutChangedListener listener) {
        this.listener = listener;
    }

    public void pushPage(Page page) {
        if (!pages.isEmpty())
            pages.get(pages.size() - 1).getView().setVisibility(View.GONE);
        pages.add(page);
        addView(page.getView());
        notifyChanged();
    }

    /** The root page stays. */
    public void popPage() {
        if (pages.size() <= 1)
            return;
        removeView(pages.remove(pages.size() - 1).getView());
        pages.get(pages.size() - 1).getView().setVisibility(View.VISIBLE);
        notifyChanged();
    }

    private void notifyChanged() {
        if (listener != null)
            listener.onLayoutChanged(pages.size() - 1);
    }
}
