package error.ui

import app.ticketing.Text
import app.ticketing.UIImage

/** A [GenericUiData] page without actions: the form the redeem form builds its explanations with. */
fun GenericUiData(pageTitle: Text?, title: Text?, message: Text?, image: UIImage?): GenericUiData =
    GenericUiData(pageTitle, title, message, image, null, null)
