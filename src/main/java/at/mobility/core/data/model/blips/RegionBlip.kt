/*
 * Describes a map marker for a stack of one provider's items at a coordinate. It can be read from
 * JSON with kotlinx.serialization, using custom serializers for the coordinate and the zoom
 * mapping, and it can be passed through an Android Parcel. createView builds its view from
 * provider-based styling, while writeToParcel and CREATOR must keep the same field order.
 */
package at.mobility.core.data.model.blips

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.model.Coordinate
import at.mobility.core.data.model.ZoomLevelMapping
import app.model.ZoomLevelMappingSerializer
import app.promotion.CoordinateSerializer

import blip.Blip
import blip.stackIcon

import blipview.createBlipView

import icon.IconVariant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import provider.providerColor
import provider.providerIcon

import ui.markerStyle

@Serializable
data class RegionBlip(
    val id: String,
    val provider: String,
    @Serializable(with = CoordinateSerializer::class)
    override val coordinate: Coordinate,
    @Serializable(with = ZoomLevelMappingSerializer::class)
    val zoom: ZoomLevelMapping,
    @SerialName("stack_size")
    val stackSize: Int,
    @SerialName("target_zoom_level")
    val targetZoom: Int
) : Blip, java.io.Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionBlip> = object : Parcelable.Creator<RegionBlip> {
            // Reads fields in the exact order writeToParcel writes them: two strings, the
            // coordinate, the zoom mapping, then stack size and target zoom.
            override fun createFromParcel(parcel: Parcel) = RegionBlip(
                id = parcel.readString()!!,
                provider = parcel.readString()!!,
                coordinate = Coordinate.CREATOR.createFromParcel(parcel),
                zoom = ZoomLevelMapping.CREATOR.createFromParcel(parcel),
                stackSize = parcel.readInt(),
                targetZoom = parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<RegionBlip>(size)
        }
    }

    /**
     * Builds the view from a stack icon made from the marker style, provider and stackSize, plus
     * the provider's NEARBY icon and colour and the zoom mapping, passing this blip itself along.
     * isSelected and isFocused are not used here.
     */
    override fun createView(context: Context, isSelected: Boolean, isFocused: Boolean) = createBlipView(
        id,
        coordinate,
        stackIcon(
            markerStyle(context),
            provider,
            stackSize,
            true
        ),
        providerIcon(provider, context, IconVariant.NEARBY),
        this,
        providerColor(provider, context),
        zoom
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(provider)
        coordinate.writeToParcel(parcel, flags)
        zoom.writeToParcel(parcel, flags)
        parcel.writeInt(stackSize)
        parcel.writeInt(targetZoom)
    }
}
