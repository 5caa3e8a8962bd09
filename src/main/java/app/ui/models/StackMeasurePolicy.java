/*
 * Provides a measure policy in which the first child only lends its height and the second child is
 * the visible content. Its single shared instance is remembered by BasicThreeLines for the
 * trailing slot.
 */
package app.ui.models;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import app.compose.bridge.MeasurableBridge;
import app.compose.bridge.MeasurePolicyAdapter;
import app.compose.bridge.MeasureScopeBridge;
import app.compose.bridge.PlacementScopeBridge;

import java.util.List;

// Sizes the layout to the second child's width and the first child's height and places only the second child.
public final class StackMeasurePolicy extends MeasurePolicyAdapter {
    /**
     * Holds no state, so one instance serves every layout.
     */
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    /**
     * Places the given placeable at x 0, y 0 of the layout.
     */
    public static final kotlin.Unit placeAtOrigin(androidx.compose.ui.layout.Placeable placeable, androidx.compose.ui.layout.Placeable.PlacementScope $this$layout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        PlacementScopeBridge.place$default($this$layout, placeable, 0, 0, 0.0F, 4, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurables, "measurables");
        measurables.size();
        androidx.compose.ui.layout.Placeable first = MeasurableBridge.measure((androidx.compose.ui.layout.Measurable) measurables.get(0), constraints);
        androidx.compose.ui.layout.Placeable second = MeasurableBridge.measure((androidx.compose.ui.layout.Measurable) measurables.get(1), constraints);
        return MeasureScopeBridge.layout$default($this$Layout, second.getWidth(), first.getHeight(), null,
                placement -> placeAtOrigin(second, (androidx.compose.ui.layout.Placeable.PlacementScope) placement), 4, null);
    }
}
