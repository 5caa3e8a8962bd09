package app.flow

import android.os.Parcelable
import app.filter2.Intro
import app.fragment.FragmentParcelable
import app.fragment.RideStepFragmentable

/**
 * Makes the screens and steps the app navigates to; app.di3.ScreenFactory is the implementation.
 * Only the members the built callers use are declared here.
 */
interface FlowProvider {
    /** The tutorial of intro [id], after which the flow goes on with [previousCard]. */
    fun tutorialStep(id: Intro.IntroId, previousCard: Parcelable): RideStepFragmentable

    /** The flow that shows the server-sent generic UI [screenList] (a ticket's link, for one). */
    fun screenListFlow(screenList: List<*>): FragmentParcelable

    /** The log-in flow; [isChange] when it replaces the account already logged in. */
    fun loginFlow(isChange: Boolean): FragmentParcelable

    /** The sign-up flow; [isChange] when it replaces the account already logged in. */
    fun registrationFlow(isChange: Boolean): FragmentParcelable
}
