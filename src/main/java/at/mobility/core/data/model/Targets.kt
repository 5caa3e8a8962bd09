/*
 * Holds a list of Target values that can be used directly as a List, since every List call is
 * handed to the wrapped list. It can also travel through an Android Parcel, and its JSON form goes
 * through TargetsSerializer. writeToParcel writes a count and then each entry, and CREATOR reads
 * the count and then that many entries in the same order, so the two must stay in step. Equality
 * and hash depend only on the wrapped list.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = TargetsSerializer::class)
class Targets(val targets: List<Target>) : List<Target> by targets, Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is Targets) {
            if (this.targets != other.targets) {
                return false
            }
        } else {
            return false
        }
        return true
    }

    override fun hashCode(): Int = targets.hashCode()

    override fun toString(): String = "Targets(targets=" + targets + ")"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so that createFromParcel knows how many entries follow; two targets
        // write 2 and then two parcelables.
        out.writeInt(this.targets.size)
        for(target in this.targets) {
            out.writeParcelable(target, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Targets> = object: Parcelable.Creator<Targets> {

            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(`in`: Parcel): Targets {
                val size = `in`.readInt()
                val targetList = ArrayList<Target?>(size)
                for(i in 0 until size) {
                    // Uses the class loader of Targets so the parcel can rebuild Target instances
                    // when unparcelling.
                    val target = `in`.readParcelable<Target>(Targets::class.java.classLoader)
                    targetList.add(target)
                }
                // Entries are taken as read, without a null check
                return Targets(targetList as List<Target>)
            }

            override fun newArray(size: Int): Array<Targets?> {
                return arrayOfNulls(size)
            }
        }
    }
}
