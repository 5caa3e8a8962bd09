package app.resources.util

import app.ticketing.DialogActions
import app.ticketing.DialogActionsKt
import app.ticketing.DialogState
import app.ticketing.ImageExtensionsKt
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ticketing.UIImage
import app.ui.columns.IconSpec

/** A screen's footer buttons, under the name its view models import them by. */
typealias Actions = DialogActions

/*
 * The texts, images and footer button under the names of this package, which the quick links list
 * imports; each calls the app.ticketing helper.
 */

fun resourceText(id: Int): Text = TextViewKt.resourceText(id)

val String.plainText: Text
    get() = TextViewKt.plainText(this)

fun Int.resourceImage(): UIImage = ImageExtensionsKt.resourceImage(this, 0)

/**
 * The primary footer button [text], pressable while [enabled]; [onClick] is its click. [icon] is 0 for a
 * button without an icon, the only form its callers use.
 */
fun DialogActions.action(text: Text, enabled: Boolean, icon: Int = 0, onClick: () -> Unit) =
    DialogActionsKt.setPrimaryAction(this, text, enabled, false, 0, DialogState.DEFAULT, IconSpec.BlankIcon.INSTANCE, false, onClick)
