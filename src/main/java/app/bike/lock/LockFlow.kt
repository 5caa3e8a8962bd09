package app.bike.lock

import app.fragment.ResponseRelay
import at.mobility.lock_manager.api.IlockItLockParameters
import bluetooth.lock.BluetoothGate

/**
 * A lock's open/close flow over Bluetooth: the states the lock reports, and the factory that
 * makes the gate for one lock (LockItFlowFactory hands it the lock's parameters, the only kind of
 * BluetoothGateInput that asks for a device flow).
 */
interface LockFlow {
    enum class LockState {
        OPEN,
        CLOSED,
        UNDEFINED,
        ERROR_NOT_CLOSED_MOVEMENT,
        ERROR_NOT_OPENED_BOLT_BLOCKED,
        ERROR_NOT_CLOSED_BOLT_BLOCKED,
    }

    fun interface Factory {
        fun create(
            request: IlockItLockParameters,
            flowId: String,
            getOperation: () -> String,
            bluetoothPermissionContract: ResponseRelay,
            enableBluetoothContract: ResponseRelay,
        ): BluetoothGate
    }
}
