package app.ticketing

import app.resources2.StringResourceIds
import app.ui.columns.IconSpec

/** A dialog or footer button: [Action] under the name its Kotlin callers use. */
typealias DialogButton = Action

/** Kotlin form of [Action]'s constructor with the defaults of its mask constructor. */
fun DialogButton(
    title: Text? = TextViewKt.resourceText(StringResourceIds.action_ok),
    isEnabled: Boolean = true,
    inactiveClickable: Boolean = false,
    visibility: Int = Action.DEFAULT_VISIBILITY,
    state: DialogState = DialogState.DEFAULT,
    iconStyle: IconSpec = IconSpec.BlankIcon.INSTANCE,
    withSlider: Boolean = false,
    clickAction: () -> Unit = {},
): DialogButton = Action(title, isEnabled, inactiveClickable, visibility, state, iconStyle, withSlider, clickAction)
