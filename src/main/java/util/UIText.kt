@file:JvmName("UITexts")

package util

import app.ticketing.DialogActions
import app.ticketing.DialogActionsKt
import app.ticketing.DialogState
import app.ui.columns.IconSpec

/** Texts under the name the e-mail input uses for them. */
typealias UIText = app.ticketing.Text

/** The footer buttons under the name the e-mail input provides them by. */
typealias Actions = DialogActions

/** The primary button [text], greyed out while [disabled] and showing progress while [loading]; [onClick] is its click. */
fun DialogActions.primaryButton(text: UIText, disabled: Boolean, loading: Boolean, onClick: () -> Unit) =
    DialogActionsKt.setPrimaryAction(this, text, !disabled, false, 0,
        if (loading) DialogState.IN_PROGRESS else DialogState.DEFAULT, IconSpec.BlankIcon.INSTANCE, false, onClick)
