/*
 * Empty abstract base for the input passed to BluetoothGateFactory.createGate; it holds no state.
 */
package bluetooth.lock;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BluetoothGateInput {
    public BluetoothGateInput(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public BluetoothGateInput() {
    }
}
