/*
 * Describes a selection page with its title, header, messages, option list URL, optional skip
 * option, current selection and error UI, decoded by kotlinx serialization from snake_case keys.
 * It also implements Parcelable by hand: writeToParcel emits each field in a fixed order and
 * CREATOR reads them back in that same order. Nested models are handled by their own writeToParcel
 * and CREATOR.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.network.data.GenericUIData
import at.mobility.resources.util.UIText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrireMex(
    @SerialName("selected")
    val selectedId: String? = null,
    @SerialName("selected_summary")
    val selectedSummary: UIText? = null,
    @SerialName("title")
    val pageTitle: UIText,
    @SerialName("header")
    val header: UIText,
    @SerialName("messages")
    val messages: Messages,
    @SerialName("skip_option")
    val skipOption: PrireMexOption? = null,
    @SerialName("options_url")
    val optionsUrl: String,
    @SerialName("more_label")
    val moreLabel: UIText,
    @SerialName("error_ui")
    val errorUI: GenericUIData
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PrireMex> =
            object : Parcelable.Creator<PrireMex> {
                // Reads mirror writeToParcel field by field, so reordering either side shifts
                // every later read. UIText values travel as Java serializables and are cast back;
                // only selectedSummary is cast to a nullable type.
                override fun createFromParcel(parcel: Parcel) = PrireMex(
                    selectedId = parcel.readString(),
                    selectedSummary = parcel.readSerializable() as UIText?,
                    pageTitle = parcel.readSerializable() as UIText,
                    header = parcel.readSerializable() as UIText,
                    messages = Messages.CREATOR.createFromParcel(parcel),
                    skipOption = if (parcel.readInt() == 0) null else PrireMexOption.CREATOR.createFromParcel(parcel),
                    optionsUrl = parcel.readString()!!,
                    moreLabel = parcel.readSerializable() as UIText,
                    errorUI = GenericUIData.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<PrireMex?>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null selectedId is written as a null string, which readString in CREATOR returns as
        // null.
        out.writeString(selectedId)
        out.writeSerializable(selectedSummary)
        out.writeSerializable(pageTitle)
        out.writeSerializable(header)
        messages.writeToParcel(out, flags)
        // The int flag lets the reader skip PrireMexOption.CREATOR when no skip option was
        // written.
        if (skipOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            skipOption.writeToParcel(out, flags)
        }
        out.writeString(optionsUrl)
        out.writeSerializable(moreLabel)
        // errorUI goes last, matching the final read in CREATOR.
        errorUI.writeToParcel(out, flags)
    }
}
