/*
 * Positions the leading 20dp placeholder. It centres the element vertically in the parent and
 * places it between the parent's start and the start of the held reference. The row passes
 * secondRef, so this placeholder ends where the middle bar begins.
 */
package app.locationsearch.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import app.compose.bridge.HorizontalAnchorableBridge;
import app.compose.bridge.VerticalAnchorableBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Constraints for the small rounded placeholder in a skeleton location row. */
public final class SkeletonLineConstraints implements Function1 {
    /**
     * This is the reference given at construction. The row makes a new instance whenever that
     * reference changes.
     */
    public final ConstrainedLayoutReference $anchors;

    public SkeletonLineConstraints(ConstrainedLayoutReference reference) {
        this.$anchors = reference;
    }

    public final void applyLineConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        // Both horizontal sides are linked, so the element sits between the parent start and the
        // anchor's start at the library's default bias. Its padding then sets the 16dp and 8dp
        // gaps.
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), this.$anchors.getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyLineConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
