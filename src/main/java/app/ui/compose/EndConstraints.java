package app.ui.compose;

import E1.ConstrainScope;
import E1.HorizontalAnchorable;
import E1.VerticalAnchorable;

import Rg.Unit;

import fh.Function1;

import gh.Intrinsics;

/**
 * Pins an element to the parent's top and end; it holds no state, so one shared instance is
 * reused.
 */
public final class EndConstraints implements Function1 {
    public static final EndConstraints instance;

    public EndConstraints() {
    }

    static {
        EndConstraints endConstraints = new EndConstraints();
        instance = endConstraints;
    }

    @Override
    public Object h(Object obj) {
        constrainEnd((ConstrainScope) obj);
        return Unit.a;
    }

    public final void constrainEnd(ConstrainScope $this$constrainAs) {
        Intrinsics.f($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
    }
}
