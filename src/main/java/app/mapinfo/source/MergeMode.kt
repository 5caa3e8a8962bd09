package app.mapinfo.source

import merge.MergeStrategy

/** How a data source's map data is merged into a sheet's map model. */
class MergeMode(val strategy: MergeStrategy) {
    companion object {
        fun of(strategy: MergeStrategy) = MergeMode(strategy)
    }
}
