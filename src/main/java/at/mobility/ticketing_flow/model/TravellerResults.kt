package at.mobility.ticketing_flow.model

import app.passenger.PassengerUpdate
import app.product.Traveller

/**
 * The travellers with a traveller step's [result] applied: an added traveller is appended (travelling), a changed one
 * replaces the traveller of its id (or local id, for one not yet saved).
 */
fun List<Traveller>.applyResult(result: PassengerUpdate): List<Traveller> {
    val traveller = result.traveller
    val index = indexOfFirst { it.sameAs(traveller) }
    return if (result.updateType == PassengerUpdate.UpdateType.ADDED || index < 0) this + traveller
    else toMutableList().also { it[index] = traveller }
}

/** The travellers with each of [travellers] (the picker's result) in place of the one of its id. */
fun List<Traveller>.replaceTravellers(vararg travellers: Traveller): List<Traveller> =
    map { old -> travellers.firstOrNull { it.sameAs(old) } ?: old }

private fun Traveller.sameAs(other: Traveller) =
    if (id != null) id == other.id else localId != null && localId == other.localId
