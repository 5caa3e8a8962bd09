package handlers

import action.Action
import action.ActionButtonConfiguration

/** Builds the button for an action that a screen registered under the action's name. */
fun interface ActionProvider {
    fun provide(action: Action): ActionButtonConfiguration
}
