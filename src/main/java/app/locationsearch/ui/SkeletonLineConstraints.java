package app.locationsearch.ui;

import E1.e_2;
import E1.f_2;
import E1.u_2;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/** Constraints for the small rounded placeholder in a skeleton location row. */
public final class SkeletonLineConstraints implements l_2 {
    public final f_2 $anchors;

    public SkeletonLineConstraints(f_2 reference) {
        this.$anchors = reference;
    }

    /**
     * Centers the line vertically between the parent's top and bottom, starts it at the parent
     * start, and ends it at the end of the referenced element. That element is the second
     * reference in the row.
     */
    public final void applyLineConstraints(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        // The end edge follows the referenced element, so this line sits directly before it.
        z_2.a_2.a(constrainAs.c(), this.$anchors.d(), 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object h(Object obj) {
        applyLineConstraints((e_2) obj);
        return H_2.a;
    }
}
