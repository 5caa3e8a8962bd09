@file:JvmName("ViewVisibility")

package app.account.ui

import android.view.View

// View visibility helpers: a hidden view is GONE, so it takes no room in its layout.

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setVisible(visible: Boolean) {
    if (visible) show() else hide()
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
