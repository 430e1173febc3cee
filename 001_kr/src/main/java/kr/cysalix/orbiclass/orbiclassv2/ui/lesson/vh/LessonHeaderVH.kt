/*
 * Binds a lesson header into a recycler row: a picture, an HTML description in a WebView, either a
 * purchase checkbox group or a course description, and an optional nested list of order books.
 * initHolder wires four buttons once, and each forwards TYPE_LESSON_HEADER, the pressed view, the
 * bound header and the adapter position to the shared click listener. onViewBind stores the item
 * on the binding first, so those handlers and the checkbox listener read whichever header is bound
 * when the event fires.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.lesson.vh

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonHeaderBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.hide
import kr.cysalix.orbiclass.orbiclassv2.ext.invisible
import kr.cysalix.orbiclass.orbiclassv2.ext.show
import kr.cysalix.orbiclass.orbiclassv2.model.lesson.LessonHeader
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.BaseViewHolder
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.LessonRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.lesson.adapter.OrderBookRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.util.ImageLoader

class LessonHeaderVH(
    parent: ViewGroup,
    onRecyclerViewClickListener: OnRecyclerViewClickListener?
) : BaseViewHolder<LessonHeader?>(R.layout.item_lesson_header, parent, onRecyclerViewClickListener) {
    /**
     * Null when the inflated layout has no data binding, in which case every method here does
     * nothing.
     */
    var binding = DataBindingUtil.bind<ItemLessonHeaderBinding>(itemView)

    override fun initHolder() {
        // Copies the mutable property into a local so Kotlin can smart-cast it to non-null inside
        // the block.
        val binding = binding
        if (binding != null) {
            binding.webview.let {
                it.settings?.let {
                    it.javaScriptEnabled = true
                    // textZoom is a percentage, so 70 renders all WebView text at 70% of its
                    // normal size.
                    it.textZoom = 70 //웹뷰의 GLOBAL 글씨크기 조정
                }
            }

            binding.btnAddCart.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // adapterPosition and binding.header are read at click time, not at setup, so
                    // a recycled holder reports its current item.
                    onRecyclerViewClickListener?.onClick(LessonRecyclerViewAdapter.TYPE_LESSON_HEADER, binding.btnAddCart, binding.header, adapterPosition)
                }
            })

            binding.btnCheckOut.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onRecyclerViewClickListener?.onClick(LessonRecyclerViewAdapter.TYPE_LESSON_HEADER, binding.btnCheckOut, binding.header, adapterPosition)
                }
            })

            binding.btnQuestion.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onRecyclerViewClickListener?.onClick(LessonRecyclerViewAdapter.TYPE_LESSON_HEADER, binding.btnQuestion, binding.header, adapterPosition)
                }
            })

            binding.btnNotice.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    onRecyclerViewClickListener?.onClick(LessonRecyclerViewAdapter.TYPE_LESSON_HEADER, binding.btnNotice, binding.header, adapterPosition)
                }
            })
        }
    }

    /**
     * The payload overload is empty, so partial rebinds leave the views as they are.
     */
    override fun onViewBind(item: LessonHeader?, payloads: MutableList<Any>) {

    }

    override fun onViewBind(item: LessonHeader?) {
        val binding = binding
        if (binding != null) {
            // Must come before the checkbox code, which reads binding.header to restore the
            // checked state.
            binding.header = item

            //이미지 로딩
            ImageLoader.load(binding.imgvPicture, item?.pictureUrl)

            //webview(Desc 설명)
            binding.webview.loadDataWithBaseURL(
                null,
                item?.desc,
                "text/html",
                "UTF-8", null
            )

            item?.let {
                //Checkbox 설정
                binding.checkBox.isEnabled = it.isCheckEnabled
                // Only an explicit false shows the purchase controls; any other value shows the
                // course description instead.
                if (it.isPurchased == false) {
                    binding.courseDescription.invisible()
                    //recycled viewHolder 문제 해결
                    binding.checkBox.setOnCheckedChangeListener(null)
                    binding.checkBox.isChecked = binding.header?.isChecked ?: false
                    binding.checkBox.setOnCheckedChangeListener(
                        object : CompoundButton.OnCheckedChangeListener {
                            override fun onCheckedChanged(
                                buttonView: CompoundButton,
                                isChecked: Boolean
                            ) {
                                // Keeps the checked state on the model, so scrolling away and back
                                // restores it.
                                binding.header?.isChecked = isChecked
                            }
                        })

                    binding.groupCourse.show()
                } else {
                    binding.courseDescription.show()
                    binding.groupCourse.hide()
                }

                //부록도서목록
                if (it.orderBookList.isEmpty()) {
                    binding.recyclerBooks.hide()
                    binding.txtBooks.hide()
                } else {
                    binding.recyclerBooks.show()

                    // Throws NullPointerException when the holder has no context.
                    val adapter = context?.let {
                        OrderBookRecyclerViewAdapter(it)
                    } ?: throw NullPointerException()

                    //listener 설정
                    adapter.setOnRecyclerViewClickListener(onRecyclerViewClickListener)

                    val recycler = binding.recyclerBooks
                    recycler.layoutManager =
                        LinearLayoutManager(recycler.context, LinearLayoutManager.VERTICAL, false)
                    // Nested scrolling is off so the inner list scrolls with the outer one.
                    recycler.isNestedScrollingEnabled = false
                    recycler.adapter = adapter

                    // The adapter takes a list of Any, so the books are copied into one.
                    val list = mutableListOf<Any>()

                    //non null 일때만 넣기
                    it.orderBookList?.let {
                        for (book in it) {
                            list.add(book)
                        }
                    }

                    // A new adapter is made on each bind, so items never pile up from an earlier
                    // bind.
                    adapter.addItems(list)
                    binding.txtBooks.show()
                }
            }
        }
    }
}
