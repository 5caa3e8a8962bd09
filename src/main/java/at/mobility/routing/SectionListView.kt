/*
 * Turns each Drawable model into an ImageView for ModelViewBase. Each icon is a square with
 * space_border_16 per side and has a space_border_4 end margin before the next icon.
 */
package at.mobility.routing

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import at.mobility.ui.widget.ModelViewBase

import jc.DimensRes

class SectionListView(context: Context, attrs: AttributeSet?) : ModelViewBase<Drawable, ImageView>(context, attrs) {
    override fun createView(model: Drawable): ImageView = ImageView(context).apply {
        setImageDrawable(model)
        // getDimension returns pixels as a float, and toInt truncates it, so 16.8 becomes 16.
        layoutParams = LinearLayout.LayoutParams(
            context.resources.getDimension(DimensRes.space_border_16).toInt(),
            context.resources.getDimension(DimensRes.space_border_16).toInt()).apply{
            marginEnd = context.resources.getDimension(DimensRes.space_border_4).toInt()
        }
    }
}
