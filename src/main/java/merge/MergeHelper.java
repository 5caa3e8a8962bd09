/*
 * Joins two map view models under a merge strategy. It returns the first model unchanged when
 * there is nothing to join, and otherwise wraps both in a MergedMapViewModel.
 */
package merge;

import app.map.polyline.BaseMapViewModel;
import app.map.polyline.MergedMapViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class MergeHelper {
    public static final BaseMapViewModel merge(BaseMapViewModel baseMapViewModel, BaseMapViewModel baseMapViewModel2, MergeStrategy mergeStrategy) {
        Intrinsics.checkNotNullParameter(baseMapViewModel, "<this>");
        Intrinsics.checkNotNullParameter(mergeStrategy, "mergeStrategy");
        if (baseMapViewModel2 == null) {
            return baseMapViewModel;
        }
        // A missing second model, or one equal to the first, skips the wrapping, so merging a
        // model with itself yields the same object.
        return Intrinsics.areEqual(baseMapViewModel, baseMapViewModel2) ? baseMapViewModel : new MergedMapViewModel(baseMapViewModel, baseMapViewModel2, mergeStrategy);
    }

    // Falls back to the override strategy when bit 2 of the mask is set
    public static BaseMapViewModel mergeWithDefault$default(BaseMapViewModel baseMapViewModel, BaseMapViewModel baseMapViewModel2, MergeStrategy mergeStrategy, int i, Object obj) {
        // For example, a mask of 2 or 3 replaces whatever strategy was passed, while a mask of 0
        // or 1 keeps it.
        if ((i & 2) != 0) {
            mergeStrategy = MergeStrategies.INSTANCE.getOverrideStrategy();
        }
        return merge(baseMapViewModel, baseMapViewModel2, mergeStrategy);
    }
}
