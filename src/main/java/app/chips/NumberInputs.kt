package app.chips

import android.text.TextWatcher
import app.ticketing.Text
import com.airbnb.epoxy.EpoxyController

/**
 * The builder a [numberInput] block is written against: only the model's setters, as an Epoxy model builder offers
 * them, so a screen's own members (a screen's `textWatcher`) are not shadowed by the model's fields of the same name.
 */
class NumberInputModelBuilder(private val model: NumberInputModel) {
    fun id(id: CharSequence) { model.id(id) }
    fun text(text: Text) { model.text(text) }
    fun enabled(enabled: Boolean) { model.enabled(enabled) }
    fun hint(hint: Text) { model.hint(hint) }
    fun placeholder(text: Text) { model.placeholder(text) }
    fun singleLine(singleLine: Boolean) { model.singleLine(singleLine) }
    fun onTextChanged(watcher: TextWatcher) { model.onTextChanged(watcher) }
    fun watcher(watcher: TextWatcher) { model.watcher(watcher) }
}

/** Adds a [NumberInputModel] set up by [builder]. */
fun EpoxyController.numberInput(builder: NumberInputModelBuilder.() -> Unit) {
    NumberInputModel().also { NumberInputModelBuilder(it).builder() }.addTo(this)
}
