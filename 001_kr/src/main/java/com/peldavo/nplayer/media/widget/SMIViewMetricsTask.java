/*
 * Runnable that SMIView.onSizeChanged posts after a resize. It asks the page to report the
 * subtitle's offset, its height and the body height through the bridge, then posts an
 * SMIViewMetricsResultTask wrapping itself on the view's handler; margin is the bottom-margin
 * fraction captured at the resize.
 */
package com.peldavo.nplayer.media.widget;

import android.os.Build;

class SMIViewMetricsTask implements Runnable {
    final SMIView view;
    final float margin;

    SMIViewMetricsTask(SMIView view, float margin) {
        this.view = view;
        this.margin = margin;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            view.loadUrl("javascript:getOffsetTop();");
            view.loadUrl("javascript:getOffsetHeight();");
            view.loadUrl("javascript:getBodyHeight();");
        } else {
            view.evaluateJavascript("javascript:getOffsetTop();", null);
            view.evaluateJavascript("javascript:getOffsetHeight();", null);
            view.evaluateJavascript("javascript:getBodyHeight();", null);
        }
        view.handler.post(new SMIViewMetricsResultTask(this));
    }
}
