/*
 * Holds the arguments of one stats card and runs as a two-argument composable body: it turns the
 * background color text into a color and passes everything to StatsCardKt.drawStatsCard. Null or
 * unparsable color text falls back to transparent.
 */
package app.ui.compose;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import ui.style.Colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StatsCardContent implements Function2 {
    public final boolean $compactMode;
    public final UIImage $image;
    public final Modifier $modifier;
    public final String $backgroundColor;
    public final Text $title;
    public final Text $description;

    public StatsCardContent(boolean compactMode, UIImage image, Text title, Text description, String backgroundColor, Modifier modifier) {
        this.$compactMode = compactMode;
        this.$image = image;
        this.$title = title;
        this.$description = description;
        this.$backgroundColor = backgroundColor;
        this.$modifier = modifier;
    }

    public final void drawCardContent(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // For example, changed 2 with skipping on goes straight to skipToGroupEnd, while changed 0
        // or 3 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(631615790, changed, -1, "at.mobility.ui.compose.statsCard.<anonymous>.<anonymous> (StatsCard.kt:56)");
            }
            boolean compact = this.$compactMode;
            UIImage image = this.$image;
            Text title = this.$title;
            Text description = this.$description;
            String colorText = this.$backgroundColor;
            Long parsedColor;
            long cardColor;
            // Parsing happens on every run of the body. A null string and a string that
            // parseColorOrNull rejects both end in the transparent color.
            if (colorText != null && (parsedColor = Colors.instance.parseColorOrNull(colorText)) != null) {
                cardColor = parsedColor.longValue();
            } else {
                cardColor = app.compose.bridge.ColorBridge.getTransparent();
            }
            // Both trailing flags are 0, so drawStatsCard compares every argument itself and uses
            // this modifier instead of its default.
            StatsCardKt.drawStatsCard(compact, image, title, description, cardColor, this.$modifier, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first argument and the boxed flags int as the second.
        drawCardContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
