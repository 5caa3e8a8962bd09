/*
 * Wraps a GenericUIData as a BaseScreen, decoded by kotlinx.serialization and passed between
 * Android components as a Parcelable.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.network.data.GenericUIData
import kotlinx.serialization.Serializable

@Serializable
data class ErrorScreen(val uiScreenData: GenericUIData) : BaseScreen(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the class name with the data, so createFromParcel reads it back
        // using this class's loader; a null result fails the !! check.
        dest.writeParcelable(uiScreenData, flags)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ErrorScreen> =
            object : Parcelable.Creator<ErrorScreen> {
                override fun createFromParcel(parcel: Parcel): ErrorScreen {
                    return ErrorScreen(
                        uiScreenData = parcel.readParcelable(ErrorScreen::class.java.classLoader)!!,
                    )
                }

                override fun newArray(size: Int): Array<ErrorScreen?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
