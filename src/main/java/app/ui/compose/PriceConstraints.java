/*
 * Places an element vertically between the bottom of one reference and the top of another, and
 * stretches it across the parent from start to end. ProductRowContent uses it for the subtitle
 * text, where titleRef holds the title's reference and subtitleRef holds the logo's.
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

public final class PriceConstraints implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;
    public final ConstrainedLayoutReference titleRef;

    /**
     * The first argument becomes titleRef and the second becomes subtitleRef, although the fields
     * are declared in the reverse order.
     */
    public PriceConstraints(ConstrainedLayoutReference constraintRef, ConstrainedLayoutReference constraintRef2) {
        this.titleRef = constraintRef;
        this.subtitleRef = constraintRef2;
    }

    @Override
    public Object invoke(Object obj) {
        constrainPrice((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrainPrice(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), this.titleRef.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getBottom(), this.subtitleRef.getTop(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // With both horizontal edges linked to the parent, filling to constraints makes the
        // element as wide as the parent instead of its own content.
        $this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
