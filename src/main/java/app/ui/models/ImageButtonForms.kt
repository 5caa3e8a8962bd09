package app.ui.models

import android.view.View
import app.ticketing.UIImage

private typealias ButtonState = ImageButtonState

/** [ImageButtonState] with its defaults: enabled, untinted, no click listener. */
fun ImageButtonState(
    image: UIImage?,
    tintColor: Int? = null,
    clickListener: View.OnClickListener? = null,
    enabled: Boolean = true
): ImageButtonState = ButtonState(image, enabled, tintColor, clickListener)
