package app.flow

/** A screen shown inside a flow host, which reports to it through [FlowCallbacks]. */
interface FlowHost {
    /** The host's callbacks; null removes them. */
    fun setCallbacks(callbacks: FlowCallbacks?)
}
