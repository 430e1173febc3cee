/*
 * Shows teacher reviews grouped by category: a spinner lists the category names and a horizontal
 * inner list shows the reviews of the chosen category. A bind stores the item, clamps
 * selectedCategory into range, fills the spinner, selects the stored position and loads that
 * category's reviews into a new adapter. When a different category is picked, the spinner listener
 * computes a DiffUtil result between the old and new categories' review lists. It then updates
 * selectedCategory, replaces the adapter's contents and sends the diff to the adapter.
 * teacherReviewList is indexed by spinner position, so it is read as parallel to categoryList.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.main.vh

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.magiepooh.recycleritemdecoration.HorizontalItemDecoration
import com.github.magiepooh.recycleritemdecoration.ItemDecorations
import kotlinx.android.synthetic.main.item_main_teacher_reviews.view.*
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.model.main.MainTeacherReviewList
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.ui.main.adapter.MainTeacherReviewRecyclerViewAdapter

class MainTeacherReviewsVH(
    parent: ViewGroup
) :
    BaseViewHolder<MainTeacherReviewList>(
        R.layout.item_main_teacher_reviews,
        parent
    ) {
    /**
     * Public copy of the last bound item; the spinner listener below reads the onViewBind
     * parameter, not this field.
     */
    var item: MainTeacherReviewList? = null
    /**
     * -1 means not yet chosen; the value is kept across rebinds of this holder while still in range.
     */
    var selectedCategory: Int = -1

    /**
     * One decoration instance per holder, using the divider_main_basic drawable.
     */
    private val decorator: HorizontalItemDecoration = ItemDecorations.horizontal(context).last(R.drawable.divider_main_basic).create()

    override fun initHolder() {
        itemView.run {
            recyclerMainTeacherReview.addItemDecoration(decorator)
        }
    }

    override fun onViewBind(item: MainTeacherReviewList?) {
        this.item = item

        // Starts at the first category's position. The stored value is then used as the spinner
        // position and as an index into teacherReviewList.
        if (selectedCategory == -1 || selectedCategory >= (item?.categoryList?.size ?: 0)) {
            // With three categories, a stored 2 is kept and a stored 3 resets to 0; with a null or
            // empty categoryList the bound is 0, so any stored value resets to 0.
            selectedCategory = 0
        }
        itemView.run {
            // The second element of each category pair is used as the spinner label.
            var categoryNameList =
                item?.categoryList?.map { categoryIdWithName -> categoryIdWithName.second }?.toMutableList()
            spinner.adapter = ArrayAdapter(
                context,
                R.layout.layout_spinner_selected,
                categoryNameList!!
            ).apply {
                setDropDownViewResource(R.layout.layout_spinner_dropdown)
            }

            // If the spinner reports this selection to the listener set below, the old and new
            // indices are the same, so the diff compares a category with itself.
            spinner.setSelection(selectedCategory)

            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position indexes teacherReviewList directly, and the second element of that
                    // pair is the review list.
                    val pickedReviewList = item?.teacherReviewList!![position].second

                    // The old list is read through selectedCategory before it is overwritten
                    // below; for example, moving from 0 to 2 diffs category 0's reviews against
                    // category 2's, and false turns off move detection.
                    val diffCallback = MainTeacherReviewRecyclerViewAdapter.TeacherReviewDiffCallback(
                        item?.teacherReviewList!![this@MainTeacherReviewsVH.selectedCategory].second, pickedReviewList)
                    val reviewCompareResult = DiffUtil.calculateDiff(diffCallback, false)

                    // The new index is stored only after the diff has read the old one.
                    this@MainTeacherReviewsVH.selectedCategory = position

                    recyclerMainTeacherReview.run {
                        (adapter as MainTeacherReviewRecyclerViewAdapter).addAfterClear(pickedReviewList.toMutableList())
                        reviewCompareResult.dispatchUpdatesTo(adapter!!)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // The stored index chooses the category to show first; for example, a selectedCategory
            // of 1 loads teacherReviewList[1].
            val reviews = item?.teacherReviewList!![selectedCategory]
            val adapter =
                MainTeacherReviewRecyclerViewAdapter(context)
            // This holder's constructor takes no listener, so the value passed on here is whatever
            // the base class holds.
            adapter.setOnRecyclerViewClickListener(onRecyclerViewClickListener)

            recyclerMainTeacherReview?.run {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                this.adapter = adapter
            }
            // The review list of the chosen pair is copied into an untyped list for addItems.
            val teacherReviewList = arrayListOf<Any>().apply {
                reviews.second.forEach { add(it) }
            }
            adapter.addItems(teacherReviewList)
        }
    }

    /**
     * Payload binds do nothing, so the spinner and the reviews keep their current state.
     */
    override fun onViewBind(item: MainTeacherReviewList?, payloads: MutableList<Any>) {
    }


}
