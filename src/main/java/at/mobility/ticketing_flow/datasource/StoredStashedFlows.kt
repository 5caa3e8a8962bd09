/*
 * Wraps the stash info kept in a JSON store, and each update returns a modified copy. The active
 * flow id, the stashed flows and the hasChanges flag move together. Updates that change the stash
 * raise hasChanges, and withStashInfoReset clears it. The nested store falls back to an empty
 * stash when nothing is stored.
 */
package at.mobility.ticketing_flow.datasource

import app.model2.StashInfo
import app.model2.Stashed
import jsonstore.AbstractJsonSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import app.device.util.CollectionExtKt.upsertBy

@Serializable
data class StoredStashedFlows(
    val stashInfo: StashInfo,
) {
    companion object {
        val empty = StoredStashedFlows(
            stashInfo = StashInfo(
                activeFlowId = null,
                stashedFlows = listOf(),
                hasChanges = false
            )
        )
    }

    class JsonStashedFlowsStore(json: Json) : AbstractJsonSerializer<StoredStashedFlows>(json) {
        override val serializer = StoredStashedFlows.serializer()
        override fun default(): StoredStashedFlows = StoredStashedFlows.empty
    }


    /**
     * Returns this same instance when the id is unchanged, so a no-op never raises hasChanges;
     * null clears the active flow.
     */
    fun withFlowIdIfChanged(flowId: String?) = if (flowId != stashInfo.activeFlowId) {
        copy(
            stashInfo = stashInfo.copy(
                activeFlowId = flowId,
                hasChanges = true,
            )
        )
    } else {
        this
    }

    fun withFlowId(flowId: String) = copy(
        stashInfo = stashInfo.copy(
            activeFlowId = flowId,
            hasChanges = true,
        )
    )



    /**
     * Builds from the passed stash info, not the current one, so the whole stash is replaced with
     * hasChanges false.
     */
    fun withStashInfoReset(
        stashInfo: StashInfo
    ) = copy(stashInfo = stashInfo.copy(hasChanges = false))

    fun addStash(stash: Stashed): StoredStashedFlows {
        // Matches stashes by flowId.
        val updatedStashes = stashInfo.stashedFlows.upsertBy(stash) { it.flowId }
        // Stashing a flow also leaves no flow active.
        return copy(
            stashInfo = stashInfo.copy(
                activeFlowId = null,
                stashedFlows = updatedStashes,
                hasChanges = true,
            ),
        )
    }

    /** Makes [flowId] the active flow; the name the flow stash calls [withFlowId] by. */
    fun withStashedFlowId(flowId: String) = withFlowId(flowId)

    /** Adds [stash]; the name the flow stash calls [addStash] by. */
    fun withStashedFlow(stash: Stashed) = addStash(stash)

    /** The stored stash itself. */
    fun build(): StashInfo = stashInfo

    /** Drops the stashed flow [flowId] (it runs again) and marks the change for upload. */
    fun removeStashed(flowId: String?) = copy(
        stashInfo = stashInfo.copy(
            stashedFlows = stashInfo.stashedFlows.filter { it.flowId != flowId },
            hasChanges = true,
        ),
    )
}
