package at.mobility.ui.widget

import androidx.fragment.app.Fragment
import app.fragment.FragmentParcelable

/** Hands a flow step to the fragment that shows it, through [FlowSequenceFragmentKt.withFlowStep]. */
object FragmentBinder {

    fun bind(fragment: Fragment, step: FragmentParcelable): Fragment = FlowSequenceFragmentKt.withFlowStep(fragment, step)

    fun withArguments(fragment: Fragment, step: FragmentParcelable): Fragment = bind(fragment, step)

    fun withArgs(fragment: Fragment, step: FragmentParcelable): Fragment = bind(fragment, step)
}
