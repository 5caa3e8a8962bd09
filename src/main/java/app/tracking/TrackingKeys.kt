package app.tracking

/** The tracking dimensions view models name when they build an event's properties. */
object TrackingKeys {
    @JvmField
    val SCREEN_NAME: TrackingKey = TrackingKey.MapProperty.ScreenNameKey.INSTANCE

    /** The dimensions by what they describe. */
    object Dimension {
        object Screen {
            @JvmField
            val NAME: TrackingKey = TrackingKey.MapProperty.ScreenNameKey.INSTANCE
        }
    }
}
