/*
 * Runs the override merge with the arguments swapped, so left's markers, shapes and highlight win
 * and left's tags come first.
 */
package merge;

import app.area.MapData;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseMergeStrategy implements MergeStrategy {
    public static final ReverseMergeStrategy INSTANCE = new ReverseMergeStrategy();

    @Override // merge.MergeStrategy
    public MapData merge(MapData left, MapData right) {
        Intrinsics.checkNotNullParameter(left, "left");
        Intrinsics.checkNotNullParameter(right, "right");
        return OverrideMergeStrategy.INSTANCE.merge(right, left);
    }
}
