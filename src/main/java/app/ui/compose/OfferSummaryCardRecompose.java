/*
 * Holds every argument of one offer summary card call so that Compose can rerun that call when it
 * restarts the group. Each field is set once in the constructor and handed back, in the same
 * order, to OfferSummaryCard.recomposeOfferSummaryCard on each invoke.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * The offer summary card's restart lambda: recomposes the card with the arguments and masks it was last called with.
 */
final class OfferSummaryCardRecompose implements Function2 {
    private final Text title;
    private final Text price;
    private final Text subtitle;
    private final ImmutableList features;
    private final Text providerLogo;
    private final UIImage image;
    private final boolean isSelected;
    private final Function0 onClick;
    private final Function0 onLongClick;
    private final Function0 onDismiss;
    private final ImmutableList providerLogos;
    private final Modifier modifier;
    /**
     * The change bits are split across two ints, changed and changed1; together with defaults they
     * are replayed exactly as they were first passed.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    OfferSummaryCardRecompose(Text title, Text price, Text subtitle, ImmutableList features, Text providerLogo, UIImage image, boolean isSelected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, ImmutableList providerLogos, Modifier modifier, int changed, int changed1, int defaults) {
        this.title = title;
        this.price = price;
        this.subtitle = subtitle;
        this.features = features;
        this.providerLogo = providerLogo;
        this.image = image;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.providerLogos = providerLogos;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Compose passes the composer and the force flags as plain Objects; the casts recover
        // them, and that int becomes the changed value for this restart.
        return OfferSummaryCard.recomposeOfferSummaryCard(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier, changed, changed1, defaults, (Composer) composer, ((Number) force).intValue());
    }
}
