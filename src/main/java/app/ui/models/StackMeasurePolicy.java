package app.ui.models;

import b1.E_2;
import b1.F_2;

import java.util.List;

// Sizes the layout to the second child's width and the first child's height and places only the second child.
public final class StackMeasurePolicy implements b1.D_2 {
    public static final StackMeasurePolicy INSTANCE = new StackMeasurePolicy();

    public static final Rg.H_2 placeAtOrigin(b1.U_2 placeable, b1.U_2.a_2 $this$layout) {
        gh.t_2.f($this$layout, "$this$layout");
        b1.U_2.a_2.f($this$layout, placeable, 0, 0, 0.0F, 4, null);
        return Rg.H_2.a;
    }

    @Override
    public final E_2 e(F_2 $this$Layout, List measurables, long constraints) {
        gh.t_2.f($this$Layout, "$this$Layout");
        gh.t_2.f(measurables, "measurables");
        // At least two children are expected; with fewer, the list access throws.
        measurables.size();
        // Both children are measured with the incoming constraints unchanged.
        b1.U_2 first = ((b1.C_2) measurables.get(0)).I(constraints);
        b1.U_2 second = ((b1.C_2) measurables.get(1)).I(constraints);
        return F_2.B($this$Layout, second.y0(), first.m0(), null,
                placement -> placeAtOrigin(second, (b1.U_2.a_2) placement), 4, null);
    }
}
