package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height equals its measured width, or whose width equals its height.
 */
public class SquareImageView extends AppCompatImageView {

    public enum BaseMeasurement {
        WIDTH, HEIGHT
    }

    private BaseMeasurement baseMeasurement = BaseMeasurement.WIDTH;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBaseMeasurement(BaseMeasurement baseMeasurement) {
        this.baseMeasurement = baseMeasurement;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = baseMeasurement == BaseMeasurement.WIDTH ? getMeasuredWidth() : getMeasuredHeight();
        setMeasuredDimension(side, side);
    }
}
