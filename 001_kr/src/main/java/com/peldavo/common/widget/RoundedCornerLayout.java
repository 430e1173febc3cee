/*
 * A RelativeLayout that clips everything its children draw to a rectangle with rounded corners of
 * a 6dp radius, rebuilt from the canvas size on each draw.
 */
package com.peldavo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;

public class RoundedCornerLayout extends RelativeLayout {

    private float cornerRadius; // 라운드 코너 반경

    public RoundedCornerLayout(Context context) {
        super(context);
        init(context);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The 6dp radius is converted once using the display density, e.g. 12px at density 2.0.
     */
    private void init(Context context) {
        // DP를 픽셀로 변환
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics()
        );

        setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 소프트웨어 렌더링 설정
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The clip is set between save and restoreToCount, so it limits only the children's
        // drawing and not anything drawn later on the same canvas.
        int saveCount = canvas.save();

        Path path = new Path();
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);

        canvas.clipPath(path); // 모서리가 둥근 영역으로 제한

        super.dispatchDraw(canvas); // 자식들을 렌더링
        canvas.restoreToCount(saveCount);
    }
}
