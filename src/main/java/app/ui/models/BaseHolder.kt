package app.ui.models

import android.view.View
import android.view.ViewGroup
import app.ticketing.ViewBindingHolder

/** Epoxy holder over a view binding that also names the root view of its item. */
abstract class BaseHolder(binder: (View) -> Any) : ViewBindingHolder<Any>(binder) {
    abstract val rootView: ViewGroup
}
