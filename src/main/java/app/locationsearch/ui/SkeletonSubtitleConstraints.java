/*
 * Positions the middle, variable-width bar. It centres the bar vertically and starts it at the end
 * of the held reference, which the row passes as the leading placeholder. Only the start is
 * linked, so the bar's width comes from its own fillMaxWidth fraction.
 */
package app.locationsearch.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import app.compose.bridge.HorizontalAnchorableBridge;
import app.compose.bridge.VerticalAnchorableBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Constraints for the variable-width placeholder in a skeleton location row. */
public final class SkeletonSubtitleConstraints implements Function1 {
    /**
     * Holds the reference whose end the bar follows. The row rebuilds this block when that
     * reference changes.
     */
    public final ConstrainedLayoutReference $anchors;

    public SkeletonSubtitleConstraints(ConstrainedLayoutReference reference) {
        this.$anchors = reference;
    }

    public final void applySubtitleConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        // No end link is made, so the bar grows to the right from the anchor and is not stretched
        // toward the parent's end.
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), this.$anchors.getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applySubtitleConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
