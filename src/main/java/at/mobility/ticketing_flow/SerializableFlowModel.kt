/*
 * Describes the JSON shape of a ticketing flow, decoded with kotlinx.serialization and then turned
 * into the FlowModel used by the rest of the app. Only id is required. Every screen is optional
 * and is null when its key is missing, and a missing "resumable" gives false.
 */
package at.mobility.ticketing_flow

import at.mobility.core.model.Stashed
import at.mobility.core.network.data.GenericUIData
import at.mobility.ticketing_flow.model.FlowModel
import app.ticketing.screens.ActiveRideScreen
import at.mobility.ticketing_flow.model.screens.DamagesScreen
import at.mobility.ticketing_flow.model.screens.ErrorScreen
import at.mobility.ticketing_flow.model.screens.PendingScreen
import at.mobility.ticketing_flow.model.screens.ScannerScreen
import at.mobility.ticketing_flow.model.screens.SuccessScreen
import at.mobility.ticketing_flow.model.screens.SummaryScreen
import at.mobility.ticketing_flow.model.screens.GallaRexScreen
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys match the property names, except gallaRex, which is read from "verify_locked", and
 * activeRide, read from "active_ride".
 */
@Serializable
private class SerializableFlowModel(
    private val id: String,
    private val resumable: Boolean = false,
    private val unstash: Stashed? = null,
    private val summary: SummaryScreen? = null,
    private val damages: DamagesScreen? = null,
    private val pending: PendingScreen? = null,
    @SerialName("verify_locked")
    private val gallaRex: GallaRexScreen? = null,
    private val success: SuccessScreen? = null,
    private val error: GenericUIData? = null,
    @SerialName("active_ride")
    private val activeRide: ActiveRideScreen? = null,
    private val scanner: ScannerScreen? = null
) {
    /**
     * Copies each field across unchanged, except error: a GenericUIData is wrapped in an
     * ErrorScreen, and a missing error stays null.
     */
    fun toFlowModel() = FlowModel(
        id = id,
        resumable = resumable,
        unstash = unstash,
        summary = summary,
        damages = damages,
        pending = pending,
        gallaRex = gallaRex,
        success = success,
        error = error?.let { ErrorScreen(it) },
        activeRide = activeRide,
        scanner = scanner
    )
}
