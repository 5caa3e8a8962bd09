package app.nearby

import app.blip.BlipViewState
import app.map.camera.ReferencedCameraUpdate

/** What the rental ticket detail tells its sheet ([dispatch] turns each into the sheet's [BlipDetailEvent]). */
sealed class BlipEvent {
    data class StateUpdate(val state: BlipViewState) : BlipEvent()

    data class MapUpdate(val update: ReferencedCameraUpdate) : BlipEvent()
}
