package action

/** [LocationPickerAction] under the name the ticketing flow controller matches it by. */
typealias LocationPicker = LocationPickerAction

/** [FavoriteInfo] (the action that does nothing) under the name the ticketing flow controller matches it by. */
typealias NoopAction = FavoriteInfo
