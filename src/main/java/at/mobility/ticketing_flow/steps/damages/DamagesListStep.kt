/*
 * A navigation destination that opens the damages list screen and carries its damages through a
 * Parcel as a count followed by each damage in order.
 */
package at.mobility.ticketing_flow.steps.damages

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import at.mobility.ticketing_flow.model.screens.Damage
import damageslist.DamagesListFragment
import navigation.Destination

data class DamagesListStep(val damages: List<Damage>) : Destination {

    override fun createFragment(): Fragment = DamagesListFragment()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(damages.size)
        damages.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DamagesListStep> = DamagesListStepCreator()

        class DamagesListStepCreator() : Parcelable.Creator<DamagesListStep> {
            override fun createFromParcel(parent: Parcel): DamagesListStep {
                // The count read first sets the list size, and each element reads the next damage,
                // so a parcel holding 2 then two damages rebuilds a two-item list.
                val list = MutableList(parent.readInt()) { Damage.CREATOR.createFromParcel(parent) }
                return DamagesListStep(list)
            }

            override fun newArray(size: Int) = arrayOfNulls<DamagesListStep>(size)
        }
    }
}
