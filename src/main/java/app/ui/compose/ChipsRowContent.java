package app.ui.compose;

import D0.c_2;

import Rg.H_2;

import e0.v_2;

import fh.l_2;
import fh.p_2;

import gh.t_2;

import java.util.List;

import v0.k_2;

// Themed content of the chips row added by ChipKt.addChips
public final class ChipsRowContent implements p_2 {
    public final List chips;

    public ChipsRowContent(List chips) {
        this.chips = chips;
    }

    public final void content(k_2 composer, int changed) {
        if (((changed & 3) == 2) && composer.v()) {
            composer.B();
        } else {
            if (v0.n_2.G()) {
                v0.n_2.S(1012837832, changed, -1, "at.mobility.ui.compose.chips.<anonymous>.<anonymous> (Chip.kt:40)");
            }
            composer.e(-1167883199);
            boolean invalid$iv = composer.l(chips);
            List chipsList = chips;
            Object invoke$iv = composer.f();
            // The row builder is cached in the composition and rebuilt only when chips changes or
            // nothing is cached yet, so the lazy row gets a stable lambda.
            if (invalid$iv || invoke$iv == k_2.a.a()) {
                invoke$iv = (l_2) lazyScope -> buildRow(chipsList, (v_2) lazyScope);
                composer.I(invoke$iv);
            }
            l_2 rowBuilder = (l_2) invoke$iv;
            composer.N();

            // 255 marks the first eight parameters as defaulted; only the row content is supplied.
            e0.a_2.b(null, null, null, false, null, null, null, false, rowBuilder, composer, 0, 255);

            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
    }

    @Override
    public Object r(Object p1, Object p2) {
        this.content((k_2) p1, ((Number) p2).intValue());
        return H_2.a;
    }

    public static final H_2 buildRow(List listAccordingTo, v_2 lazyRow) {
        t_2.f(lazyRow, "$this$LazyRow");

        // One item per chip; keys come from ChipsItemKey and content from ChipsItemContent, both
        // reading the same list by index.
        lazyRow.b(
                listAccordingTo.size(),
                null,
                new ChipsItemKey(listAccordingTo),
                c_2.c(
                        -1091073711,
                        true,
                        new ChipsItemContent(listAccordingTo)
                )
        );

        return H_2.a;
    }
}
