/*
 * Replaces the text view's background with a GradientDrawable whose corners use the radius from
 * the first attribute of the RoundedTextView styleable. A plain color background set in XML is
 * kept as the fill, and any other background, or none at all, becomes transparent. setRadius can
 * change the corners later, as long as that GradientDrawable is still the background.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kr.cysalix.android.R;

/**
 * Rounded corners textview.
 */
public class RoundedTextView extends AppCompatTextView {

    private float mRadius = 0f;

    public RoundedTextView(Context context) {
        super(context);
        init(context, null);
    }

    public RoundedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoundedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // This runs after the super constructor has applied the XML attributes, so getBackground
        // below returns the background declared in the layout.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView);
        // getDimension returns pixels; for example, 8dp on a density of 2 gives 16.
        mRadius = a.getDimension(0, 0);
        a.recycle();

        //set rounded corner background
        //keeps a solid background color, otherwise transparent
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(mRadius);

        Drawable background = this.getBackground();
        // Drawable backgrounds other than ColorDrawable, such as images or shapes, are dropped
        // rather than rounded.
        if (background != null && background instanceof ColorDrawable){
            gradientDrawable.setColor(((ColorDrawable)background).getColor());
        }else{
            gradientDrawable.setColor(Color.TRANSPARENT);
        }
        this.setBackground(gradientDrawable);
    }

    public float getRadius(){
        return mRadius;
    }

    /**
     * If the background has since been replaced by something other than a GradientDrawable, only
     * the stored value changes and the corners stay as they were.
     */
    public void setRadius(int radius){
        mRadius = radius;
        if (getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) getBackground()).setCornerRadius(mRadius);
        }
    }
}
