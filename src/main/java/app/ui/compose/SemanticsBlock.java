/*
 * Stores the Measurer that ProductCard remembered, and when the semantics modifier applies the
 * block, registers that Measurer on the receiver through ToolingUtilsKt.setDesignInfoProvider.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsBlock extends Lambda implements Function1 {
    /**
     * This is the same Measurer object ProductCard hands to the ConstraintLayout call, held by
     * reference.
     */
    public final Measurer info;

    public SemanticsBlock(Measurer measurer) {
        super(1);
        this.info = measurer;
    }

    @Override
    public Object invoke(Object obj) {
        applySemantics((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.info);
    }
}
