/*
 * Shows promoted products as a horizontal pager of fixed-width, ticket-shaped cards, and hands a
 * tapped card's product to the caller's onClick. ShopProducts compares its arguments to decide
 * whether it can skip, and remembers a page-count provider tied to the list. It then composes one
 * Card per page, each with a ProductCardContent body. Afterwards it registers
 * recomposeShopProducts as its restart action, which calls ShopProducts again with the same
 * arguments and the force bit set.
 */
package shop.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.promotion.PromotedProduct;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerScope;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;

import theme.AppColors;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ShopProductsWidget {
    /**
     * The pager's page index is used directly as an index into products, and onClick receives the
     * product of the tapped card.
     */
    public static final void ShopProducts(final ImmutableList products, Modifier modifier, final Function1 onClick, Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(1081267790);
        int $dirty = $changed;
        // Each parameter adds 2, 16 or 128 to the dirty flags when unchanged and 4, 32 or 256 when
        // changed. A default bit, or flags the caller has already supplied, replace the
        // comparison; bit 8 of $changed makes products use an instance comparison.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer2.changed(products) : $composer2.changedInstance(products)) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        // Mask 147 covers the force bit 1 and the three unchanged bits. All unchanged gives 2 + 16
        // + 128 = 146 and skips; a changed list contributes 4 instead of 2, giving 144, so the
        // body runs.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The default modifier is filled in only on the path that is not skipped; the restart
            // lambda passes $default along, so the default is applied again on every restart.
            if (($default & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1081267790, $dirty, -1, "at.mobility.routing.shopProducts.ui.ShopProductsWidget (ShopProductsWidget.kt:67)");
            }
            $composer2.startReplaceableGroup(-222590575);
            // The count provider is rebuilt only when the products flags report a change;
            // otherwise the remembered one is reused, so the pager state keeps the same count
            // source.
            boolean invalid$iv = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.changedInstance(products));
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                // The count is read from the list when the pager asks for it, so an empty list
                // gives zero pages.
                final Function0 pageCount = () -> productCount(products);
                $composer2.updateRememberedValue(pageCount);
                it$iv = pageCount;
            }
            Function0 pageCountProvider = (Function0) it$iv;
            $composer2.endReplaceableGroup();
            // The pager starts at page 0 with zero offset, receives 16dp and 0 as padding values,
            // fixed 225dp pages and 10dp spacing. OR-ing in $dirty & 112 forwards the modifier's
            // change bits (16, 32, 64) to the pager.
            app.compose.bridge.PagerKtBridge.HorizontalPager(PagerStateKt.rememberPagerState(0, 0.0f, pageCountProvider, $composer2, 0, 3), modifier, app.compose.bridge.PaddingKtBridge.paddingValues(DpKt.getDp(16), 0.0f), app.compose.bridge.PagerKtBridge.fixedPageSize(DpKt.getDp(225)), 0, DpKt.getDp(10), null, null, false, false, null, null, (Function4) ComposableLambdaKt.composableLambda($composer2, 1901114065, true, new Function4() {
                public final void content(PagerScope HorizontalPager, int page, Composer $composer3, int $changed2) {
                    Intrinsics.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1901114065, $changed2, -1, "at.mobility.routing.shopProducts.ui.ShopProductsWidget.<anonymous> (ShopProductsWidget.kt:79)");
                    }
                    // page runs from 0 to the list size minus one, because the page count comes
                    // from the same list.
                    PromotedProduct product = (PromotedProduct) products.get(page);
                    CardDefaults cardDefaults = CardDefaults.INSTANCE;
                    AppColors colors = AppColors.INSTANCE;
                    // Card colors are built from the app's card background color.
                    CardColors cardColors = app.compose.bridge.CardDefaultsBridge.cardColors(colors.getCardBackground(), 0L, 0L, 0L, $composer3, CardDefaults.$stable << 12, 14);
                    // Each card fills its 225dp page width and is exactly 62dp tall, so
                    // TicketShape's side notches are centered 31dp from the top.
                    Modifier cardModifier = app.compose.bridge.SizeKtBridge.requiredHeight(app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), DpKt.getDp(62));
                    BorderStroke border = app.compose.bridge.BorderStrokeKtBridge.BorderStroke(DpKt.getDp(2), colors.getCardBorder());
                    CornerSize cornerSize = app.compose.bridge.GeometryBridge.CornerSize(DpKt.getDp(10));
                    CornerSize earSize = app.compose.bridge.GeometryBridge.CornerSize(DpKt.getDp(5));
                    // The ticket shape gets 10dp rounded corners and 5dp side notches.
                    TicketShape ticketShape = new TicketShape(cornerSize, earSize);
                    $composer3.startReplaceableGroup(1627394727);
                    // The click lambda is rebuilt when onClick or the product changes. The
                    // non-short-circuit | makes both comparisons run every time, so each keeps its
                    // stored value current.
                    boolean invalid$iv2 = $composer3.changed(onClick) | $composer3.changedInstance(product);
                    Object it$iv2 = $composer3.rememberedValue();
                    if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                        final Function0 clickAction = () -> {
                            onClick.invoke(product);
                            return Unit.INSTANCE;
                        };
                        $composer3.updateRememberedValue(clickAction);
                        it$iv2 = clickAction;
                    }
                    Function0 onCardClick = (Function0) it$iv2;
                    $composer3.endReplaceableGroup();
                    // The card body is ProductCardContent for this page's product, wrapped as a
                    // composable lambda under a fixed key.
                    CardKt.Card(onCardClick, cardModifier, false, ticketShape, cardColors, null, border, null, (Function3) ComposableLambdaKt.composableLambda($composer3, 888238216, true, new ProductCardContent(product)), $composer3, 100663344, 164);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    // Unboxes the page index and the flags, passes them to content, and always
                    // returns Unit.
                    content((PagerScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, 196992 | ($dirty & 112), 384, 4048);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when this scope cannot restart; otherwise the registered
        // lambda captures the modifier as resolved above.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier;
            endRestartGroup.updateScope((scopeComposer, scopeFlags) -> {
                return recomposeShopProducts(products, finalModifier, onClick, $changed, $default, (Composer) scopeComposer, ((Integer) scopeFlags).intValue());
            });
        }
    }

    public static final int productCount(ImmutableList $products) {
        // The page count is simply the list size.
        return $products.size();
    }

    public static final Unit recomposeShopProducts(ImmutableList products, Modifier modifier, Function1 onClick, int changed, int defaults, Composer composer, int scopeFlags) {
        // changed | 1 sets bit 1, which the 147 mask in ShopProducts checks, so while that bit is
        // present a restart runs the body instead of skipping it.
        ShopProducts(products, modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
