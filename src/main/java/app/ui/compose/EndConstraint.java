/*
 * Constraint block for the destination icon. It aligns the icon's top with the referenced text's
 * top and its start with the parent start. The icon's size stays with its modifier. It makes the
 * same links as StartConstraint. The generic invoke casts its argument and delegates to the typed
 * one.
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

public final class EndConstraint implements Function1 {
    public final ConstrainedLayoutReference textRef;

    public EndConstraint(ConstrainedLayoutReference textRef) {
        this.textRef = textRef;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The top link is what puts the icon on the same row as its name. No bottom link is set.
        HorizontalAnchorableBridge.linkTo$default(constrainAs.getTop(), this.textRef.getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
