package app.ui.compose;

import D0.c_2;

import I0.b_2;

import Rg.H_2;

import app.ticketing.Text;
import app.ticketing.UIImage;

import d0.S_2;
import d0.U_2;
import d0.i_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import k0.f_2;

import l1.J_2;

import ui.style.Colors;
import ui.style.TextStylesKt;

import v0.E0_2;
import v0.O0_2;
import v0.e_2;
import v0.v_2;

import x1.h_2;

public abstract class UpgradeHeaderSectionItem {
    public static H_2 onRecomposeUpgradeHeaderSectionItem(UIImage icon, Text text, I0.g_2 modifier, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        return recomposeUpgradeHeaderSectionItem(icon, text, modifier, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Shows icon and text inside a card that has a no-op click. Slots: icon 0x6, text 0x30,
     * modifier 0x180. defaults bit 4 makes the modifier a_5.
     */
    public static final void upgradeHeaderSectionItem(UIImage icon, Text text, I0.g_2 modifier, v0.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(icon, "icon");
        t_2.f(text, "text");
        v0.k_2 restartComposer = composer.r(2105913809);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.R(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        I0.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 146 = 2|16|128: the body is skipped only when all three slots report "same" and bit 0 is
        // clear.
        if ((dirty & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = I0.g_2.a_5;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(2105913809, dirty, -1,
                        "at.mobility.ui.compose.UpgradeHeaderSectionItem (UpgradeHeaderSectionItem.kt:25)");
            }
            // The card shape is built from 15 and is recreated on every run of the body.
            f_2 shape = k0.g_2.c(h_2.l(15));
            restartComposer.e(808293311);
            Object remembered = restartComposer.f();
            // The no-op click is created once and reused, so the card gets the same instance on
            // every call.
            if (remembered == v0.k_2.a.a()) {
                remembered = (a_2) () -> defaultCardClick();
                restartComposer.I(remembered);
            }
            a_2 onClick = (a_2) remembered;
            restartComposer.N();
            DefaultCardKt.DefaultCard(onClick, actualModifier, 0L, false, null, shape, null, null, c_2.b(restartComposer, -523624833, true, new q_2() {
                // Card content: the icon followed by the text in a row
                public final void invoke(i_2 $this$DefaultCard, v0.k_2 cardComposer, int cardChanged) {
                    t_2.f($this$DefaultCard, "$this$DefaultCard");
                    // 0x11 == 16 means the card's content slot reports "same" and bit 0 is clear,
                    // so the content can be skipped.
                    if ((cardChanged & 0x11) == 16 && cardComposer.v()) {
                        cardComposer.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(-523624833, cardChanged, -1,
                                    "at.mobility.ui.compose.UpgradeHeaderSectionItem.<anonymous> (UpgradeHeaderSectionItem.kt:31)");
                        }
                        b_2.c_2 verticalAlignment = b_2.a.i();
                        UIImage rowIcon = icon;
                        Text rowText = text;
                        cardComposer.e(693286680);
                        I0.g_2.a_2 rowModifier = I0.g_2.a_5;
                        b1.D_2 measurePolicy = S_2.a(d0.b_2.a.f(), verticalAlignment, cardComposer, 48);
                        cardComposer.e(-1323940314);
                        int compositeKeyHash = v0.i_2.a(cardComposer, 0);
                        v_2 localMap = cardComposer.F();
                        d1.g_2.a_2 nodeCompanion = d1.g_2.n;
                        a_2 nodeFactory = nodeCompanion.a();
                        q_2 materializer = b1.v_2.b(rowModifier);
                        if (!(cardComposer.w() instanceof e_2)) {
                            v0.i_2.c();
                        }
                        cardComposer.u();
                        if (cardComposer.n()) {
                            cardComposer.t(nodeFactory);
                        } else {
                            cardComposer.H();
                        }
                        v0.k_2 updater = v0.u1_2.a(cardComposer);
                        v0.u1_2.c(updater, measurePolicy, nodeCompanion.c());
                        v0.u1_2.c(updater, localMap, nodeCompanion.e());
                        p_2 setCompositeKeyHash = nodeCompanion.b();
                        if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                            updater.I(compositeKeyHash);
                            updater.h(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.g(v0.Q0_2.a(v0.Q0_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        U_2 rowScope = U_2.a;
                        // The icon is sized with 24. The 48 marks its modifier argument as static.
                        ImageComposables.Image(rowIcon, androidx.compose.foundation.layout.f_2.t(rowModifier, h_2.l(24)), null, null, null, 0.0F,
                                null, false, cardComposer, 48, 252);
                        J_2 textStyle = TextStylesKt.getTitleTextStyle(J_2.d);
                        long textColor = Colors.Companion.getBackground();
                        // The text gets padding values 4 and 6 and is limited to 1 line. Its color
                        // is the background color, which keeps it readable on the card.
                        TextComposables.Text(rowText,
                                androidx.compose.foundation.layout.e_2.m(rowModifier, h_2.l(4), 0.0F, h_2.l(6), 0.0F, 10, null),
                                false, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, null, null, textStyle, false,
                                cardComposer, 3120, 24576, 376820);
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        if (v0.n_2.G()) {
                            v0.n_2.R();
                        }
                    }
                }

                @Override
                public Object g(Object scope, Object cardComposer, Object cardChanged) {
                    invoke((i_2) scope, (v0.k_2) cardComposer, ((Number) cardChanged).intValue());
                    return H_2.a;
                }
            }), restartComposer, dirty >> 3 & 0x70 | 0x6000006, 220);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            I0.g_2 scopeModifier = actualModifier;
            recomposeScope.a((composerArg, changedArg) -> onRecomposeUpgradeHeaderSectionItem(icon, text, scopeModifier, changed, defaults, (v0.k_2) composerArg, (Integer) changedArg));
        }
    }

    public static final H_2 defaultCardClick() {
        return H_2.a;
    }

    /**
     * changed | 1 flags this as a repeat call of upgradeHeaderSectionItem.
     */
    public static final H_2 recomposeUpgradeHeaderSectionItem(UIImage icon, Text text, I0.g_2 modifier, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        upgradeHeaderSectionItem(icon, text, modifier, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
