/*
 * Draws a ring: a full background circle and, on top, an arc whose length is progress as a
 * percentage of 360 degrees. Every public style property invalidates the view when set, so the
 * next onDraw picks it up. Attribute values from XML, if present, override the defaults during
 * construction. onDraw reads the current size before drawing.
 */
package at.mobility.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import app.chips.StyleableAttrs as StyleableResources

import app.resources.ColorRes as ColorResources

/**
 * ProgressBar with circular shape.
 *
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val fullAngle = 360f
    private val maxProgress = 100
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewWidth = 0
    private var viewHeight = 0

    var startAngle: Float = 270f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A percentage where 100 is a full circle, so the default 35 draws 126 degrees.
     */
    var progress: Float = 35f
        set(value) {
            field = value
            invalidate()
        }

    var progressBarThickness = 35
        set(value) {
            field = value
            invalidate()
        }

    var roundedCorners: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Private, so only the colorForeground attribute can change it from this default.
     */
    private var progressColor: Int = ContextCompat.getColor(context, ColorResources.colorPrimary)
        set(value) {
            field = value
            invalidate()
        }

    var backgroundProgressColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    init {
        readAttributes(attrs, defStyle, defStyle)
    }

    private fun percentToDegrees(progress: Float): Float {
        // Scales percent to degrees by 360/100 = 3.6, so 25 becomes 90.
        return progress * (fullAngle / maxProgress)
    }

    private fun drawProgress(canvas: Canvas) {
        // The stroke is centred on the arc's path, so insetting by half the thickness keeps it
        // inside the view.
        val inset = (progressBarThickness / 2f)
        // Uses the smaller side so the ring stays circular. In a 200 by 100 view with thickness 20
        // the bounds run from 10 to 90, in the top-left square.
        val outer = viewWidth.coerceAtMost(viewHeight) - inset

        val rect = RectF(
            inset,
            inset,
            outer,
            outer
        )

        paint.color = backgroundProgressColor
        paint.strokeWidth = progressBarThickness.toFloat()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        canvas.drawArc(rect, 0f, 360f, false, paint)

        paint.color = progressColor
        paint.strokeWidth = progressBarThickness.toFloat()
        paint.isAntiAlias = true
        paint.strokeCap = if (roundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        paint.style = Paint.Style.STROKE
        val angleProgress = percentToDegrees(progress)
        // The arc ends at startAngle and extends backward by the progress angle. With startAngle
        // 270 and progress 25 it sweeps from 180 to 270.
        canvas.drawArc(rect, startAngle - angleProgress, angleProgress, false, paint)

    }

    private fun updateSize() {
        viewWidth = width
        viewHeight = height
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without an AttributeSet the field defaults stay as they are.
        if (attrs == null) return

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableResources.CircularProgressBar,
            defStyleAttr,
            defStyleRes,
        )
        try {
            progressColor = typedArray.getColor(
                StyleableResources.CircularProgressBar_colorForeground,
                progressColor
            )
            backgroundProgressColor = typedArray.getColor(
                StyleableResources.CircularProgressBar_colorBackground,
                backgroundProgressColor
            )

            progress = typedArray.getFloat(
                StyleableResources.CircularProgressBar_progressPercentage,
                progress
            )

            progressBarThickness = typedArray.getDimensionPixelSize(
                StyleableResources.CircularProgressBar_progressBarThickness,
                progressBarThickness
            )

            startAngle = typedArray.getFloat(StyleableResources.CircularProgressBar_startAngle, startAngle)
        } finally {
            // The TypedArray is recycled even if a read throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width and height are copied on every draw, so a resize shows without a separate size
        // callback.
        updateSize()
        drawProgress(canvas)
    }

    companion object {
        fun normalizeProgress(progress: Float): Float {
            // Any progress from 96 to 100 inclusive becomes 96, so 98 returns 96. Other values,
            // including those above 100, pass through unchanged.
            val doorRange = 96f..100f
            return when (progress) {
                in doorRange -> doorRange.start
                else -> progress
            }
        }
    }
}
