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
 * Constrains the second text between titleRef's bottom and subtitleRef's top vertically and across
 * the parent horizontally.
 */
public final class PriceConstraints implements Function1 {
    public final ConstrainedLayoutReference subtitleRef;
    public final ConstrainedLayoutReference titleRef;

    public PriceConstraints(ConstrainedLayoutReference constraintRef, ConstrainedLayoutReference constraintRef2) {
        this.titleRef = constraintRef;
        this.subtitleRef = constraintRef2;
    }

    @Override
    public Object h(Object obj) {
        constrainPrice((ConstrainScope) obj);
        return Unit.a;
    }

    public final void constrainPrice(ConstrainScope $this$constrainAs) {
        Intrinsics.f($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.g(), this.titleRef.a(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.b(), this.subtitleRef.e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        // The width must be constrained, not wrap content, or long text would overrun the parent
        // edges.
        $this$constrainAs.i(Dimension.a_5.a());
    }
}
