package app.nearby

import app.blip.BlipViewState
import app.map.camera.ReferencedCameraUpdate

/** What the rental ticket detail tells its sheet ([dispatch] turns each into the sheet's [BlipDetailEvent]). */
sealed class BlipEvent {
    data class StateUpdate(val state: BlipViewState) : BlipEvent()

    data class MapUpdate(val update: ReferencedCameraUpdate) : BlipEvent()
}

/** Sends [event] to the detail sheet as the sheet's own event. */
internal fun NearbyBlipsPresenter.dispatch(event: BlipEvent) {
    when (event) {
        is BlipEvent.StateUpdate -> dispatch(NearbyBlipsEvent.StateChanged(event.state))
        is BlipEvent.MapUpdate -> dispatchEvent { BlipDetailEvent.ZoomChanged(event.update) }
    }
}
