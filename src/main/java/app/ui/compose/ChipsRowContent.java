/*
 * Builds the LazyRow that holds the chips. content remembers a row-building lambda tied to the
 * list instance and hands it to LazyRow. buildRow then adds one item per chip, with ChipsItemKey
 * as the content type and ChipsItemContent drawing each item.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.Composer;

// Themed content of the chips row added by ChipKt.addChips
public final class ChipsRowContent implements Function2 {
    public final List chips;

    public ChipsRowContent(List chips) {
        this.chips = chips;
    }

    public final void content(Composer composer, int changed) {
        if (((changed & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1012837832, changed, -1, "at.mobility.ui.compose.chips.<anonymous>.<anonymous> (Chip.kt:40)");
            }
            composer.startReplaceableGroup(-1167883199);
            // changedInstance compares by identity. Passing a new list object, even one with equal
            // contents, rebuilds the lambda, while the same object reuses the remembered one. This
            // keeps LazyRow from getting a new content lambda on every recomposition.
            boolean invalid$iv = composer.changedInstance(chips);
            List chipsList = chips;
            Object invoke$iv = composer.rememberedValue();
            // Empty means nothing is stored yet, so on the first composition the lambda is always
            // created and stored.
            if (invalid$iv || invoke$iv == Composer.Companion.getEmpty()) {
                invoke$iv = (Function1) lazyScope -> buildRow(chipsList, (LazyListScope) lazyScope);
                composer.updateRememberedValue(invoke$iv);
            }
            Function1 rowBuilder = (Function1) invoke$iv;
            composer.endReplaceableGroup();

            // Default mask 511 sets the nine low bits, so every LazyRow argument apart from the
            // row builder uses its default.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, null, null, null, false, null, rowBuilder, composer, 0, 511);

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        this.content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The count comes from the list size at build time, so an empty list gives a row with no
     * items. The list must not be null, because size() is called on it before any check.
     */
    public static final Unit buildRow(List listAccordingTo, LazyListScope lazyRow) {
        Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");

        lazyRow.items(
                listAccordingTo.size(),
                null,
                new ChipsItemKey(listAccordingTo),
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(
                        -1091073711,
                        true,
                        new ChipsItemContent(listAccordingTo)
                )
        );

        return Unit.INSTANCE;
    }
}
