/*
 * Adapts a MergeStrategy to RxJava's BiFunction so combineLatest can merge two MapData values;
 * apply rejects null arguments and returns strategy.merge(t1, t2).
 */
package app.map.polyline;

import app.area.MapData;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

import merge.MergeStrategy;

public final class MergeStrategyCombiner implements BiFunction<MapData, MapData, MapData> {
  public final MergeStrategy strategy;

  public MergeStrategyCombiner(MergeStrategy strategy) {
    this.strategy = strategy;
  }

  @Override
  public final MapData apply(MapData t1, MapData t2) {
    Intrinsics.checkParameterIsNotNull(t1, "t1");
    Intrinsics.checkParameterIsNotNull(t2, "t2");
    return this.strategy.merge(t1, t2);
  }
}
