package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pins an element to the parent's top and end; it holds no state, so one shared instance is
 * reused.
 */
public final class EndConstraints implements Function1 {
    public static final EndConstraints instance;

    public EndConstraints() {
    }

    static {
        EndConstraints endConstraints = new EndConstraints();
        instance = endConstraints;
    }

    @Override
    public Object invoke(Object obj) {
        constrainEnd((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    public final void constrainEnd(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable.DefaultImpls.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
    }
}
