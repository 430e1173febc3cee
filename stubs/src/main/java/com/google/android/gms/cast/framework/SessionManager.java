// Stand-in for the Google Cast framework (play-services-cast-framework), not served: the session
// manager holds the current Cast session, which is none while no device is reachable.
package com.google.android.gms.cast.framework;

public class SessionManager {
    private CastSession currentSession;

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public void endCurrentSession(boolean stopCasting) {
        currentSession = null;
    }
}
