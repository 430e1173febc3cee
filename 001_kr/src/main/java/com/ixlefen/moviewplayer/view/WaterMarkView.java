/*
 * Draws a watermark, which can be text, a bitmap or both, over a player surface at one of nine
 * anchor spots or at random spots. screenSize supplies the surface size and how far it exceeds the
 * display. Each draw runs matrixSet, which measures the mark, subtracts it and the padding from
 * the surface, and places the mark by percentage. A gravity of 9 or more starts a Handler loop
 * that every five seconds either hides the mark or shows it at a new random spot; endHandler and
 * StartHandler stop and resume that loop.
 */
package com.ixlefen.moviewplayer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.ixlefen.sdk.manager.Logger;

import java.util.Random;

public class WaterMarkView extends View {
    private Context context;
    private Handler handler;

    private float posX = 0;
    private float posY = 0;

    private boolean isMarkable = false;
    private boolean isShadow = false;
    private float usrPosX = 0;
    private float usrPosY = 0;
    private float dx = 1, dy = 1;
    private Paint paint,paintShadow;

    private String markStr;
    private Bitmap markImg;

    private float drawSizeW = 0;
    private float drawSizeH = 0;
    private float screenWidth = 0;
    private float screenHeight = 0;

    private float pWidth = 0;
    private float pHeight = 0;
    private float paddingWidth = 0;
    private float paddingHeight = 0;

    private boolean isRandomDraw = false;

    private float surfaceWidth = 0;
    private float surfaceHeight = 0;

    /**
     * Anchor for gravity 0 to 8 as {x, y} percentages of the free width and height, so 50 means
     * centered.
     */
    private int[][] range = {
            {0, 0},//leftTop
            {50, 0},//centerTop
            {100, 0},//rightTop

            {0, 50},//leftMiddle
            {50, 50},//centerMiddle
            {100, 50},//rightMiddle

            {0, 100},//leftBottom
            {50, 100},//centerBottom
            {100, 100},//rightBottom
    };

    final int Small = 10;
    final int Middle = 20;
    final int Large = 30;

    /**
     * Surface size minus display size, set by screenSize; only a positive overshoot is added to
     * the padding.
     */
    private int overPosW = 0;
    private int overPosH = 0;

    private WaterMarkView waterMark;

    private boolean handlerstop = false;
    private boolean expandable = false;

    private float screenX = 0;
    private float screenY = 0;

