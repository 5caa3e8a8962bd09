/*
 * Both functions merge this map model with a second, possibly null, one through MergeHelper.merge;
 * they differ only in the strategy passed.
 */
package app.mapinfo.merge

import app.map.polyline.BaseMapViewModel
import app.mapinfo.source.MergeMode
import merge.MergeHelper
import merge.MergeStrategies

fun BaseMapViewModel.mergeWith(other: BaseMapViewModel?): BaseMapViewModel =
    MergeHelper.merge(this, other, MergeStrategies.INSTANCE.overrideStrategy)

fun BaseMapViewModel.applyDataSource(source: BaseMapViewModel?, mode: MergeMode): BaseMapViewModel =
    MergeHelper.merge(this, source, mode.strategy)
