package app.ui.compose;

import E1.Measurer;
import E1.ToolingUtilsKt;

import Rg.Unit;

import fh.Function1;

import gh.Intrinsics;
import gh.Lambda;

import j1.SemanticsPropertyReceiver;

/**
 * Attaches the measurer's design information to the layout's semantics so tooling can inspect
 * constraints.
 */
public final class SemanticsBlock extends Lambda implements Function1 {
    public final Measurer info;

    public SemanticsBlock(Measurer measurer) {
        super(1);
        this.info = measurer;
    }

    @Override
    public Object h(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.a;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.f($this$semantics, "$this$semantics");
        ToolingUtilsKt.a($this$semantics, this.info);
    }
}
