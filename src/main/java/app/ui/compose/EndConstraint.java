package app.ui.compose;

import E1.e_2;
import E1.f_2;
import E1.u_2;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

public final class EndConstraint implements l_2 {
    public final f_2 textRef;

    /**
     * Constraint for the destination icon. It matches the start icon's rule but is keyed to the
     * destination name reference.
     */
    public EndConstraint(f_2 textRef) {
        this.textRef = textRef;
    }

    public final void invoke(e_2 constrainAs) {
        t_2.f(constrainAs, "$this$constrainAs");
        u_2.a_2.a(constrainAs.g(), this.textRef.e(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object h(Object obj) {
        invoke((e_2) obj);
        return H_2.a;
    }
}
