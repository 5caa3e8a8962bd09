package genericui

import app.ticketing.Text
import app.ticketing.UIImage
import app.ui.compose.addGenericUi as addGenericUiModel
import com.airbnb.epoxy.ModelCollector

/** The generic UI block ([app.ui.compose.addGenericUi]): an image over a [headline] and a [body]. */
fun ModelCollector.addGenericUi(id: String, headline: Text, body: Text, image: UIImage?) =
    addGenericUiModel(id, headline, body, image)
