package picker

import app.model.Coordinate

/**
 * What a partner's location picker action opens the picker with: the start and destination it gives, and whether it
 * is the return trip of a flow (then the given start stands and is not replaced by the user's location).
 */
class LocationPickerArgs(
    val startLocation: Coordinate,
    val destinationLocation: Coordinate?,
    val isReturnFlow: Boolean,
)
