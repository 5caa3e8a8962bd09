/*
 * Constraint block for the slot Box in SectionHeaderWithSlot. constrain pins the slot's top, end
 * and bottom to the parent and links its start to the end of the title's reference. invoke adapts
 * the Function1 call that constrainAs makes. SectionHeaderWithSlot remembers one instance and
 * builds a new one only when the title reference differs.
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

// Constrains the slot to the parent and to the bottom anchor of the given reference
public final class ActionConstraints implements Function1 {
    public final ConstrainedLayoutReference reference;

    public ActionConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        this.reference = constrainedLayoutReference;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        // This links start to the title's end, while SubtitleConstraints links the title's end to
        // this slot's start, so the two are tied to each other in both directions.
        VerticalAnchorableBridge.linkTo$default(constrainScope.getStart(), this.reference.getEnd(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
