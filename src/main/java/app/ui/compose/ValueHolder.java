/*
 * A mutable box around a single object, which can be read and replaced through getValue and
 * setValue.
 */
package app.ui.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    /**
     * Kotlin default-argument constructor: when mask bit 1 is set, the value is replaced with
     * null.
     */
    public ValueHolder(Object value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : value);
    }
}
