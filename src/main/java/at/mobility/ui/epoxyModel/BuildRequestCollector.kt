/*
 * Turns each emitted Unit into a model build request on the controller.
 */
package at.mobility.ui.epoxyModel

import kotlinx.coroutines.flow.FlowCollector

class BuildRequestCollector(val controller: Controller) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
         controller.requestModelBuild()
    }
}
