/*
 * Shows the items of one named package in a vertical list and lets the user open a course from it
 * or add courses to the package. createView first reads the package name from the launching
 * intent, then builds the list, then asks the view model for the data. The view model answers
 * through successMyPackage or showOffline. Each of these switches between the list and the offline
 * layout. The package name is shared by the data request and the add-course button.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.mypackage

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityMypackageBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.offline
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.adapter.MyPackageRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackagecourse.MyPackageCourseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.mypackage.MyPackageViewModel

class MyPackageActivity : BaseActivity<ActivityMypackageBinding, MyPackageViewModel>(),
    MyPackageViewModel.MyPackageView {


    companion object {
        const val EXTRA_KEY_MY_PACKAGE_NAME = "extra.key.my.package.name"
    }

    lateinit var myPackageAdapter: MyPackageRecyclerViewAdapter
    /**
     * Stays empty until createView reads it from the intent.
     */
    private var selectPackageName = ""


    private val myPackageRecyclerListener = object : OnRecyclerViewClickListener {
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            // Clicks on any other view type are ignored.
            when (viewType) {
                // package row: open its course
                MyPackageRecyclerViewAdapter.TYPE_MY_PACKAGE -> {
                    // The cast lets item.id be read below; an item of this view type that is not a
                    // MyPackage throws ClassCastException.
                    item as MyPackage
                    Navi.to(this@MyPackageActivity, Navi.Screen.COURSE) {
                        putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, item.id)
                    }
                }
            }
        }

    }


    override fun getLayoutId(): Int
        = R.layout.activity_mypackage

    override fun createView() {
        binding = setBinding()

        // The same value is later passed to the add-course screen as its slug.
        selectPackageName = intent.getStringExtra(EXTRA_KEY_MY_PACKAGE_NAME)


        // Must run before the request below, because successMyPackage uses the lateinit adapter
        // created here.
        initLayout()

        offline(this, binding.toolbar.findViewById<AppCompatTextView>(R.id.offline))


        viewModel?.requestGetMyPackage(selectPackageName)
    }

    override fun createViewModel(): MyPackageViewModel? {
        return MyPackageViewModel(this, this)
    }

    private fun initLayout() {
        binding?.run {


            var context = this@MyPackageActivity

            myPackageAdapter = MyPackageRecyclerViewAdapter(context)


            myPackageAdapter.setOnRecyclerViewClickListener(myPackageRecyclerListener)

            recyclerMyPackage?.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = myPackageAdapter


            }

            btnAddCourse.setOnClickListener {
                Navi.to(context, Navi.Screen.MY_PACKAGE_COURSE) {
                    // Reads selectPackageName at click time, so it gets the value set in
                    // createView.
                    putExtra(MyPackageCourseActivity.EXTRA_KEY_MY_PACKAGE_COURSE_SLUG, selectPackageName)
                }

            }


        }


    }


    /**
     * The items are typed Any so rows of several view types can reach the adapter.
     */
    override fun successMyPackage(mapper: List<Any>) {
        binding?.layoutOffline?.hide()
        binding?.recyclerMyPackage.show()
        myPackageAdapter.addItems(mapper)
    }


    /**
     * Does the opposite of successMyPackage: the offline layout replaces the list.
     */
    override fun showOffline() {
        binding?.layoutOffline?.show()


        binding?.recyclerMyPackage.hide()
    }
}
