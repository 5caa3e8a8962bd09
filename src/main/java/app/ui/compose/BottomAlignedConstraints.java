/*
 * Supplies the constraint block for the image placed below the content. Its bottom edge is pinned
 * to the parent's bottom, and its start and end edges follow the content's, so it lines up
 * horizontally with the content. DrawableWrapper remembers one instance per content reference and
 * passes it to constrainAs.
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

public final class BottomAlignedConstraints implements Function1 {
    /**
     * Reference of the content box, made by the same createRefs call as the image's own reference.
     * The image's start and end edges link to this reference.
     */
    public final ConstrainedLayoutReference contentRef;

    public BottomAlignedConstraints(ConstrainedLayoutReference contentRef) {
        this.contentRef = contentRef;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);

        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), contentRef.getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), contentRef.getEnd(), 0.0f, 0.0f, 6, null);
    }
}
