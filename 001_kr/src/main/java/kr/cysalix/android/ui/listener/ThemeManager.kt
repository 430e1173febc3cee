/*
 * Keeps a process-wide registry of ITheme listeners keyed by class simple name, and send calls
 * each one in registration order.
 */
package kr.cysalix.android.ui.listener

object ThemeManager {

    private var listenerMap : HashMap<String, ITheme>
            = linkedMapOf<String, ITheme>()

    fun addListener(clazz: Class<*>, theme: ITheme) {
        // The same simple name replaces the earlier listener and keeps its original position.
        listenerMap[clazz.simpleName] = theme
    }

    fun removeListener(clazz: Class<*>) {
        listenerMap.remove(clazz.simpleName)
    }

    fun clear() {
        listenerMap.clear()
    }

    fun send() {
        for ((key, value) in listenerMap) {
            value.setThemeColor()
        }
    }
}
