/*
 * Extension functions walk a view tree: descendants yields the view itself and then every nested
 * view, and ancestors yields each parent upward.
 */
package app.viewtree

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.core.view.descendants as descendantViews

fun View.descendants(): Sequence<View> = sequence {
    yield(this@descendants)
    if (this@descendants is ViewGroup) {
        yieldAll(this@descendants.descendantViews)
    }
}

fun View.ancestors(): Sequence<ViewParent> = generateSequence(parent) { it.parent }
