/*
 * Holds an alert that kotlinx serialization decodes from snake_case keys and that also passes
 * through Android Parcels. The parcel constructor reads fields in the same order writeToParcel
 * writes them. That order is four Java-serialized text or image values, a flagged timeout, then a
 * flagged, counted feature list. toDialogContent converts the alert to AlertDialogContent, mapping
 * features through AlertFeature.fromFeatures.
 */
package at.mobility.core.data.model

import android.os.Parcel
import android.os.Parcelable
import at.mobility.core.model.Feature
import at.mobility.resources.util.UIImage
import at.mobility.resources.util.UIText
import at.mobility.resources.util.UITextSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Alert(
    val title: UIText? = null,
    @SerialName("image_url")
    val image: UIImage,
    @Serializable(with = UITextSerializer::class)
    val message: UIText,
    @SerialName("button_text")
    val buttonText: UIText? = null,
    @SerialName("timeout")
    val dismissTimeoutInSeconds: Int? = null,
    @SerialName("features")
    val alertFeatures: List<Feature>? = null,
) : Parcelable {
    internal constructor(parcel: Parcel) : this(
        parcel.readSerializable() as UIText?,
        parcel.readSerializable() as UIImage,
        parcel.readSerializable() as UIText,
        parcel.readSerializable() as UIText?,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) {
            parcel.readInt().let {
                ArrayList<Feature>(it).apply {
                    repeat(it) { add(Feature.CREATOR.createFromParcel(parcel)) }
                }
            }
        } else null
    )

    fun toDialogContent() = AlertDialogContent(
        image,
        title,
        message,
        buttonText,
        dismissTimeoutInSeconds = dismissTimeoutInSeconds,
        alertFeatures = AlertFeature.fromFeatures(alertFeatures)
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeSerializable(title)
        writeSerializable(image)
        writeSerializable(message)
        writeSerializable(buttonText)
        if (dismissTimeoutInSeconds != null) {
            writeInt(1)
            writeInt(dismissTimeoutInSeconds!!)
        } else {
            writeInt(0)
        }
        if (alertFeatures != null) {
            writeInt(1)
            // The count is written before the elements so the constructor knows how many Feature
            // objects to read.
            writeInt(alertFeatures.size)
            alertFeatures.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            writeInt(0)
        }
    }

    internal class AlertCreator : Parcelable.Creator<Alert> {
        override fun createFromParcel(parcel: Parcel) = Alert(parcel)
        override fun newArray(size: Int): Array<Alert?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Alert> = AlertCreator()
    }
}
