package at.mobility.resources.util

import app.ticketing.DialogActions
import app.ticketing.DialogState
import app.ticketing.Text
import app.ticketing.TextViewKt

/** The text of the string resource [id] (the passenger summary's texts). */
fun resText(id: Int): Text = TextViewKt.resourceText(id)

/** [text] as it stands. */
fun rawText(text: String): Text = TextViewKt.plainText(text)

/** The footer's button [title]: [enabled] or not, its progress while [loading]; [onClick] on a tap. */
fun DialogActions.addButton(title: Text, enabled: Boolean, loading: Boolean, onClick: () -> Unit) =
    setPrimaryAction(title = title, enabled = enabled, state = if (loading) DialogState.IN_PROGRESS else DialogState.DEFAULT, clickAction = onClick)
