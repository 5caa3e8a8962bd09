/*
 * Supplies the constraint block for the header's item row. UpgradeSectionHeader remembers one
 * instance keyed on the label reference and hands it to constrainAs, which calls invoke with that
 * element's ConstrainScope. invoke casts the argument, delegates to invoke2 and returns Unit, so a
 * null scope is rejected by the not-null check before any anchor is linked.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.VerticalAnchorableBridge;
import app.compose.bridge.HorizontalAnchorableBridge;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Places the chip row against the parent's top, bottom and start. Its end is tied to the given
 * label ref's start, and its width is set by a dimension from Dimension.Companion.
 */
public final class HeaderStartConstraints implements Function1 {
    public final ConstrainedLayoutReference refStart;

    public HeaderStartConstraints(ConstrainedLayoutReference refStart) {
        this.refStart = refStart;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        // Because the end is tied to another element rather than the parent, the
        // fill-to-constraints width stops the row at that element's start.
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), this.refStart.getStart(), 0.0F, 0.0F, 6, null);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object arg) {
        invoke2((ConstrainScope) arg);
        return Unit.INSTANCE;
    }
}
