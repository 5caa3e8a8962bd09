package app.core

// The rental ticket detail's names for the screen intents and system access its blip presenter base takes.
typealias Intents = mvi.Intents
typealias SystemProvider = mvi.SystemProvider
