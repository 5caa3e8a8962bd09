package app.ui.compose;

import I0.Modifier;

import Rg.Unit;

import app.model.Label;

import app.ticketing.Text;

import fh.Function2;

import ui.style.ComposeTextViewStyle;

import v0.Composer;
import v0.ComposerKt;

/**
 * Holds the arguments for one list entry and renders them as SectionHeaderWithSubtitle inside the
 * theme.
 */
public final class SectionHeaderContent implements Function2 {
    public final Text text;
    public final Label label;
    public final Modifier modifier;
    public final ComposeTextViewStyle style;

    public SectionHeaderContent(Text text, Label label, Modifier modifier, ComposeTextViewStyle composeTextViewStyle) {
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.style = composeTextViewStyle;
    }

    public final void renderContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1035656088, changed, -1, "at.mobility.ui.compose.sectionHeader.<anonymous>.<anonymous> (SectionHeader.kt:70)");
            }
            // Label.$stable shifted by 3 sets the label slot's bits (48/64) from the label's
            // stability, which tells the composer how to compare the label.
            SectionHeader.SectionHeaderWithSubtitle(text, label, modifier, style, composer, Label.$stable << 3, 0);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object r(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }
}
