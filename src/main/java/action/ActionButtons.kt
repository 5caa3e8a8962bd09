package action

/**
 * Kotlin form of [ActionUtils.createButton]: title, state, texts, icon and visibility come from the action;
 * [onClick], when given, runs with the action.
 */
fun Action.createButton(onClick: ((Action) -> Unit)? = null): ActionButtonConfiguration =
    ActionUtils.`createButton$default`(this, null, null, null, null, null, onClick, if (onClick == null) 63 else 31, null)
