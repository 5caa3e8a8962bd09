package app.ui.models;

import app.loading.FlowSource;

import kotlin.jvm.internal.Intrinsics;

/**
 * Property delegate whose value lives in a state holder made from the initial value.
 */
public final class StateDelegate implements jh.e_2 {
    public final v0.k0_2 state;

    public StateDelegate(Object initialValue) {
        state = v0.f1_2.j(initialValue, null, 2, null);
    }

    @Override
    public Object a(Object thisRef, nh.i_2 property) {
        return getValue((FlowSource) thisRef, property);
    }

    @Override
    public void b(Object thisRef, nh.i_2 property, Object value) {
        setValue((FlowSource) thisRef, property, value);
    }

    public Object getValue(FlowSource thisRef, nh.i_2 property) {
        // Both arguments must be non-null, though neither affects the value returned.
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return state.getValue();
    }

    public void setValue(FlowSource thisRef, nh.i_2 property, Object value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        setAndInvalidate(value, thisRef.getScope());
    }

    public final void setAndInvalidate(Object value, Ch.v_2 flow) {
        // The value is stored first; k is called on the scope only when one is given, so a null
        // scope just updates the state.
        state.setValue(value);
        if (flow != null) {
            flow.k(Rg.H_2.a);
        }
    }
}
