package partner

import action.ActionButtonConfiguration
import action.IntentAction

/** Builds the button of an intent action a screen registered by name (PartnerActions.provideIntentAction). */
fun interface ActionButtonMapper {
    fun invoke(action: IntentAction): ActionButtonConfiguration
}
