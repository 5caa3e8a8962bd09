/*
 * Stores a base flow model, written under the key flowModel by FlowModelSerializer, plus the
 * changes recorded since; applyChanges folds them onto it to rebuild the current model.
 */
package at.mobility.ticketing_flow.data

import at.mobility.ticketing_flow.FlowModelSerializer
import at.mobility.ticketing_flow.model.FlowModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CachedFlowModel(
    @SerialName("flowModel")
    @Serializable(FlowModelSerializer::class) val baseModel: FlowModel,
    val changes: List<FlowChange>,
) {

    /**
     * Replays the recorded changes, in order, on top of the base model.
     */
    fun applyChanges(): FlowModel {
        // An empty change list yields the base model itself, and later changes override earlier
        // ones.
        return changes.fold(baseModel) { agg, change ->
            when (change) {
                is FlowChange.UpdateActiveRideState -> {
                    // When the model has no active ride screen, the safe call keeps it null, so
                    // this change is dropped.
                    agg.copy(
                        activeRideScreen = agg.activeRideScreen?.copy(
                            state = change.state
                        )
                    )
                }
            }
        }
    }
}
