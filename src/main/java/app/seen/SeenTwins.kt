package app.seen

// The rental ticket detail's names for the seen-item checks its blip presenter base takes.
typealias CheckIfNew = seen.CheckIfNew
typealias UpdateSeenItem = seen.UpdateSeenItem
