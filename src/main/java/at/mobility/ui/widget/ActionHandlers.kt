package at.mobility.ui.widget

import app.fragment.ResponseRelay
import app.loading.ActionViewModel

/** Kotlin form of [ActionHandlerKt.createActionHandler]: a relay whose responses go to [handler] while the view model lives. */
@Suppress("UNCHECKED_CAST")
fun <T> ActionViewModel.createActionHandler(handler: ((T) -> Unit)?): ResponseRelay =
    ActionHandlerKt.createActionHandler(this, handler as ((Any?) -> Unit)?)

/** A relay whose results of type [T] go to [handler] for as long as the view model lives. */
inline fun <reified T : Any> ActionViewModel.createActionHandlerFor(noinline handler: ((T) -> Unit)? = null): ResponseRelay =
    ActionHandlerKt.createActionHandlerFor(this, T::class, handler?.let { onResult -> { result: Any? -> onResult(result as T) } })

/** [createActionHandler] for a [handler] that takes any result, so callers name no type (the SMS-code screen's number edit). */
@JvmName("createUntypedActionHandler")
fun ActionViewModel.createActionHandler(handler: (Any?) -> Unit): ResponseRelay =
    ActionHandlerKt.createActionHandler(this, handler)
