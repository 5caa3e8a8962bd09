/*
 * Positions the optional divider along the row's bottom edge. It spans from the start of the held
 * reference, which is the middle bar, to the parent's end, so the line sits under the bar and the
 * right-hand placeholder but not under the leading one.
 */
package app.locationsearch.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import app.compose.bridge.HorizontalAnchorableBridge;
import app.compose.bridge.VerticalAnchorableBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Constraints for the optional divider line in a skeleton location row; its width fills the available constraints. */
public final class SkeletonTrailingConstraints implements Function1 {
    /**
     * The divider's start follows this reference's start, so moving the middle bar moves the
     * divider's left edge with it.
     */
    public final ConstrainedLayoutReference $anchors;

    public SkeletonTrailingConstraints(ConstrainedLayoutReference reference) {
        this.$anchors = reference;
    }

    public final void applyTrailingConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Only the bottom is linked, so the 2dp line rests on the row's bottom edge instead of
        // being centred.
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), this.$anchors.getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // With both horizontal sides linked, fill-to-constraints sets the width to the span
        // between the anchor's start and the parent's end, and the divider's 8dp start padding
        // applies inside that span.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        applyTrailingConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
