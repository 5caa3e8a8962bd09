/*
 * Stores nineteen values as final fields at construction and replays them on invoke. The composer
 * and boxed change flags that arrive as the two arguments are appended, and everything is passed
 * to RouteResultItem.createItem, whose result is returned.
 */
package app.routing.ui2;

import app.ticketing.LocalizedText;
import app.ticketing.UIImage;

import app.loading.LoadState;

import app.ui.compose.ArrivalStatus;

import at.mobility.routing.data.model.RouteGroup;

import collections.ItemList;

import functions.ClickAction;
import functions.Function2;

import runtime.Composer;

import uicore.Modifier;

// Recomposition callback that redraws a route result item with its captured arguments
public final class PriceTagLambda implements Function2 {
    public final LocalizedText $amountText;
    public final ItemList $amountColor;
    public final LocalizedText $secondaryText;
    public final LocalizedText $tertiaryText;
    public final UIImage $image;
    public final RouteGroup.Group $group;
    public final ArrivalStatus $badgeState;
    public final ItemList $badgeColor;
    public final LocalizedText $detailText;
    public final ItemList $segments;
    public final LocalizedText $footerText;
    public final LocalizedText $priceText;
    public final LoadState $loadingState;
    public final boolean $showDivider;
    public final Modifier $modifier;
    public final ClickAction $onClick;
    public final int $widthPx;
    public final int $heightPx;
    public final int $flags;

    /**
     * The parameter order places detailText and segments before badgeState and badgeColor, unlike
     * the field declarations. invoke repeats this constructor order, so any new argument must be
     * added at the same position in both.
     */
    public PriceTagLambda(LocalizedText amountText, ItemList amountColor, LocalizedText secondaryText, LocalizedText tertiaryText, UIImage image, RouteGroup.Group group, LocalizedText detailText, ItemList segments, ArrivalStatus badgeState, ItemList badgeColor, LocalizedText footerText, LocalizedText priceText, LoadState loadingState, boolean showDivider, Modifier modifier, ClickAction onClick, int widthPx, int heightPx, int flags) {
        this.$amountText = amountText;
        this.$amountColor = amountColor;
        this.$secondaryText = secondaryText;
        this.$tertiaryText = tertiaryText;
        this.$image = image;
        this.$group = group;
        this.$badgeState = badgeState;
        this.$badgeColor = badgeColor;
        this.$detailText = detailText;
        this.$segments = segments;
        this.$footerText = footerText;
        this.$priceText = priceText;
        this.$loadingState = loadingState;
        this.$showDivider = showDivider;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$widthPx = widthPx;
        this.$heightPx = heightPx;
        this.$flags = flags;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // The second argument must be an Integer; any other type fails the cast before createItem
        // runs.
        return RouteResultItem.createItem(this.$amountText, this.$amountColor, this.$secondaryText, this.$tertiaryText, this.$image, this.$group, this.$detailText, this.$segments, this.$badgeState, this.$badgeColor, this.$footerText, this.$priceText, this.$loadingState, this.$showDivider, this.$modifier, this.$onClick, this.$widthPx, this.$heightPx, this.$flags, (Composer) object, (Integer) object2);
    }
}
