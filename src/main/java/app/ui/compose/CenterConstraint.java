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
 * Constraint for the start name. Horizontally it follows the icon; vertically it sits from the
 * icon's top to the time's top. Its width is set by the constraint.
 */
public final class CenterConstraint implements l_2 {
    public final f_2 iconRef;
    public final f_2 timeRef;

    public CenterConstraint(f_2 iconRef, f_2 timeRef) {
        this.iconRef = iconRef;
        this.timeRef = timeRef;
    }

    public final void invoke(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), this.iconRef.e(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.f(), this.iconRef.b(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.c(), this.timeRef.d(), 0.0F, 0.0F, 6, null);
        constrainAs.i(s.a_5.a());
    }

    @Override
    public Object h(Object obj) {
        invoke((e_2) obj);
        return H_2.a;
    }
}
