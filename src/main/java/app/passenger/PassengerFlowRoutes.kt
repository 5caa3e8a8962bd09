package app.passenger

import android.os.Parcel
import android.os.Parcelable
import app.discounts.DiscountScreenBase
import app.tracking.Screens
import app.tracking.TrackingData

/**
 * The traveller's discount cards step of PassengerFlows.kt (a [DiscountScreenBase]), moved here unchanged; this file
 * stays out of the build (see left-out.txt): as Kotlin it can't compile, since it would inherit both the Compose
 * Screen() of app.steps.ComposeStepHost and the Java Screen(Composer, int) that app.discounts.DiscountsEditingStep
 * declares, which clash on one JVM signature. Its Java form app/passenger/PassengerDiscounts.java is built.
 */
object PassengerFlowRoutes {

    class PassengerDiscounts(
        private val discounts: Map<String, Parcelable>
    ) : DiscountScreenBase() {

        override fun getDiscounts(): Map<String, Parcelable> {
            return discounts
        }

        override fun getSelectedIds(): TrackingData {
            return TrackingData(Screens.getFlowSummaryDiscountsPicker(), "ticket")
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The entry count goes first so the reader knows how many key/value pairs follow; an
            // empty map writes just 0.
            dest.writeInt(discounts.size)
            for ((key, value) in discounts) {
                dest.writeString(key)
                dest.writeParcelable(value as Parcelable?, flags)
            }
        }

        object PassengerDiscountsCreator : Parcelable.Creator<PassengerDiscounts> {
            override fun createFromParcel(parcel: Parcel): PassengerDiscounts {
                val size = parcel.readInt()
                // LinkedHashMap keeps entries in the written order, matching iteration order of
                // the map that was parcelled. Keys are read with !!, so a null key or a null value
                // in the parcel throws instead of producing a partial map.
                val discounts = LinkedHashMap<String, Parcelable>(size)
                for (i in 0 until size) {
                    // The class loader of this class is passed so custom Parcelable discount
                    // values can be resolved when the parcel is read in a fresh process.
                    discounts[parcel.readString()!!] = parcel.readParcelable(PassengerDiscounts::class.java.classLoader)!!
                }
                return PassengerDiscounts(discounts)
            }

            override fun newArray(size: Int): Array<PassengerDiscounts?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PassengerDiscounts> = PassengerDiscountsCreator
        }
    }
}
