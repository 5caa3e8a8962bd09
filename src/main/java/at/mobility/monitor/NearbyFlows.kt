/*
 * Describes a screen flow that shows the promoted tickets screen and can be carried inside a
 * Parcel. Its four values are written in a fixed order and read back in that same order. Screen()
 * calls PromotedTicketsScreen without passing any of these values.
 */
package at.mobility.monitor

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import at.mobility.core.data.model.Coordinate
import at.mobility.resources.util.UIText
import oi.ScreenFlow
import sa.PromotedTicketsScreen

class NearbyFlows {
    class PromotedTickets(
        val text: UIText?,
        val coordinate: Coordinate?,
        val label: String?,
        val highlighted: Boolean = false,
    ) : ScreenFlow, Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PromotedTickets> = object : Parcelable.Creator<PromotedTickets> {

                // Reads fields in the exact order writeToParcel writes them: text, coordinate,
                // label, then highlighted.
                override fun createFromParcel(parcel: Parcel): PromotedTickets = PromotedTickets(
                    parcel.readSerializable() as UIText?,
                    parcel.readParcelable(PromotedTickets::class.java.classLoader),
                        parcel.readString(),
                    parcel.readInt() != 0,
                )


                override fun newArray(size: Int): Array<PromotedTickets?> = arrayOfNulls(size)
            }
        }

        @Composable
        override fun Screen() {
            PromotedTicketsScreen()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeSerializable(text)
            out.writeParcelable(coordinate, flags)
            out.writeString(label)
            // The Boolean is stored as an int; the reader treats any nonzero value as true.
            out.writeInt(if (highlighted) 1 else 0)
        }
    }
}
