/*
 * Measures the two children AlignedContent emits, content first and reference second. The
 * resulting layout takes the content's width and the reference's height, and the content is
 * centred vertically within that height. A single shared INSTANCE is used, and it keeps no
 * per-layout state.
 */
package app.ui.compose;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import app.compose.bridge.ConstraintsBridge;
import app.compose.bridge.MeasurableBridge;
import app.compose.bridge.MeasurePolicyAdapter;
import app.compose.bridge.MeasureScopeBridge;
import app.compose.bridge.PlacementScopeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

/* compiled from: AlignedContent.kt */
public final class AlignedContentMeasurePolicy extends MeasurePolicyAdapter {
    public static final AlignedContentMeasurePolicy INSTANCE = new AlignedContentMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope Layout, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.checkNotNullParameter(Layout, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // At least two measurables are required, in emission order; with fewer, get(1) throws, and
        // swapping the order would centre the reference instead.
        Measurable contentMeasurable = (Measurable) measurables.get(0);
        Measurable referenceMeasurable = (Measurable) measurables.get(1);
        // The content keeps the incoming maximums, but both minimums are lowered to zero, so it
        // can be smaller than the parent requires.
        final Placeable contentPlaceable = MeasurableBridge.measure(contentMeasurable, ConstraintsBridge.copy$default(constraints, 0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE, 10, null));
        // The reference gets the parent's constraints unchanged, so any minimum height applies to
        // it.
        final Placeable referencePlaceable = MeasurableBridge.measure(referenceMeasurable, constraints);
        // Width comes from the content and height from the reference; a reference wider than the
        // content still lies within this width at x = 0.
        return MeasureScopeBridge.layout$default(Layout, contentPlaceable.getWidth(), referencePlaceable.getHeight(), null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return AlignedContentMeasurePolicy.placeChildren(referencePlaceable, contentPlaceable, (Placeable.PlacementScope) obj);
            }
        }, 4, null);
    }

    // The content is vertically centered against the reference's height
    public static final Unit placeChildren(Placeable reference, Placeable content, Placeable.PlacementScope layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // The reference goes at the origin; it stays in layout so that its height is meaningful,
        // but it is not visible.
        PlacementScopeBridge.place$default(layout, reference, 0, 0, 0.0f, 4, null);
        // The offset is half the height difference, rounded. Example: reference 20 and content 14
        // give 3. A taller content gives a negative offset: reference 16 and content 21 give
        // roundToInt(-2.5) = -2, so the content overhangs the top.
        PlacementScopeBridge.place$default(layout, content, 0, MathKt.roundToInt((reference.getHeight() - content.getHeight()) / 2.0f), 0.0f, 4, null);
        return Unit.INSTANCE;
    }
}
