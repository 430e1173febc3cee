/*
 * Declares one callback that theme listeners implement to reapply colors.
 */
package kr.cysalix.android.ui.listener

interface ITheme {

    fun setThemeColor()

}
