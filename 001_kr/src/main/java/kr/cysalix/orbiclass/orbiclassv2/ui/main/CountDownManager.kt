/*
 * Refreshes the countdown of every registered BestSlotVH once per second. Holders sit in a
 * SparseArray keyed by adapter position. A Timer thread ticks every 1000 ms from the start and
 * posts each refresh through the Handler, looping under a lock on that array. stop and restart
 * only flip the flag each tick checks, so the Timer itself keeps running.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main

import android.os.Handler
import android.util.Log
import android.util.SparseArray
import java.util.Timer
import java.util.TimerTask
import kr.cysalix.orbiclass.orbiclassv2.ui.main.vh.BestSlotVH

object CountDownManager {

    private var timer: Timer?
    private var handler: Handler?
    internal var listVH : SparseArray<BestSlotVH>
    private var isTimer = false

    init {
        timer = Timer()
        // The no-argument Handler binds to the Looper of whichever thread first touches this
        // object, so the refreshes run on that thread.
        handler = Handler()
        listVH = SparseArray()
        isTimer = true

        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask(){
            override fun run() {
                if(isTimer) {
                    //UI 컨트롤은 메인쓰레드에서 체크를 해야한다.
                    handler?.post({
                        synchronized(listVH, {
                            for (i in 0..(listVH.size() - 1)) {
                                Log.d(CountDownManager::class.java.simpleName, "update timer")
                                listVH.get(listVH.keyAt(i)).updateTimer()
                            }
                        })
                    })
                }
            }
        }, 0, 1000)
    }

    fun stop() {
        isTimer = false
    }

    fun restart() {
        isTimer = true
        handler?.post({
            synchronized(listVH, {
                for (i in 0..(listVH.size() - 1)) {
                    listVH.get(listVH.keyAt(i)).updateTimer()
                }
            })
        })
    }

    fun clear() {
        listVH.clear()
    }

    fun remove(holder: BestSlotVH) {
       listVH.remove(holder.adapterPosition)
    }

    fun addHolder(holder: BestSlotVH) {
        // If a position is already taken, the first holder stays and a later holder at that
        // position is not stored.
        if(listVH.get(holder.adapterPosition) == null)
            listVH.put(holder.adapterPosition, holder)
    }

}
