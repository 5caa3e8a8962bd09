/*
 * Lets a text and value pair travel in a Parcel: writeToParcel writes the text and then the value,
 * and the creator must read them back in that same order.
 */
package at.mobility.ticketing_flow.steps.active_ride.help.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.resources.util.UIText

data class HelpAction<Value> constructor(
    val text: UIText? = null,
    val value: Value? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(text)
        dest.writeValue(value)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HelpAction<*>> = HelpActionCreator()

        class HelpActionCreator : Parcelable.Creator<HelpAction<*>> {
            // The type argument does not survive the parcel, so restored objects are
            // HelpAction<Any>, and the value is read with this class's class loader.
            override fun createFromParcel(parent: Parcel) = HelpAction<Any>(
                parent.readSerializable() as UIText?,
                parent.readValue(HelpAction::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<HelpAction<*>>(size)
        }
    }
}
