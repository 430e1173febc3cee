/*
 * Sizes the pager to its tallest page. Each child is measured with no height limit, the largest
 * result is kept, and the pager is measured again with that value as an exact height. For example,
 * pages of 300 and 450 pixels give the pager an exact height of 450.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.huanhailiuxin.coolviewpager.CoolViewPager

/**
 * CoolViewPager에서 각 페이지의 높이가 동일하지 않으면 가장 높은 항목 기준으로 동일하게 높이 결정됨.
 */
class DynamicHeightViewPager(context: Context, attrs: AttributeSet?) : CoolViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var height = 0

        val count = childCount
        for (index in 0 until count) {
            val child = getChildAt(index)
            // UNSPECIFIED lets each page report its natural height instead of being held to the
            // pager's height.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h = child.measuredHeight
            if (h > height)
                height = h
        }

        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
