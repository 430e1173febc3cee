/*
 * Activity base for screens without data binding: onCreate sets the layout, creates the view model
 * and then calls createView, so subclasses fill in these three hooks and the lifecycle runs them
 * in that order.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

/**
 * NBD activity base
 *
 * no support databinding
 * */
abstract class BaseNBDActivity<out VM: BaseViewModel<*>> : AppCompatActivity() {

    companion object {
        const val EXTRA_VIEW_MODEL_STATE = "extra_view_model_state"
    }

    var viewModel: @UnsafeVariance VM? = null

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): @UnsafeVariance VM?

    abstract fun createView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning 0 from getLayoutId skips setContentView, so a subclass can set its content
        // some other way.
        if (getLayoutId() != 0) setContentView(getLayoutId())

        viewModel = createViewModel()
        createView()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
    }
}
