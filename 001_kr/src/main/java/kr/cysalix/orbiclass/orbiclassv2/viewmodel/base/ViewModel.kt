/*
 * Data-binding observable base that keeps a context and saved State, and wraps itself in a new
 * State on request.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.base

import android.content.Context

import androidx.databinding.BaseObservable

open class ViewModel(context: Context, savedInstanceState: State?): BaseObservable() {

    var context = context
    var savedInstanceState: State? = savedInstanceState
    fun getInstanceState() = State(this)

    fun onStart() {}
    fun onStop() {}

}
