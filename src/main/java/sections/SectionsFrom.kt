package sections

import app.account.ui.SectionBuilder
import app.ticketing.Text
import com.airbnb.epoxy.ModelCollector

/** The models of one section built from an item: its [id], its [title] and its rows. */
class ItemSectionScope(var id: String) : ModelCollector {
    var title: Text? = null
    internal val scope = SectionBuilder.SectionScope()

    override fun add(model: com.airbnb.epoxy.EpoxyModel<*>) = scope.add(model)
}

/** One section for each of [items], built by [block]; a section that adds no row is left out with its title. */
fun <T> ModelCollector.buildSectionsFrom(items: Iterable<T>, block: ItemSectionScope.(T) -> Unit) {
    val builder = SectionBuilder(this)
    items.forEachIndexed { index, item ->
        val section = ItemSectionScope("section_$index").apply { block(item) }
        builder.section(section.id, section.title) { section.scope.models.forEach { add(it) } }
    }
}

/** The icon of a place's detail row of kind [type] (opening hours, phone, price, ...). */
fun detailIcon(type: String): Int = when (type.lowercase()) {
    "phone" -> res.R.drawable.ic_phone
    "opening_hours", "time" -> res.R.drawable.feature_summary_clock
    "price", "tariff" -> res.R.drawable.euro
    "website", "link" -> res.R.drawable.icons_actions_external_website_primary
    else -> res.R.drawable.feature_summary_info
}
