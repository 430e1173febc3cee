/*
 * Data holder that wraps a single mutable integer position.
 */
package kr.cysalix.orbiclass.orbiclassv2.rx

data class BusSlotDueDate @JvmOverloads constructor(var position: Int)
