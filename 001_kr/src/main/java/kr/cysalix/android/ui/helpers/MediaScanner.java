package kr.cysalix.android.ui.helpers;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Makes a saved file visible to the gallery: connects to the media scanner, scans the file and
 * disconnects.
 */
public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private final MediaScannerConnection mConnection;
    private final File mFile;

    public MediaScanner(Context context, File file) {
        this.mFile = file;
        this.mConnection = new MediaScannerConnection(context, this);
    }

    public void connect() {
        mConnection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        mConnection.scanFile(mFile.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mConnection.disconnect();
    }
}
