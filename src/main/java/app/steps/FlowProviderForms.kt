package app.steps

/**
 * The app's flow provider under the name the discounts editor takes it by; the editor names the
 * result and step types it is used for (a discount for a discounts step).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FlowProvider<R, S> = app.flow.FlowProvider
