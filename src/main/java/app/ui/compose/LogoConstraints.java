/*
 * Constrains an element to sit below a given reference, reach down to its parent's bottom and
 * start at the parent's start. ProductRowContent applies it to the logo image, passing the
 * subtitle text's reference.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import app.compose.bridge.VerticalAnchorableBridge;
import app.compose.bridge.HorizontalAnchorableBridge;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LogoConstraints implements Function1 {
    /**
     * Despite its name, this holds whatever reference is passed in; ProductRowContent passes the
     * subtitle's reference, so the logo's top follows that text's bottom.
     */
    public final ConstrainedLayoutReference titleRef;

    public LogoConstraints(ConstrainedLayoutReference constraintRef) {
        this.titleRef = constraintRef;
    }

    @Override
    public Object invoke(Object obj) {
        constrainLogo((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrainLogo(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getTop(), this.titleRef.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorableBridge.linkTo$default($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        VerticalAnchorableBridge.linkTo$default($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f, 6, null);
    }
}
