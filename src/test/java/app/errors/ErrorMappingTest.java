/*
 * Checks that ErrorMapping turns lock mock scenarios into the matching LockException singleton.
 * Each mapping returns null for a scenario from the other phase or for success.
 */
package app.errors;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import at.mobility.core.data.keyValue.BluetoothLockMockScenario;
import bluetooth.lock.LockException;
import org.junit.Test;

/** Lock results map to connect errors or to close errors, never both. */
public class ErrorMappingTest {
    @Test
    public void connectAndCloseFailuresMapToTheirOwnErrors() {
        assertSame(LockException.ConnectionTimeout.INSTANCE, ErrorMapping.toConnectError(BluetoothLockMockScenario.CONNECT_TIMEOUT));
        assertNull(ErrorMapping.toConnectError(BluetoothLockMockScenario.CLOSE_FAILED_MOVEMENT));
        assertSame(LockException.CloseMovementFailed.INSTANCE, ErrorMapping.toCloseError(BluetoothLockMockScenario.CLOSE_FAILED_MOVEMENT));
        // Neither a discovery failure nor success counts as a close error, so both map to null.
        assertNull(ErrorMapping.toCloseError(BluetoothLockMockScenario.DISCOVERY_FAILED));
        assertNull(ErrorMapping.toCloseError(BluetoothLockMockScenario.SUCCESS));
    }
}
