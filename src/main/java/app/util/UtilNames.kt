@file:JvmName("UtilNames")

package app.util

import app.device.util.composite
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The text provider under the package the rental ticket detail names it from. */
typealias TextProvider = app.common.TextProvider

/** Adds [subscriptions] to this container and returns it (the rental ticket detail's name for [composite]). */
fun CompositeDisposable.withDisposables(vararg subscriptions: Disposable): Disposable = composite(*subscriptions)
