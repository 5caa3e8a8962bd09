package sections

import app.account.ui.SectionBuilder
import com.airbnb.epoxy.ModelCollector

/** Runs [block] with a [SectionBuilder] that adds its sections to this collector. */
fun ModelCollector.buildSections(block: SectionBuilder.() -> Unit) {
    SectionBuilder(this).block()
}
