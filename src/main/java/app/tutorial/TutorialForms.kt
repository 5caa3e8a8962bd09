package app.tutorial

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.device.ActiveRideSource
import app.flow5.BaseScreenViewModel
import app.ui.binding2.DefaultBottomSheetFragmentBinding
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The names the tutorial step (TutorialFragment, TutorialViewModel) calls its binding, list and view model by.
 */

/** The sheet's layout that holds the list (the binding's root). */
val DefaultBottomSheetFragmentBinding.backgroundLayout
    get() = contentContainer

/** Sizes each page to [count]th of the list's width, so [count] pages fill it. */
fun EpoxyRecyclerView.setNumViewsToShowOnScreen(count: Float) {
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.layoutParams = view.layoutParams.apply { width = ((this@setNumViewsToShowOnScreen.width - paddingLeft - paddingRight) / count).toInt() }
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    })
}

/** The list's padding; none when [padding] is null. */
fun EpoxyRecyclerView.setPadding(padding: Carousel.Padding?) {
    if (padding == null) setPadding(0, 0, 0, 0) else setPadding(padding.left, padding.top, padding.right, padding.bottom)
}

/** Whether the screen has started (its footer's button acts). */
var BaseScreenViewModel.isActive: Boolean
    get() = isStarted()
    set(value) = setActive(value)

fun BaseScreenViewModel.emitEvent(event: ActiveRideSource) = sendEvent(event)

/** Tells the screen its step changed, so its footer is built again (continue, or done on the last page). */
class StepSignal(private val signals: MutableSharedFlow<Unit>) {
    fun send(signal: Unit) {
        signals.tryEmit(signal)
    }
}

val BaseScreenViewModel.stepScroller: StepSignal
    get() = StepSignal(scope)
