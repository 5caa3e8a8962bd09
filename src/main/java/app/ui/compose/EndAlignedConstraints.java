/*
 * Supplies the constraint block for the image at the content's end side. Its top and bottom link
 * to the content's top and bottom, and its end edge is pinned to the parent's end. DrawableWrapper
 * remembers one instance per content reference.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.compose.bridge.HorizontalAnchorableBridge;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.bridge.VerticalAnchorableBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EndAlignedConstraints implements Function1 {
    /**
     * Reference of the content box, made by the same createRefs call as the image's reference. The
     * image's vertical span follows it.
     */
    public final ConstrainedLayoutReference contentRef;

    public EndAlignedConstraints(ConstrainedLayoutReference contentRef) {
        this.contentRef = contentRef;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);

        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), contentRef.getTop(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), contentRef.getBottom(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
    }
}
