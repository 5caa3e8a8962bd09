package app.ui.compose;

import E1.e_2;
import E1.z_2;

import Rg.H_2;

import fh.l_2;

import gh.t_2;

/**
 * Stateless, so one shared instance serves every composition. It links the label to the parent's
 * top, bottom and end.
 */
public final class CenterConstraints implements l_2 {
    public static final CenterConstraints INSTANCE = new CenterConstraints();

    public final void invoke2(e_2 $this$constrainAs) {
        t_2.f($this$constrainAs, "$this$constrainAs");
        E1.u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        E1.u_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object h(Object arg) {
        invoke2((e_2) arg);
        return H_2.a;
    }
}
