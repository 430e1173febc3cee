/*
 * Recycler list item data that carries only a mutable integer view type.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.recycler

data class ViewHolderData(var viewType: Int) : ViewHolderSealedData()
