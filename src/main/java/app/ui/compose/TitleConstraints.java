package app.ui.compose;

import E1.ConstrainScope;
import E1.ConstrainedLayoutReference;
import E1.Dimension;
import E1.HorizontalAnchorable;
import E1.VerticalAnchorable;

import Rg.Unit;

import fh.Function1;

import gh.Intrinsics;

/**
 * Constrains the first text: top and start to the parent, bottom to the top of titleRef and end to
 * the start of subtitleRef, with width filling the space between.
 */
public final class TitleConstraints implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;
    public final ConstrainedLayoutReference titleRef;

    public TitleConstraints(ConstrainedLayoutReference constraintRef, ConstrainedLayoutReference constraintRef2) {
        this.titleRef = constraintRef;
        this.subtitleRef = constraintRef2;
    }

    @Override
    public Object h(Object obj) {
        constrainTopRow((ConstrainScope) obj);
        return Unit.a;
    }

    public final void constrainTopRow(ConstrainScope $this$constrainAs) {
        Intrinsics.f($this$constrainAs, "$this$constrainAs");
        // All margins are 0 and mask 6 marks both margin arguments as defaulted.
        HorizontalAnchorable.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.b(), this.titleRef.e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.c(), this.subtitleRef.d(), 0.0f, 0.0f, 6, null);
        $this$constrainAs.i(Dimension.a_5.a());
    }
}
