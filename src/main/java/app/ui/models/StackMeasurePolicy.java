package app.ui.models;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

// Sizes the layout to the second child's width and the first child's height and places only the second child.
public final class StackMeasurePolicy implements androidx.compose.ui.layout.MeasurePolicy {
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    public static final kotlin.Unit placeAtOrigin(androidx.compose.ui.layout.Placeable placeable, androidx.compose.ui.layout.Placeable.PlacementScope $this$layout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        androidx.compose.ui.layout.Placeable.PlacementScope.f($this$layout, placeable, 0, 0, 0.0F, 4, null);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final MeasureResult e(MeasureScope $this$Layout, List measurables, long constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurables, "measurables");
        // At least two children are expected; with fewer, the list access throws.
        measurables.size();
        // Both children are measured with the incoming constraints unchanged.
        androidx.compose.ui.layout.Placeable first = ((androidx.compose.ui.layout.Measurable) measurables.get(0)).I(constraints);
        androidx.compose.ui.layout.Placeable second = ((androidx.compose.ui.layout.Measurable) measurables.get(1)).I(constraints);
        return MeasureScope.layout$default($this$Layout, second.getWidth(), first.getHeight(), null,
                placement -> placeAtOrigin(second, (androidx.compose.ui.layout.Placeable.PlacementScope) placement), 4, null);
    }
}
