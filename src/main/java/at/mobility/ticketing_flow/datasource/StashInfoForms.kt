package at.mobility.ticketing_flow.datasource

import app.device.util.CollectionExtKt
import app.model2.StashInfo
import app.model2.Stashed

// The stash store builds the Java StashInfo (app.model2) with named arguments and puts a stash
// by its id; these are those forms.

fun StashInfo(activeFlowId: String?, stashedFlows: List<Stashed>, hasChanges: Boolean) =
    app.model2.StashInfo(activeFlowId, stashedFlows, hasChanges)

fun StashInfo.copy(
    activeFlowId: String? = this.activeFlowId,
    stashedFlows: List<Stashed> = this.stashedFlows,
    hasChanges: Boolean = this.hasChanges,
): StashInfo = copy(activeFlowId, stashedFlows, hasChanges)

/** This list with [stash] in place of the entry of the same key, or with it added. */
@Suppress("UNCHECKED_CAST")
fun List<Stashed>.upsertBy(stash: Stashed, byKey: (Stashed) -> Any?): List<Stashed> =
    CollectionExtKt.upsertedBy(this, stash, { byKey(it as Stashed) }, { _, new -> new }) as List<Stashed>
