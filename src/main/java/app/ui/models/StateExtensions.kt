/*
 * Helpers that back view-model properties with state holders whose changes send a signal, so
 * screens rebuild when a property changes. A delegate keeps its value in a SavedStateHandle under
 * the property name, in a StateDelegate, or in a field of its own. Flows and Rx observables can
 * also feed a StateDelegate: flows are collected in viewModelScope, and subscriptions are added to
 * the view model's disposables.
 */
package app.ui.models

import io.reactivex.rxkotlin.addTo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.loading.ActionViewModel
import app.loading.FlowSource
import at.mobility.ui.epoxyModel.Controller
import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import app.ui.models.StateDelegate as StateStore
import app.store.StoreMiddleware

/**
 * Passes the owner's lifecycle and the children to Controller.
 */
fun LifecycleOwner.createController(vararg children: EpoxyChild): EpoxyController = Controller(lifecycle, *children)

fun FlowSource.savedStateDelegate(handle: SavedStateHandle, initialValue: Any) =
    object : ReadWriteProperty<FlowSource, Any> {
        // The key is the property name, so properties with the same name on one handle share a
        // slot; a missing or null entry yields initialValue.
        override fun getValue(thisRef: FlowSource, property: KProperty<*>) =
            handle.get<Any>(property.name) ?: initialValue

        override fun setValue(thisRef: FlowSource, property: KProperty<*>, value: Any) {
            handle[property.name] = value

            // Signals only after the write, so whatever reacts to the signal reads the new value.
            thisRef.scope.tryEmit(Unit)
        }
    }

fun <T> FlowSource.stateDelegate(initialValue: T): ReadWriteProperty<FlowSource, T> =
    StateStore(initialValue) as ReadWriteProperty<FlowSource, T>

fun ActionViewModel.flowToState(flow: Flow<Any?>) : ReadOnlyProperty<FlowSource, Any?> {

    // Reads null until the flow emits its first value.
    val store = StateStore(null)

    // Collection runs until viewModelScope is cancelled, that is, when the view model is cleared.
    viewModelScope.launch {
        flow.collect { value ->
            store.update(value, this@flowToState.scope)
        }
    }

    return store
}

fun ActionViewModel.observableToState(observable: Observable<Any>) : ReadOnlyProperty<FlowSource, Any?> {
    val store = StateStore(null)
    val l: (Any?) -> Unit = { value ->
        store.update(value, this.scope)
    }
    // addTo puts the subscription into disposables, so it ends when they are cleared.
    observable.subscribe { value ->
        l(value)
    }.addTo(disposables)

    return store
}

fun ActionViewModel.observableToStateWithDefault(observable: Observable<Any>, default: Any) : ReadOnlyProperty<FlowSource, Any?> {
    // Reads default until the observable emits.
    val store = StateStore(default)
    val l: (Any) -> Unit = { value ->
        store.update(value, this.scope)
    }
    observable.subscribe { value ->
        l(value)
    }.addTo(disposables)

    return store
}

/** A state of [owner] whose every change is signalled on the owner's events, so its buttons are built again. */
fun <T> stateDelegate(owner: StoreMiddleware, initialValue: T) = object : ReadWriteProperty<Any?, T> {
    // Kept only in this object, not in saved state.
    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        // Signals after the assignment, so the rebuild sees the new value.
        owner.getEvents().tryEmit(Unit)
    }
}

/** [stateDelegate] under the name the SMS-code screen keeps its states by. */
fun <T> FlowSource.state(initialValue: T): ReadWriteProperty<FlowSource, T> = stateDelegate(initialValue)

/** [stateDelegate] under the name the combination-lock step calls it by. */
fun <T> FlowSource.stateProperty(initialValue: T): ReadWriteProperty<FlowSource, T> = stateDelegate(initialValue)
