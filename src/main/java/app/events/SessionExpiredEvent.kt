package app.events

/** Posted on the RxBus when the active session was removed because its token could not be renewed. */
object SessionExpiredEvent
