package app.tracking

/** The names of tracking event properties. */
object TrackingParams {
    object Report {
        object Key {
            /** How many reports were sent in the flow. */
            const val COUNT = "count"
        }
    }
}
