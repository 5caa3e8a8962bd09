@file:JvmName("ViewVisibilityForms")

package app.views

import android.view.View
import app.account.ui.hide as hideView

/** Removes the view from the layout ([app.account.ui.hide]). */
fun View.hide() = hideView()
