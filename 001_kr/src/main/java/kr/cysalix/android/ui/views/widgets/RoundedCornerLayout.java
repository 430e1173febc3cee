/*
 * Gives a RelativeLayout rounded corners by drawing a cached mask over its finished content, after
 * the children are drawn. The mask is opaque white outside a rounded rectangle and clear inside
 * it, so the four corner regions are covered in white. The radius comes from the first attribute
 * of the RoundedCornerLayout styleable, and a radius of 0 leaves drawing unchanged.
 */
package kr.cysalix.android.ui.views.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import kr.cysalix.android.R;

/**
 * Rounded corner layout.
 */
public class RoundedCornerLayout extends RelativeLayout {

    /**
     * Cached between frames and rebuilt only when the canvas size changes.
     */
    private Bitmap maskBitmap;
    private Paint paint;
    private float cornerRadius;

    public RoundedCornerLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs,defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle){

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerLayout);
        // Index 0 is the first attribute of the styleable; when it is unset the radius is 0, which
        // turns the mask off in draw.
        cornerRadius = a.getDimension(0, 0);
        a.recycle();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A ViewGroup marked as not drawing has draw skipped and only dispatches its children, so
        // this flag is needed for the override below to run.
        setWillNotDraw(false);
    }


    @Override
    public void draw(Canvas canvas) {
        // The children are drawn first so the mask lands on top of them.
        super.draw(canvas);
        int w = canvas.getWidth();
        int h = canvas.getHeight();

        if (w > 0 && h > 0 && cornerRadius > 0) {
            //create mask bitmap
            if (maskBitmap == null || maskBitmap.getWidth() != w || maskBitmap.getHeight() != h)
            {
                // For example, a 200 by 100 canvas builds the mask once, and the mask is reused
                // until either dimension changes.
                maskBitmap = createMask(w, h);
            }
            //draw mask bitmap
            canvas.drawBitmap(maskBitmap, 0, 0, paint);
        }
    }

    private Bitmap createMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        //fill white
        canvas.drawRect(0, 0, width, height, paint);
        //clear the rounded corner
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        final RectF rect = new RectF(0, 0, width, height);
        // In CLEAR mode, drawing the rounded rectangle erases its inside, so white is left only in
        // the corner areas outside its curves.
        canvas.drawRoundRect(rect, cornerRadius,cornerRadius, paint);

        return mask;
    }
}
