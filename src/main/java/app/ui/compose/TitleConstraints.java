/*
 * Fixes an element at the parent's top-start corner, ends its bottom at the top of one reference
 * and its end at the start of another, and makes its width fill that span. ProductRowContent
 * applies it to the title with the subtitle as the first reference and the price as the second, so
 * the title sits above the subtitle and before the price.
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

public final class TitleConstraints implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;
    public final ConstrainedLayoutReference titleRef;

    /**
     * The arguments are stored as titleRef then subtitleRef; in ProductRowContent they are the
     * subtitle's reference and the price's reference.
     */
    public TitleConstraints(ConstrainedLayoutReference constraintRef, ConstrainedLayoutReference constraintRef2) {
        this.titleRef = constraintRef;
        this.subtitleRef = constraintRef2;
    }

    @Override
    public Object invoke(Object obj) {
        constrainTopRow((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrainTopRow(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getBottom(), this.titleRef.getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default($this$constrainAs.getEnd(), this.subtitleRef.getStart(), 0.0f, 0.0f, 6, null);
        // Width fills the span between the parent's start and the second reference's start, so a
        // long title is limited to that space instead of running under the price.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
