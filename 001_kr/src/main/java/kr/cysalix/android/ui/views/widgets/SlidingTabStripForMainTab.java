/*
 * Draws one centered text tab per page title of a pager, plus a 6-pixel bar under the tab of the
 * current page. Per-position colors are stored and reapplied on each rebuild. A page change
 * listener on the pager redraws the bar, and a tab click goes to the delegate when one is set,
 * otherwise to the pager. Padding set on the strip, and a changed page count, take effect only
 * when notifyDataSetChanged rebuilds the tabs, which setViewPager also does.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The home page's menu strip: one text tab per page title of the given pager, with an indicator
 * under the current one. A delegate listener, when set, gets the tapped position instead of the
 * pager changing page.
 */
public class SlidingTabStripForMainTab extends HorizontalScrollView {

    public interface DelegateMenuListener {
        void onClicked(int position);
    }

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    /**
     * Colors by tab position, kept apart from the views because every rebuild makes new tabs.
     */
    private final SparseIntArray textColors = new SparseIntArray();
    private ViewPager pager;
    /**
     * Only redraws on a page change, which moves the bar in onDraw.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };
    private DelegateMenuListener delegateMenuListener;
    /**
     * Applied only when tabs are built, so a change shows after the next rebuild.
     */
    private int tabPadding = 24;

    public SlidingTabStripForMainTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width when the tabs are narrower than the strip.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator would never be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Default bar color until setIndicatorColor is called.
        indicatorPaint.setColor(0xFF1565C0);
    }

    public void setViewPager(ViewPager pager) {
        // Detaches from the old pager so its page changes no longer redraw this strip.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageChangeListener);
        }
        this.pager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }
        notifyDataSetChanged();
    }

    public void setTabPaddingLeftRight(int padding) {
        this.tabPadding = padding;
    }

    public void setDelegateMenuListener(DelegateMenuListener listener) {
        this.delegateMenuListener = listener;
    }

    public void setTextColorByTabPosition(int position, int color) {
        textColors.put(position, color);
        // A tab that does not exist yet gets the stored color when it is built.
        View tab = tabsContainer.getChildAt(position);
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(color);
        }
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        // The bar is painted in onDraw, so a redraw is needed to show the new color.
        invalidate();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            // Falls back to 0xFF222222 when no color was set for this position.
            tab.setTextColor(textColors.get(i, 0xFF222222));
            tab.setOnClickListener(v -> {
                // The delegate is read at click time, so setting it after the tabs exist still
                // works.
                if (delegateMenuListener != null) {
                    delegateMenuListener.onClicked(position);
                } else {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // The current tab's bounds may have moved, so the bar is redrawn.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager there are no tabs, so child 0 is null and nothing is drawn.
        View current = tabsContainer.getChildAt(pager == null ? 0 : pager.getCurrentItem());
        if (current != null) {
            // The bar spans the tab's left to right edge and sits 6 pixels up from the bottom. The
            // tab's coordinates are within the scrolled content, so the bar follows its tab while
            // the strip scrolls. It is drawn before the children, so the tabs are painted over it.
            canvas.drawRect(current.getLeft(), getHeight() - 6, current.getRight(), getHeight(), indicatorPaint);
        }
    }
}
