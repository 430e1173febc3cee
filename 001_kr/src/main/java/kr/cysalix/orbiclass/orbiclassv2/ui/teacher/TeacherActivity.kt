/*
 * Shows a teacher's page: it reads the teacher id from the launching intent, sets up a vertical
 * list backed by TeacherRecyclerViewAdapter, asks TeacherViewModel for that teacher's data and
 * appends the list it gets back through successTeacher. The activity is both the view model's host
 * and its TeacherView callback, so the request made in createView returns to this same instance.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacher

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.ext.offline
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseNBDActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.teacher.adapter.TeacherRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.teacher.TeacherViewModel

class TeacherActivity : BaseNBDActivity<TeacherViewModel>(), TeacherViewModel.TeacherView {
    companion object {
        const val EXTRA_KEY_TEACHER_ID = "extra.key.teacher.id"
    }

    /**
     * Stays 0 when the intent carries no id, because getIntExtra falls back to that default.
     */
    private var teacherId = 0
    lateinit var teacherAdapter: TeacherRecyclerViewAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_teacher
    }

    override fun createView() {
        // This must run before the request below, so that the lateinit teacherAdapter is assigned
        // before successTeacher can use it.
        initLayout()

        teacherId = intent.getIntExtra(EXTRA_KEY_TEACHER_ID, 0)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        offline(this, toolbar.findViewById<AppCompatTextView>(R.id.offline))

        viewModel?.requestGetTeacher(teacherId)
    }

    override fun createViewModel(): TeacherViewModel {
        return TeacherViewModel(this, this)
    }

    private val teacherRecyclerListener = object : OnRecyclerViewClickListener {
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {

        }
    }

    private fun initLayout() {
        teacherAdapter = TeacherRecyclerViewAdapter(this).apply {
            setOnRecyclerViewClickListener(teacherRecyclerListener)
        }
        findViewById<RecyclerView>(R.id.recyclerTeacher).run {
            layoutManager = LinearLayoutManager(this@TeacherActivity, LinearLayoutManager.VERTICAL, false)
            adapter = teacherAdapter
        }
    }

    override fun successTeacher(mapper: List<Any>) {
        teacherAdapter.addItems(mapper)
    }
}
