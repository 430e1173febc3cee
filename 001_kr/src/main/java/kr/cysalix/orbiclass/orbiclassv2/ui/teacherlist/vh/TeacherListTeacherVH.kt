/*
 * Shows one TeacherListTeacher row. The init block binds the inflated layout, and onViewBind puts
 * the teacher into the binding and loads or clears the profile image. initHolder makes the whole
 * row report taps to the listener that the adapter passed in.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.vh

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherListTeacherBinding
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class TeacherListTeacherVH(parent: ViewGroup?, listener: OnRecyclerViewClickListener?) : BaseViewHolder<TeacherListTeacher>(R.layout.item_teacher_list_teacher, parent, listener) {

    var binding: ItemTeacherListTeacherBinding? = null

    init {
        binding = DataBindingUtil.bind(itemView)
    }

    override fun initHolder() {
        // A tap is passed on only when both the listener and viewType are non-null, and it sends
        // the teacher held by the binding along with adapterPosition.
        binding?.root?.setOnClickListener { v ->
            onRecyclerViewClickListener?.let { listener ->
                viewType?.let { type ->
                    listener.onClick( type, v, binding?.teacher, adapterPosition )
                }
            }
        }
    }

    override fun onViewBind(item: TeacherListTeacher?) {
        binding?.let {
            it.teacher = item
            // A null item or url clears the image, so a recycled row does not keep the previous
            // teacher's photo.
            item?.profileImageUrl?.let { url ->
                ImageLoader.load( it.imgvTeacherProfile, url )
            } ?: it.imgvTeacherProfile.setImageDrawable(null)
        }
    }

    override fun onViewBind(item: TeacherListTeacher?, payloads: MutableList<Any>) {}
}
