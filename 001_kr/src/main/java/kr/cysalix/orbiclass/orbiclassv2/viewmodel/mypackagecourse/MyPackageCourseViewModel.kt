/*
 * Fetches a package's course list and adds a course to a package over the network, reporting
 * results to an optional view listener. Each request builds an observable from service, subscribes
 * with a success and a failure callback, and hands the subscription to addDisposable. Fetched data
 * is flattened by mapperCourse into one MyPackageCourse per returned course before it reaches
 * successCourse.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.mypackagecourse

import android.content.Context
import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.VoidResponse
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.mypackage.GetMyPackage
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.mypackagecourse.PostMyPackageCourse
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class MyPackageCourseViewModel(context: Context, viewModelListener: MyPackageCourseView?) : BaseViewModel<MyPackageCourseViewModel.MyPackageCourseView>(context, viewModelListener) {

    interface MyPackageCourseView : BaseView {
        fun successCourse(mapper: List<Any?>)
        fun errorAddCourse(e: RetrofitException)
        fun successAddCourse()

        override fun onNetworkError() {
            TODO("not implemented")
        }

        override fun onTimeout() {
            TODO("not implemented")
        }

        override fun onUnknownError(error: RetrofitException) {
            TODO("not implemented")
        }
    }

    fun requestGetMyPackageCourse(slug: String) {
        val disposable = createDisposable(service.requestGetMyPackageCourse(slug))
            .subscribe({
                // With a null listener the safe call is skipped before its argument is evaluated,
                // so mapperCourse does not run at all.
                viewModelListener?.successCourse(mapperCourse(it))
            }, {
                // Every fetch failure is converted with asApiException and routed to
                // onUnknownError, whatever its cause.
                viewModelListener?.onUnknownError(RetrofitException.asApiException(it))
            })
        addDisposable(disposable)
    }

    fun requestPostPackageCourse(packageName: String, courseId: Int){
        val disposable = createDisposable(service.requestPostPackageCourse(packageName, PostMyPackageCourse.Request(courseId)))
            .subscribe({
                // A reply whose success flag is false triggers no callback; only a thrown error
                // reaches errorAddCourse.
                if (it.success) viewModelListener?.successAddCourse()
            },{
                viewModelListener?.errorAddCourse(RetrofitException.asApiException(it))
            })
        addDisposable(disposable)
    }

    private fun mapperCourse(response: BaseResponse<GetMyPackage.Response>): List<Any?> {
        val array = mutableListOf<Any?>()
        // Output order follows data.courses, and an empty list gives an empty result. When teacher
        // is null, the subject and teacher id become null and categoryFactory is called on a null
        // receiver.
        response.data.courses.forEach {
            array.add(MyPackageCourse(
                it.subtitle,
                it.pictureUrl,
                it.id,
                it.teacher?.subject,
                it.teacher?.category.categoryFactory(),
                it.teacher?.id
            ))
        }
        return array
    }
}
