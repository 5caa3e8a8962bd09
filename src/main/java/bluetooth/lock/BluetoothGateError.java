/*
 * Errors for Bluetooth being unsupported or switched off, each a shared singleton thrown by
 * BluetoothGate's prerequisite check. They extend Throwable directly, so they are checked
 * exceptions and carry no message.
 */
package bluetooth.lock;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BluetoothGateError extends Throwable {
    public static final int code = 0;

    /**
     * Marker-parameter constructor the subclasses reach through super(null); it only delegates to
     * the no-argument one.
     */
    public BluetoothGateError(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public BluetoothGateError() {
    }

    public static final class BluetoothUnsupported extends BluetoothGateError {
        public static final BluetoothUnsupported INSTANCE = new BluetoothUnsupported();

        public BluetoothUnsupported() {
            super(null);
        }
    }

    public static final class BluetoothDisabled extends BluetoothGateError {
        public static final BluetoothDisabled INSTANCE = new BluetoothDisabled();

        public BluetoothDisabled() {
            super(null);
        }
    }
}
