package app.ticketing

/**
 * The footer's one choice button: labelled [text], usable only while both [enable] (the input is
 * valid) and [buttonsEnabled] (no request is running) hold.
 */
fun DialogActions.choiceButtons(text: Text, enable: Boolean, buttonsEnabled: Boolean, onClick: () -> Unit) {
    primaryAction = DialogButton(title = text, isEnabled = enable && buttonsEnabled, clickAction = onClick)
}
