package at.mobility.ui.widget

import app.fragment.ResponseRelay
import app.loading.ActionViewModel

/** Kotlin form of [ActionHandlerKt.createBoundActionHandler]: a relay whose results of type [T] go to [handler]. */
@Suppress("UNCHECKED_CAST")
fun <T> createBoundActionHandler(viewModel: ActionViewModel, handler: (T) -> Unit): ResponseRelay =
    ActionHandlerKt.createBoundActionHandler(viewModel, handler as (Any?) -> Unit)

/** [createBoundActionHandler] of this view model, its results of type [T] going to [onResult]. */
@JvmName("createBoundActionHandlerOf")
fun <T> ActionViewModel.createBoundActionHandler(onResult: (T) -> Unit): ResponseRelay = createBoundActionHandler(this, onResult)
