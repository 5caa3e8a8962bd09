package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so one shared instance serves every composition. It links the label to the parent's
 * top, bottom and end.
 */
public final class CenterConstraints implements Function1 {
    public static final CenterConstraints INSTANCE = new CenterConstraints();

    public final void invoke2(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
        androidx.constraintlayout.compose.HorizontalAnchorable.DefaultImpls.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object arg) {
        invoke2((ConstrainScope) arg);
        return Unit.INSTANCE;
    }
}
