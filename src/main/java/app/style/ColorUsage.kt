package app.style

/** Where a transport mode's colour is shown ([app.device.DeviceInfo.colorForType]): the route's sections. */
enum class ColorUsage {
    ROUTING
}
