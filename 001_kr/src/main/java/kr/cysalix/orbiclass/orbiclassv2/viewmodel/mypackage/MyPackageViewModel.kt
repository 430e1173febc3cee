/*
 * Loads the courses of a named package and hands the view a flat list of MyPackage items. It uses
 * the network when one is available and otherwise reads a per-package offline JSON file. Each
 * successful response is written to that file, so a later failed or offline request can show the
 * last copy. With no copy, the view is told to show its offline state.
 */
package kr.cysalix.orbiclass.orbiclassv2.viewmodel.mypackage

import android.content.Context

import com.google.gson.Gson

import kr.cysalix.orbiclass.orbiclassv2.constants.categoryFactory
import kr.cysalix.orbiclass.orbiclassv2.ext.OfflineDataName
import kr.cysalix.orbiclass.orbiclassv2.ext.isNetworkAvailable
import kr.cysalix.orbiclass.orbiclassv2.ext.readOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.ext.writeOfflineFile
import kr.cysalix.orbiclass.orbiclassv2.model.mypackage.MyPackage
import kr.cysalix.orbiclass.orbiclassv2.module.network.RetrofitException
import kr.cysalix.orbiclass.orbiclassv2.module.network.io.mypackage.GetMyPackage
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseView
import kr.cysalix.orbiclass.orbiclassv2.viewmodel.base.BaseViewModel

class MyPackageViewModel(context: Context, viewModelListener: MyPackageView?) : BaseViewModel<MyPackageViewModel.MyPackageView>(context, viewModelListener){

    interface MyPackageView : BaseView{
        /**
         * Empty default bodies mean an implementing view only has to provide showOffline and
         * successMyPackage.
         */
        override fun onNetworkError() {

        }

        override fun onTimeout() {

        }

        override fun onUnknownError(error: RetrofitException) {

        }

        fun showOffline()
        fun successMyPackage(mapper: List<Any>)
    }

    fun requestGetMyPackage(packageName: String){
        val networkAvailable = isNetworkAvailable(context)

        if (networkAvailable) {
            val disposable = createDisposable(service.requestGetMyPackage(packageName))
                    .subscribe({

                        // cache the response for offline use
                        val json = Gson().toJson(it.data)
                        // The same OfflineDataName.MY_PACKAGE and packageName pair is read back in
                        // both fallback paths below. Here it.data is the GetMyPackage.Response
                        // type that those paths parse the JSON back into.
                        writeOfflineFile(context ,json, OfflineDataName.MY_PACKAGE, packageName)
                        viewModelListener?.successMyPackage(mapperMyPackage(it.data))

                    }, {
                        // A failed request falls back to the cached copy exactly as the offline
                        // branch does.
                        val jsonFile = readOfflineFile(context, OfflineDataName.MY_PACKAGE, packageName)
                        if(jsonFile.isNullOrEmpty()){
                            viewModelListener?.showOffline()
                        }else{
                            val response = Gson().fromJson(jsonFile, GetMyPackage.Response::class.java)
                            viewModelListener?.successMyPackage(mapperMyPackage(response))
                        }
                    })

            addDisposable(disposable)
        }else{

            val jsonFile = readOfflineFile(context, OfflineDataName.MY_PACKAGE, packageName)

            if(jsonFile.isNullOrEmpty()){
                viewModelListener?.showOffline()
            }else{
                val response = Gson().fromJson(jsonFile, GetMyPackage.Response::class.java)
                viewModelListener?.successMyPackage(mapperMyPackage(response))
            }

        }
    }



    /**
     * Builds one MyPackage per course in response order, so an empty course list gives an empty
     * list. A course with no teacher yields a null subject and teacher id and passes null to
     * categoryFactory.
     */
    private fun mapperMyPackage(response: GetMyPackage.Response) : MutableList<Any>{

        val list = mutableListOf<Any>()

        response.courses.forEach {
            list.add(MyPackage(
                    it.subtitle,
                    it.pictureUrl,
                    it.id,
                    it.teacher?.subject,
                    categoryFactory(it.teacher?.category),
                    it.teacher?.id
            ))
        }

        return list

    }

}
