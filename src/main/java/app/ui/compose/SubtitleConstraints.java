/*
 * Constraint block for the title in SectionHeaderWithSlot. It pins top, start and bottom to the
 * parent and the end to the start of the slot reference, then makes the width fill those
 * constraints. ActionConstraints links the slot's start back to the title's end, so title and slot
 * are linked horizontally. invoke adapts the Function1 call that constrainAs makes.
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

// Constrains the title text to the parent and to the top anchor of the given reference
public final class SubtitleConstraints implements Function1 {
    /**
     * The slot reference, the second one created by createRefs in SectionHeaderWithSlot.
     */
    public final ConstrainedLayoutReference reference;

    public SubtitleConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        this.reference = constrainedLayoutReference;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        HorizontalAnchorableBridge.linkTo$default(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorableBridge.linkTo$default(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorableBridge.linkTo$default(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        // The end links to the slot's start, not to the parent, so the title's width stops where
        // the slot begins.
        VerticalAnchorableBridge.linkTo$default(constrainScope.getEnd(), this.reference.getStart(), 0.0F, 0.0F, 6, null);
        // Applies Dimension.fillToConstraints to the text's width, so the text is sized within
        // its horizontal constraints.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
