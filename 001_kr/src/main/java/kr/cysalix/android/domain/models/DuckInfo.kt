/*
 * Holds a balance, with Entity as its raw form, and both default to 0.
 */
package kr.cysalix.android.domain.models

class DuckInfo {
    class Entity {
        var balance = 0
    }

    var balance = 0
}
