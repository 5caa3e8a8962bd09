package action

/**
 * Kotlin form of [ActionUtils.createButton]: title, state, texts, icon and visibility come from the action;
 * [onClick], when given, runs with the action.
 */
fun Action.createButton(onClick: ((Action) -> Unit)? = null): ActionButtonConfiguration =
    ActionUtils.`createButton$default`(this, null, null, null, null, null, onClick, if (onClick == null) 63 else 31, null)

/** The button of the intent [action]; pressing it runs [onPartnerResult] (the help step's door scanner). */
fun buildButtonConfiguration(action: IntentAction, onPartnerResult: () -> Unit): ActionButtonConfiguration =
    action.toConfiguration(onPartnerResult)

/** This button, enabled only while [buttonsEnabled]. */
fun ActionButtonConfiguration.copy(buttonsEnabled: Boolean): ActionButtonConfiguration =
    copy(getForEquality(), getImage(), getAccessoryIconType(), getTitle(), getSubtitle(), getStyle(), getMessage(), getDescription(),
        getIconStyle(), iconUrl, buttonsEnabled, getActionState(), getTextDescription(), getSubtitleDescription(), getOnClick())
