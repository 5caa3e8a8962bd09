package rideheader

import android.view.View
import app.ticketing.ImageExtensionsKt
import app.ticketing.Text
import app.ticketing.TextViewKt
import app.ui.binding.ActiveRideHeaderBinding

/** The active ride header's content, as a ride's host shows it over its steps. */
object HeaderModel {
    /**
     * The header's image (by its URL), title and subtitle, its [counter] text, whether its [pending]
     * animation runs, and the click of its exit button ([onExit]; without one the button is hidden).
     */
    data class HeaderViewState(
        val imageUrl: String?,
        val title: Text,
        val subtitle: Text?,
        val counter: Text?,
        val pending: Boolean,
        val onExit: (() -> Unit)?,
    )
}

/** Shows [state] in the header; a part without content (subtitle, counter, exit button) is hidden. */
fun ActiveRideHeaderBinding.bind(state: HeaderModel.HeaderViewState) {
    TextViewKt.setTextWithLinks(headerTitle, state.title)
    TextViewKt.setTextWithLinks(headerSubtitle, state.subtitle)
    headerSubtitle.visibility = visibleIf(state.subtitle?.isEmpty() == false)
    TextViewKt.setTextWithLinks(headerCounter, state.counter)
    headerCounter.visibility = visibleIf(state.counter?.isEmpty() == false)
    ImageExtensionsKt.loadInto(headerImage, ImageExtensionsKt.urlImage(state.imageUrl, null), null)
    pendingAnimation.visibility = visibleIf(state.pending)
    imageExitRide.visibility = visibleIf(state.onExit != null)
    imageExitRide.setOnClickListener { state.onExit?.invoke() }
}

private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
