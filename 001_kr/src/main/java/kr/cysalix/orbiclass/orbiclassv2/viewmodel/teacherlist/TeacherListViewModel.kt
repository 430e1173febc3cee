/*
 * Fetches all teachers and regroups them into category sections for the list view. Each section is
 * a TeacherListTitle row followed by that category's teachers, and sections follow the order of
 * the response's category list. Success delivers the rows through successTeacherList, while
 * failure only calls endRequest. The error callbacks in the view interface default to doing
 * nothing.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.teacherlist

import android.content.Context

import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTitle
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.teacherlist.GetTeacherList
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class TeacherListViewModel(context: Context, view: TeacherListView) : BaseViewModel<TeacherListViewModel.TeacherListView>(context, view) {

    fun requestGetTeacherList() {
        // endRequest is called only on the error path; the success path calls successTeacherList
        // alone.
        val disposable = createDisposable(service.requestGetTeacherList())
            .subscribe({ response ->
                viewModelListener?.successTeacherList(mapperTeacherList(response))
            }, { e ->
                viewModelListener?.endRequest()
            })
        addDisposable(disposable)
    }

    private fun mapperTeacherList(data: BaseResponse<GetTeacherList.Response>): List<Any> {
        val teacherList = ArrayList<Any>()

        val teachers = ArrayList<TeacherListTeacher>()

        // Groups teachers by categoryValue, keeping the response order within each group.
        val mapper = mutableMapOf<Int?, MutableList<TeacherListTeacher>>()

        data.data.teachers.map {
            teachers.add(TeacherListTeacher(it.imageTileUrl, it.subject, it.id, it.category, it.slogan))
        }

        teachers.map{
            if (mapper.containsKey(it.categoryValue)) {
                mapper[it.categoryValue]?.add(it)
            } else {
                val element = ArrayList<TeacherListTeacher>()
                element.add(it)
                // A teacher with a null categoryValue never enters the map, so it is left out of
                // the result.
                it.categoryValue?.let { category ->
                    mapper[category] = element
                }
            }
        }

        // Categories with no teachers produce no title row, and teachers whose category is not
        // listed are omitted. With categories 2 then 1 and teachers A(1), B(2), C(1), the rows are
        // [title 2, B, title 1, A, C]. A repeated category value repeats its section.
        data.data.category.map {
            val value = it.toInt()
            val elements = mapper[value]
            elements?.run {
                teacherList.add(TeacherListTitle(value, categoryFactory(value)))
                elements.map { teacher ->
                    teacherList.add(teacher)
                }
            }
        }

        return teacherList
    }

    interface TeacherListView: BaseView {
        fun successTeacherList(mapperTeacherList: List<Any>)
        fun endRequest()

        override fun onNetworkError() {

        }

        override fun onTimeout() {

        }

        override fun onUnknownError(error: RetrofitException) {

        }
    }
}
