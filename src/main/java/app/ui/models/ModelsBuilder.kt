package app.ui.models

import com.airbnb.epoxy.ModelCollector

/** A screen model that builds its list's models itself (the Java screens' form of [ScreenCallbacks]' buildModels). */
interface ModelsBuilder {
    fun buildModels(models: ModelCollector)
}
