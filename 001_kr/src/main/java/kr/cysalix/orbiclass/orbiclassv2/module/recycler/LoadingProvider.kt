/*
 * Holds the layout resource id to use for a loading row.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.recycler

class LoadingProvider(var loadingLayoutId : Int)
