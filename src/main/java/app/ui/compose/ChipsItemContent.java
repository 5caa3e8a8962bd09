/*
 * Draws one chip of the lazy row from its index. It reads the Chip at that index, makes a
 * transport-type icon from its transport types, and calls ChipKt.Chip with the label, that icon
 * and padding. Colour, shape and elevation stay at Chip's defaults.
 */
package app.ui.compose;

import kotlin.Unit;

import app.ticketing.Text;
import app.ticketing.UIImage;

import content.blocks.Chip;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ChipsItemContent extends Lambda implements Function4 {

    public final List chips;

    public ChipsItemContent(List chips) {
        super(4);
        this.chips = chips;
    }

    public final void invoke(androidx.compose.foundation.lazy.LazyItemScope items, int index, Composer composer, int changed) {
        // The item scope and the index are compared only when the caller sent no state for them.
        if ((changed & 0xe) == 0) {
            changed |= composer.changed(items) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if ((changed & 0x2db) != 146 || !composer.getSkipping()) {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1091073711, changed, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)");
            }

            // buildRow sets the item count to chips.size(), so the index stays within 0 to size-1
            // for that list.
            Chip chip = (Chip) chips.get(index);

            composer.startReplaceableGroup(186857260);

            Text label = chip.getLabel();

            // Padding mask 12 defaults end and bottom, giving 16dp start and 8dp top. Changed
            // value 384 makes Chip skip comparing the modifier, and default mask 56 (8|16|32) lets
            // Chip supply colour, shape and elevation.
            ChipKt.Chip(label, new UIImage.TransportType(chip.getTransportTypes(), assets.RouteInformation.DEFAULT, false),
                        app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.unit.DpKt.getDp(16), androidx.compose.ui.unit.DpKt.getDp(8), 0.0F, 0.0F, 12, null),
                        0L,
                        null,
                        0.0F,
                        composer,
                        384,
                        56);

            composer.endReplaceableGroup();

            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.invoke((androidx.compose.foundation.lazy.LazyItemScope) p1, ((Number) p2).intValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