    public WaterMarkView(Context context) {
        super(context);
        this.context = context;
        setWillNotDraw(false);
    }

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setWillNotDraw(false);
    }

    /**
     * Removes any queued message, and handlerstop keeps a running one from being queued again.
     */
    public void endHandler() {
        if (handler != null) {
            handlerstop = true;
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Restarts random mode only if it was chosen before and endHandler has cleared the handler;
     * otherwise it does nothing.
     */
    public void StartHandler() {
        if ( isRandomDraw == true && handler == null) {
            handlerstop = false;
            randomDraw();
        }
    }

    private Display getDisplayInfo(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();

        return d;
    }

    /*
     * Display 정보 가져오기
     */
    public int maxWidth() {
        return getDisplayInfo(context).getWidth();
    }

    public int maxHeight() {
        return getDisplayInfo(context).getHeight();
    }

    /*
     * 마커를 그릴 크기 구하기
     */
    private void thumbNailScaleSet() {
        if (markStr != null) {
            drawSizeW = paint.measureText(markStr);
            drawSizeH = paint.getTextSize();
        }
        // When both an image and text are set, the image size wins because it is assigned last.
        if (markImg != null) {
            drawSizeW = markImg.getWidth();
            drawSizeH = markImg.getHeight();
        }
    }


    private void screenSizeSet(Canvas canvas) {

        // Padding is twice the user padding plus any overshoot; for example, pWidth 10 and
        // overPosW 80 give 100.
        paddingWidth = (pWidth * 2) + (overPosW < 0 ? 0 : overPosW);
        paddingHeight = (pHeight * 2) + (overPosH < 0 ? 0 : overPosH);

        // What remains is the span the mark's left edge can move across: a surface of 1920, a mark
        // of 200 and padding of 100 leave 1620.
        screenWidth = surfaceWidth - (drawSizeW) - (paddingWidth);
        screenHeight = surfaceHeight - (drawSizeH) - (paddingHeight);

    }

    /*
     * Align Gravity 계산
     */
    private void matrixSet(Canvas canvas) {
        thumbNailScaleSet();

        screenSizeSet(canvas);

        // With usrPosX 50, that span gives 810, and half the padding moves it to posX 860, which
        // centers the mark.
        float partW = screenWidth * usrPosX / 100;
        float partH = screenHeight * usrPosY / 100;
        // drawText takes the baseline as y, so text is pushed down by its height to keep its top
        // inside the area.
        if ( markStr != null)
            partH += drawSizeH;

        posX = partW + (paddingWidth / 2);
        posY = partH + (paddingHeight / 2);

    }

    /*
     * 마커 이미지 그리기 
     */
    public void warterMarkImg(Bitmap image, int gravity, int paddingWidth, int paddingHeight) {
        // A fresh Paint replaces any earlier one, so calling this after warterMarkString resets
        // the text color and size.
        paint = new Paint();
        markImg = image;
        pWidth = paddingWidth;
        pHeight = paddingHeight;


        // Gravity 0 to 8 picks a fixed anchor; any higher value switches to random placement.
        if ( gravity < 9) {
            usrPosX = range[gravity][0];
            usrPosY = range[gravity][1];
        }else {
            // randomDraw clears isMarkable, but it is set again just afterwards, so the mark shows
            // at once at its first random spot and then hides after five seconds.
            randomDraw();
        }
        isMarkable = true;
        setWillNotDraw(false);
    }
    /*
     * 마커 문자열 그리기
     */
    public void warterMarkString(String markString, int gravity,String color,
    							 int size ,int paddingWidth, int paddingHeight,String shadowcolor) {

        if ( paint == null)
            paint = new Paint();

        markStr = markString;
		paint.setStyle(Paint.Style.FILL);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // any position is set.
        paint.setColor(Color.parseColor(color));
        switch (size){
			case 0:
				size = Small;
				break;
			case 1:
				size = Middle;
				break;
			case 2:
				size = Large;
				break;
			default:
				size = Small;
				break;
		}

        // Converts dp to pixels: at a density of 2.0, Middle's 20 dp becomes 40 px.
        int textSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        pWidth = paddingWidth;
        pHeight = paddingHeight;

        warterShadowString(shadowcolor);

        if ( gravity < 9){
            usrPosX = range[gravity][0];
            usrPosY = range[gravity][1];
        }else{
            randomDraw();
        }

        isMarkable = true;
        setWillNotDraw(false);
    }
    
    private void warterShadowString(String shadowcolor){
    	if ( paintShadow == null)
    		paintShadow = new Paint();
    	
    	paintShadow.setColor(Color.parseColor(shadowcolor));
    	isShadow = true;
    	
    	
    }
    
    public void screenSize(int width,int height){
    	Logger.d("SCREEN_SIZE : " + width + " SCREEN_HEIGHT : " + height);
    	surfaceWidth = width;
    	surfaceHeight = height;
    	int maxWidth = maxWidth();
    	int maxHeight = maxHeight();
    	// A surface 2000 wide on a display 1920 wide gives overPosW 80; a smaller surface gives a
    	// negative value, which screenSizeSet ignores.
    	overPosW = (int)(surfaceWidth - maxWidth);
    	overPosH = (int)(surfaceHeight - maxHeight);
    	invalidate();
    }
    
    private void randomDraw(){
        isMarkable = false;
        isRandomDraw = true;
        randomSet();
        if ( handler == null){
            handlerstop = false;
            handler = new Handler() {
			
				@Override
				public void handleMessage(Message msg) {
					
					super.handleMessage(msg);
					// Each tick flips visibility: turning on picks a new spot and randomSet
					// redraws; turning off only redraws without the mark.
					isMarkable = !isMarkable;
					if ( isMarkable){
						randomSet();
					}else{
						invalidate();
					}
					
					// endHandler sets handlerstop, so a tick that is already running does not
					// queue the next one.
					if ( isRandomDraw && (handlerstop == false) ){
						sendEmptyMessageDelayed(0, 5000);
					}
				}
			};
			handler.sendEmptyMessageDelayed(0, 5000);
        }
    }
    
    public void randomSet(){

		Random random = new Random();
		
		
		usrPosX = random.nextInt(101);
		usrPosY = random.nextInt(101);
	
		Logger.i("[ randomPosX : " + usrPosX + " randomPosY : " + usrPosY + " ]");
		invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (isMarkable) {
            matrixSet(canvas);

            if (markImg != null && markStr != null) {
                canvas.drawBitmap(markImg, posX, posY, paint);
                canvas.drawText(markStr, posX, posY,paint);
            } else if (markImg != null) {
                canvas.drawBitmap(markImg, posX, posY, paint);
            } else {
            	if ( isShadow == true ){
            	
            	// The shadow is an outline at the text's size, drawn first one pixel right and
            	// down so the filled text sits on top.
            	if ( paintShadow != null){
		            paintShadow.setStyle(Paint.Style.STROKE);
		            paintShadow.setTextSize(paint.getTextSize());
            	}
	            
	            canvas.drawText(markStr,posX + dx, posY + dy, paintShadow);
	            canvas.drawText(markStr,posX, posY,paint);
            }else
            	canvas.drawText(markStr,posX, posY,paint);
            }
        }
    }
}
