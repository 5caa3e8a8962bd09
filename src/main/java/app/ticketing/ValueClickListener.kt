package app.ticketing

import android.view.View

class ValueClickListener<T>(val payload: T, val handler: (T) -> Unit) : ViewClickListener,
    View.OnClickListener {
    override fun onViewClicked() {
        handler.invoke(payload)
    }

    override fun onClick(view: View) {
        handler.invoke(payload)
    }

    /** The click without a view, as the route results list's compose rows call it. */
    fun onClick() {
        handler.invoke(payload)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Equality ignores the handler: listeners with equal payloads compare equal even if their
        // handlers differ.
        return payload == (other as ValueClickListener<*>).payload
    }

    override fun hashCode(): Int = payload?.hashCode() ?: 0
}
