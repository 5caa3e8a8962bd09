@file:JvmName("SubscriptionForms")

package app.device.util

import app.loading.ActionViewModel
import io.reactivex.disposables.Disposables
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/** [launchBlock] under the name the view models launch their never-ending collectors by. */
fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit) = launchBlock(block = block)

/**
 * Subscribes for as long as [owner] lives (the subscription is disposed with its disposables); an
 * error is logged with [message] and ends the subscription without reaching the caller.
 */
fun <T : Any> Observable<T>.subscribeAndLogErrors(owner: ActionViewModel, message: String): Disposable {
    val subscription = subscribe({}, { Logger.e(it, message) })
    owner.disposables.add(Disposables.fromAction { subscription.dispose() })
    return subscription
}
