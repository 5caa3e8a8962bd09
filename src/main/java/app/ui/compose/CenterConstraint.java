/*
 * Constraint block for the from-name. It aligns the element's top with the start icon's top and
 * stretches it horizontally between the icon's end and the start time's start. Both references are
 * captured at construction. RouteSummary rebuilds this object only when either reference changes.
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

public final class CenterConstraint implements Function1 {
    public final ConstrainedLayoutReference iconRef;
    /**
     * Right-hand neighbour. Its start edge is the limit for this element's end.
     */
    public final ConstrainedLayoutReference timeRef;

    public CenterConstraint(ConstrainedLayoutReference iconRef, ConstrainedLayoutReference timeRef) {
        this.iconRef = iconRef;
        this.timeRef = timeRef;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), this.iconRef.getTop(), 0.0F, 0.0F, 6, null);
        // Start follows the icon's end and end meets the time's start, with zero margins. For
        // example, an icon ending at 50px and a time starting at 300px leave a 250px span.
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), this.iconRef.getEnd(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getEnd(), this.timeRef.getStart(), 0.0F, 0.0F, 6, null);
        // The 250px span from that example becomes the width, whatever the text length.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
