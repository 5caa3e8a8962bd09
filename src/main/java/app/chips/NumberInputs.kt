package app.chips

import com.airbnb.epoxy.EpoxyController

/** Adds a [NumberInputModel] set up by [builder]. */
fun EpoxyController.numberInput(builder: NumberInputModel.() -> Unit) {
    NumberInputModel().apply(builder).addTo(this)
}
