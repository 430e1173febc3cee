/*
 * Adapter for a list of package courses. registerViewType ties the MyPackageCourse model class to
 * view type 30. onCreateView builds a MyPackageCourseVH for each row and hands it the adapter's
 * click listener.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse.vh.MyPackageCourseVH

/**
 * 학습하기 -> 내 강좌 -> 패키지 강좌 : 패키지 강좌 리스트를 보여주기 위한 RecyclerView 어댑터
 * 생성자 의존성 context
 * context : Context
 */
class MyPackageCourseRecyclerViewAdapter(context: Context): BaseRecyclerViewAdapter(context) {

    /**
     * The viewType argument is ignored, so every item this adapter creates a holder for gets a
     * MyPackageCourseVH.
     */
    override fun onCreateView(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyPackageCourseVH(parent, onRecyclerViewClickListener)
    }

    override fun registerViewType() {
        register(MyPackageCourse::class.java, TYPE_MY_PACKAGE_COURSE)
    }

    companion object {
        const val TYPE_MY_PACKAGE_COURSE = 30
    }
}
