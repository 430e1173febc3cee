/*
 * Runs on the UI thread and hands the activity and the toolbar's offline text view to the offline
 * helper. The !! throws if the activity's binding is null when it runs.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson

import androidx.appcompat.widget.AppCompatTextView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.ext.offline

internal class OfflineCheckRunnable(private val action: OfflineCheckAction) : Runnable {
    override fun run() {
        offline(
            action
                .activity,
            action
                .activity.binding?.toolbar!!.findViewById<AppCompatTextView>(R.id.offline))
    }
}
