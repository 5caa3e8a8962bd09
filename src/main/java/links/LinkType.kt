package links

/** Where a tertiary action's link leads (the accessory icon it shows): the tree's action type. */
typealias LinkType = action.ActionType
