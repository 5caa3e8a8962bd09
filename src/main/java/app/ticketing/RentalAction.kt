package app.ticketing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * The Context that transport and station icons are drawn with (app.transit.TransportIcons), and
 * the round badge they are drawn in.
 */
class RentalAction(val context: Context) {

    /** An outline of [width] pixels in [color], drawn over the badge's fill. */
    class Stroke(val width: Int, val color: Int)

    /** The look of a label bitmap (app.map.camera.MapAnnotations); there is one. */
    enum class Kind { DEFAULT }

    companion object {
        @JvmField
        val DEFAULT = Kind.DEFAULT

        /**
         * A square bitmap of 2 × [radius] holding a circle filled with [fillColor], outlined when
         * [stroke] is given, with [content] drawn on top.
         */
        fun circled(radius: Int, fillColor: Int, stroke: Stroke?, content: (Canvas) -> Unit): Bitmap {
            val bitmap = Bitmap.createBitmap(radius * 2, radius * 2, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            DrawableExtensionsKt.drawFilledCircle(canvas, radius, fillColor)
            if (stroke != null) {
                DrawableExtensionsKt.drawCircleOutline(canvas, radius, stroke.color, stroke.width)
            }
            content(canvas)
            return bitmap
        }
    }
}

val Context.colorResources: RentalAction
    get() = RentalAction(this)
