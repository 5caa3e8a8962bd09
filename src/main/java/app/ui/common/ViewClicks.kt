package app.ui.common

import android.view.View
import app.ticketing.ViewClickListener

/** Routes the view's clicks to the listener; null removes it. */
fun View.setViewClickListener(listener: ViewClickListener?) = setOnClickListener(listener)
