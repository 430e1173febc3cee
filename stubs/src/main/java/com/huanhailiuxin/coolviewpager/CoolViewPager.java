// Stand-in for com.huanhailiuxin:coolviewpager (not served): the pager's called members, a plain ViewPager.
package com.huanhailiuxin.coolviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class CoolViewPager extends ViewPager {
    public CoolViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
