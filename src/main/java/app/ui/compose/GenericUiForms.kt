@file:JvmName("GenericUiForms")

package app.ui.compose

import app.ticketing.Text
import app.ticketing.UIImage
import com.airbnb.epoxy.ModelCollector

/** Kotlin form of [GenericUiKt.addGenericUi]: an image over a title and a message. */
fun ModelCollector.addGenericUi(id: String, title: Text, message: Text, image: UIImage?) =
    GenericUiKt.`genericUI$default`(this, id, title, message, image, 0, null, 0f, 0x70, null)
