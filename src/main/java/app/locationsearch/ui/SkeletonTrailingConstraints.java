package app.locationsearch.ui;

import E1.e_2;
import E1.f_2;
import E1.s;
import E1.u_2;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/** Constraints for the optional divider line in a skeleton location row; its width fills the available constraints. */
public final class SkeletonTrailingConstraints implements l_2 {
    public final f_2 $anchors;

    public SkeletonTrailingConstraints(f_2 reference) {
        this.$anchors = reference;
    }

    /**
     * Pins the bottom to the parent's bottom and spans from the referenced element's end to the
     * parent's end.
     */
    public final void applyTrailingConstraints(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        // Starts where the referenced element ends, which is the second reference in the row.
        z_2.a_2.a(constrainAs.f(), this.$anchors.d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        // Makes the width fill the space between the start and end anchors.
        constrainAs.i(s.a_5.a());
    }

    @Override
    public Object h(Object obj) {
        applyTrailingConstraints((e_2) obj);
        return H_2.a;
    }
}
