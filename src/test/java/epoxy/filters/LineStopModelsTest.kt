/*
 * Runs addLineStopModel with a collector that keeps every added model, then binds the single
 * resulting ThreeLinesComponentModel to an inflated view to read what the row shows. The
 * configuration lambda sets the user's location and a favourite listener, which are the inputs
 * behind the distance fields and the accessory button checked at the end.
 */
package epoxy.filters

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.model.Coordinate
import app.model.Favorite
import app.model.FavoriteInfo
import app.model.Station
import app.resources2.StringResourceIds
import app.stations.StationListItemModel
import app.ui.models.ThreeLinesComponentModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The nearby list's station row as it is added and bound: its name, its lines, its distance and its star. */
@RunWith(RobolectricTestRunner::class)
class LineStopModelsTest {

    @Test
    fun theStationRowShowsTheNameTheLinesTheDistanceAndTheStar() {
        val models = mutableListOf<EpoxyModel<*>>()
        val station = Station("st-1", "Westbahnhof", Coordinate(48.2100, 16.3400), linkedSetOf("subway"), null, null, null)
        // The anonymous ModelCollector only records models, so the assertions below see exactly
        // what addLineStopModel added.
        LineStopModelsKt.addLineStopModel(object : ModelCollector { override fun add(model: EpoxyModel<*>) { models.add(model) } }, StationListItemModel(Favorite(station, FavoriteInfo(null, false, null, null)), null)) {
            it.setLocation(Coordinate(48.1967, 16.3378))
            it.setFavoriteClickListener {}
        }

        val model = models.single() as ThreeLinesComponentModel
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        // The holder is created, bound to a freshly inflated default layout and only then passed
        // to bind, so its binding refers to real views.
        val holder = model.createNewHolder(parent)
        holder.bindView(LayoutInflater.from(context).inflate(model.defaultLayout, parent, false))
        model.bind(holder)

        val row = holder.binding
        assertEquals("Westbahnhof", row.headline.text.toString())
        // The station has no line information here, so the subline shows the placeholder string.
        assertEquals(context.getString(StringResourceIds.lines_information_placeholder), row.subline.text.toString())
        // With a location set, the key-value container is expected to hold exactly two views.
        assertEquals(2, row.keyValueContainer.childCount)
        assertEquals(View.VISIBLE, row.accessoryButton.visibility)
    }
}
