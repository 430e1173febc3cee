/*
 * Closed base type for recycler item data, so a when over its subclasses can be exhaustive.
 */
package kr.cysalix.orbiclass.orbiclassv2.module.recycler

sealed class ViewHolderSealedData
