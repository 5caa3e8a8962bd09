package app.ui.compose;

import E1.e_2;
import E1.f_2;
import E1.s;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/**
 * Places the chip row against the parent's top, bottom and start. Its end is tied to the given
 * label ref's start, and its width is set by a dimension from s.a_5.
 */
public final class HeaderStartConstraints implements l_2 {
    public final f_2 refStart;

    public HeaderStartConstraints(f_2 refStart) {
        this.refStart = refStart;
    }

    public final void invoke2(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        E1.u_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        E1.u_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.c(), this.refStart.d(), 0.0F, 0.0F, 6, null);
        constrainAs.i(s.a_5.a());
    }

    @Override
    public Object h(Object arg) {
        invoke2((e_2) arg);
        return H_2.a;
    }
}
