package app.device.util

/** The route of a screen that starts from no intent of its own. */
typealias RouteInformation = app.device.EmptyIntent
