package com.soldanor.dca;

import android.os.FileObserver;

import com.soldanor.dca.logging.DCALogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

/**
 * This class is used to provide public interface for obtaining information
 * about the Audio Route from the route file.
 *
 */
class DCARouteFileManager {

    private static final String ROUTE_FILE = "/data/dts/route";

    // Singleton instance of the class.
    private static DCARouteFileManager mInstance = new DCARouteFileManager();

    private LinkedList<IDCARouteFileCallback> callbacks = new LinkedList<IDCARouteFileCallback>();

    private FileObserver routeObserver = null;

    /**
     * Interface for indicating when audio route has changed within the route
     * file manager.
     */
    public static interface IDCARouteFileCallback {
        /**
         * Called when the route is changed
         * @param mDCAAudioRouteInfo
         */
        public abstract void onRouteChanged(DCAAudioRouteInfo mDCAAudioRouteInfo);
    }

    /**
     * Private constructor of DCARouteFileManager class
     */
    private DCARouteFileManager() {
        createRouteObserver();
    }


    /**
     * A non-static inner class, so every instance needs an enclosing DCARouteFileManager.
     */
    public class DCAStreamFileInfo {

        // the stream key
        private String streamKey;

        // Stream is playing?
        private Boolean playing;

        // Stream is HPX?
        private Boolean hpx;

        // Stream is closed?
        private Boolean closed;

        // Sample Rate of the stream
        private int sampleRate;

        // Channel Mode (primary channel configuration) of the stream
        private int channelMode;

        // MIME type of the stream
        private String mimeType;

        DCAStreamFileInfo(String stream, Boolean play, Boolean isHpx,
                Boolean streamClosed, int sr, int chanMode,
                String mime) {
            streamKey = stream;
            playing = play; 
            hpx = isHpx;
            closed = streamClosed;
            sampleRate = sr;
            channelMode = chanMode;
            mimeType = mime;
        }

        // Returns the MIME type
        public String getMimeType() {
            return mimeType;
        }

        // Returns the stream key
        public String getStreamKey() {
            return streamKey;
        }

        // Is stream playing
        public Boolean isPlaying() {
            return playing;
        }

        // Is stream closed?
        public Boolean isClosed() {
            return closed;
        }

        // Is Stream HPX?
        public Boolean isHpx() {
            return hpx;
        }

        // Get Sample Rate
        public int getSampleRate() {
            return sampleRate;
        }

        // Get Channel Mode
        public int getChannelMode() {
            return channelMode;
        }
    }

    /**
     * Returns a singleton instance of this DCARouteFileManager.
     *
     * @return Singleton instance of DCARouteFileManager.
     */
    public static DCARouteFileManager getInstance() {
        return mInstance;
    }

    /**
     * Reads the route info from the route file
     *
     * @return Route instance
     * @throws IOException java.io/IOException
     */
    protected static DCAAudioRouteInfo readRouteMap() throws IOException {

        // -1 is returned for each key that is missing, and for both when the file is empty.
        int bitmask = -1;
        int allDevices = -1;

        FileReader fr = new FileReader(ROUTE_FILE);
        BufferedReader buf = new BufferedReader(fr);
        // Only the first line is read, and the file is closed before parsing.
        String line;
        try {
            line = buf.readLine();
        } finally {
            buf.close();
            fr.close();
        }
        if (line != null) {
            String deviceStr = "device";
            String allDevicesStr = "all_devices";

            // Breaking down the route types.
            String[] kvp = line.split(";");
            for(String s : kvp)
            {
                // A pair without '=' throws ArrayIndexOutOfBoundsException and a non-numeric value
                // throws NumberFormatException; both propagate to the caller.
                String[] kv = s.split("=");
                if (kv[0].compareTo(deviceStr) == 0) {
                    bitmask = Integer.parseInt(kv[1]);
                } else if (kv[0].compareTo(allDevicesStr) == 0) {
                    allDevices = Integer.parseInt(kv[1]);
                }
            }
        }

        return new DCAAudioRouteInfo(bitmask, allDevices);
    }


    /**
     * Detect if the route file exists.
     *
     * @return true if file exists else false
     */
    protected static boolean doesRouteFileExists() {
        return (new File(ROUTE_FILE)).exists();
    }

    /**
     * creates a file observer
     */
    private void createRouteObserver(){
        // Only close-after-write events trigger a read of the file.
        routeObserver = new FileObserver(ROUTE_FILE, FileObserver.CLOSE_WRITE) {
            @Override
            public void onEvent(int e, String fileName) {
                try {
                    DCAAudioRouteInfo routeInfo = readRouteMap();
                    DCALogger.d("routeObserver", "onEvent:" + routeInfo.getActiveRouteMask());
                    // Listeners are called on the observer's event thread, not on the thread that
                    // registered them.
                    LinkedList<IDCARouteFileCallback> listeners;
                    synchronized (DCARouteFileManager.this) {
                        listeners = new LinkedList<IDCARouteFileCallback>(callbacks);
                    }
                    for (IDCARouteFileCallback listener : listeners) {
                        listener.onRouteChanged(routeInfo);
                    }
                } catch (Exception ex) {
                    DCALogger.e("routeObserver","died",ex);
                    // recreate the observer after a failure, watching again while listeners remain
                    synchronized (DCARouteFileManager.this) {
                        stopWatching();
                        createRouteObserver();
                        if (!callbacks.isEmpty()) {
                            startWatchers();
                        }
                    }
                }

            }
        };
    }

    /**
     * Adds a DCARouteFileListener to this DCARouteFileManager.
     *
     * @param listener The {@link IDCARouteFileCallback} to add.
     */
    public synchronized void AddOnNotificationListener(
            IDCARouteFileCallback listener) {
        callbacks.add(listener);
        // The first listener starts watching; later ones share the same observer.
        if (callbacks.size() == 1) {
            startWatchers();
        }
    }

    /**
     * Removes a DCARouteFileListener from this DCARouteFileManager.
     *
     * @param listener The {@link IDCARouteFileCallback} to remove.
     */
    public synchronized void RemoveOnNotificationListener(
            IDCARouteFileCallback listener) {
        callbacks.remove(listener);
        // Watching stops once the last listener is removed.
        if (callbacks.size() == 0) {
            stopWatchers();
        }
    }

    /**
     * Obtains information about the audio route from the route file.
     *
     * @return Audio route info.
     */
    public DCAAudioRouteInfo GetAudioRouteInfo() throws IOException {
        // The file is read again on every call; nothing is cached.
        return readRouteMap();
    }

    private void startWatchers() {
        routeObserver.startWatching();
    }

    private void stopWatchers() {
        routeObserver.stopWatching();
    }
}
