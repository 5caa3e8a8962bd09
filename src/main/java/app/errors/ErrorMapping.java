/*
 * Turns a BluetoothLockMockScenario into the LockException that a mocked lock should raise, with
 * one mapping for the connect phase and one for the close phase. Every scenario except SUCCESS
 * gives an error from exactly one of the two mappings. SUCCESS gives null from both. So a single
 * scenario value never yields a failure from both phases.
 */
package app.errors;

import kotlin.NoWhenBranchMatchedException;

import bluetooth.lock.LockException;

import at.mobility.core.data.keyValue.BluetoothLockMockScenario;

public abstract class ErrorMapping {
    /**
     * Gives the same result as mapConnectFailure for every input; null means this scenario carries
     * no connect-phase error.
     */
    public static final LockException toConnectError(BluetoothLockMockScenario bluetoothLockModeConnect) {
        return mapConnectFailure(bluetoothLockModeConnect);
    }

    /**
     * Gives the same result as mapCloseFailure, so it also returns errors such as OpenMotorBlocked
     * and IllegalState, not only close failures.
     */
    public static final LockException toCloseError(BluetoothLockMockScenario bluetoothLockModeClose) {
        return mapCloseFailure(bluetoothLockModeClose);
    }

    // Only connection problems map to an error here; other results give null.
    public static final LockException mapConnectFailure(BluetoothLockMockScenario bluetoothLockModeConnect) {
        switch (bluetoothLockModeConnect) {
            case SUCCESS:
            case CLOSE_FAILED_BLOCKED:
            case CLOSE_FAILED_MOVEMENT:
            case COMMAND_TIMEOUT:
            case ILLEGAL_STATE:
            case OPEN_FAILED_BLOCKED:
            case UNDEFINED_STATE:
                return null;
            case CONNECT_TIMEOUT:
                // Returns shared singletons, so every call for the same scenario hands back the
                // same exception object.
                return LockException.ConnectionTimeout.INSTANCE;
            case CONNECTION_FAILED:
                return LockException.ConnectionFailed.INSTANCE;
            case DISCOVERY_FAILED:
                return LockException.DiscoveryFailed.INSTANCE;
            default:
                // Reached only by an enum constant not listed above; a null scenario fails
                // earlier, because switching on a null enum throws NullPointerException.
                throw new NoWhenBranchMatchedException();
        }
    }

    // Only lock command problems map to an error here; other results give null.
    public static final LockException mapCloseFailure(BluetoothLockMockScenario bluetoothLockModeClose) {
        switch (bluetoothLockModeClose) {
            case SUCCESS:
            case CONNECT_TIMEOUT:
            case CONNECTION_FAILED:
            case DISCOVERY_FAILED:
                return null;
            case CLOSE_FAILED_BLOCKED:
                return LockException.CloseMotorBlocked.INSTANCE;
            case CLOSE_FAILED_MOVEMENT:
                return LockException.CloseMovementFailed.INSTANCE;
            case COMMAND_TIMEOUT:
                return LockException.CommandTimeout.INSTANCE;
            case ILLEGAL_STATE:
                return LockException.IllegalState.INSTANCE;
            case OPEN_FAILED_BLOCKED:
                return LockException.OpenMotorBlocked.INSTANCE;
            case UNDEFINED_STATE:
                return LockException.UndefinedState.INSTANCE;
            default:
                // As in mapConnectFailure, only an unlisted constant reaches this throw.
                throw new NoWhenBranchMatchedException();
        }
    }
}
