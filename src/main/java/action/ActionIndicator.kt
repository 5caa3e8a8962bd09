package action

/** The accessory a tertiary row shows at its end: none, or the arrow of an action inside the app. */
enum class ActionIndicator(val type: ActionType) {
    NONE(ActionType.NONE),
    INTERNAL(ActionType.INTERNAL),
}

/** The button for this intent action; pressing it runs [onPressed]. */
fun IntentAction.toConfiguration(onPressed: () -> Unit): ActionButtonConfiguration =
    createButton { onPressed() }
