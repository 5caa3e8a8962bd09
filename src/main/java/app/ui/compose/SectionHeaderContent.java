/*
 * Adapts SectionHeaderWithSubtitle to a Function2 composable lambda. The constructor stores the
 * text, label, modifier and style; invoke unboxes the composer and the changed int and calls
 * renderContent, which composes the header with those fields. addSectionHeader wraps an instance
 * in composableLambda and passes it to AppTheme as the theme's content.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.model.Label;

import app.ticketing.Text;

import kotlin.jvm.functions.Function2;

import ui.style.ComposeTextViewStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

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
        // (changed & 3) == 2 needs bit 1 set and bit 0 clear; only then may the composer skip this
        // content.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1035656088, changed, -1, "at.mobility.ui.compose.sectionHeader.<anonymous>.<anonymous> (SectionHeader.kt:70)");
            }
            // A changed mask of 0 leaves the composer to compare every argument.
            SectionHeader.SectionHeaderWithSubtitle(text, label, modifier, style, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
