package app.device.util

/** Posted on the [EventBus] when the developer settings change the app's base URL. */
object FlowChanged
