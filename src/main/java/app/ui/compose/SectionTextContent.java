/*
 * Draws a label's text as a one-line caption in the color StatusIconMapper gives for the label
 * type. SectionHeaderWithSubtitle uses it as the inner content of its icon branch, and invoke
 * adapts the Function2 call to renderText.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import app.account.ui.StatusIconMapper;

import app.model.Label;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import ui.style.TextStylesKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.style.TextOverflow;

import app.compose.bridge.ColorBridge;
import app.compose.bridge.TextOverflowBridge;

public final class SectionTextContent implements Function2 {
    /**
     * Must be non-null, because renderText calls getText and getType without a check.
     * SectionHeaderWithSubtitle creates this class only on the branch where a non-null icon proves
     * the label is non-null.
     */
    public final Label label;

    public SectionTextContent(Label label) {
        this.label = label;
    }

    public final void renderText(Composer composer, int changed) {
        // Bit 1 set and bit 0 clear in changed let the composer skip the text.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1563231176, changed, -1, "at.mobility.ui.compose.SectionHeader.<anonymous>.<anonymous> (SectionHeader.kt:99)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Text subtitleText = TextViewKt.orEmpty(label.getText());
            Color color = StatusIconMapper.colorFor(label.getType());
            // When the label type maps to no color, the fallback Color.Unspecified is used. The
            // text is limited to one line.
            long colorValue = color != null ? ColorBridge.unboxImpl(color) : ColorBridge.getUnspecified();
            TextStyle textStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
            TextKt.text(subtitleText, companion, false, colorValue, 0L, null, null, null, 0L, null, null, 0L, TextOverflowBridge.getEllipsis(), false, 1, null, null, textStyle, false, composer, 48, 100688256, 110580);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderText((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
