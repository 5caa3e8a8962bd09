package help

import app.result.ParcelableResult
import app.ticketing.Text

/**
 * A help step's button: its [title], and the [requestKey] the step answers with when it is tapped (without
 * one the step only closes).
 */
fun ResultAction(title: Text, requestKey: String? = null): ParcelableResult = ParcelableResult(title, requestKey)
