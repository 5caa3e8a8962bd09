@file:JvmName("EmptyStateForms")

package app.ui.models

import app.partner.PartnerActionExecutor
import app.quicklink.FavoriteInfo
import com.airbnb.epoxy.ModelCollector
import error.ui.GenericUiData

/** The empty state [info] describes: its illustration, title and description ([addGenericModel] rows). */
fun ModelCollector.buildEmptyState(info: FavoriteInfo, partnerActionExecutor: PartnerActionExecutor) =
    addGenericModel(partnerActionExecutor, GenericUiData(null, info.title, info.description, info.illustration, null, null)) { false }
