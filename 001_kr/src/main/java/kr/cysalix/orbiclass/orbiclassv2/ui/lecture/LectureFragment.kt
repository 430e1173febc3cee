/*
 * Shows a user's lecture items in a two-column grid and gets its data from LectureViewModel
 * through the LectureView callbacks. createView builds the list and then asks the view model to
 * load data through requestFactory. Pull-to-refresh and the spinner also go through
 * requestFactory. Free-pass results are added with position 0 and other results are appended, and
 * each success callback stops the refresh indicator. Clicks on free-pass or single-lecture items
 * open the package or course screen, passing the item's slug or id.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lecture

import android.view.View
import android.widget.AdapterView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.eightbitlab.rxbus.Bus

import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentLectureBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.checkOffLine
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureFreePass
import kr.cysalix.orbiclass.orbiclassv2.model.lecture.LectureSingle
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.rx.BusOfflineCheck
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseFragment
import kr.cysalix.orbiclass.orbiclassv2.ui.lecture.adapter.LectureRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.LessonActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.mypackage.MyPackageActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.lecture.LectureViewModel

class LectureFragment : BaseFragment<FragmentLectureBinding, LectureViewModel>(), LectureViewModel.LectureView {

    /**
     * Assigned in initLayout, so reading it before createView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lectureAdapter: LectureRecyclerViewAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_lecture
    }

    override fun createView() {
        initLayout()
        // initLayout must run first, because the success callbacks write into lectureAdapter.
        viewModel?.requestFactory()
    }

    override fun createViewModel(): LectureViewModel? {
        // Gives null when the fragment has no context, which is why every viewModel use here is a
        // safe call.
        return context?.let {
            LectureViewModel(it, this@LectureFragment)
        }
    }

    private fun initLayout() = binding.run {

        // context!! throws if the fragment is detached when the layout is built.
        lectureAdapter = LectureRecyclerViewAdapter(context!!).apply {
            setOnRecyclerViewClickListener(lectureRecyclerListener)
        }

        recyclerMyLecture.run {

            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // A free-pass item takes one of the two spans, so two of them share a row, and
                    // every other type takes the full width; items [free, free, single] give row
                    // one two passes and row two the single lecture.
                    override fun getSpanSize(position: Int): Int {
                        return when (lectureAdapter.getItemViewType(position)) {
                            LectureRecyclerViewAdapter.TYPE_FREE_PASS -> 1
                            else -> 2
                        }
                    }
                }
            }
            //아이템 변경 시 애니메이션 제거
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = lectureAdapter
        }

        refresh.setOnRefreshListener {
            Bus.send(BusOfflineCheck())
            // Success callbacks add to the existing list, so clearing first keeps a refresh from
            // duplicating items.
            lectureAdapter.clear()
            lectureAdapter.notifyDataSetChanged()
            viewModel?.requestFactory()
        }

        binding.spinner?.run {
            attachDataSource(
                mutableListOf<String>().apply {
                    add("내 학습 정보")
                    add("내가 남긴 질문")
                }
            )

            setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                    // The selection is read from the spinner's selectedIndex, not from the
                    // position argument.
                    when (binding.spinner.selectedIndex) {

                        0 -> {

                            viewModel?.selectCategory = LectureViewModel.Category.COURSE
                            // The course list uses no scroll paging, so any comment-paging
                            // listener left from index 1 is dropped.
                            lectureAdapter.removeOnScrollListener()
                            viewModel?.requestFactory()
                        }

                        1 -> {
                            // The category change, the scroll listener and the request all sit
                            // inside the lambda given to checkOffLine, so they happen only if that
                            // block is invoked.
                            spinner.context.checkOffLine(binding.recyclerMyLecture) {

                                viewModel?.selectCategory = LectureViewModel.Category.COMMENT

                                // While comments are shown, scrolling asks the view model for more
                                // board comments.
                                lectureAdapter.addOnScrollListener { viewModel?.requestGetBoardComment() }

                                viewModel?.requestFactory()
                            }
                        }
                    }
                }


            })
        }
    }


    override fun clear() {
        lectureAdapter.clear()
        lectureAdapter.notifyDataSetChanged()
    }


    override fun successFreePass(mapper: MutableList<Any>) {

        binding.refresh.isRefreshing = false

        // Passes 0 as the position, unlike the single-lecture and comment callbacks, which append.
        lectureAdapter.addItems(mapper, 0)

    }

    override fun successSingleLecture(mapper: MutableList<Any>) {

        binding.refresh.isRefreshing = false

        lectureAdapter.addItems(mapper)

    }

    override fun successBoardComment(mapper: MutableList<Any>) {

        binding.refresh.isRefreshing = false

        lectureAdapter.run {
            breakSet()
            addItems(mapper)
        }
    }

    private var lectureRecyclerListener = object : OnRecyclerViewClickListener {
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {

            when (viewType) {

                //내 수강권 -> 클릭시 내 수강권으로 이동
                LectureRecyclerViewAdapter.TYPE_FREE_PASS -> {
                    // The cast throws ClassCastException if a free-pass row carries another type,
                    // and it smart-casts item so that slug can be read.
                    item as LectureFreePass
                    context?.let {
                        Navi.to(it, Navi.Screen.MY_PACKAGE) {
                            putExtra(MyPackageActivity.EXTRA_KEY_MY_PACKAGE_NAME, item.slug)
                        }
                    }
                }

                //단과 강의 -> 클릭시 강의로 이동
                LectureRecyclerViewAdapter.TYPE_SINGLE_LECTURE -> {
                    // Same pattern as above: the cast gives access to id for the course screen
                    // extra.
                    item as LectureSingle
                    context?.let {
                        Navi.to(it, Navi.Screen.COURSE) {
                            putExtra(LessonActivity.EXTRA_KEY_COURSE_ID, item.id)
                        }
                    }
                }
            }
        }
    }
}
