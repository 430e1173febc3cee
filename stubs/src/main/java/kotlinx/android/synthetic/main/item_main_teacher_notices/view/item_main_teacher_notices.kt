// Stand-in for the Kotlin Android Extensions plugin (not in current Kotlin): the view accessors it made for
// layout/item_main_teacher_notices.xml, on a View holding it.
package kotlinx.android.synthetic.main.item_main_teacher_notices.view

import kr.cysalix.orbiclass.orbiclassv2.R

val android.view.View.recyclerMainTeacherNotice: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerMainTeacherNotice)
