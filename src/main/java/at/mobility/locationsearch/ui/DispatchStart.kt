package at.mobility.locationsearch.ui

import app.loading.FlowSource

/** Asks for the models to be built again, as a stateDelegate change does. */
internal fun FlowSource.dispatchStart() {
    scope.tryEmit(Unit)
}
