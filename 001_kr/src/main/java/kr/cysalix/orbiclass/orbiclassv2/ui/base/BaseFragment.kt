/*
 * Fragment base that ties a data-binding layout to a view model in lifecycle order: onCreateView
 * inflates the binding, and onActivityCreated later creates the view model and then calls
 * createView, so createView can use both.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

abstract class BaseFragment<out BD: ViewDataBinding, out VM: BaseViewModel<*>> : Fragment() {

    companion object {
        const val EXTRA_VIEW_MODEL_STATE = "extra_view_model_state"
    }

    var viewModel: @UnsafeVariance VM? = null

    lateinit var binding: @UnsafeVariance BD

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): @UnsafeVariance VM?

    abstract fun createView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating with attachToParent false lets the fragment manager add the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // createViewModel may return null, so viewModel stays nullable, and it is reassigned each
        // time onActivityCreated runs.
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
