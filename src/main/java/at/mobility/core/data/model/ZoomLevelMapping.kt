/*
 * Pairs two optional zoom ranges, dot and marker, with JSON handled by ZoomLevelMappingSerializer
 * and a Parcel form. Each range is written behind an int flag: 0 means absent, and 1 means
 * present, followed by the range's own two ints. Reading checks each flag in the same order, dot
 * then marker. Equality compares both ranges, with null equal only to null.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = ZoomLevelMappingSerializer::class)
class ZoomLevelMapping(val dot: ZoomLevelRange?, val marker: ZoomLevelRange?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is ZoomLevelMapping) {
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

    /**
     * A null range counts as 0. For example, dot null and marker (2, 5), whose hash is 2*31+5 =
     * 67, give 0*31 + 67 = 67.
     */
    override fun hashCode(): Int = 31 * (this.dot?.hashCode() ?: 0) + (this.marker?.hashCode() ?: 0)

    override fun toString(): String = "ZoomLevelMapping(dot=" + dot + ", marker=" + marker + ")"

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.dot == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the range inline instead of through writeParcelable, so no class name is
            // stored and the reader must call ZoomLevelRange.CREATOR directly.
            this.dot.writeToParcel(out, flags)
        }
        if (this.marker == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.marker.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ZoomLevelMapping> = object: Parcelable.Creator<ZoomLevelMapping> {

            override fun createFromParcel(`in`: Parcel): ZoomLevelMapping {
                var dot: ZoomLevelRange? = null
                var marker: ZoomLevelRange? = null
                // Any nonzero flag counts as present; only 0 means the range was absent.
                if (`in`.readInt() != 0) {
                    dot = ZoomLevelRange.CREATOR.createFromParcel(`in`)
                }
                if (`in`.readInt() != 0) {
                    marker = ZoomLevelRange.CREATOR.createFromParcel(`in`)
                }
                return ZoomLevelMapping(dot, marker)
            }

            override fun newArray(size: Int): Array<ZoomLevelMapping?> {
                return arrayOfNulls(size)
            }
        }
    }
}
