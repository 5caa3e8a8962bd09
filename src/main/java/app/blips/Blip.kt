@file:JvmName("Blips")

package app.blips

import blips.Coordinated

/** A point on the map a screen lists: [blips.Coordinated] under the name the station detail uses. */
typealias Blip = Coordinated
