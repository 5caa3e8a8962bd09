/*
 * Holds the data for a scanning screen (title, text, optional help, scanner, optional scanned QR
 * data and partner actions). It can be encoded with kotlinx.serialization and also flattened into
 * an Android Parcel by hand. writeToParcel and CREATOR must handle the fields in the same order.
 * withQrData lets a scan result be attached without changing the existing instance.
 */
package at.mobility.ticketing_flow.model.screens

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.action.PartnerActions
import at.mobility.core.markup.model.Markup
import at.mobility.core.model.Scanner
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import scanning.RideCopyable

@Serializable
public data class ScannerScreen(

    public val title: UIText,

    public val text: UIText,

    public override val help: Markup? = null,

    public override val scanner: Scanner,

    @SerialName("qr_data")
    public val qrData: String? = null,

    public val actions: PartnerActions,

    ) : BaseScreen(), RideCopyable {

    override fun describeContents(): Int = 0

    /**
     * Uses data-class copy, so every field except qrData carries over to the new instance.
     */
    override fun withQrData(data: String): ScannerScreen = copy(qrData = data)

    /**
     * The write order here must match the read order in createFromParcel, or fields are read into
     * the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {

        with(dest) {

            // Both UIText values are written as Serializable and later restored by a cast.
            writeSerializable(title)
            writeSerializable(text)
            writeParcelable(help, flags)
            writeParcelable(scanner, flags)
            writeString(qrData)
            writeParcelable(actions, flags)

        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ScannerScreen> = object : Parcelable.Creator<ScannerScreen> {

            // help and qrData may come back null, but scanner and actions use !!, so a null in
            // either throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): ScannerScreen = ScannerScreen(

                title = parcel.readSerializable() as UIText,

                text = parcel.readSerializable() as UIText,

                help = parcel.readParcelable(ScannerScreen::class.java.classLoader),

                scanner = parcel.readParcelable(ScannerScreen::class.java.classLoader)!!,

                qrData = parcel.readString(),

                actions = parcel.readParcelable(ScannerScreen::class.java.classLoader)!!

            )
            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<ScannerScreen?> = arrayOfNulls(size)
        }
    }

}
