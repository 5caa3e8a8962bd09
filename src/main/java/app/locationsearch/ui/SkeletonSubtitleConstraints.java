package app.locationsearch.ui;

import E1.e_2;
import E1.f_2;
import E1.u_2;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/** Constraints for the variable-width placeholder in a skeleton location row. */
public final class SkeletonSubtitleConstraints implements l_2 {
    public final f_2 $anchors;

    public SkeletonSubtitleConstraints(f_2 reference) {
        this.$anchors = reference;
    }

    /**
     * Centers the placeholder vertically in the parent and places its start after the end of the
     * referenced element, which is the first reference.
     */
    public final void applySubtitleConstraints(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        // Only the start is anchored. The width comes from the fraction set on the modifier.
        z_2.a_2.a(constrainAs.f(), this.$anchors.b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object h(Object obj) {
        applySubtitleConstraints((e_2) obj);
        return H_2.a;
    }
}
