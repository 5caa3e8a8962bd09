package app.ui.models

import com.airbnb.epoxy.EpoxyController
import kotlinx.coroutines.flow.Flow

/**
 * One part of a screen's list: it adds its models to the shared controller and signals when they
 * must be built again (at.mobility.ui.epoxyModel.Controller merges the signals of all its children).
 */
interface EpoxyChild {
    fun updates(): Flow<Unit>

    fun addModels(controller: EpoxyController)
}
