/*
 * Shows a two-column grid of teachers that is loaded through the view model and reloaded on swipe.
 * createView sets up the adapter, the refresh listener and the grid, then asks the view model for
 * the list. The view model answers through successTeacherList, which replaces the adapter's items,
 * or through endRequest, which shows the offline layout. The span lookup and the click listener
 * both read the adapter's view types, so subject titles fill a whole row and only teacher items
 * open the detail screen.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eightbitlab.rxbus.Bus
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentTeacherlistBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.teacherlist.TeacherListTeacher
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.rx.BusOfflineCheck
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.ui.teacherlist.adapter.TeacherListRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.teacherlist.TeacherListViewModel

/**
 * 선생님 목록 화면
 *
 */
class TeacherListFragment : BaseFragment<FragmentTeacherlistBinding, TeacherListViewModel>(), TeacherListViewModel.TeacherListView {

    //어댑터
    lateinit var teacherListAdapter : TeacherListRecyclerViewAdapter

    override fun getLayoutId(): Int = R.layout.fragment_teacherlist

    override fun createView() {
        // initLayout must run before the request, since successTeacherList uses the lateinit
        // teacherListAdapter, which throws if it is read before being set.
        initLayout()
        viewModel?.requestGetTeacherList()
    }

    override fun createViewModel(): TeacherListViewModel? {
        // Without a context no view model is made, and every viewModel?. call in this fragment
        // then does nothing.
        return if(context !=null){
            TeacherListViewModel(context!!, this)
        }else{
            null
        }

    }

    private fun initLayout() {
        teacherListAdapter = TeacherListRecyclerViewAdapter(context!!).apply {
            setOnRecyclerViewClickListener(teacherListRecyclerListener)
        }

        binding.refresh.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Each swipe posts a BusOfflineCheck on the bus before reloading the list.
                Bus.send(BusOfflineCheck())
                viewModel?.requestGetTeacherList()
            }
        })
        binding.recyclerTeacherList.apply {
            // With 2 spans per row, a subject title returns 2 and fills the row, while teachers
            // return 1, so two teachers sit side by side.
            val manager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        // view type 20 spans the full row
                        return when(teacherListAdapter.getItemViewType(position)){
                            TeacherListRecyclerViewAdapter.TYPE_SUBJECT_TITLE-> 2
                            else-> 1
                        }
                    }
                }

            }
            layoutManager = manager
            adapter = teacherListAdapter
        }
    }

    /**
     * 선생님 선택 후 상세정보 화면으로 가야할 때 뜨는 리스너
     */
    private val teacherListRecyclerListener = object : OnRecyclerViewClickListener{
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            when(viewType){
                TeacherListRecyclerViewAdapter.TYPE_TEACHER->{
                    // The cast relies on the adapter passing a TeacherListTeacher for this view
                    // type; clicks on other view types are ignored.
                    val teacher = item as TeacherListTeacher
                    // A teacher with id 7, for example, gives the path "teacher/7".
                    Navi.to(context!!,  Navi.Screen.TEACHER_DETAIL, "teacher/${teacher.id}")
                }
            }
        }
    }

    override fun successTeacherList(mapperTeacherList: List<Any>) {

        binding.layoutOffline?.hide()
        binding.recyclerTeacherList.show()
        binding.refresh.isRefreshing = false
        // Clearing before adding makes each refresh replace the list instead of appending to it.
        teacherListAdapter.clear()
        teacherListAdapter.notifyDataSetChanged()
        teacherListAdapter.addItems(mapperTeacherList)
    }

    override fun endRequest() {
        binding.refresh.isRefreshing = false
        // layoutOffline is nullable in the binding, so the safe call skips it when that view is
        // absent.
        binding.layoutOffline?.show()
        binding.recyclerTeacherList.hide()
    }

}
