/*
 * Screen that lists the courses of one package, identified by a slug passed in the launching
 * intent. createView reads the slug, wires the recycler and its click listener, then asks the view
 * model for the courses. The view model answers through successCourse, successAddCourse and the
 * error methods. A row tap either opens the course screen or asks the view model to add that
 * course under the same slug.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.Serializable

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityMypackageCourseBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.offline
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.ext.snack
import kr.cysalix.orbiclass.orbiclassv2.model.mypackagecourse.MyPackageCourse
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse.adapter.MyPackageCourseRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.mypackagecourse.MyPackageCourseViewModel

class MyPackageCourseActivity : BaseActivity<ActivityMypackageCourseBinding, MyPackageCourseViewModel>(),
        MyPackageCourseViewModel.MyPackageCourseView {

    override fun getLayoutId() = R.layout.activity_mypackage_course

    override fun createView() {
        binding = setBinding()
        // The slug must be set before the request below, and it is reused later when adding a
        // course, so it is stored on the activity.
        slug = intent.getStringExtra(EXTRA_KEY_MY_PACKAGE_COURSE_SLUG)

        initLayout()
        binding?.toolbar?.let {
            offline(it.findViewById<AppCompatTextView>(R.id.offline))
        }
        viewModel?.requestGetMyPackageCourse(slug)
    }

    override fun createViewModel(): MyPackageCourseViewModel {
        return MyPackageCourseViewModel(this, this)
    }

    private lateinit var courseAdapter: MyPackageCourseRecyclerViewAdapter
    private fun initLayout() {
        binding?.let {
            // The adapter is created here rather than where it is declared. successCourse depends
            // on initLayout having run first, since reading the lateinit property before it is set
            // throws.
            courseAdapter = MyPackageCourseRecyclerViewAdapter(this).apply {
                setOnRecyclerViewClickListener(courseRecyclerListener)
            }

            it.recyclerMyPackageCourse?.apply {
                layoutManager = LinearLayoutManager(this@MyPackageCourseActivity, LinearLayoutManager.VERTICAL, false)
                adapter = courseAdapter
            }

            // The empty-state text is set once up front and becomes visible only when the course
            // list comes back empty.
            findViewById<TextView>(R.id.txtvEmpty).apply {
                text = "추가할 수 있는 강좌가 없습니다."
            }
        }
    }

    override fun errorAddCourse(e: RetrofitException) {
        e.errorMessage?.let {
            it.snack(binding.recyclerMyPackageCourse)
        }
    }

    /**
     * Unknown errors are shown the same way as add failures: a snackbar with the server message,
     * or nothing when that message is null.
     */
    override fun onUnknownError(error: RetrofitException) = errorAddCourse(error)

    override fun successAddCourse() {
        "강좌가 추가되었습니다.".snack(binding.recyclerMyPackageCourse)
    }

    override fun successCourse(mapper: List<Any?>) {
        if (mapper.isEmpty()) {
            binding?.empty?.show()
            binding?.recyclerMyPackageCourse?.hide()

        } else {
            binding?.empty?.hide()
            binding?.recyclerMyPackageCourse?.show()

            courseAdapter.addItems(mapper)
        }
    }

    /**
     * Declared below initLayout in the source, but it is initialized during construction, so it
     * already exists when createView registers it.
     */
    private val courseRecyclerListener = object : OnRecyclerViewClickListener {
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            when (viewType) {
                MyPackageCourseRecyclerViewAdapter.TYPE_MY_PACKAGE_COURSE -> {
                    // The cast assumes every row of this view type carries a MyPackageCourse, and
                    // any other item would throw here.
                    val course = item as MyPackageCourse
                    when (view?.id) {
                        R.id.base -> {
                            Navi.to(this@MyPackageCourseActivity, Navi.Screen.COURSE) {
                                putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, course.id as Serializable?)
                            }
                        }

                        R.id.addCourse -> {
                            // Adding needs a course id, so a row without one ignores the tap.
                            course.id?.let {
                                viewModel?.requestPostPackageCourse(slug, it)
                            }
                        }
                    }
                }
            }
        }
    }

    private var slug = ""

    companion object {
        const val EXTRA_KEY_MY_PACKAGE_COURSE_SLUG = "extra.key.my.package.course.slug"
    }
}
