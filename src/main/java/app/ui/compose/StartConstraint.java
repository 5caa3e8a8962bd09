/*
 * Constraint block for the start icon. It aligns the icon's top with the referenced text's top and
 * its start with the parent start, leaving the icon's size to its modifier. The generic invoke
 * casts its argument and delegates to the typed one. EndConstraint makes the same links for the
 * destination row.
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

public final class StartConstraint implements Function1 {
    /**
     * The text whose top edge fixes this element's vertical position.
     */
    public final ConstrainedLayoutReference textRef;

    public StartConstraint(ConstrainedLayoutReference textRef) {
        this.textRef = textRef;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Only the top is linked, with zero margin. The 8dp top padding on the icon's modifier
        // then offsets it from the text's top.
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), this.textRef.getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
