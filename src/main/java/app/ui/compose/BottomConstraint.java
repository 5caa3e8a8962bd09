package app.ui.compose;

import E1.e_2;
import E1.f_2;
import E1.s;
import E1.u_2;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/**
 * Constraint for the departure time. It is placed between the icon's edges and its top is tied to
 * the parent. Width is set by the constraint.
 */
public final class BottomConstraint implements l_2 {
    public final f_2 iconRef;

    public BottomConstraint(f_2 iconRef) {
        this.iconRef = iconRef;
    }

    public final void invoke(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), this.iconRef.e(), 0.0F, 0.0F, 6, null);
        u_2.a_2.a(constrainAs.b(), this.iconRef.a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0F, 0.0F, 6, null);
        constrainAs.i(s.a_5.a());
    }

    @Override
    public Object h(Object obj) {
        invoke((e_2) obj);
        return H_2.a;
    }
}
