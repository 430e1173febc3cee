package com.peldavo.nplayer.media.widget;

/**
 * Runs after the metrics requests of an SMIViewMetricsTask: applies its bottom margin again for the
 * view's new size.
 */
class SMIViewMetricsResultTask implements Runnable {
    final SMIViewMetricsTask task;

    SMIViewMetricsResultTask(SMIViewMetricsTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.view.setBottomMargin(task.margin);
    }
}
