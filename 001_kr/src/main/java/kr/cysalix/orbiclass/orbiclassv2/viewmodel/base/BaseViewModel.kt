/*
 * Base for view models that hold a context, a listener of type C and the API service taken from
 * OrbiClassApp. Subclasses wrap a request with createDisposable, subscribe, and pass the result to
 * addDisposable so clear or dispose can cancel it later. The container is created lazily and set
 * to null after clear or dispose, so a later addDisposable starts a fresh one.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.base

import android.content.Context

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kr.cysalix.orbiclass.orbiclassv2.module.network.OrbiClassServices
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.BaseResponse
import kr.cysalix.orbiclass.orbiclassv2.orbiclassv2.OrbiClassApp

open class BaseViewModel<C>(var context: Context, var viewModelListener: C?) {
    private var disposables: CompositeDisposable? = null
    var service: OrbiClassServices = OrbiClassApp.apiService()

    private fun getDisposables(): CompositeDisposable
            = disposables ?: CompositeDisposable().also { disposables = it }

    fun clear() {
        getDisposables()?.clear()
        disposables = null
    }

    /**
     * Only acts on a container that is not yet disposed; afterwards the reference is dropped.
     */
    fun dispose() {
        if (getDisposables()?.isDisposed == false) {
            getDisposables()?.dispose()
            disposables = null
        }
    }

    protected fun addDisposable(disposable: Disposable) {
        getDisposables().add(disposable)
    }

    /**
     * Requests run on the io scheduler and deliver on the Android main thread.
     */
    protected fun <MODEL> createDisposable(single: Single<MODEL>): Single<MODEL>
            = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    protected fun <MODEL> createDisposable(single: Single<BaseResponse<MODEL>>, error: Boolean = true): Single<BaseResponse<MODEL>>
            = single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
