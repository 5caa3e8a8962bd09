package app.common

import app.device.util.ObservableTriggerKt
import io.reactivex.Observable

/** Emits each item, and the latest one again on every (Unit) emission of [trigger]. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.repeatLatestOn(trigger: Observable<Unit>): Observable<T> =
    ObservableTriggerKt.combineWithTrigger(this, trigger) as Observable<T>
