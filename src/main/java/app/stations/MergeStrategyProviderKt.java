/*
 * Extension on MergeStrategies that ignores its receiver and always returns the shared
 * StationMergeStrategy singleton.
 */
package app.stations;

import kotlin.jvm.internal.Intrinsics;

import merge.MergeStrategies;
import merge.MergeStrategy;

public abstract class MergeStrategyProviderKt {
    public static final MergeStrategy mergeStrategy(MergeStrategies mergeStrategies) {
        Intrinsics.checkNotNullParameter(mergeStrategies, "<this>");
        return StationMergeStrategy.INSTANCE;
    }
}
