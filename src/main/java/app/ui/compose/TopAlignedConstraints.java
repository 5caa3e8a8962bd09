/*
 * Supplies the constraint block for the image above the content. Its top edge is pinned to the
 * parent's top, and its start and end edges follow the content's, so it lines up horizontally with
 * the content. DrawableWrapper remembers one instance per content reference.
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

public final class TopAlignedConstraints implements Function1 {
    /**
     * Reference of the content box, made by the same createRefs call as the image's reference. The
     * image's horizontal edges follow it.
     */
    public final ConstrainedLayoutReference contentRef;

    public TopAlignedConstraints(ConstrainedLayoutReference contentRef) {
        this.contentRef = contentRef;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);

        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), contentRef.getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), contentRef.getEnd(), 0.0f, 0.0f, 6, null);
    }
}
