package at.mobility.shared_screens.screens.pdf

import app.chips.ContentLoader
import kotlinx.coroutines.flow.MutableSharedFlow

/** The loader's current value ([ContentLoader.getValue]): the downloaded file, or null before it loaded. */
internal val <T> ContentLoader<*, T>.value: T?
    get() = getValue()

/** Signals [value] on the screen's change signal (its list is built again). */
internal fun <T> MutableSharedFlow<T>.trigger(value: T) {
    tryEmit(value)
}
