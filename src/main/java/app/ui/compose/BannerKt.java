package app.ui.compose;

import E1.e_2;
import E1.j_2;
import E1.l_2;
import E1.w_2;
import E1.y_2;
import E1.z_2;

import action.Action;
import action.ActionButtonConfiguration;
import app.model.Message;
import app.model.MessageType;
import app.partner.PartnerActionExecutor;
import app.res.Drawables;
import app.steps.StepCompositionLocals;
import app.ticketing.Image;
import app.ticketing.Images;
import app.ticketing.Text;
import app.ticketing.Texts;
import app.ui.theme.AppColors;

import Rg.H_2;

import Z.C_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b1.v_2;

import com.airbnb.epoxy.K_2;

import d0.S_2;
import d0.U_2;
import d0.i_2;

import fh.a_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import kotlin.NoWhenBranchMatchedException;

import sh.c_2;

import v0.E0_2;
import v0.O0_2;
import v0.k0_2;

import x1.h_2;

public abstract class BannerKt {
    public static final void Banner(Text text, I0.g_2 modifier, ButtonStyle style, ActionButtonConfiguration actionButton, a_2 onClick, v0.k_2 composer, int changed, int defaults) {
        ActionButtonConfiguration currentActionButton = actionButton;
        int dirty = changed;
        t_2.f(text, "text");
        v0.k_2 restartComposer = composer.r(1906143979);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        I0.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int styleDefault = defaults & 4;
        ButtonStyle currentStyle;
        if (styleDefault != 0) {
            dirty |= 0x180;
            currentStyle = style;
        } else if ((changed & 0x180) == 0) {
            currentStyle = style;
            dirty |= restartComposer.R(style) ? 256 : 128;
        } else {
            currentStyle = style;
        }
        int actionButtonDefault = defaults & 8;
        if (actionButtonDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Bit 0x1000 selects the identity-based check (l) over the equality check (R) for the
            // action button. Callers set it via ActionButtonConfiguration.$stable << 9.
            dirty |= ((changed & 0x1000) == 0 ? restartComposer.R(actionButton) : restartComposer.l(actionButton)) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        a_2 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            currentOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.l(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        // The mask 0x2493 tests the low bit of every parameter's three-bit slot plus bit 0. The
        // value 9362 (0x2492) means every slot reports "unchanged" and no forced recompose, so the
        // whole body can be skipped.
        if ((dirty & 0x2493) == 9362 && restartComposer.v()) {
            restartComposer.B();
        } else {
            // Defaults are substituted only after the skip test. A skipped pass therefore keeps
            // the raw arguments, and the restart lambda still gets them.
            if (modifierDefault != 0) {
                currentModifier = I0.g_2.a_5;
            }
            if (styleDefault != 0) {
                currentStyle = ButtonStyle.ButtonNeutralOutline.INSTANCE;
            }
            if (actionButtonDefault != 0) {
                currentActionButton = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(1906143979, dirty, -1, "at.mobility.ui.compose.Banner (Banner.kt:116)");
            }
            boolean hasIcon = currentStyle.getIcon() != null;
            restartComposer.e(-457378884);
            Object remembered = restartComposer.f();
            if (remembered == v0.k_2.a.a()) {
                // The expanded flag is remembered per Banner call site and starts false. It is not
                // reset when text or style change.
                remembered = v0.f1_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.I(remembered);
            }
            k0_2 expandedState = (k0_2) remembered;
            restartComposer.N();
            // The banner itself only becomes clickable once it is expanded
            a_2 shapeOnClick = readExpanded(expandedState) ? currentOnClick : null;
            boolean capturedHasIcon = hasIcon;
            ButtonStyle capturedStyle = currentStyle;
            a_2 capturedOnClick = currentOnClick;
            ActionButtonConfiguration capturedActionButton = currentActionButton;
            D0.a_2 bannerContent = D0.c_2.b(restartComposer, 722257826, true, new q_2() {
                public final void content(i_2 $this$BannerShape, v0.k_2 contentComposer, int contentChanged) {
                    t_2.f($this$BannerShape, "$this$BannerShape");
                    if ((contentChanged & 0x11) == 16 && contentComposer.v()) {
                        contentComposer.B();
                    } else {
                        if (v0.n_2.G()) {
                            v0.n_2.S(722257826, contentChanged, -1, "at.mobility.ui.compose.Banner.<anonymous> (Banner.kt:124)");
                        }
                        I0.g_2 fillWidth = SizeKt.h(I0.g_2.a_5, 0.0F, 1, null);
                        boolean iconShown = capturedHasIcon;
                        ButtonStyle contentStyle = capturedStyle;
                        a_2 contentOnClick = capturedOnClick;
                        Text contentText = text;
                        ActionButtonConfiguration contentActionButton = capturedActionButton;
                        k0_2 contentExpanded = expandedState;
                        contentComposer.e(-270267587);
                        contentComposer.e(-3687241);
                        Object rememberedMeasurer = contentComposer.f();
                        v0.k_2.a_2 composerCompanion = v0.k_2.a;
                        if (rememberedMeasurer == composerCompanion.a()) {
                            rememberedMeasurer = new w_2();
                            contentComposer.I(rememberedMeasurer);
                        }
                        contentComposer.N();
                        w_2 measurer = (w_2) rememberedMeasurer;
                        contentComposer.e(-3687241);
                        Object rememberedScope = contentComposer.f();
                        if (rememberedScope == composerCompanion.a()) {
                            rememberedScope = new l_2();
                            contentComposer.I(rememberedScope);
                        }
                        contentComposer.N();
                        l_2 constraintScope = (l_2) rememberedScope;
                        contentComposer.e(-3687241);
                        Object remeasureState = contentComposer.f();
                        if (remeasureState == composerCompanion.a()) {
                            remeasureState = v0.f1_2.j(Boolean.FALSE, null, 2, null);
                            contentComposer.I(remeasureState);
                        }
                        contentComposer.N();
                        Rg.q_2 policyAndCallback = j_2.f(257, constraintScope, (k0_2) remeasureState, measurer, contentComposer, 4544);
                        b1.D_2 measurePolicy = (b1.D_2) policyAndCallback.a();
                        a_2 onHelpersChanged = (a_2) policyAndCallback.b();
                        v_2.a(j1.n_2.d(fillWidth, false, new ConstraintSemantics(measurer), 1, null),
                                D0.c_2.b(contentComposer, -819894182, true, new BannerContent(constraintScope, 6, onHelpersChanged, iconShown, contentStyle, contentOnClick, contentText, contentActionButton, contentExpanded)),
                                measurePolicy, contentComposer, 48, 0);
                        contentComposer.N();
                        if (v0.n_2.G()) {
                            v0.n_2.R();
                        }
                    }
                }

                @Override
                public Object g(Object o, Object o1, Object o2) {
                    content((i_2) o, (v0.k_2) o1, ((Number) o2).intValue());
                    return H_2.a;
                }
            });
            int shifted = dirty >> 3;
            // Shifting dirty right by 3 moves Banner's modifier bits (0x30) into BannerShape's
            // first slot (0x6) and its style bits (0x180) into BannerShape's second slot (0x30).
            // For example, 0x30 >> 3 = 0x6. The onClick slot is left at 0, so BannerShape checks
            // shapeOnClick itself. 0xc00 marks the content lambda as already settled.
            BannerShape(currentModifier, currentStyle, shapeOnClick, bannerContent, restartComposer, shifted & 0xe | 0xc00 | shifted & 0x70, 0);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            I0.g_2 finalModifier = currentModifier;
            ButtonStyle finalStyle = currentStyle;
            ActionButtonConfiguration finalActionButton = currentActionButton;
            a_2 finalOnClick = currentOnClick;
            // The restart passes the original changed and defaults rather than dirty.
            // BannerRecompose ORs in bit 1 so the next pass is forced.
            recomposeScope.a((nextComposer, nextChanged) -> BannerRecompose(text, finalModifier, finalStyle, finalActionButton, finalOnClick, changed, defaults, (v0.k_2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final void BannerMessage(Message message, I0.g_2 modifier, PartnerActionExecutor executor, v0.k_2 composer, int changed, int defaults) {
        t_2.f(message, "message");
        v0.k_2 restartComposer = composer.r(961779639);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.R(message) : restartComposer.l(message)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.R(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && restartComposer.l(executor) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            // On a restart where defaults were already resolved, the previous executor is kept.
            // Its bits are cleared because a value read from a composition local has no
            // caller-side change flag.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.B();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = I0.g_2.a_5;
                }
                if ((defaults & 4) != 0) {
                    // When the caller omits the executor, it comes from the composition local at
                    // StepCompositionLocals.getLocalStepStatus(). Its slot bits 0x380 are then
                    // cleared for the same reason as above.
                    executor = (PartnerActionExecutor) restartComposer.m(StepCompositionLocals.getLocalStepStatus());
                    dirty &= ~0x380;
                }
            }
            restartComposer.P();
            if (v0.n_2.G()) {
                v0.n_2.S(961779639, dirty, -1, "at.mobility.ui.compose.Banner (Banner.kt:98)");
            }
            Text text = message.getText();
            // Any MessageType outside the listed cases throws NoWhenBranchMatchedException from
            // mapStyle.
            ButtonStyle style = mapStyle(message.getType());
            Action action = message.getAction();
            // dirty & 0x70 carries only the modifier slot across, since the slot sits at the same
            // position in both functions. Defaults 16 leaves onClick null, so banners built from a
            // Message never make their body clickable.
            Banner(text, modifier, style, action != null && executor != null ? executor.toButtonConfiguration(action) : null, null, restartComposer, dirty & 0x70 | ActionButtonConfiguration.$stable << 9, 16);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        I0.g_2 finalModifier = modifier;
        PartnerActionExecutor finalExecutor = executor;
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            recomposeScope.a((nextComposer, nextChanged) -> BannerMessageRecompose(message, finalModifier, finalExecutor, changed, defaults, (v0.k_2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final H_2 BannerMessageRecompose(Message message, I0.g_2 modifier, PartnerActionExecutor executor, int changed, int defaults, v0.k_2 composer, int force) {
        BannerMessage(message, modifier, executor, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    public static final boolean readExpanded(k0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void writeExpanded(k0_2 state, boolean expanded) {
        // This is the only writer of the expanded flag, reached through accessWriteExpanded from
        // TextLayoutListener.
        state.setValue(expanded);
    }

    public static final H_2 BannerRecompose(Text text, I0.g_2 modifier, ButtonStyle style, ActionButtonConfiguration actionButton, a_2 onClick, int changed, int defaults, v0.k_2 composer, int force) {
        Banner(text, modifier, style, actionButton, onClick, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    public static final void BannerShape(I0.g_2 modifier, ButtonStyle style, a_2 onClick, q_2 content, v0.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(content, "content");
        v0.k_2 restartComposer = composer.r(-1981515671);
        int modifierDefault = defaults & 1;
        I0.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int styleDefault = defaults & 2;
        ButtonStyle currentStyle;
        if (styleDefault != 0) {
            dirty |= 0x30;
            currentStyle = style;
        } else if ((changed & 0x30) == 0) {
            currentStyle = style;
            dirty |= restartComposer.R(style) ? 32 : 16;
        } else {
            currentStyle = style;
        }
        int onClickDefault = defaults & 4;
        a_2 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x180;
            currentOnClick = onClick;
        } else if ((changed & 0x180) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.l(onClick) ? 256 : 128;
        } else {
            currentOnClick = onClick;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.l(content) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                currentModifier = I0.g_2.a_5;
            }
            if (styleDefault != 0) {
                currentStyle = ButtonStyle.ButtonNeutralOutline.INSTANCE;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(-1981515671, dirty, -1, "at.mobility.ui.compose.BannerShape (Banner.kt:226)");
            }
            float cornerRadius = h_2.l(10);
            k0.f_2 shape = k0.g_2.c(cornerRadius);
            I0.g_2 shapeModifier = PaddingKt.j(SizeKt.h(I0.g_2.a_5, 0.0F, 1, null), h_2.l(16), h_2.l(8));
            // The ripple and click handler are attached only for a non-null onClick. With null the
            // shape is inert.
            if (currentOnClick != null) {
                shapeModifier = ComposeExtensionsKt.clickable(shapeModifier, 0L, false, null, null, s0.n_2.e(false, 0.0F, 0L, restartComposer, 0, 7), null, currentOnClick, 47, null);
            }
            // Optional border, then background and inner padding of the style
            I0.g_2 columnModifier = PaddingKt.h(BackgroundKt.c(currentStyle.getBorderColor() != null
                    ? Z.f_2.f(shapeModifier, h_2.l(1), currentStyle.getBorderColor().z(), shape) : shapeModifier, currentStyle.getBackgroundColor(), k0.g_2.c(cornerRadius)), currentStyle.getPadding()).f(currentModifier);
            restartComposer.e(-483455358);
            b1.D_2 measurePolicy = d0.h_2.a(d0.b_2.a.g(), I0.b_2.a.k(), restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = v0.i_2.a(restartComposer, 0);
            v0.v_2 localMap = restartComposer.F();
            d1.g_2.a_2 nodeFactory = d1.g_2.n;
            a_2 constructor = nodeFactory.a();
            q_2 skippableUpdate = v_2.b(columnModifier);
            if (!(restartComposer.w() instanceof v0.e_2)) {
                v0.i_2.c();
            }
            restartComposer.u();
            if (restartComposer.n()) {
                restartComposer.t(constructor);
            } else {
                restartComposer.H();
            }
            v0.k_2 updater = v0.u1_2.a(restartComposer);
            v0.u1_2.c(updater, measurePolicy, nodeFactory.c());
            v0.u1_2.c(updater, localMap, nodeFactory.e());
            p_2 setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.h(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.g(v0.Q0_2.a(v0.Q0_2.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            // The content receives 6 plus its own slot. dirty >> 6 & 0x70 moves BannerShape's
            // content bits from 0xc00 down to 0x30, e.g. 0xc00 >> 6 = 0x30.
            content.g(d0.j_2.a, restartComposer, 6 | dirty >> 6 & 0x70);
            restartComposer.N();
            restartComposer.O();
            restartComposer.N();
            restartComposer.N();
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            I0.g_2 finalModifier = currentModifier;
            ButtonStyle finalStyle = currentStyle;
            a_2 finalOnClick = currentOnClick;
            recomposeScope.a((nextComposer, nextChanged) -> BannerShapeRecompose(finalModifier, finalStyle, finalOnClick, content, changed, defaults, (v0.k_2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final H_2 BannerShapeRecompose(I0.g_2 modifier, ButtonStyle style, a_2 onClick, q_2 content, int changed, int defaults, v0.k_2 composer, int force) {
        BannerShape(modifier, style, onClick, content, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    public static final void Messages(c_2 messages, PartnerActionExecutor executor, v0.k_2 composer, int changed, int defaults) {
        v0.k_2 restartComposer = composer.r(-121035409);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.R(messages) : restartComposer.l(messages)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.l(executor) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.v()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.B();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                executor = (PartnerActionExecutor) restartComposer.m(StepCompositionLocals.getLocalStepStatus());
                dirty &= ~0x70;
            }
            restartComposer.P();
            if (v0.n_2.G()) {
                v0.n_2.S(-121035409, dirty, -1, "at.mobility.ui.compose.Messages (Banner.kt:81)");
            }
            // A null list draws nothing. An empty list likewise emits no banners.
            if (messages != null) {
                for (Message message : (Iterable<Message>) messages) {
                    Text text = message.getText();
                    ButtonStyle style = mapStyle(message.getType());
                    Action action = message.getAction();
                    ActionButtonConfiguration actionButton = null;
                    // A message action becomes a button only when an executor is present.
                    // Otherwise the banner shows only its text.
                    if (action != null && executor != null) {
                        actionButton = executor.toButtonConfiguration(action);
                    }
                    // Defaults 18 is 2 | 16: the modifier falls back to the empty modifier and
                    // onClick to null. Every message gets its own Banner in list order.
                    Banner(text, null, style, actionButton, null, restartComposer, ActionButtonConfiguration.$stable << 9, 18);
                }
            }
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            PartnerActionExecutor finalExecutor = executor;
            recomposeScope.a((nextComposer, nextChanged) -> MessagesRecompose(messages, finalExecutor, changed, defaults, (v0.k_2) nextComposer, (Integer) nextChanged));
        }
    }

    public static final H_2 MessagesRecompose(c_2 messages, PartnerActionExecutor executor, int changed, int defaults, v0.k_2 composer, int force) {
        Messages(messages, executor, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    // Accessors used by the nested content classes
    public static final boolean accessReadExpanded(k0_2 state) {
        return readExpanded(state);
    }

    public static final void accessWriteExpanded(k0_2 state, boolean expanded) {
        writeExpanded(state, expanded);
    }

    public static final void banner(K_2 controller, String id, ButtonStyle style, Text message, ActionButtonConfiguration actionButton, a_2 onClick) {
        t_2.f(controller, "<this>");
        t_2.f(id, "id");
        t_2.f(style, "style");
        t_2.f(message, "message");
        Text actionTitle;
        // Missing titles become an empty text. Missing clicks become emptyClick, so the key array
        // never holds null for these two entries.
        if (actionButton == null || (actionTitle = actionButton.getTitle()) == null) {
            actionTitle = Texts.of("");
        }
        a_2 actionClick;
        if (actionButton == null || (actionClick = actionButton.getOnClick()) == null) {
            actionClick = () -> emptyClick();
        }
        // The key array lists style, message, action title and action click. The model is keyed on
        // these four values, while the content still renders the full actionButton and onClick.
        ComposeExtensionsKt.composableModel(controller, id, new Object[]{style, message, actionTitle, actionClick}, null, D0.c_2.c(-330783040, true, new p_2() {
            public final void content(v0.k_2 contentComposer, int contentChanged) {
                if ((contentChanged & 3) == 2 && contentComposer.v()) {
                    contentComposer.B();
                } else {
                    if (v0.n_2.G()) {
                        v0.n_2.S(-330783040, contentChanged, -1, "at.mobility.ui.compose.banner.<anonymous> (Banner.kt:66)");
                    }
                    ThemeKt.AppTheme(D0.c_2.b(contentComposer, 1331453335, true, new BannerModelContent(message, style, actionButton, onClick)), contentComposer, 6);
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }
            }

            @Override
            public Object r(Object o, Object o1) {
                content((v0.k_2) o, ((Number) o1).intValue());
                return H_2.a;
            }
        }), 4, null);
    }

    public static void bannerWithDefaults(K_2 controller, String id, ButtonStyle style, Text message, ActionButtonConfiguration actionButton, a_2 onClick, int mask, Object marker) {
        // Mask bit 2 defaults the style, bit 8 clears the action button and bit 16 clears onClick.
        // Bits 1 and 4 are ignored because id and message are required.
        banner(controller, id, (mask & 2) != 0 ? ButtonStyle.ButtonNeutralOutline.INSTANCE : style, message, (mask & 8) != 0 ? null : actionButton, (mask & 0x10) != 0 ? null : onClick);
    }

    public static final H_2 emptyClick() {
        return H_2.a;
    }

    public static final ButtonStyle mapStyle(MessageType type) {
        t_2.f(type, "<this>");
        ButtonStyle style;
        switch (type) {
            case ERROR:
                style = ButtonStyle.ButtonError.INSTANCE;
                break;
            case WARNING:
                style = ButtonStyle.ButtonWarning.INSTANCE;
                break;
            case SUCCESS:
                style = ButtonStyle.ButtonSuccess.INSTANCE;
                break;
            case NEUTRAL:
                style = ButtonStyle.ButtonNeutralOutline.INSTANCE;
                break;
            case INFO:
                style = ButtonStyle.ButtonInfo.INSTANCE;
                break;
            case PLAIN:
                style = ButtonStyle.ButtonPlain.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return style;
    }

    public static final class IconConstraints implements fh.l_2 {
        public static final IconConstraints INSTANCE = new IconConstraints();

        public final void invoke(e_2 $this$constrainAs) {
            t_2.f($this$constrainAs, "$this$constrainAs");
            // The icon is pinned to the parent's top and start only. Its end is left free, so the
            // text constraint can attach to it.
            E1.u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            z_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object h(Object o) {
            invoke((e_2) o);
            return H_2.a;
        }
    }

    public static final class TextConstraints implements fh.l_2 {
        public final boolean hasIcon;
        public final E1.f_2 iconRef;
        public final E1.f_2 arrowRef;
        public final k0_2 expandedState;

        public TextConstraints(boolean hasIcon, E1.f_2 iconRef, E1.f_2 arrowRef, k0_2 expandedState) {
            this.hasIcon = hasIcon;
            this.iconRef = iconRef;
            this.arrowRef = arrowRef;
            this.expandedState = expandedState;
        }

        public final void invoke(e_2 $this$constrainAs) {
            t_2.f($this$constrainAs, "$this$constrainAs");
            E1.u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            if (hasIcon) {
                // With an icon the text starts after the icon, otherwise at the parent start. This
                // relies on the icon being composed only when hasIcon is true.
                z_2.a_2.a($this$constrainAs.f(), iconRef.b(), 0.0F, 0.0F, 6, null);
            } else {
                z_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0F, 0.0F, 6, null);
            }
            if (accessReadExpanded(expandedState)) {
                z_2.a_2.a($this$constrainAs.c(), arrowRef.d(), 0.0F, 0.0F, 6, null);
            } else {
                z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0F, 0.0F, 6, null);
            }
            // The text width follows its constraints, which are start to icon or parent and end to
            // arrow or parent, rather than its own content.
            $this$constrainAs.i(E1.s.a_5.a());
        }

        @Override
        public Object h(Object o) {
            invoke((e_2) o);
            return H_2.a;
        }
    }

    public static final class TextLayoutListener implements fh.l_2 {
        public final k0_2 expandedState;

        public TextLayoutListener(k0_2 expandedState) {
            this.expandedState = expandedState;
        }

        public final void invoke(l1.F_2 it) {
            t_2.f(it, "it");
            accessWriteExpanded(expandedState, it.i());
        }

        @Override
        public Object h(Object o) {
            invoke((l1.F_2) o);
            return H_2.a;
        }
    }

    public static final class ArrowConstraints implements fh.l_2 {
        public static final ArrowConstraints INSTANCE = new ArrowConstraints();

        public final void invoke(e_2 $this$constrainAs) {
            t_2.f($this$constrainAs, "$this$constrainAs");
            E1.u_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0F, 0.0F, 6, null);
            // The arrow is pinned to top, bottom and end, so it stays vertically centered against
            // the text block.
            E1.u_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0F, 0.0F, 6, null);
            z_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object h(Object o) {
            invoke((e_2) o);
            return H_2.a;
        }
    }

    public static final class ActionConstraints implements fh.l_2 {
        public final E1.f_2 textRef;

        public ActionConstraints(E1.f_2 textRef) {
            this.textRef = textRef;
        }

        public final void invoke(e_2 $this$constrainAs) {
            t_2.f($this$constrainAs, "$this$constrainAs");
            // The action row's top is tied to the text's bottom, so it always sits below the text
            // whatever the line count.
            E1.u_2.a_2.a($this$constrainAs.g(), textRef.a(), 0.0F, 0.0F, 6, null);
        }

        @Override
        public Object h(Object o) {
            invoke((e_2) o);
            return H_2.a;
        }
    }

    public static final class NoOpClick implements a_2 {
        public static final NoOpClick INSTANCE = new NoOpClick();

        public final void invoke() {}

        @Override
        public Object d() {
            invoke();
            return H_2.a;
        }
    }

    public static final class ConstraintSemantics extends gh.u_2 implements fh.l_2 {
        public final w_2 measurer;

        public ConstraintSemantics(w_2 measurer) {
            super(1);
            this.measurer = measurer;
        }

        public final void invoke(j1.w_2 $this$semantics) {
            t_2.f($this$semantics, "$this$semantics");
            y_2.a($this$semantics, measurer);
        }

        @Override
        public Object h(Object o) {
            invoke((j1.w_2) o);
            return H_2.a;
        }
    }

    public static final class BannerContent extends gh.u_2 implements p_2 {
        public final l_2 constraintScope;
        public final a_2 onHelpersChanged;
        public final boolean hasIcon;
        public final ButtonStyle style;
        public final a_2 onClick;
        public final Text text;
        public final ActionButtonConfiguration actionButton;
        public final k0_2 expandedState;
        public final int composeChanged;

        public BannerContent(l_2 constraintScope, int composeChanged, a_2 onHelpersChanged, boolean hasIcon, ButtonStyle style, a_2 onClick, Text text, ActionButtonConfiguration actionButton, k0_2 expandedState) {
            super(2);
            this.constraintScope = constraintScope;
            this.onHelpersChanged = onHelpersChanged;
            this.hasIcon = hasIcon;
            this.style = style;
            this.onClick = onClick;
            this.text = text;
            this.actionButton = actionButton;
            this.expandedState = expandedState;
            this.composeChanged = composeChanged;
        }

        public final void invoke(v0.k_2 composer, int changed) {
            // Java binds & tighter than ^. The test is therefore (changed & 0xb) == 2, i.e.
            // nothing changed and no forced pass.
            if ((changed & 0xb ^ 2) == 0 && composer.v()) {
                composer.B();
            } else {
                // The helper hash is taken before any children are declared. It is compared again
                // at the end so onHelpersChanged runs only if a reference set changed.
                int helpersHashCode = constraintScope.b();
                constraintScope.c();
                l_2 layoutScope = constraintScope;
                composer.e(-631123315);
                l_2.b_2 refs = layoutScope.f();
                E1.f_2 iconRef = refs.a();
                E1.f_2 textRef = refs.b();
                E1.f_2 arrowRef = refs.c();
                E1.f_2 actionRef = refs.d();
                composer.e(-1405832677);
                if (hasIcon) {
                    Image icon = style.getIcon();
                    // hasIcon was computed from getIcon() != null, so this null check cannot fail
                    // while the style returns the same icon.
                    t_2.c(icon);
                    I0.g_2 iconModifier = SizeKt.t(PaddingKt.m(I0.g_2.a_5, 0.0F, 0.0F, h_2.l(8), 0.0F, 11,
                            null), h_2.l(20));
                    composer.e(-1405824803);
                    Object rememberedIconConstraints = composer.f();
                    if (rememberedIconConstraints == v0.k_2.a.a()) {
                        rememberedIconConstraints = IconConstraints.INSTANCE;
                        composer.I(rememberedIconConstraints);
                    }
                    fh.l_2 constrainIcon = (fh.l_2) rememberedIconConstraints;
                    composer.N();
                    IconKt.Icon(icon, layoutScope.d(iconModifier, iconRef, constrainIcon), null, null, b1.f_2.a.b(), 0.0F, null, false, composer, 24576, 236);
                }
                composer.N();
                AppColors colors = AppColors.INSTANCE;
                long textColor = colors.getTextColor();
                long fontSize = x1.w_2.g(14);
                long lineHeight = x1.w_2.g(20);
                a_2 clickAction = onClick;
                // Without a click action the text is shown in full, otherwise it is cut after three lines
                int maxLines = clickAction == null ? Integer.MAX_VALUE : 3;
                int overflow = clickAction == null ? w1.t_2.a.a() : w1.t_2.a.b();
                I0.g_2.a_2 modifierCompanion = I0.g_2.a_5;
                composer.e(-1405804345);
                // TextConstraints is rebuilt only when hasIcon or one of the two references
                // changes. expandedState is not a key because the same remembered state object is
                // always passed in and read at constraint time.
                boolean constraintsChanged = composer.c(hasIcon) | composer.R(iconRef) | composer.R(arrowRef);
                Object rememberedTextConstraints = composer.f();
                if (constraintsChanged || rememberedTextConstraints == v0.k_2.a.a()) {
                    rememberedTextConstraints = new TextConstraints(hasIcon, iconRef, arrowRef, expandedState);
                    composer.I(rememberedTextConstraints);
                }
                fh.l_2 constrainText = (fh.l_2) rememberedTextConstraints;
                composer.N();
                I0.g_2 textModifier = layoutScope.d(modifierCompanion, textRef, constrainText);
                Text bannerText = text;
                composer.e(-1405785885);
                Object rememberedLayoutListener = composer.f();
                v0.k_2.a_2 composerCompanion = v0.k_2.a;
                if (rememberedLayoutListener == composerCompanion.a()) {
                    // The listener is remembered once. It writes the expanded flag on every text
                    // layout, and that flag then drives the arrow, the text end constraint and
                    // clickability.
                    rememberedLayoutListener = new TextLayoutListener(expandedState);
                    composer.I(rememberedLayoutListener);
                }
                fh.l_2 onTextLayout = (fh.l_2) rememberedLayoutListener;
                composer.N();
                TextKt.StyledText(bannerText, textModifier, false, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, overflow, false, maxLines, null, onTextLayout, null, false,
                        composer, 27648, 1572912, 436196);
                composer.e(-1405782004);
                // The arrow exists only while expanded. TextConstraints then ends the text at the
                // arrow instead of the parent end, so the two never overlap.
                if (accessReadExpanded(expandedState)) {
                    Image arrow = Images.fromResource(Drawables.accessory_arrow, 0);
                    I0.g_2 arrowModifier = SizeKt.t(PaddingKt.m(modifierCompanion, h_2.l(8), 0.0F, 0.0F, 0.0F, 14, null),
                            h_2.l(20));
                    composer.e(-1405773390);
                    Object rememberedArrowConstraints = composer.f();
                    if (rememberedArrowConstraints == composerCompanion.a()) {
                        rememberedArrowConstraints = ArrowConstraints.INSTANCE;
                        composer.I(rememberedArrowConstraints);
                    }
                    fh.l_2 constrainArrow = (fh.l_2) rememberedArrowConstraints;
                    composer.N();
                    I0.g_2 constrainedArrow = layoutScope.d(arrowModifier, arrowRef, constrainArrow);
                    b1.f_2 contentScale = b1.f_2.a.b();
                    O0.s0_2.a_2 colorFilterCompanion = O0.s0_2.b;
                    O0.r0_2 borderColor = style.getBorderColor();
                    // The arrow takes the style's border color when there is one, otherwise the
                    // regular text color.
                    IconKt.Icon(arrow, constrainedArrow, null, null, contentScale, 0.0F, O0.s0_2.a_2.b(colorFilterCompanion, borderColor != null ? borderColor.z() : colors.getTextColor(), 0, 2, null),
                            false, composer, 24576, 172);
                }
                composer.N();
                composer.e(-1405759908);
                if (actionButton != null) {
                    d0.b_2 arrangements = d0.b_2.a;
                    float spacing = 8;
                    d0.b_2.f_2 horizontalArrangement = arrangements.n(h_2.l(spacing));
                    I0.b_2.c_2 verticalAlignment = I0.b_2.a.i();
                    composer.e(-1405752374);
                    boolean textRefChanged = composer.R(textRef);
                    Object rememberedActionConstraints = composer.f();
                    if (textRefChanged || rememberedActionConstraints == composerCompanion.a()) {
                        rememberedActionConstraints = new ActionConstraints(textRef);
                        composer.I(rememberedActionConstraints);
                    }
                    fh.l_2 constrainAction = (fh.l_2) rememberedActionConstraints;
                    composer.N();
                    I0.g_2 actionModifier = layoutScope.d(modifierCompanion, actionRef, constrainAction);
                    C_2 ripple = s0.n_2.e(false, 0.0F, 0L, composer, 0, 7);
                    int buttonRole = j1.h_2.b.a();
                    // A button without its own click handler gets the shared NoOpClick. The row
                    // stays clickable and keeps its ripple and button role.
                    a_2 actionClick = actionButton.getOnClick();
                    composer.e(-1405743732);
                    if (actionClick == null) {
                        composer.e(-1405743174);
                        Object rememberedNoOp = composer.f();
                        if (rememberedNoOp == composerCompanion.a()) {
                            rememberedNoOp = NoOpClick.INSTANCE;
                            composer.I(rememberedNoOp);
                        }
                        actionClick = (a_2) rememberedNoOp;
                        composer.N();
                    }
                    composer.N();
                    I0.g_2 rowModifier = PaddingKt.m(SizeKt.h(ComposeExtensionsKt.clickable(actionModifier, 0L, false, null, j1.h_2.h(buttonRole),
                            ripple, null, actionClick, 39, null), 0.0F, 1, null), 0.0F, h_2.l(spacing), 0.0F, 0.0F, 13, null);
                    composer.e(693286680);
                    b1.D_2 rowPolicy = S_2.a(horizontalArrangement, verticalAlignment, composer, 54);
                    composer.e(-1323940314);
                    int compositeKeyHash = v0.i_2.a(composer, 0);
                    v0.v_2 localMap = composer.F();
                    d1.g_2.a_2 nodeFactory = d1.g_2.n;
                    a_2 constructor = nodeFactory.a();
                    q_2 skippableUpdate = v_2.b(rowModifier);
                    if (!(composer.w() instanceof v0.e_2)) {
                        v0.i_2.c();
                    }
                    composer.u();
                    if (composer.n()) {
                        composer.t(constructor);
                    } else {
                        composer.H();
                    }
                    v0.k_2 updater = v0.u1_2.a(composer);
                    v0.u1_2.c(updater, rowPolicy, nodeFactory.c());
                    v0.u1_2.c(updater, localMap, nodeFactory.e());
                    p_2 setCompositeKeyHash = nodeFactory.b();
                    if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                        updater.I(compositeKeyHash);
                        updater.h(compositeKeyHash, setCompositeKeyHash);
                    }
                    skippableUpdate.g(v0.Q0_2.a(v0.Q0_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    U_2 rowScope = U_2.a;
                    Image actionIcon = actionButton.getIcon();
                    // Without a custom icon, the action row falls back to the same accessory arrow
                    // drawable used for the expand indicator.
                    IconKt.Icon(actionIcon == null ? Images.fromResourceWithDefaults(Drawables.accessory_arrow, 0, null, 3, null) : actionIcon, null, null, null, null,
                            0.0F, O0.s0_2.a_2.b(O0.s0_2.b, colors.getActionColor(), 0, 2, null), false, composer, 1572864, 190);
                    TextKt.StyledText(actionButton.getTitle(), null, false, colors.getActionColor(), x1.w_2.g(14), null, q1.p_2.v.d(), null, 0L, null, null, 0L, 0,
                            false, 0, null, null, null, false, composer, 1600512, 0, 524198);
                    composer.N();
                    composer.O();
                    composer.N();
                    composer.N();
                }
                composer.N();
                composer.N();
                // A changed helper hash means references were added or removed during this pass,
                // and the measurer must be told via onHelpersChanged.
                if (constraintScope.b() != helpersHashCode) {
                    onHelpersChanged.d();
                }
            }
        }

        @Override
        public Object r(Object o, Object o1) {
            invoke((v0.k_2) o, ((Number) o1).intValue());
            return H_2.a;
        }
    }

    public static final class BannerModelContent implements p_2 {
        public final Text message;
        public final ButtonStyle style;
        public final ActionButtonConfiguration actionButton;
        public final a_2 onClick;

        public BannerModelContent(Text message, ButtonStyle style, ActionButtonConfiguration actionButton, a_2 onClick) {
            this.message = message;
            this.style = style;
            this.actionButton = actionButton;
            this.onClick = onClick;
        }

        public final void invoke(v0.k_2 composer, int changed) {
            if ((changed & 3) == 2 && composer.v()) {
                composer.B();
            } else {
                if (v0.n_2.G()) {
                    v0.n_2.S(1331453335, changed, -1, "at.mobility.ui.compose.banner.<anonymous>.<anonymous> (Banner.kt:67)");
                }
                // Defaults 2 only defaults the modifier. Style, action button and onClick are
                // passed through as given, including null.
                Banner(message, null, style, actionButton, onClick, composer, ActionButtonConfiguration.$stable << 9, 2);
                if (v0.n_2.G()) {
                    v0.n_2.R();
                }
            }
        }

        @Override
        public Object r(Object o, Object o1) {
            invoke((v0.k_2) o, ((Number) o1).intValue());
            return H_2.a;
        }
    }
}
