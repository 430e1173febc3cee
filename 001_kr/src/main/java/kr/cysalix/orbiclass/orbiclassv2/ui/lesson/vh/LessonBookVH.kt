/*
 * Binds one LessonBook row. init attaches a data binding, initHolder wires the pay button and row
 * base to the shared listener, and onViewBind fills the image, the description and one action area
 * from the item. The payload overload is empty.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh

import android.os.Build
import android.text.Html
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonBookBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.invisible
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonBook
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.LessonRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class LessonBookVH(parent: ViewGroup?,
                   onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<LessonBook>(R.layout.item_lesson_book, parent, onRecyclerViewClickListener) {

    /**
     * Set once in init, and every later use is null-checked, so a null binding leaves the row
     * unbound and without click handling.
     */
    var binding: ItemLessonBookBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    override fun initHolder() {
        binding?.let { b ->
            b.pay.setOnClickListener {
                // adapterPosition is read at click time, so the
                // listener gets the row's current position, not the one at creation.
                onRecyclerViewClickListener?.onClick(LessonRecyclerViewAdapter.TYPE_LESSON_BOOK, b.pay, b.book, adapterPosition)
            }
            // Both taps report the same type and b.book, so a receiver tells them apart only by
            // the view argument.
            b.base.setOnClickListener {
                onRecyclerViewClickListener?.onClick(LessonRecyclerViewAdapter.TYPE_LESSON_BOOK, b.base, b.book, adapterPosition)
            }
        }
    }

    override fun onViewBind(item: LessonBook?) {
        binding?.let { b ->
            b.book = item
            item?.let {
                // Exactly one of holder and imgvPicture is shown: a null or empty imgUrl shows the
                // holder.
                if(it.imgUrl.isNullOrEmpty()) {
                    b.holder.show()
                    b.imgvPicture.hide()
                } else {
                    b.imgvPicture.show()
                    b.holder.hide()
                    ImageLoader.load(b.imgvPicture, it.imgUrl)
                }
                if(it.desc.isNullOrEmpty()) {
                    b.description.invisible()
                } else {
                    b.description.show()
                    // The two-argument fromHtml exists from API 24 (N). Older devices use the
                    // single-argument form.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        b.description.text = Html.fromHtml(it.desc, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        b.description.text = Html.fromHtml(it.desc)
                    }
                }
                // All three views are hidden first and exactly one is then shown, so a recycled
                // row keeps nothing from the previous item.
                b.pay.hide()
                b.info.hide()
                b.price.hide()
                if(it.atomSlog.isNullOrEmpty()) {
                    // Only an explicit false on both flags shows the notice. For example,
                    // isPurchased=null with isFree=false shows pay.
                    if(it.isPurchased == false && it.isFree == false) {
                        b.info.show()
                        b.info.text = "* 수강생만 이용하실 수 있는 교재입니다."
                    } else {
                        b.pay.show()
                        // isLink == true picks the first label, and false or null picks the
                        // second.
                        if(it.isLink == true) {
                            b.pay.text = "바로가기"
                        } else {
                            b.pay.text = "내려받기"
                        }
                    }
                } else {
                    // A non-empty atomSlog shows the price whatever the flags are, so price 12000
                    // shows "12000원".
                    b.price.show()
                    b.price.text = "${it.price}원"
                }
            }
        }
    }

    override fun onViewBind(item: LessonBook?, payloads: MutableList<Any>) {

    }
}
