package app.ticketing2

import app.model2.StashInfo
import app.model2.StashedFlowModel
import at.mobility.ticketing_flow.datasource.StoredStashedFlows

// The flow stash calls the stash model and its store by these forms.

/** The banner of this stash; [isActivating] while a stashed flow is being taken up again. */
internal fun StashInfo.toBanner(isActivating: Boolean): StashedFlowModel? = toBanner(isActivating)

/** The store holding [stashed] as synced, with no changes left to upload. */
internal fun StoredStashedFlows.copy(stashed: StashInfo) = withStashInfoReset(stashed)
