package at.mobility.ui.widget

import app.fragment.ResponseRelay
import app.loading.ActionViewModel

/** Kotlin form of [ActionHandlerKt.createBoundActionHandler]: a relay whose results of type [T] go to [handler]. */
@Suppress("UNCHECKED_CAST")
fun <T> createBoundActionHandler(viewModel: ActionViewModel, handler: (T) -> Unit): ResponseRelay =
    ActionHandlerKt.createBoundActionHandler(viewModel, handler as (Any?) -> Unit)
