/*
 * A FrameLayout that shows one of the fragments an adapter supplies, chosen by currentIndex.
 * Fragments are created lazily and cached by index. Switching adds or shows the chosen one and
 * hides all others in one transaction. Setting adapter reloads fragments the FragmentManager still
 * holds under the same tags. adapter must be set before currentIndex gets a non-null value.
 */
package at.mobility.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * A view that contains multiple fragments for which it has a static adapter and you can switch between
 * them by setting the [currentIndex].
 */
internal class FragmentSwitcherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var adapterValue: FragmentSwitcherAdapter? = null
    var currentIndex: Int? = null
        set(value) {
            // Setting the same index again does nothing. showFragment runs before the field
            // changes.
            if (value == field) return

            showFragment(index = value)
            field = value
        }

    private val fragmentsByIndex = mutableMapOf<Int, Fragment>()

    /**
     * Reading this before it is set throws through the non-null assertion.
     */
    var adapter: FragmentSwitcherAdapter
        get() = adapterValue!!
        set(value) {
            adapterValue = value

            // Re-attach fragments the fragment manager still holds, e.g. after recreation
            (0 until value.getCount()).forEach {
                value.fragmentManager.findFragmentByTag(fragmentTag(it))?.let { fragment ->
                    fragmentsByIndex[it] = fragment
                }
            }
        }

    fun getCurrentFragment(): Fragment? {
        return currentIndex?.let {
            fragmentsByIndex[it]
        }
    }

    private fun showFragment(index: Int?) {
        index ?: return

        var fragment = fragmentsByIndex[index]
        if (fragment == null) {
            fragment = adapter.createFragment(index)
            fragmentsByIndex[index] = fragment
        }
        val containerId = id
        adapter.fragmentManager.beginTransaction().apply {
            // A new fragment is added under its tag so a later adapter assignment can find it
            // again. One already added is shown and allowed back up to RESUMED.
            if (!fragment.isAdded()) add(containerId, fragment, fragmentTag(index))
            else {
                show(fragment)
                setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }

            fragmentsByIndex.values.forEach {
                if (it != fragment) {
                    hide(it)
                    // Hidden fragments are capped at STARTED, so only the visible one is resumed.
                    setMaxLifecycle(it, Lifecycle.State.STARTED)
                }
            }
        }.commit()
    }

    private fun fragmentTag(index: Int) = "fragment-$index"

    abstract class FragmentSwitcherAdapter(val fragmentManager: FragmentManager) {
        abstract fun createFragment(position: Int): Fragment

        abstract fun getCount(): Int
    }
}
