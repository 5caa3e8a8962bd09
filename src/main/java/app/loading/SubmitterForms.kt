package app.loading

import app.flow5.ScreenAction

/** The screen's submit [action], run on its button's tap; its state is the button's (a [ScreenAction]). */
fun <O> ActionViewModel.submitter(action: suspend (Unit) -> O): ScreenAction<Unit, O> = ScreenAction(this, false, action)
