/*
 * Watches a fixed route file and reports its parsed device masks to registered listeners. A single
 * eager instance creates a FileObserver for close-after-write events, starts it when the first
 * listener is added and stops it when the last is removed. On each event the file is read by
 * readRouteMap and every listener gets the result. If reading or a listener throws, the observer
 * is replaced and restarted while listeners remain. GetAudioRouteInfo reads the same file on
 * demand, whether or not watching is on.
 */
package com.soldanor.dca;

import android.os.FileObserver;

import com.soldanor.dca.logging.DCALogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedList;

class DCARouteFileManager {

    private static DCARouteFileManager mInstance = new DCARouteFileManager();

    public static DCARouteFileManager getInstance() {
        return mInstance;
    }

    private static final String ROUTE_FILE = "/data/dts/route";
    private LinkedList<IDCARouteFileCallback> callbacks = new LinkedList<IDCARouteFileCallback>();
    private FileObserver routeObserver = null;

    // Parses the first line of the route file, e.g. "device=N;all_devices=M"
    protected static DCAAudioRouteInfo readRouteMap() throws IOException {
        // Missing keys keep -1, and an empty file leaves both at -1. Example:
        // "device=2;all_devices=6" gives active 2 and all 6, and any other key is skipped.
        int activeRouteMask = -1;
        int allRouteMask = -1;
        FileReader fr = new FileReader(ROUTE_FILE);
        BufferedReader br = new BufferedReader(fr);
        String routeString;
        // Only the first line is read, and both readers are closed before parsing even if reading
        // throws.
        try {
            routeString = br.readLine();
        } finally {
            br.close();
            fr.close();
        }
        if (routeString != null) {
            String[] routes = routeString.split(";");
            for (String route : routes) {
                // A pair without "=" or with a non-numeric value throws here; on the observer
                // path, its catch block handles that.
                String[] routeArray = route.split("=");
                if (routeArray[0].compareTo("device") == 0) {
                    activeRouteMask = Integer.parseInt(routeArray[1]);
                } else if (routeArray[0].compareTo("all_devices") == 0) {
                    allRouteMask = Integer.parseInt(routeArray[1]);
                }
            }
        }
        return new DCAAudioRouteInfo(activeRouteMask, allRouteMask);
    }

    protected static boolean doesRouteFileExists() {
        return new File(ROUTE_FILE).exists();
    }

    /**
     * Private, so mInstance is the only instance; the observer is created here but not started.
     */
    private DCARouteFileManager() {
        createRouteObserver();
    }

    private void createRouteObserver() {
        routeObserver = new FileObserver(ROUTE_FILE, FileObserver.CLOSE_WRITE) {
            @Override
            public void onEvent(int aEvent, String aPath) {
                try {
                    DCAAudioRouteInfo routeState = readRouteMap();
                    DCALogger.d("routeObserver", "onEvent:" + routeState.getActiveRouteMask());
                    // Listeners are copied under the lock and called outside it, so a listener can
                    // add or remove callbacks during notification without disturbing the
                    // iteration.
                    LinkedList<IDCARouteFileCallback> listeners;
                    synchronized (DCARouteFileManager.this) {
                        listeners = new LinkedList<IDCARouteFileCallback>(callbacks);
                    }
                    for (IDCARouteFileCallback listener : listeners) {
                        listener.onRouteChanged(routeState);
                    }
                } catch (Exception e) {
                    DCALogger.e("routeObserver", "died", e);
                    // Stops this failed observer and replaces the field with a new one, which is
                    // started only if someone still listens.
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

    //
    // Event callback handlers...
    //

    public interface IDCARouteFileCallback {
        public void onRouteChanged(DCAAudioRouteInfo routeState);
    }

    public class DCAStreamFileInfo {
        private String streamKey;
        private Boolean playing;
        private Boolean hpx;
        private Boolean closed;
        private int sampleRate;
        private int channelMode;
        private String mimeType;

        DCAStreamFileInfo(String streamKey, Boolean playing, Boolean hpx, Boolean closed, int sampleRate, int channelMode, String mimeType) {
            this.streamKey = streamKey;
            this.playing = playing;
            this.hpx = hpx;
            this.closed = closed;
            this.sampleRate = sampleRate;
            this.channelMode = channelMode;
            this.mimeType = mimeType;
        }


        public String getMimeType() {
            return mimeType;
        }

        public String getStreamKey() {
            return streamKey;
        }

        public Boolean isPlaying() {
            return playing;
        }

        public Boolean isClosed() {
            return closed;
        }

        public Boolean isHpx() {
            return hpx;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getChannelMode() {
            return channelMode;
        }
    }


    public synchronized void AddOnNotificationListener(IDCARouteFileCallback aCallback) {


        // Duplicates are allowed: a callback added twice is notified twice and must be removed
        // twice.
        callbacks.add(aCallback);

        // Watching starts only on the step from zero to one listener.
        if (callbacks.size() == 1) {
            startWatchers();
        }
    }

    public synchronized void RemoveOnNotificationListener(IDCARouteFileCallback aCallback) {

        // Removes one occurrence; watching stops whenever the count is zero afterwards, including
        // when removing from an already empty list.
        callbacks.remove(aCallback);

        if (callbacks.size() == 0) {
            stopWatchers();
        }
    }

    public DCAAudioRouteInfo GetAudioRouteInfo() throws IOException {

        return readRouteMap();
    }

    private void startWatchers() {

        routeObserver.startWatching();
    }

    private void stopWatchers() {

        routeObserver.stopWatching();
    }
}
