/*
 * A class with no state, so any meaning comes from its type alone.
 */
package kr.cysalix.orbiclass.orbiclassv2.rx

class BusOfflineCheck()
