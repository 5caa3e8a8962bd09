@file:JvmName("UtilNames")

package app.util

import app.device.util.asRx2
import app.device.util.composite
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The text provider under the package the rental ticket detail names it from. */
typealias TextProvider = app.common.TextProvider

/** Adds [subscriptions] to this container and returns it (the rental ticket detail's name for [composite]). */
fun CompositeDisposable.withDisposables(vararg subscriptions: Disposable): Disposable = composite(*subscriptions)

/**
 * Adds [first] (an RxJava 2 subscription, e.g. a screen base's binding) and [rest] to this container; the
 * result is the RxJava 2 disposable the screens' view models hand back.
 */
fun CompositeDisposable.withDisposables(first: io.reactivex.disposables.Disposable, vararg rest: Disposable): io.reactivex.disposables.Disposable =
    composite(*rest).asRx2().let { io.reactivex.disposables.CompositeDisposable(first, it) }
