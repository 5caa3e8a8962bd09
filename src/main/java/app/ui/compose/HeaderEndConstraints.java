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
 * Places the gradient box with its end on the given ref's start and its vertical edges on the
 * parent's top and bottom. A dimension from Dimension.Companion is applied through setHeight.
 */
public final class HeaderEndConstraints implements Function1 {
    public final ConstrainedLayoutReference refStart;

    public HeaderEndConstraints(ConstrainedLayoutReference refStart) {
        this.refStart = refStart;
    }

    public final void invoke2(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), this.refStart.getStart(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        constrainAs.setHeight(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object arg) {
        invoke2((ConstrainScope) arg);
        return Unit.INSTANCE;
    }
}
