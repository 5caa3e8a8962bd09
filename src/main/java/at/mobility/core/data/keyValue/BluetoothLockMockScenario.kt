/*
 * Enumerates ten scenario values: SUCCESS and nine failures covering connection, discovery,
 * timeouts, opening, closing and lock state.
 */
package at.mobility.core.data.keyValue

enum class BluetoothLockMockScenario {
    SUCCESS,
    CLOSE_FAILED_BLOCKED,
    CLOSE_FAILED_MOVEMENT,
    COMMAND_TIMEOUT,
    CONNECT_TIMEOUT,
    CONNECTION_FAILED,
    DISCOVERY_FAILED,
    ILLEGAL_STATE,
    OPEN_FAILED_BLOCKED,
    UNDEFINED_STATE,
}
