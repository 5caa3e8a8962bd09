package shop.ui;

import I0.g_2;

import Rg.H_2;

import app.promotion.PromotedProduct;

import fh.l_2;
import fh.r_2;

import gh.t_2;

import h0.D_2;
import h0.f_2;
import h0.u_2;

import sh.c_2;

import t0.w_2;
import t0.x_2;
import t0.z_2;

import theme.AppColors;

import v0.E0_2;
import v0.O0_2;
import v0.k_2;
import v0.n_2;

import x1.h_2;

public abstract class ShopProductsWidget {
    /**
     * Horizontally paged strip with one ticket card per product; clicking a card passes its
     * product to onClick.
     */
    public static final void ShopProducts(final c_2 products, g_2 modifier, final l_2 onClick, k_2 $composer, int $changed, int $default) {
        t_2.f(products, "products");
        t_2.f(onClick, "onClick");
        k_2 $composer2 = $composer.r(1081267790);
        int $dirty = $changed;
        // Each parameter takes a two-bit slot in $dirty: products in bits 1-2, modifier in 4-5,
        // onClick in 7-8; a set bit in $default marks that parameter as defaulted.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            // Bit 8 of $changed selects comparison by equality (R) or by identity (l) for
            // products.
            $dirty |= (($changed & 8) == 0 ? $composer2.R(products) : $composer2.l(products)) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.R(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.l(onClick) ? 256 : 128;
        }
        // Mask 147 covers the "changed" bit of all three slots plus the force bit; 146 means
        // nothing changed, so the body is skipped when the composer allows it.
        if (($dirty & 147) == 146 && $composer2.v()) {
            $composer2.B();
        } else {
            if (($default & 2) != 0) {
                modifier = g_2.a_5;
            }
            if (n_2.G()) {
                n_2.S(1081267790, $dirty, -1, "at.mobility.routing.shopProducts.ui.ShopProductsWidget (ShopProductsWidget.kt:67)");
            }
            $composer2.e(-222590575);
            // The cached page-count lambda is rebuilt only when products changes, so the pager
            // keeps one stable provider across recompositions.
            boolean invalid$iv = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer2.l(products));
            Object it$iv = $composer2.f();
            if (invalid$iv || it$iv == k_2.a.a()) {
                // Page count is read lazily from the list, so it follows the current list size at
                // each call.
                final fh.a_2 pageCount = () -> productCount(products);
                $composer2.I(pageCount);
                it$iv = pageCount;
            }
            fh.a_2 pageCountProvider = (fh.a_2) it$iv;
            $composer2.N();
            // Pages are 225 dp wide, with 16 dp horizontal content padding and 10 dp spacing
            // between them.
            h0.l_2.a(D_2.j(0, 0.0f, pageCountProvider, $composer2, 0, 3), modifier, androidx.compose.foundation.layout.e_2.c(h_2.l(16), 0.0f, 2, null), new f_2.b_2(h_2.l(225), null), 0, h_2.l(10), null, null, false, false, null, null, D0.c_2.b($composer2, 1901114065, true, new r_2() {
                public final void content(u_2 HorizontalPager, int page, k_2 $composer3, int $changed2) {
                    t_2.f(HorizontalPager, "$this$HorizontalPager");
                    if (n_2.G()) {
                        n_2.S(1901114065, $changed2, -1, "at.mobility.routing.shopProducts.ui.ShopProductsWidget.<anonymous> (ShopProductsWidget.kt:79)");
                    }
                    // page always comes from the pager's own count, so it stays within products'
                    // bounds.
                    PromotedProduct product = (PromotedProduct) products.get(page);
                    x_2 cardDefaults = x_2.a;
                    AppColors colors = AppColors.INSTANCE;
                    w_2 cardColors = cardDefaults.b(colors.getCardBackground(), 0L, 0L, 0L, $composer3, x_2.b << 12, 14);
                    g_2 cardModifier = androidx.compose.foundation.layout.f_2.l(androidx.compose.foundation.layout.f_2.h(g_2.a_5, 0.0f, 1, null), h_2.l(62));
                    Z.h_2 border = Z.i_2.a(h_2.l(2), colors.getCardBorder());
                    k0.b_2 cornerSize = k0.c_2.b(h_2.l(10));
                    k0.b_2 earSize = k0.c_2.b(h_2.l(5));
                    TicketShape ticketShape = new TicketShape(cornerSize, earSize);
                    $composer3.e(1627394727);
                    // The click lambda is cached per onClick and product; reusing it lets the card
                    // skip recomposition when neither changes.
                    boolean invalid$iv2 = $composer3.R(onClick) | $composer3.l(product);
                    Object it$iv2 = $composer3.f();
                    if (invalid$iv2 || it$iv2 == k_2.a.a()) {
                        final fh.a_2 clickAction = () -> {
                            onClick.h(product);
                            return H_2.a;
                        };
                        $composer3.I(clickAction);
                        it$iv2 = clickAction;
                    }
                    fh.a_2 onCardClick = (fh.a_2) it$iv2;
                    $composer3.N();
                    z_2.c(onCardClick, cardModifier, false, ticketShape, cardColors, null, border, null, D0.c_2.b($composer3, 888238216, true, new ProductCardContent(product)), $composer3, 100663344, 164);
                    if (n_2.G()) {
                        n_2.R();
                    }
                }

                @Override
                public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
                    content((u_2) obj, ((Number) obj2).intValue(), (k_2) obj3, ((Number) obj4).intValue());
                    return H_2.a;
                }
            }), $composer2, 196992 | ($dirty & 112), 384, 4048);
            if (n_2.G()) {
                n_2.R();
            }
        }
        // Registers a restart lambda so this composable can recompose alone with the same
        // arguments.
        O0_2 endRestartGroup = $composer2.y();
        if (endRestartGroup != null) {
            g_2 finalModifier = modifier;
            endRestartGroup.a((scopeComposer, scopeFlags) -> {
                return recomposeShopProducts(products, finalModifier, onClick, $changed, $default, (k_2) scopeComposer, ((Integer) scopeFlags).intValue());
            });
        }
    }

    public static final int productCount(c_2 $products) {
        return $products.size();
    }

    public static final H_2 recomposeShopProducts(c_2 products, g_2 modifier, l_2 onClick, int changed, int defaults, k_2 composer, int scopeFlags) {
        // OR-ing 1 into changed sets the force bit, so a restarted scope always runs its body.
        ShopProducts(products, modifier, onClick, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
