package app.locationsearch.ui;

import E1.e_2;
import E1.u_2;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/** Constraints for the narrow placeholder in a skeleton location row, anchored to the parent only. */
public final class SkeletonEndConstraints implements l_2 {
    public static final SkeletonEndConstraints INSTANCE = new SkeletonEndConstraints();

    /**
     * Centers the placeholder vertically and pins its end to the parent's end. It references no
     * sibling, which is why one instance is shared.
     */
    public final void applyEndConstraints(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        // No start anchor is set, so the width comes only from the modifier.
        z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object h(Object obj) {
        applyEndConstraints((e_2) obj);
        return H_2.a;
    }
}
