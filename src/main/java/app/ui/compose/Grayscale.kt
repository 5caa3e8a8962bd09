/*
 * Draws the content into an offscreen layer whose paint sets colour saturation to zero, so it
 * comes out grey; when the condition is false, the modifier is returned untouched.
 */
package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas

/** Draws the content without colour when [condition] holds, e.g. for a disabled or empty item. */
fun Modifier.grayscaleIf(condition: Boolean): Modifier =
    if (!condition) this else drawWithContent {
        val paint = Paint().apply {
            colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        }
        drawIntoCanvas { canvas ->
            canvas.saveLayer(Rect(Offset.Zero, size), paint)
            // The content has to be drawn between saveLayer and restore, because the filter is
            // applied only when restore composites the layer back.
            drawContent()
            canvas.restore()
        }
    }
