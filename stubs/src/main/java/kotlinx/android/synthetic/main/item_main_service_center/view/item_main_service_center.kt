// Stand-in for the Kotlin Android Extensions plugin (not in current Kotlin): the view accessors it made for
// layout/item_main_service_center.xml, on a View holding it.
package kotlinx.android.synthetic.main.item_main_service_center.view

import kr.cysalix.orbiclass.orbiclassv2.R

val android.view.View.email: android.view.View get() = findViewById<android.view.View>(R.id.email)

val android.view.View.phone: android.view.View get() = findViewById<android.view.View>(R.id.phone)

val android.view.View.more: android.view.View get() = findViewById<android.view.View>(R.id.more)
