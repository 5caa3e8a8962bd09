/*
 * Places the row's right-hand placeholder. It centres the element vertically in the parent and
 * pins its end to the parent's end, leaving its start unlinked so its width comes from its own
 * modifiers. One shared INSTANCE is enough because the block captures no reference.
 */
package app.locationsearch.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.HorizontalAnchorableBridge;
import app.compose.bridge.VerticalAnchorableBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Constraints for the narrow placeholder in a skeleton location row, anchored to the parent only. */
public final class SkeletonEndConstraints implements Function1 {
    public static final SkeletonEndConstraints INSTANCE = new SkeletonEndConstraints();

    public final void applyEndConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Mask 6 leaves both margin and gone margin at their defaults, so the two 0f arguments are
        // not used. Linking top and bottom to the parent centres the element vertically.
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        applyEndConstraints((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
