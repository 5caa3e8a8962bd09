/*
 * Constraint block for the to-name. It places the element directly below the from-name, between
 * the destination icon's end and the destination time's start, and fills that gap. All three
 * references are captured at construction. RouteSummary rebuilds this object when any of them
 * changes. The generic invoke casts and delegates.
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

public final class TopConstraint implements Function1 {
    /**
     * The element above; its bottom edge becomes this element's top.
     */
    public final ConstrainedLayoutReference textRef;
    public final ConstrainedLayoutReference iconRef;
    /**
     * The right-hand neighbour; its start edge limits this element's end.
     */
    public final ConstrainedLayoutReference extraRef;

    public TopConstraint(ConstrainedLayoutReference textRef, ConstrainedLayoutReference iconRef, ConstrainedLayoutReference extraRef) {
        this.textRef = textRef;
        this.iconRef = iconRef;
        this.extraRef = extraRef;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Linking top to the from-name's bottom stacks the two names vertically. No bottom link is
        // set.
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), this.textRef.getBottom(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), this.iconRef.getEnd(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), this.extraRef.getStart(), 0.0F, 0.0F, 6, null);
        // The width is the gap between the anchors. For example, an icon end at 50px and a time
        // start at 300px give 250px.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
