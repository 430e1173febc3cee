/* Stand-in for Google Analytics (play-services-analytics), an analytics service that is not rebuilt: the called members only; nothing is kept or sent. */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> params) {
    }
}
