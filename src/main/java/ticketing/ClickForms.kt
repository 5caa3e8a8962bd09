@file:JvmName("ClickForms")

package ticketing

import android.view.View
import app.ticketing.ViewClickListener

/** The view's clicks go to [listener]. */
fun View.setClickListener(listener: ViewClickListener) = setOnClickListener(listener)
