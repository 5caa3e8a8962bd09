package common

import app.loading.FlowSource
import app.ui.models.EpoxyModelBuilder
import com.airbnb.epoxy.ModelCollector
import error.ui.GenericUiData
import partner.PartnerActionExecutor
import kotlin.properties.ReadWriteProperty
import app.ui.models.stateDelegate as modelStateDelegate

/**
 * The screen content [ui] gives (its image, title and message, and its inline action run through
 * [partnerActionExecutor]): [EpoxyModelBuilder.addGenericUi], as the success screen adds it.
 */
fun ModelCollector.addContent(ui: GenericUiData, partnerActionExecutor: PartnerActionExecutor) =
    EpoxyModelBuilder.addGenericUi(this, ui, partnerActionExecutor) { EpoxyModelBuilder.defaultCustomPartnerActionExecutor(it as action.Action) }

/** [app.ui.models.stateDelegate] under the name and parameter the success screen keeps its state by. */
fun <T> FlowSource.stateDelegate(initial: T): ReadWriteProperty<FlowSource, T> = modelStateDelegate(initial)
