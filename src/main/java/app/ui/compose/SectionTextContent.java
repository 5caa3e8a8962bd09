package app.ui.compose;

import I0.Modifier;

import O0.Color;

import Rg.Unit;

import app.account.ui.StatusIconMapper;

import app.model.Label;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import fh.Function2;

import l1.TextStyle;

import ui.style.TextStylesKt;

import v0.Composer;
import v0.ComposerKt;

import w1.TextOverflow;

/**
 * Subtitle text for the icon branch of SectionHeaderWithSubtitle. It is created only when the
 * label has an image, so the label is non-null there.
 */
public final class SectionTextContent implements Function2 {
    public final Label label;

    public SectionTextContent(Label label) {
        this.label = label;
    }

    public final void renderText(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1563231176, changed, -1, "at.mobility.ui.compose.SectionHeader.<anonymous>.<anonymous> (SectionHeader.kt:99)");
            }
            Modifier.Companion companion = Modifier.a_5;
            // The label is dereferenced without a null check; the caller guarantees it is
            // non-null.
            Text subtitleText = TextViewKt.textOf(label.getText());
            Color color = StatusIconMapper.colorFor(label.getType());
            // When the label type maps to no color, the fallback from Color.b.f() is used. The
            // text is limited to one line.
            long colorValue = color != null ? color.z() : Color.b.f();
            TextStyle textStyle = TextStylesKt.getSecondary(TextStyle.d);
            TextKt.Text(subtitleText, companion, false, colorValue, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.a.b(), false, 1, null, null, textStyle, false, composer, 48, 100688256, 110580);
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object r(Object o, Object o1) {
        renderText((Composer) o, ((Number) o1).intValue());
        return Unit.a;
    }
}
