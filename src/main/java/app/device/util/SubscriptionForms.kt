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

/** Adds [subscriptions] to this container and returns it: disposing it ends them all together. */
fun io.reactivex.rxjava3.disposables.CompositeDisposable.composite(vararg subscriptions: Disposable): Disposable =
    apply { addAll(*subscriptions) }

/** This RxJava 3 subscription as the RxJava 2 disposable the screens' view models hand back. */
fun Disposable.asRx2(): io.reactivex.disposables.Disposable = Disposables.fromAction { dispose() }

/** The location repository under the name the address form's fragment gives it. */
typealias UserLocationProvider = LocationRepository
