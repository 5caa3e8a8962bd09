package items

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.ticketing.Text
import app.ui.compose.composableInterop
import app.ticketing.UIImage
import blip.BlipDetail
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.ModelCollector
import ui.TextRowModel

/** A composable as a list row. */
fun ModelCollector.composableItem(id: String, content: @Composable () -> Unit) = composableInterop(id, id, composeFunction = content)

/** A row of a detail: title, subtitle, description and value; [icon] marks the detail's kind. */
fun ModelCollector.infoRow(
    id: String,
    title: Text,
    subtitle: Text? = null,
    icon: UIImage? = null,
    description: Text? = null,
    value: Text? = null
) {
    val model = TextRowModel()
    model.id(id)
    model.lines = listOf(title, subtitle, description, value)
    add(model)
}

/** The route's duration and distance when no full route is known (none: no row). */
fun ModelCollector.shortRouteInfoItem(id: String, info: BlipDetail.ShortRouteInfo?) {
    if (info == null) return
    val model = TextRowModel()
    model.id(id)
    model.lines = listOf(info.duration, info.distance)
    add(model)
}

/** A grey placeholder row while content loads, or under an error ([withHeader] adds a second one). */
fun ModelCollector.skeletonItem(id: String, withHeader: Boolean = true, animated: Boolean = true) {
    add(SkeletonModel().id(id))
    if (withHeader) add(SkeletonModel().id("${id}_header"))
}

class SkeletonModel : EpoxyModelWithView<View>() {
    override fun buildView(parent: ViewGroup): View = View(parent.context).apply {
        minimumHeight = (48 * parent.resources.displayMetrics.density).toInt()
        setBackgroundColor(0x11000000)
    }
}
