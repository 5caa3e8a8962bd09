package actionlist

import action.Action

/** The actions a PartnerActions footer lays out, in order. */
data class ActionList(val actions: List<Action>) : List<Action> by actions
