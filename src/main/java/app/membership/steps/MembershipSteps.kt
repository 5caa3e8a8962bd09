package app.membership.steps

import action.Action
import app.fragment.FlowStep
import membership.MembershipStep
import model.MembershipResponse

/** The server-sent info pages shown before a membership (the generic screen list). */
typealias GenericInfoStep = screens.flows.ScreenListScreen

/** The step that shows [membership], with its [partner] action as the primary button ([MembershipStep]). */
fun MembershipDetailStep(membership: MembershipResponse, partner: Action?): FlowStep =
    MembershipStep(membership.title, defaultAction = partner)
