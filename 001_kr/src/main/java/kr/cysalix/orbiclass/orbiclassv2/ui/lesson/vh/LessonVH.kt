/*
 * Binds one lesson row: title color, free badge, download icon, play icon and a download progress
 * bar. Clicks on the whole row go to the shared listener with this holder's view type, the bound
 * lesson and its position. Every visibility and color is reset on each bind before the item's
 * state is applied, so a recycled holder never keeps the previous lesson's look. Progress comes
 * from entries in the AquaGlobal queue matched by lesson id.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ixlefen.aquasdk.AquaGlobal
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.Lesson
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener

class LessonVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<Lesson?>(R.layout.item_lesson, parent, onRecyclerViewClickListener) {
    var binding = DataBindingUtil.bind<ItemLessonBinding>(itemView)

    override fun initHolder() {
        val binding = binding
        if (binding != null) {
            //로우 전체 클릭시
            binding.base.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onRecyclerViewClickListener?.let { listener ->
                        viewType?.let {
                            listener.onClick(
                                it, binding.base, binding.lesson, adapterPosition
                            )
                        }
                    }
                }
            })
        }
    }

    override fun onViewBind(item: Lesson?, payloads: MutableList<Any>) {
    }

    override fun onViewBind(item: Lesson?) {
        val binding = binding
        if (binding != null) {
            binding.lesson = item

            // A null item or a null isDownload also counts as downloadable and shows the icon.
            if(item?.isDownload != false) {
                binding.downloadIcon.visibility = View.VISIBLE
            }
            else {
                binding.downloadIcon.visibility = View.INVISIBLE
            }

            //progressbar 처리
            binding.progressBar.visibility = View.INVISIBLE
            binding.iconPlay.show()

            // Resets the title to black, since the no-duration branch may have grayed it on an
            // earlier bind.
            context?.let {
                val color = ContextCompat.getColor(it, R.color.tx_black)
                binding.title.setTextColor(color)
            }

            if(item?.isFree == true) {
                binding.free.show()
            }
            else {
                binding.free.hide()
            }


            //duration == 0 처리
            if(item?.duration != 0 && item?.duration != null && item?.durationFormat != "0") {
                //영상 길이가 있는 영상

                //IconDownload 처리
                if(item?.isDownload != false) {
                    binding.downloadIcon.visibility = View.VISIBLE
                }
                else {
                    binding.downloadIcon.visibility = View.INVISIBLE
                }

                //progressbar 처리
                binding.progressBar.visibility = View.INVISIBLE
                // Every matching queue entry is checked, so the last match sets the bar.
                for(info in AquaGlobal.getInstance().queBase) {
                    if(info != null && info.cId == item?.id.toString()) {
                        // An interval of exactly 100 removes the bar from layout; any other value
                        // shows it.
                        if(info.interval == 100) {
                            binding.progressBar.visibility = View.GONE
                        }
                        else {
                            binding.progressBar.visibility = View.VISIBLE
                        }
                    }
                }
            }
            else {
                //영상 길이가 없는 영상
                binding.iconPlay.hide()

                // Grays the title for a lesson with no duration, and the play icon is hidden as
                // well.
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.tx_gray)
                    binding.title.setTextColor(color)
                }
            }
        }
    }
}
