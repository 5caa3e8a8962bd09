/*
 * Constraint block that RouteSummary uses for the destination time. It ties the element's top and
 * bottom to the destination icon, pins its end to the parent end, and sets the width to fill the
 * constraints. It makes the same links as BottomConstraint in a different order. Each call sets a
 * separate anchor.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.VerticalAnchorableBridge;
import app.compose.bridge.HorizontalAnchorableBridge;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class BottomEndConstraint implements Function1 {
    /**
     * The icon that bounds this element above and below. It is captured once and read on every
     * invoke.
     */
    public final ConstrainedLayoutReference iconRef;

    public BottomEndConstraint(ConstrainedLayoutReference iconRef) {
        this.iconRef = iconRef;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), this.iconRef.getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // The bottom link comes after the end link. Together with the top link it still centres
        // the element on the icon.
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), this.iconRef.getBottom(), 0.0F, 0.0F, 6, null);
        // Without fill-to-constraints, the width would follow the content and ignore the end
        // anchor's span.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
