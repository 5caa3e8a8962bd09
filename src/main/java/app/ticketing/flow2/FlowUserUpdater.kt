/*
 * Reads and writes a traveller's first and last name inside a ticketing flow. pull returns the
 * pair given at construction or, without one, the names from an awaited session request. push
 * sends the new names to the session user's profile, then rewrites the current SummaryScreen step
 * so its first eligible traveller carries them, and saves the flow back through the presenter.
 */
package app.ticketing.flow2

import app.screen.editname.EditNameScreenState
import app.session.UserSessionApi
import app.ticketing.screens.SummaryScreen
import app.user.api.ProfileJsonBuilder
import app.util.Awaiter
import at.mobility.ticketing_flow.TicketingFlowPresenter
import at.mobility.ticketing_flow.getFlowModel
import app.product.copy
import app.ticketing.screens.copy

class FlowUserUpdater(
        private val user: Pair<String?, String?>?,
        private val userDataSource: UserSessionApi,
        private val containerViewModel: TicketingFlowPresenter,
) : EditNameScreenState<Pair<String?, String?>> {

    override suspend fun push(value: Pair<String?, String?>): Pair<String?, String?> {
        // Type erasure means only the Pair itself is checked by this cast, so it does not verify
        // that either name is non-null.
        return updateUser(value as Pair<String, String>)
    }

    private fun applyUserFields(firstLastPair: Pair<String, String>, profileDetails: ProfileJsonBuilder) {
        profileDetails.setFirstName(firstLastPair.first)
        profileDetails.setLastName(firstLastPair.second)
    }

    override suspend fun pull(): Pair<String?, String?> {
        if (user == null) {
            // Without a preset pair, the session request is awaited and its names are returned; a
            // pair passed to the constructor is returned as is and never refreshed from the
            // session.
            val observer = Awaiter.await(userDataSource.createRequest(true))
            return Pair(observer.firstName, observer.lastName)
        }

        return user
    }

    suspend fun updateUser(firstLastPair: Pair<String, String>): Pair<String, String> {
        // The profile update is requested before the flow model and screen are checked, so either
        // exception below is thrown after the name change has already been sent.
        userDataSource.updateUser { applyUserFields(firstLastPair, this) }

        val ticketingFlowModel = containerViewModel.getFlowModel()
                ?: throw IllegalArgumentException("no ticketing-flow model to update".toString())

        val currentScreen = ticketingFlowModel.getCurrentScreen()
        val currentStep = currentScreen as? SummaryScreen
        if (currentStep == null) {
            val s: String = "Expected currentStep to be of type " + SummaryScreen::class.java
            throw IllegalArgumentException(s.toString())
        }

        // The rebuilt step goes into the model through withStep and that model is saved;
        // updateUser then returns the same pair it was given.
        containerViewModel.saveFlow(
                ticketingFlowModel.withStep(updateStep(currentStep, firstLastPair)),
                false)

        return firstLastPair
    }


    private fun updateStep(step: SummaryScreen, firstLastPair: Pair<String, String>): SummaryScreen {
        return buildUpdatedStep(step, firstLastPair)
    }


    /**
     * A missing default passengers display, a missing traveller list or no eligible traveller each
     * returns the step unchanged, so a push on such a summary edits the profile but not the step.
     */
    fun buildUpdatedStep(step: SummaryScreen, firstLastPair: Pair<String, String>): SummaryScreen {
        val defaultPassengersDisplay = step.passengersInfo.getDefaultPassengersDisplay() ?: return step
        val travellers = defaultPassengersDisplay.getTravellers() ?: return step
        val currentTravellers = travellers.toMutableList()
        val traveller = defaultPassengersDisplay.findFirstEligibleTraveller()
        if (traveller == null) {
            return step
        }

        // Replace the traveller in place, keeping its position in the list
        val currIndex = currentTravellers.indexOf(traveller)
        val updatedTraveller = traveller.copy(firstName = firstLastPair.first,
                lastName = firstLastPair.second)
        // remove deletes the first equal element and currIndex came from indexOf, so the same slot
        // is refilled: travellers [A, B, C] with B eligible give index 1, then [A, C] after
        // removal, then [A, B', C].
        currentTravellers.remove(traveller)
        currentTravellers.add(currIndex, updatedTraveller)
        val duplicatedDefaultPassengersDisplay = defaultPassengersDisplay.copy(travellers = currentTravellers)
        val updatedStep = step.copy(passengersInfo = step.passengersInfo.copy(duplicatedDefaultPassengersDisplay))
        return updatedStep
    }

}
