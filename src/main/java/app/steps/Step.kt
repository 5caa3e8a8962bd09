package app.steps

import androidx.fragment.app.Fragment
import app.fragment.RideStepFragmentable

/** A flow step drawn by its composable [Screen] (the passenger steps): shown in the compose step host's fragment. */
interface Step : ComposeStepHost, RideStepFragmentable {
    override fun getFragment(): Fragment = ComposeStepHost.ComposeStepHostDefaults.createFragment(this)
}
