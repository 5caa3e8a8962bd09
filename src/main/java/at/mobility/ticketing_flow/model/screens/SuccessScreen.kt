/*
 * Models the success screen of the ticketing flow so that it can be both JSON-serialized and
 * passed through an Android Parcel, with some JSON keys renamed via SerialName. The Parcelable
 * form is written by hand, so each writeToParcel and its matching createFromParcel must keep the
 * same field order. The nested SuccessWarning is parceled inline behind a presence flag, while the
 * other fields go through the Parcel's own helpers.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.markup.model.Markup
import at.mobility.core.model.Scanner
import at.mobility.core.network.data.GenericUIData
import copying.RideCopyable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuccessScreen(
    @SerialName("warning")
    val successWarning: SuccessWarning? = null,
    override val scanner: Scanner? = null,
    override val help: Markup? = null,
    @SerialName("qr_data")
    val qrData: String? = null,
    @SerialName("ticket_id")
    val ticketId: String? = null,
    @SerialName("ui")
    val genericUi: GenericUIData
) : BaseScreen(), RideCopyable, Parcelable {

    /**
     * Builds a new instance through the data-class copy, keeping every other field and leaving
     * this one untouched.
     */
    override fun withQrData(data: String): SuccessScreen = copy(qrData = data)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag for the optional warning, followed by its fields
        dest.writeInt(if (successWarning != null) 1 else 0)
        // Writes the four warning fields directly, with no class name, so the creator must already
        // know to read a SuccessWarning here.
        successWarning?.let { successWarning.writeToParcel(dest, flags) }
        dest.writeParcelable(scanner, flags)
        dest.writeParcelable(help, flags)
        dest.writeString(qrData)
        dest.writeString(ticketId)
        // Written last, matching the last read in createFromParcel, which treats a null result as
        // an error.
        dest.writeParcelable(genericUi, flags)
    }

    @Serializable
    data class SuccessWarning(
        val text: String,
        val label: String,
        val show: Boolean,
        val title: String
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(label)
            // Parcel has no boolean writer here, so true becomes 1 and false 0; reading treats any
            // nonzero value as true.
            dest.writeInt(if (show) 1 else 0)
            dest.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<SuccessWarning> {
            override fun createFromParcel(parcel: Parcel): SuccessWarning {
                // Reads in write order; each non-null String field uses !!, so a null read throws
                // instead of building a warning.
                return SuccessWarning(
                    text = parcel.readString()!!,
                    label = parcel.readString()!!,
                    show = parcel.readInt() != 0,
                    title = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SuccessWarning?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Serializable
    data class Phone(
        val number: String,
        val label: String? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(number)
            // The optional label may be null; writeString and readString carry null through.
            dest.writeString(label)
        }

        companion object CREATOR : Parcelable.Creator<Phone> {
            override fun createFromParcel(parcel: Parcel): Phone {
                return Phone(
                    number = parcel.readString()!!,
                    label = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Phone?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SuccessScreen> {
        override fun createFromParcel(parcel: Parcel): SuccessScreen {
            return SuccessScreen(
                successWarning = if (parcel.readInt() == 0) null else SuccessWarning.createFromParcel(parcel),
                scanner = parcel.readParcelable(SuccessScreen::class.java.classLoader),
                help = parcel.readParcelable(SuccessScreen::class.java.classLoader),
                qrData = parcel.readString(),
                ticketId = parcel.readString(),
                genericUi = parcel.readParcelable<GenericUIData>(SuccessScreen::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<SuccessScreen?> {
            return arrayOfNulls(size)
        }
    }
}
