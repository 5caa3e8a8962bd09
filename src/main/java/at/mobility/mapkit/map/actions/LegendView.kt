/*
 * A vertical strip with a background that shows one `LegendItemView` row per zone. `setZones`
 * rebuilds the rows from scratch on each call, and `setLegendVisible` shows or hides the whole
 * strip.
 */
package at.mobility.mapkit.map.actions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.area.MapFeature
import app.map.actions.LegendItemView
import app.mapkit.zone.DrawableIds

/**
 * The map legend: one row for each zone shown on the map.
 */
class LegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        setBackgroundResource(DrawableIds.legend_background)
    }

    fun setZones(zones: List<MapFeature>) {
        // Clearing first makes each call replace the rows rather than append to them; an empty
        // list leaves only the background.
        removeAllViews()
        zones.forEach { zone ->
            val item = LegendItemView(context, null, 0)
            item.setZone(zone)
            addView(item)
        }
    }

    fun setLegendVisible(visible: Boolean) {
        // `GONE` rather than `INVISIBLE`, so a hidden legend takes no layout space.
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
