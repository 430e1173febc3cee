/*
 * Runs the cart screen: a RecyclerView of cart items where the user changes quantities, deletes
 * items, or pays for one item, all items or only the checked ones. createView builds the layout
 * first and then asks CartViewModel for the cart, which answers through successCart. successCart
 * diffs the new list against what the adapter holds, then recomputes the total. Each item click
 * changes the CartItem in place, sends the new count to the view model, and recomputes the total.
 * Every payment path turns (slug, count) pairs into a checkout URL through Navi and opens it in
 * ClassWebViewActivity.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.cart

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.NumberFormat
import java.util.Locale
import kr.cysalix.orbiclass.orbiclassv2.R
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityCartBinding
import kr.cysalix.orbiclass.orbiclassv2.ext.snack
import kr.cysalix.orbiclass.orbiclassv2.model.cart.CartItem
import kr.cysalix.orbiclass.orbiclassv2.module.recycler.OnRecyclerViewClickListener
import kr.cysalix.orbiclass.orbiclassv2.ui.base.BaseActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.base.webviewtemp.ClassWebViewActivity
import kr.cysalix.orbiclass.orbiclassv2.ui.cart.adapter.CartRecyclerViewAdapter
import kr.cysalix.orbiclass.orbiclassv2.ui.navigator.Navi
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.cart.CartViewModel

class CartActivity : BaseActivity<ActivityCartBinding, CartViewModel>(), CartViewModel.CartView {
    private lateinit var cartAdapter: CartRecyclerViewAdapter
    /**
     * One listener serves every row. The row's item and the id of the tapped view choose the
     * action. Clicks on other view types do nothing.
     */
    private var cartRecyclerListener = object : OnRecyclerViewClickListener {
        override fun onClick(viewType: Int, view: View?, item: Any?, position: Int?) {
            when (viewType) {
                // 장바구니 상품 뷰 타입
                CartRecyclerViewAdapter.TYPE_CART -> {
                    val cartItem = item as CartItem
                    when (view?.id) {
                        // 체크 변경은 아래 합계 계산에만 반영
                        R.id.checkbox -> Unit
                        R.id.btnDown -> {
                            // A count of 0 or less is not lowered further and nothing is posted. A
                            // count of 1 drops to 0 and is still posted.
                            if (cartItem.count!! > 0) {
                                cartItem.count = cartItem.count!! - 1
                                viewModel?.requestPostCart(cartItem.slug!!, cartItem.count!!)
                            }
                        }
                        R.id.btnUp -> {
                            // The local count changes before the request is sent, so the row keeps
                            // the new value even if the post later fails.
                            cartItem.count = cartItem.count!! + 1
                            viewModel?.requestPostCart(cartItem.slug!!, cartItem.count!!)
                        }
                        R.id.btnDelete -> viewModel?.requestDeleteCart(cartItem.slug!!, cartItem.count!!)
                        // Pays for this row alone: the list holds exactly one pair, so checkout
                        // always opens.
                        R.id.btnPayment -> {
                            val slugList = mutableListOf<Pair<String?, Int?>>()
                            slugList.add(Pair(cartItem.slug, cartItem.count))
                            if (slugList.isNotEmpty()) checkOut(Navi.createCheckOutUrl(*slugList.toTypedArray()))
                        }
                    }
                    // Runs after every branch, including a bare checkbox toggle, so the total
                    // follows the current check states.
                    calculator()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cart
    }

    override fun createView() {
        // binding 설정
        binding = setBinding()
        initLayout()
        // 장바구니 요청
        viewModel?.requestGetCart()
    }

    override fun createViewModel(): CartViewModel {
        // The activity is passed twice, presumably as the context and as the CartView callback
        // that receives successCart.
        return CartViewModel(this,this)
    }

    // 레이아웃 설정
    private fun initLayout() {
        cartAdapter = CartRecyclerViewAdapter(this).apply { this.setOnRecyclerViewClickListener(cartRecyclerListener) }
        binding.recyclerCart?.apply {
            this.layoutManager = LinearLayoutManager(this@CartActivity, LinearLayoutManager.VERTICAL, false)
            this.adapter = cartAdapter
            // Removing the animator keeps rows from flashing when the diff results are dispatched.
            this.itemAnimator = null
        }
        // 전체 결제 하기
        binding.btnAllPay.setOnClickListener {
            val slugList = mutableListOf<Pair<String?, Int?>>()
            // Unchecked rows are included too. If the adapter returns null for this view type,
            // neither checkout nor the snackbar happens.
            cartAdapter.getItemListAtViewType(CartRecyclerViewAdapter.TYPE_CART)?.map{it as CartItem}?.let { items ->
                items.forEach {
                    slugList.add(Pair(it.slug, it.count))
                }
                if (slugList.isNotEmpty()) checkOut(Navi.createCheckOutUrl(*slugList.toTypedArray()))
                else {
                    snack("결제 상품이 없습니다.", binding?.recyclerCart)
                }
            }
        }
        // 선택 결제 하기
        binding.btnSelectedPay.setOnClickListener {
            val slugList = mutableListOf<Pair<String?, Int?>>()
            // Only rows with isCheck set are sent. When none are checked, a snackbar shows instead
            // of checkout.
            cartAdapter.getItemListAtViewType(CartRecyclerViewAdapter.TYPE_CART)?.map{it as CartItem}?.filter { it.isCheck }?.let { items ->
                items.forEach {
                    slugList.add(Pair(it.slug, it.count))
                }
                if (slugList.isNotEmpty()) checkOut(Navi.createCheckOutUrl(*slugList.toTypedArray()))
                else {
                    snack("선택된 결제 상품이 없습니다.", binding?.recyclerCart)
                }
            }
        }
    }

    // 결제 페이지를 웹뷰로 연다
    private fun checkOut(url: String) {
        val intent = ClassWebViewActivity.createIntent(this, "https://a.shop.example/l?url=$url")
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    // 가격 계산기
    private fun calculator() {
        // Adds the price field of each checked item. For example, checked prices of 10000 and 5000
        // give 15000, shown as ₩15,000.
        var price: Int = 0
       (cartAdapter.getItemListAtViewType(CartRecyclerViewAdapter.TYPE_CART) as MutableList<CartItem>)
                .filter { it.isCheck }.forEach {
                    price += it.price!!
                }
        // Formatted as won, whatever the device's locale.
        binding.totalCount.text = NumberFormat.getCurrencyInstance(Locale.KOREA).format(price)
    }

    override fun successCart(mapper: List<Any?>) {
        // The current rows are copied before the adapter is cleared, because the diff needs the
        // old list.
        var oldItem = ArrayList<CartItem>()
        cartAdapter.getItemListAtViewType(CartRecyclerViewAdapter.TYPE_CART)?.map{it as CartItem}?.let {
            oldItem = ArrayList(it)
        }
        var newItem = ArrayList<CartItem>()
        mapper.map{it as CartItem}.let {
            newItem = ArrayList(it)
        }
        val cartDiffCallback = CartRecyclerViewAdapter.CartDiffCallback(oldItem, newItem)
        // Moves are not detected, so a reordered item shows as a removal plus an insertion.
        val result = DiffUtil.calculateDiff(cartDiffCallback, false)
        // The new list must be in the adapter before the updates are dispatched, so that the
        // positions it reports match the data.
        cartAdapter.addAfterClear(newItem.toMutableList())
        result.dispatchUpdatesTo(cartAdapter)
        calculator()
    }
}
