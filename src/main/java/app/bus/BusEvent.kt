package app.bus

/** An event on the RxBus after which cached payment options are reloaded. */
interface BusEvent
