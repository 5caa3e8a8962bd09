package at.mobility.ui.widget

import app.fragment.ResponseRelay
import app.loading.ActionViewModel

/** Kotlin form of [ActionHandlerKt.createActionHandler]: a relay whose responses go to [handler] while the view model lives. */
@Suppress("UNCHECKED_CAST")
fun <T> ActionViewModel.createActionHandler(handler: ((T) -> Unit)?): ResponseRelay =
    ActionHandlerKt.createActionHandler(this, handler as ((Any?) -> Unit)?)
