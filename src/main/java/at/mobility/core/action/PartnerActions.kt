/*
 * Wraps a list of partner actions so it can travel as one Parcelable while still acting as a
 * read-only List through delegation. writeToParcel writes the action count and then each action as
 * a parcelable; CREATOR reads that count and then exactly that many parcelables, so the two must
 * change together. The helpers build new lists or new instances and leave this one unchanged.
 */
package at.mobility.core.action

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A read-only list of [PartnerAction]s that can be parcelled and serialized.
 */
@Serializable(PartnerActionsSerializer::class)
data class PartnerActions(
    val actions: List<PartnerAction>
) : Parcelable, List<PartnerAction> by actions {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerActions> =
            object : Parcelable.Creator<PartnerActions> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): PartnerActions {
                    // The count comes first, matching the writeInt in writeToParcel.
                    val actionCount = parcel.readInt()
                    val actions = ArrayList<PartnerAction?>(actionCount)
                    repeat(actionCount) {
                        actions.add(parcel.readParcelable(PartnerActions::class.java.classLoader))
                    }
                    return PartnerActions(actions as List<PartnerAction>)
                }

                override fun newArray(size: Int) = arrayOfNulls<PartnerActions?>(size)
            }
    }

    /**
     * Keeps only TERTIARY-styled actions, in their original order.
     */
    fun getTertiaryActions() =
        actions.mapNotNull { action ->
            action.takeIf { it.style == Style.TERTIARY }
        }

    /**
     * Swaps every ReservationAction for the given one in place, e.g. [rental, oldReservation]
     * becomes [rental, action]; with no ReservationAction present, the given action is not added.
     */
    fun withReservation(action: ReservationAction) =
        PartnerActions(
            actions.map { current ->
                if (current is ReservationAction) {
                    action
                } else {
                    current
                }
            }
        )

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeInt(actions.size)
        actions.forEach {
            out.writeParcelable(it, flags)
        }
    }
}
