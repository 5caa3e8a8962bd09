package app.ticketing

import android.widget.ImageView

/** [loadInto] without a callback, under the parameter name the list item binding passes. */
fun ImageView.loadInto(image: UIImage?) = loadInto(data = image, callback = null)
