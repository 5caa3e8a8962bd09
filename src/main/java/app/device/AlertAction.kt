package app.device

/**
 * The intents of the route detail step's screen (the I of its base fragment); it sends none beyond the
 * sheet's own.
 */
interface AlertAction : EventFlowSource
