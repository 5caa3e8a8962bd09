package bluetooth.lock;

import gh.DefaultConstructorMarker;

/**
 * Base type for inputs passed to BluetoothGateFactory.createGate.
 */
public abstract class BluetoothGateInput {
    public BluetoothGateInput(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public BluetoothGateInput() {
    }
}
