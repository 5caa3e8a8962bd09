package app.flow5

/**
 * An icon action in a sheet's header or toolbar: [icon] is a drawable id, [tint] a colour id; a disabled
 * action is drawn in the neutral colour instead of [tint].
 */
data class ToolbarAction(
    val icon: Int,
    val tint: Int,
    val enabled: Boolean,
    val onClick: () -> Unit,
)
