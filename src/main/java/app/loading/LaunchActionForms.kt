@file:JvmName("LaunchActionForms")

package app.loading

import app.flow5.ScreenAction

/** A typed action of this view model (as [app.flow5.BaseScreenViewModel.launchAction]), run by [ScreenAction.execute]. */
fun <I, O> ActionViewModel.launchAction(withCheckMarkAnimation: Boolean = false, action: suspend (I) -> O): ScreenAction<I, O> =
    ScreenAction(this, withCheckMarkAnimation, action)
