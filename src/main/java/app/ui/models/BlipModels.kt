@file:JvmName("BlipModels")

package app.ui.models

import blips.ListBlipData
import com.airbnb.epoxy.ModelCollector

/** The blip row ([blipItem]) under the name the nearby list (NearbyController) calls. */
fun ModelCollector.addBlip(content: ListBlipData?, index: Int, build: BlipItemBuilder.() -> Unit) =
    blipItem(content, index, build)
