/*
 * Holds the raw dot and marker zoom lists as decoded by kotlinx serialization, each null when
 * absent. Equality and hash compare the lists by content, and it is also java.io.Serializable.
 */
package at.mobility.core.data.model

import java.io.Serializable

@kotlinx.serialization.Serializable
internal class ZoomLevelsJSON(val dot: List<Int>? = null, val marker: List<Int>? = null) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is ZoomLevelsJSON) {
            if (this.dot != other.dot) {
                return false
            } else if (this.marker != other.marker) {
                return false
            }
        } else {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 31 * (this.dot?.hashCode() ?: 0) + (this.marker?.hashCode() ?: 0)

    override fun toString(): String = "ZoomLevelsJSON(dot=" + dot + ", marker=" + marker + ")"
}
