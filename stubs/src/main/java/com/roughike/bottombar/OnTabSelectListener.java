/* Stand-in for the bottom-bar library (com.roughike:bottom-bar), not served: called members only. */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
