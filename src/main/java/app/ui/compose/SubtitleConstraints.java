package app.ui.compose;

import E1.ConstrainScope;
import E1.ConstrainedLayoutReference;
import E1.s;
import E1.u_2;
import E1.z_2;

import Rg.Unit;

import fh.Function1;

import gh.Intrinsics;

// Constrains the title text to the parent and to the top anchor of the given reference
public final class SubtitleConstraints implements Function1 {
    public final ConstrainedLayoutReference reference;

    /**
     * The reference is the slot placed below the text; the text's bottom is linked to the slot's
     * top.
     */
    public SubtitleConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        this.reference = constrainedLayoutReference;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.f(constrainScope, "$this$constrainAs");
        u_2.a_2.a(constrainScope.g(), constrainScope.e().e(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.f(), constrainScope.e().d(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.c(), this.reference.d(), 0.0F, 0.0F, 6, null);
        // Applies the dimension from s.a_5.a() to the text's width, so the text is sized within
        // its horizontal constraints.
        constrainScope.i(s.a_5.a());
    }

    @Override
    public Object h(Object o) {
        constrain((ConstrainScope) o);
        return Unit.a;
    }
}
