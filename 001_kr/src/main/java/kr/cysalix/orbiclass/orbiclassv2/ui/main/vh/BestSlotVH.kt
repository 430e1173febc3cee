/*
 * Binds one time-limited slot into item_best_slot, covering badge text and colour, the picture,
 * and a countdown built from the slot's dueDate. Each bind registers the holder with
 * CountDownManager and then calls updateTimer. updateTimer is public so it can be run again later
 * to refresh the text. Once the due date is no longer in the future, updateTimer posts
 * BusSlotDueDate with the holder's adapter position on the rx bus instead of updating the text.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.eightbitlab.rxbus.Bus

import java.text.SimpleDateFormat
import java.util.Date

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBestSlotBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.getDeviceWidthPer
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainBestSlotList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.rx.BusSlotDueDate
import kr.cysalix.orbiclass.orbiclassv2.ui.main.CountDownManager
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainSlotRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class BestSlotVH(
        parent: ViewGroup?, onRecyclerViewClickListener: OnRecyclerViewClickListener?
        , listener: MainSlotRecyclerViewAdapter.Listener
) : BaseViewHolder<MainBestSlotList.MainBestSlot>(R.layout.item_best_slot, parent, onRecyclerViewClickListener) {

    var listener: MainSlotRecyclerViewAdapter.Listener = listener
    var widthPer = getDeviceWidthPer(context!!, 0.6f)
    var binding = DataBindingUtil.bind<ItemBestSlotBinding>(itemView)

    override fun initHolder() {
        binding?.base?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onRecyclerViewClickListener?.onClick(MainRecyclerViewAdapter.TYPE_SLOT, null, binding?.slot, adapterPosition)
            }
        })
    }

    override fun onViewBind(item: MainBestSlotList.MainBestSlot?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: MainBestSlotList.MainBestSlot?) {
        binding?.let {
            CountDownManager.addHolder(this)

            itemView.layoutParams.width = widthPer
            it.slot = item

            it.badge.text = item?.badge
            // Color.parseColor expects a colour string such as #RRGGBB or a named colour.
            it.badge.setBackgroundColor(Color.parseColor(item?.badgeColor))

            // This call must follow the assignment of it.slot, because updateTimer reads the due
            // date from binding.slot rather than from item.
            updateTimer()

            item?.pictureUrl?.also { imgUrl ->
                ImageLoader.load(it.imgvPicture, imgUrl)
            } ?: it.imgvPicture.setImageDrawable(null)
        }
    }

    fun updateTimer() {
        val now = System.currentTimeMillis() // 현재시간

        var dueDate = binding?.slot?.dueDate// 인스턴스 변수에서 마감시간을 가져옵니다

        // dueDate is compared in milliseconds against currentTimeMillis. A due date equal to now
        // already takes the else branch.
        if (dueDate!! - now > 0) {
            val dDay = dueDate - now
            // HH gives the 0–23 hour of day in the default time zone, and it is subtracted from
            // the hours left below.
            val sdfNow = SimpleDateFormat("HH")
            val currentHour = sdfNow.format(Date(Math.round(now.toDouble())))
            // Each unit is the remainder within the next larger unit. For example, dDay =
            // 3,723,000 ms gives 3 s, 2 min and 1 h.
            val dSeconds = dDay / 1000 % 60
            val dMinutes = dDay / (60 * 1000) % 60
            val dHours = dDay / (60 * 60 * 1000) % 24
            // This is the total number of hours left. For dDay = 90,061,000 ms (1 day 1 h 1 min 1
            // s), hoursLeft is 25.
            val hoursLeft = dHours + dDay / (24 * 60 * 60 * 1000) * 24
            // The first field is (hours left − current hour of day) / 3 using integer division.
            // With hoursLeft 25 at hour 10 it is 15 / 3 = 5, giving "5 : 1 : 1" with no zero padding.
            val timerText = ((hoursLeft - Integer.parseInt(currentHour)) / 3).toString() + " : " + dMinutes + " : " + dSeconds
            binding?.dueDate?.text = timerText
        } else {
            // The text is not touched here, so it keeps the last countdown value it showed.
            Bus.send(BusSlotDueDate(adapterPosition))
        }
    }
}
