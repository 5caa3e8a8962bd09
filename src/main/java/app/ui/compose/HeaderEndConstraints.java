package app.ui.compose;

import E1.e_2;
import E1.f_2;
import E1.s;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/**
 * Places the gradient box with its end on the given ref's start and its vertical edges on the
 * parent's top and bottom. A dimension from s.a_5 is applied through h.
 */
public final class HeaderEndConstraints implements l_2 {
    public final f_2 refStart;

    public HeaderEndConstraints(f_2 refStart) {
        this.refStart = refStart;
    }

    public final void invoke2(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        z_2.a_2.a(constrainAs.c(), this.refStart.d(), 0.0F, 0.0F, 6, null);
        E1.u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        E1.u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        constrainAs.h(s.a_5.a());
    }

    @Override
    public Object h(Object arg) {
        invoke2((e_2) arg);
        return H_2.a;
    }
}
