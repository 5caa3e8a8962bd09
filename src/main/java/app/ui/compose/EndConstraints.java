/*
 * Pins an element's top edge to its parent's top and its end edge to its parent's end, as a block
 * handed to ConstraintLayoutScope.constrainAs.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.VerticalAnchorableBridge;
import app.compose.bridge.HorizontalAnchorableBridge;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EndConstraints implements Function1 {
    /**
     * One shared instance serves every use because the block keeps no reference of its own, which
     * is why ProductRowContent remembers it without any key.
     */
    public static final EndConstraints instance;

    public EndConstraints() {
    }

    static {
        EndConstraints endConstraints = new EndConstraints();
        instance = endConstraints;
    }

    @Override
    public Object invoke(Object obj) {
        // Unit.INSTANCE is returned because Function1 needs a value even when the block only edits
        // the scope.
        constrainEnd((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrainEnd(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }
}
