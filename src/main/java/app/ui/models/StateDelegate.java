/*
 * Property delegate that keeps a value in a Compose mutable state and signals the owner's shared
 * flow on every write. Reads return the state's current value. Writes go through update, which
 * sets the state first and then emits Unit on the owner's scope flow when that flow is not null.
 * The owner must be a FlowSource, because both generic accessors cast thisRef to it.
 */
package app.ui.models;

import app.loading.FlowSource;

import kotlin.jvm.internal.Intrinsics;

public final class StateDelegate implements kotlin.properties.ReadWriteProperty {
    public final androidx.compose.runtime.MutableState state;

    public StateDelegate(Object initialValue) {
        state = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(initialValue, null, 2, null);
    }

    @Override
    public Object getValue(Object thisRef, kotlin.reflect.KProperty property) {
        return getValue((FlowSource) thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, kotlin.reflect.KProperty property, Object value) {
        setValue((FlowSource) thisRef, property, value);
    }

    public Object getValue(FlowSource thisRef, kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return state.getValue();
    }

    public void setValue(FlowSource thisRef, kotlin.reflect.KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        update(value, thisRef.getScope());
    }

    public final void update(Object value, kotlinx.coroutines.flow.MutableSharedFlow flow) {
        state.setValue(value);
        if (flow != null) {
            // tryEmit does not suspend; if the flow cannot accept the value it returns false and
            // the signal is dropped.
            flow.tryEmit(kotlin.Unit.INSTANCE);
        }
    }
}
