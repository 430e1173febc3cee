package com.peldavo.nplayer.media;

import android.graphics.Bitmap;

/**
 * A subtitle track selection event: whether the track is now selected, and the subtitle image it
 * shows at that moment (plain and blurred), if it is a bitmap track.
 */
public class SubTrackSelectedInfo {
    private final boolean selected;
    private final Bitmap subtitleBitmap;
    private final Bitmap subtitleBlurBitmap;

    public SubTrackSelectedInfo(boolean selected, Bitmap subtitleBitmap, Bitmap subtitleBlurBitmap) {
        this.selected = selected;
        this.subtitleBitmap = subtitleBitmap;
        this.subtitleBlurBitmap = subtitleBlurBitmap;
    }

    public boolean isSelected() { return selected; }
    public Bitmap getSubtitleBitmap() { return subtitleBitmap; }
    public Bitmap getSubtitleBlurBitmap() { return subtitleBlurBitmap; }
}
