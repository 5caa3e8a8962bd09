package app.ui.compose;

import Rg.H_2;

import app.ticketing.Text;
import app.ticketing.UIImage;

import content.blocks.Chip;

import fh.r_2;

import gh.u_2;

import v0.k_2;

import java.util.List;

public final class ChipsItemContent extends u_2 implements r_2 {

    public final List chips;

    public ChipsItemContent(List chips) {
        super(4);
        this.chips = chips;
    }

    public final void invoke(e0.b_2 items, int index, k_2 composer, int changed) {
        // Bits 1-3 track items and bits 4-6 track index; each is compared only if the caller did
        // not already report its state.
        if ((changed & 0xe) == 0) {
            changed |= composer.R(items) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            changed |= composer.i(index) ? 32 : 16;
        }
        // 146 means both items and index are unchanged; only then may the item skip recomposition.
        if ((changed & 0x2db) != 146 || !composer.v()) {
            if (v0.n_2.G()) {
                v0.n_2.S(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }

            Chip chip = (Chip) chips.get(index);

            composer.e(186857260);

            Text label = chip.getLabel();

            // Each chip gets a transport-type icon and 16 dp start, 8 dp top padding; 56 defaults
            // container colour, shape and elevation, and 384 marks the modifier as static.
            ChipKt.Chip(label, new UIImage.TransportType(chip.getTransportTypes(), null, false, 6, null),
                        androidx.compose.foundation.layout.e_2.m(I0.g_2.a_5, x1.h_2.l(16), x1.h_2.l(8), 0.0F, 0.0F, 12, null),
                        0L,
                        null,
                        0.0F,
                        composer,
                        384,
                        56);

            composer.N();

            if (v0.n_2.G()) {
                v0.n_2.R();
            }

        } else {
            composer.B();
        }
    }

    @Override
    public Object l(Object p1, Object p2, Object p3, Object p4) {
        this.invoke((e0.b_2) p1, ((Number) p2).intValue(), (k_2) p3, ((Number) p4).intValue());
        return H_2.a;
    }
}
