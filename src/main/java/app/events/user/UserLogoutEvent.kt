package app.events.user

/** Posted on the RxBus after a user logout. */
class UserLogoutEvent
