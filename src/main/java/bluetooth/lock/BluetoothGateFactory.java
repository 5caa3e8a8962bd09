/*
 * Builds a BluetoothGate from an input, a tag string and a click callback.
 */
package bluetooth.lock;

import kotlin.jvm.functions.Function0;

public interface BluetoothGateFactory {
    BluetoothGate createGate(BluetoothGateInput gateInput, String tag, Function0 clickAction);
}
