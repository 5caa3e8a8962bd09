/*
 * Describes a map marker at a coordinate and builds it with MarkerFactory.createImage. The icon is
 * the supplied bitmap when there is one, otherwise a bitmap drawn from the drawable resource
 * imageId. Without either, toMarker returns null. equals and hashCode are written out because the
 * data-class defaults would compare the anchor array by reference.
 */
package blips

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import app.map.marker.Marker
import app.map.marker.MarkerFactory
import app.model.Coordinate
import app.resources.ColorRes
import app.resources.IdResources
import app.ticketing.BitmapIcon

data class ImageBlip(private val coordinate: Coordinate,
                     val imageId: Int = 0,
                     val backgroundColor: Int = ColorRes.transparent,
                     val imageColor: Int = Color.WHITE,
                     val image: Bitmap? = null,
                     val accessibilityTag: String?,
                     val anchor: FloatArray = floatArrayOf(0.5f, 1f)) : Coordinated {

    override fun getCoordinate(): Coordinate = coordinate

    /**
     * backgroundColor is resolved as a color resource through the context's resources, so the
     * transparent default also goes through getColor.
     */
    override fun toMarker(context: Context, selected: Boolean, enabled: Boolean): Marker? = with(context) {
        val icon = when {
            image != null -> image
            else -> loadBitmap(context) ?: return null
        }
        return MarkerFactory.createImage(
            coordinate,
            BitmapIcon(
                identity = imageId,
                bitmap = icon
            ),
            resources.getColor(backgroundColor, null),
            accessibilityTag,
            anchor
        )
    }

    fun loadBitmap(context: Context): Bitmap? {
        // An imageId of zero, which is the default, or below returns null without any resource
        // lookup.
        if (imageId > 0) {
            val vectorDrawable = AppCompatResources.getDrawable(context, imageId)
            if (vectorDrawable != null) {
                // The tint applies only to a LayerDrawable with a positive imageColor, which is
                // then read as a color resource. The default Color.WHITE packs to the negative int
                // -1, so it skips tinting.
                if (vectorDrawable is LayerDrawable && imageColor > 0) {
                    val drawable: Drawable? = vectorDrawable.findDrawableByLayerId(IdResources.imageLayer)
                    drawable?.setTint(context.resources.getColor(imageColor, null))
                }
                // toBitmap draws at the drawable's intrinsic size by default.
                return vectorDrawable.toBitmap()
            }
        }
        return null
    }

    // The anchor array is compared and hashed by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ImageBlip

        if (coordinate != other.coordinate) return false
        if (imageId != other.imageId) return false
        if (backgroundColor != other.backgroundColor) return false
        if (imageColor != other.imageColor) return false
        if (image != other.image) return false
        if (accessibilityTag != other.accessibilityTag) return false
        if (!anchor.contentEquals(other.anchor)) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same fields that equals compares, with null fields counted as 0, so equal
        // blips hash alike.
        var result = coordinate.hashCode()
        result = 31 * result + imageId
        result = 31 * result + backgroundColor
        result = 31 * result + imageColor
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (accessibilityTag?.hashCode() ?: 0)
        result = 31 * result + anchor.contentHashCode()
        return result
    }

}
