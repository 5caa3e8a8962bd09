/*
 * Supplies the constraint block for the header's label. It links the element's top and bottom to
 * the parent's, which ConstraintLayout resolves by centering it vertically, and links its end to
 * the parent's end. Start and size stay unconstrained, so the label keeps its own width. The
 * stateless INSTANCE is remembered once and reused across recompositions.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.VerticalAnchorableBridge;
import app.compose.bridge.HorizontalAnchorableBridge;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CenterConstraints implements Function1 {
    public static final CenterConstraints INSTANCE = new CenterConstraints();

    public final void invoke2(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object arg) {
        invoke2((ConstrainScope) arg);
        return Unit.INSTANCE;
    }
}
