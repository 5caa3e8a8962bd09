package app.steps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment

import app.fragment.FragmentParcelable

import at.mobility.ui.widget.FlowSequenceFragmentKt

/**
 * A step whose content is rendered by a composable.
 */
interface ComposeStepHost : FragmentParcelable {

    /**
     * @return The fragment tag to use
     */
    fun tag(): String = ComposeStepHostDefaults.defaultTag(this)

    override fun getFragment(): Fragment = ComposeStepHostDefaults.createFragment(this)

    /** Kotlin steps write [Screen], decompiled Java steps write [Content]; each defaults to the other. */
    @Composable
    fun Screen() = Content(currentComposer, 0)

    @Suppress("UNCHECKED_CAST")
    fun Content(c: Composer, i: Int) {
        val screen: @Composable () -> Unit = { Screen() }
        (screen as (Composer, Int) -> Unit)(c, i)
    }

    /**
     * Default implementations for {@link ComposeStepHost}.
     */
    object ComposeStepHostDefaults {

        /**
         * @return a ComposeStepHost fragment
         */
        @JvmStatic
        fun createFragment(host: ComposeStepHost): Fragment {
            return FlowSequenceFragmentKt.withFlowStep(ComposeStepFragment(), host);
        }

        /**
         * Returns the fixed tag "Default" whatever the host is.
         */
        @JvmStatic
        fun defaultTag(host: ComposeStepHost): String {
            return "Default";
        }
    }
}
