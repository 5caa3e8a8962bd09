package app.ui.compose;

import E1.ConstrainScope;
import E1.ConstrainedLayoutReference;
import E1.u_2;
import E1.z_2;

import Rg.Unit;

import fh.Function1;

import gh.Intrinsics;

// Constrains the slot to the parent and to the bottom anchor of the given reference
public final class ActionConstraints implements Function1 {
    public final ConstrainedLayoutReference reference;

    /**
     * The reference is the title text; the slot's top is linked to the text's bottom.
     */
    public ActionConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        this.reference = constrainedLayoutReference;
    }

    public final void constrain(ConstrainScope constrainScope) {
        Intrinsics.f(constrainScope, "$this$constrainAs");
        u_2.a_2.a(constrainScope.g(), constrainScope.e().e(), 0.0F, 0.0F, 6, null);
        // The slot's bottom is linked to the parent's bottom, and together with the top link this
        // places the slot under the text.
        z_2.a_2.a(constrainScope.c(), constrainScope.e().b(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainScope.b(), constrainScope.e().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.f(), this.reference.b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object h(Object o) {
        constrain((ConstrainScope) o);
        return Unit.a;
    }
}
