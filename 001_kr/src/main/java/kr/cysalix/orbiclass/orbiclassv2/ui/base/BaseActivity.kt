/*
 * Extends the non-binding activity base with a data-binding object: setBinding inflates
 * getLayoutId() through DataBindingUtil and casts it to BD, while assigning the binding field is
 * left to subclasses.
 */
package kr.cysalix.orbiclass.orbiclassv2.ui.base

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

abstract class BaseActivity<out BD: ViewDataBinding, out VM: BaseViewModel<*>> : BaseNBDActivity<VM>() {

    lateinit var binding: @UnsafeVariance BD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    fun setBinding(): BD {
        return DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as BD
    }

}
