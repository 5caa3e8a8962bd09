package app.membership.model

import action.Action
import error.ui.GenericUiData
import model.MembershipResponse

/**
 * What redeeming a membership token answers, as the membership create screen reads it: the
 * [membership] that was created. This version's answer carries no intro page ([uiData] is null);
 * the membership's partner action is its default action.
 */
class Tickets(val membership: MembershipResponse) {
    val uiData: GenericUiData?
        get() = null

    val partner: Action?
        get() = membership.defaultAction
}
