/*
 * Fetches an image over HTTP on a new thread per call, buffers the whole body, decodes it to a
 * Bitmap and posts progress, the result or an error to the listener through a main-thread handler.
 * The static writeToDisk compresses a bitmap to a file on its own thread and reports through a
 * save listener. Both paths wrap any failure in ImageError, a Throwable handed over as a value
 * rather than thrown.
 */
package kr.cysalix.android.ui.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image on a worker thread and saves bitmaps to files. Results are reported on the
 * main thread.
 */
public class ImageDownloader {
    /**
     * Shared by every instance; each listener call is posted through it, so listeners always run
     * on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OnImageLoaderListener mListener;

    public ImageDownloader(OnImageLoaderListener listener) {
        this.mListener = listener;
    }

    /**
     * Fetches url and decodes it. With displayProgress, onProgressChange gets the percentage read
     * whenever the server gave a length.
     */
    public void download(final String url, final boolean displayProgress) {
        // A plain thread per download, with no way to cancel; the listener is called even if its
        // screen has gone.
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200, redirects included, ends as an error.
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
                // -1 when the server sends no length; progress is then skipped, though the
                // download goes on.
                int length = connection.getContentLength();
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Posts only when the whole percentage changes. For a 100000-byte body read in
                    // 8192-byte chunks, that gives 8, 16, 24 and so on, rather than a post per
                    // read.
                    int lastPercent = -1;
                    while ((read = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                        if (displayProgress && length > 0) {
                            // The 100L keeps the product in long; in int, bytes.size() * 100 would
                            // overflow once more than about 21 MB had been read.
                            final int percent = (int) (bytes.size() * 100L / length);
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                MAIN.post(() -> mListener.onProgressChange(percent));
                            }
                        }
                    }
                }
                // decodeByteArray returns null for data it cannot decode, which the next check
                // turns into an error.
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
                if (bitmap == null) {
                    throw new IOException("not an image: " + url);
                }
                MAIN.post(() -> mListener.onComplete(bitmap));
            } catch (IOException | RuntimeException e) {
                final ImageError error = new ImageError(e);
                MAIN.post(() -> mListener.onError(error));
            } finally {
                // The connection is released on success and on failure alike.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }).start();
    }

    /**
     * Compresses bitmap into imageFile on a worker thread. An existing file is replaced only when
     * replace is true; otherwise that is reported as an error.
     */
    public static void writeToDisk(final File imageFile, final Bitmap bitmap, final OnBitmapSaveListener listener,
                                   final Bitmap.CompressFormat format, final boolean replace) {
        // This check runs on the caller's thread, and this error goes to the listener directly,
        // not through the main-thread handler.
        if (imageFile.exists() && !replace) {
            listener.onBitmapSaveError(new ImageError("file already exists: " + imageFile));
            return;
        }
        new Thread(() -> {
            File parent = imageFile.getParentFile();
            if (parent != null) {
                // The result of mkdirs is not checked; a missing folder shows up as the
                // FileOutputStream exception below.
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(imageFile)) {
                // Quality 100 is the best a lossy format gives; PNG ignores the value.
                bitmap.compress(format, 100, out);
                MAIN.post(listener::onBitmapSaved);
            } catch (IOException | RuntimeException e) {
                final ImageError error = new ImageError(e);
                MAIN.post(() -> listener.onBitmapSaveError(error));
            }
        }).start();
    }

    public interface OnImageLoaderListener {
        void onError(ImageError error);

        void onProgressChange(int percent);

        void onComplete(Bitmap result);
    }

    public interface OnBitmapSaveListener {
        void onBitmapSaved();

        void onBitmapSaveError(ImageError error);
    }

    /**
     * A Throwable so it can carry a message or a cause; it is passed to listeners, not thrown.
     */
    public static class ImageError extends Throwable {
        public ImageError(String message) {
            super(message);
        }

        public ImageError(Throwable cause) {
            super(cause);
        }
    }
}
