package bluetooth.lock;

import fh.a_2;

/**
 * Creates a BluetoothGate for the given input, tag and click action.
 */
public interface BluetoothGateFactory {
    BluetoothGate createGate(BluetoothGateInput gateInput, String tag, a_2 clickAction);
}
