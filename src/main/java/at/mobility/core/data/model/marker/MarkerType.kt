/*
 * Enumerates four marker kinds; declaration order fixes their ordinals, from Bubble at 0.
 */
package at.mobility.core.data.model.marker

enum class MarkerType {
    Bubble,
    Dot,
    Image,
    Hidden
}
