/*
 * Builds one tab per page of the pager's adapter inside a horizontal LinearLayout, each tab click
 * calling setCurrentItem on the pager. The tabs are rebuilt from scratch whenever setViewPager or
 * notifyDataSetChanged is called, so the caller must call notifyDataSetChanged again after the
 * adapter's page count changes.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for a ViewPager; an adapter that is a CustomViewTabProvider gives each tab's view,
 * otherwise the page title is shown. Tapping a tab selects its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Gives the view used for the tab at the given position.
     */
    public interface CustomViewTabProvider {
        View getPageTabIconView(Context context, int position);
    }

    /**
     * The scroll view's single child, which holds every tab.
     */
    private final LinearLayout tabsContainer;
    private ViewPager pager;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    /**
     * Builds the tabs right away, so the pager should already have its adapter.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        // Without a pager or an adapter, the strip is left empty.
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of the index, so each click listener keeps its own page.
            final int position = i;
            View tab;
            if (adapter instanceof CustomViewTabProvider) {
                tab = ((CustomViewTabProvider) adapter).getPageTabIconView(getContext(), i);
            } else {
                TextView text = new TextView(getContext());
                text.setText(adapter.getPageTitle(i));
                tab = text;
            }
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
    }
}
