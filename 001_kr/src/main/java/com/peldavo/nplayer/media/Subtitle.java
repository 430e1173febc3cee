/*
 * Wraps a native subtitle engine whose handle is kept in mNativeContext, created in the
 * constructors and freed by release or finalize. Loading passes a path and file extension to
 * native code, or reads a stream into one string and hands it to loadFromString; when no encoding
 * or "auto" is given the charset is detected with ICU's CharsetDetector, falling back to UTF-8.
 * Callers work in milliseconds while native code works in seconds, so seek and sync divide by 1000
 * and getNextTime/getPreviousTime multiply by 1000. Subtitle text and bitmaps are forwarded to an
 * OnSubtitleListener through two private methods.
 */
package com.peldavo.nplayer.media;

import android.graphics.Bitmap;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;
import com.peldavo.nplayer.utils.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class Subtitle {
    public final String TAG = "Subtitle";
    /**
     * Handle to the native state; 0 means none or already released.
     */
    private long mNativeContext = 0;
    private String mFileName;
    private String mUrl;
    private String mPath;
    private OnSubtitleListener mOnSubtitleListener;
    /**
     * Empty until text arrives while a listener is set.
     */
    private String mLastSubtitleText = new String();

    public interface OnSubtitleListener
    {
        /*
         * Called to indicate a timed text.
         *
         */
        void onSubtitleText(Subtitle sub, String string);

        /*
         * Called to indicate an avaliable bitmap.
         *
         */
        void onSubtitleBitmap(Subtitle sub, Bitmap bitmap);
    }

    // constructor for subtitle
    public Subtitle(String url, int viewWidth, int viewHeight){
        // Only the URL is stored; nothing is loaded until a load method is called.
        mUrl = url;
        mNativeContext =  newNativeContext(viewWidth, viewHeight);
    }

    public Subtitle(long nativeSub, int viewWidth, int viewHeight) {
        // The native context is created first so the given native subtitle can be attached to it;
        // mUrl, mPath and mFileName stay null.
        mNativeContext = newNativeContext(viewWidth, viewHeight);
        setSubtitleNative(nativeSub);
    }

    public double[] currentTimingInfo() {
        return currentTimingInfoNative();
    }

    public void deselectTrack(int index){
        deselectTrackNative(index);
    }

    public boolean exportSRT(int trackIndex, String fileName) {
        return exportSRTNative(trackIndex, fileName);
    }

    public boolean exportVTT(int trackIndex, String fileName) {
        return exportVTTNative(trackIndex, fileName);
    }

    @Override
    protected void finalize() {
        // Frees the native context when the object is collected if release was not called earlier.
        release();
    }

    public double getDelay() {
        return getDelayNative();
    }

    public String getFileName() {
        return mFileName;
    }

    public int getFrameHeight(){
        return getFrameHeightNative();
    }

    public int getFrameWidth(){
        return getFrameWidthNative();
    }

    public String getLastSubtitleText() {
        return mLastSubtitleText;
    }

    public double getNextTime() {
        // Native time is in seconds; e.g. 2.5 becomes 2500 ms.
        return getNextTimeNative()*1000;
    }

    public String getPath(){
        return mPath;
    }

    public double getPreviousTime() {
        return getPreviousTimeNative()*1000;
    }

    public String getTrack(int trackIndex){
        return getTrackNative(trackIndex);
    }

    public int getTrackCount(){
        return getTrackCountNative();
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean load(InputStream fileStream, String fileName, String encoding)
            throws IOException {
        // fileName must be non-null. The extension is the text after the last dot, e.g.
        // "movie.en.srt" gives "srt", and a name with no dot gives "".
        mFileName = fileName;

        int i = mFileName.lastIndexOf('.');
        String fileExtension;
        if (i != -1) {
            fileExtension = mFileName.substring(i + 1);
        } else {
            fileExtension = "";
        }

        // The encoding name compare ignores case, so "AUTO" also triggers detection.
        if (encoding == null || encoding.equalsIgnoreCase("auto")) {
            CharsetDetector detector = new CharsetDetector();
            detector.setText(fileStream);
            CharsetMatch charsetMatch = detector.detect();
            if (charsetMatch != null) {
                encoding = charsetMatch.getName();
            } else {
                encoding = "UTF-8";
            }
        }

        Reader reader = new BufferedReader(new InputStreamReader(fileStream, encoding));
        String content;

        try {
            // The whole stream is read into one string in 1024-char chunks; the finally block
            // closes the reader even if reading fails.
            final char[] arr = new char[1024];
            final Writer buffer = new StringWriter();
            int length;

            while ((length = reader.read(arr)) != -1) {
                buffer.write(arr, 0, length);
            }
            content = buffer.toString();

        } finally {
            reader.close();
        }

        // mFileName is already set here, so loadFromString keeps it.
        return loadFromString(content, fileExtension);
    }

    public boolean load(String fullPath){
        mPath = fullPath;
        // The extension is taken from the file name, not from the full path.
        mFileName = Util.getFileName(mPath);

        int i = mFileName.lastIndexOf('.');
        String fileExtension = "";
        if (i != -1) {
            fileExtension = mFileName.substring(i + 1);
        }

        return loadNative(fullPath, fileExtension);
    }

    public boolean load(String fullPath, String fileName){
        mPath = fullPath;
        // The caller's file name decides the extension, so a path without one can still be loaded
        // by type.
        mFileName = fileName;

        int i = mFileName.lastIndexOf('.');
        String fileExtension = "";
        if (i != -1) {
            fileExtension = mFileName.substring(i + 1);
        }

        return loadNative(fullPath, fileExtension);
    }

    public boolean loadFromString(String string, String fileExtension){
        if (mFileName == null)
            mFileName = "unknown."+fileExtension;
        return loadFromStringNative(string, fileExtension);
    }

    public void release() {
        // The handle is zeroed after release, so later calls, including finalize, do nothing.
        if (mNativeContext != 0) {
            releaseNativeContext();
            mNativeContext = 0;
        }

    }

    public void seek(double time){
        // Milliseconds to seconds, e.g. 1500 becomes 1.5.
        seekNative(time/1000.0);
    }

    public void selectTrack(int index){
        selectTrackNative(index);
    }

    public void setDelay(double delay){
        setDelayNative(delay);
    }

    /*
     * Set the listener for subtitle.
     */
    public void setOnSubtitleListener(OnSubtitleListener listener){
        mOnSubtitleListener = listener;
    }

    public void sync(double time){
        // Same milliseconds-to-seconds conversion as seek.
        syncNative(time/1000.0);
    }

    public void updateFontCache(){
        updateFontCacheNative();
    }

    private native boolean exportVTTNative(int trackIndex, String fileName);

    private native boolean exportSRTNative(int trackIndex, String fileName);

    private native int getFrameWidthNative();

    private native int getFrameHeightNative();

    private native boolean loadNative(String url, String fileExtension);

    private void onSubtitleBitmapChanged(Bitmap bitmap){
        // Without a listener the bitmap is dropped.
        if (mOnSubtitleListener != null)
            mOnSubtitleListener.onSubtitleBitmap(this, bitmap);
    }

    private void onSubtitleChanged(String string){
        // The text is stored only when a listener is set, so getLastSubtitleText does not change
        // otherwise.
        if (mOnSubtitleListener != null) {
            mLastSubtitleText = string;
            mOnSubtitleListener.onSubtitleText(this, string);
        }
    }

    private native long newNativeContext(int viewWidht, int viewHeight);

    private native boolean loadFromStringNative(String string, String fileExtension);

    private native void releaseNativeContext();

    private native void updateFontCacheNative();

    private native double getPreviousTimeNative();

    private native double getNextTimeNative();

    private native void seekNative(double time);

    private native void syncNative(double time);

    private native double getDelayNative();

    private native void setDelayNative(double time);

    private native String getTrackNative(int trackIndex);

    private native int getTrackCountNative();

    private native void selectTrackNative(int trackIndex);

    private native void deselectTrackNative(int trackIndex);

    private native double[] currentTimingInfoNative();

    private native void setSubtitleNative(long sub);

}
