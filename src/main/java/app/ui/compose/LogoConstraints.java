package app.ui.compose;

import E1.ConstrainScope;
import E1.ConstrainedLayoutReference;
import E1.HorizontalAnchorable;
import E1.VerticalAnchorable;

import Rg.Unit;

import fh.Function1;

import gh.Intrinsics;

/**
 * Places the logo below titleRef, at the parent's bottom and start; the end stays unconstrained so
 * its width comes from its own size modifier.
 */
public final class LogoConstraints implements Function1 {
    public final ConstrainedLayoutReference titleRef;

    public LogoConstraints(ConstrainedLayoutReference constraintRef) {
        this.titleRef = constraintRef;
    }

    @Override
    public Object h(Object obj) {
        constrainLogo((ConstrainScope) obj);
        return Unit.a;
    }

    public final void constrainLogo(ConstrainScope $this$constrainAs) {
        Intrinsics.f($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.a_2.a($this$constrainAs.g(), this.titleRef.a(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
    }
}
