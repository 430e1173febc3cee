/*
 * Binds one package-course row from the item_mypackage_course layout. The data binding is made
 * once in init. initHolder wires taps on the row body and the add-course control. onViewBind puts
 * the current MyPackageCourse into the binding and loads its picture. The click handlers read
 * binding.course when the tap happens, so they report whichever item was bound last.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMypackageCourseBinding
import kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

/**
 * 학습하기 -> 내 강좌 -> 패키지 강좌 : 패키지 강좌 리스트를 보여주기 위한 ViewHolder 클래스
 * 생성자 매개변수
 * parent : 해당 ViewHolder의 Parents
 * onRecyclerViewClickListener : 클릭 이벤트를 수행하는 Custom 인터페이스
 */
class MyPackageCourseVH(parent: ViewGroup, onRecyclerViewClickListener: OnRecyclerViewClickListener?)
    : BaseViewHolder<MyPackageCourse>(R.layout.item_mypackage_course, parent, onRecyclerViewClickListener)  {

    /**
     * Stays null if DataBindingUtil.bind returns null for itemView, and then initHolder and
     * onViewBind do nothing.
     */
    var binding: ItemMypackageCourseBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    override fun initHolder() {
        // A tap is forwarded only when both the listener and viewType are non-null.
        // adapterPosition is read at tap time, not when the row is bound.
        binding?.let { binding ->
            binding.base.setOnClickListener { v ->
                onRecyclerViewClickListener?.let { listener ->
                    viewType?.let { listener.onClick(it, v, binding.course, adapterPosition) }
                }
            }
            // Same callback as the row body, so the listener can tell the two taps apart only by
            // the View argument v.
            binding.addCourse.setOnClickListener { v ->
                onRecyclerViewClickListener?.let { listener ->
                    viewType?.let { listener.onClick(it, v, binding.course, adapterPosition) }
                }
            }
        }
    }

    override fun onViewBind(item: MyPackageCourse?) {
        binding?.let {
            it.course = item
            ImageLoader.load(it.imgvMyPackageCourse, item?.pictureUrl)
        }
    }

    override fun onViewBind(item: MyPackageCourse?, payloads: MutableList<Any>) {
    }
}
