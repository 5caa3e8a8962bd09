package app.tracking

/** The tracking dimensions view models name when they build an event's properties. */
object TrackingKeys {
    @JvmField
    val SCREEN_NAME: TrackingKey = TrackingKey.MapProperty.ScreenNameKey.INSTANCE
}
