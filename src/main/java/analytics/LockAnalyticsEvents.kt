package analytics

/**
 * The lock's remote log events, reported on a logger in scope (BleConnectionManager names this
 * object AnalyticsEvents).
 */
object LockAnalyticsEvents {
    /** A lock connection was asked for: the lock, the flow it serves and the operation. */
    fun EventLogger.reportLockRequested(lockCode: String, flowId: String, operation: String) {
        log("lockRequested", "lock", lockCode, mapOf("flowId" to flowId, "operation" to operation))
    }
}
