/*
 * Draws a RadioButton showing the selected flag captured at construction; ElroNexItem passes one
 * as the leading control of each item. invoke unboxes the composer and the changed mask and calls
 * drawSelectionIndicator.
 */
package elronex;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.RadioButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SelectionIndicator implements Function2 {
    public final boolean selected;

    public SelectionIndicator(boolean selected) {
        this.selected = selected;
    }

    /**
     * Skips only when bit 1 is set and bit 0 is clear; SelectableItemWithFeatures passes 0, so the
     * button redraws whenever its parent composes it.
     */
    public final void drawSelectionIndicator(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2068268064, changed, -1, "at.mobility.shared_screens.ElroNexItem.<anonymous>.<anonymous> (ElroNexItemModel.kt:54)");
        }
        // A null onClick leaves the button non-interactive. 48 marks that null as static, and 60
        // leaves the third through sixth arguments at their defaults.
        RadioButtonKt.RadioButton(this.selected, null, null, false, null, null, composer, 48, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        drawSelectionIndicator((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }
}
