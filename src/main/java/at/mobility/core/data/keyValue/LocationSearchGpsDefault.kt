/*
 * Three-valued enum: ON, OFF, or NONE, the last distinct from both.
 */
package at.mobility.core.data.keyValue

enum class LocationSearchGpsDefault {
    ON,
    OFF,
    NONE,
}
