package app.state

/** Marks a model that holds the state of a server-driven flow (app.product.FlowModel). */
interface Stateful
