package app.ui.compose;

import D0.a_2;
import D0.c_2;

import partner.PartnerActionExecutor;

import action.Action;
import action.ActionButtonConfiguration;

import app.steps.StepCompositionLocals;

import app.ticketing.Text;
import app.ticketing.TextExtKt;
import app.ticketing.UIImage;

import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import Rg.H_2;

import com.airbnb.epoxy.K_2;

import d0.j_2;

import error.ui.GenericUiData;

import fh.p_2;
import fh.q_2;

import gh.t_2;

import l1.J_2;

import model.support.ImageSize;

import ui.style.TextStylesKt;

import v0.E0_2;
import v0.O0_2;
import v0.i_2;
import v0.v_2;

import x1.w_2;

/**
 * Composable entry points that lay out an optional artwork, headline title, caption message and
 * optional content in a column, plus an Epoxy adapter that hosts the same content.
 */
public abstract class GenericUiKt {
    /**
     * Bit i of defaultMask marks parameter i as omitted; the changed and dirty ints carry the
     * usual 2-bit-per-parameter change state, so the masks 6, 0x30, 0x180 and 0xc00 belong to
     * parameters 0 to 3.
     */
    public static final void GenericUi(GenericUiData genericUiData, I0.g_2 modifier, ImageSize imageSize,
            PartnerActionExecutor partnerActionExecutor, v0.k_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        v0.k_2 startRestartGroup = composer.r(474717951);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When bit 8 of changed is set, the data is compared by identity through l rather than
            // by equality through R.
            dirty = (((changed & 8) == 0 ? startRestartGroup.R(genericUiData) : startRestartGroup.l(genericUiData)) ? 4 : 2)
                    | changed;
        }
        int modifierDefault = defaultMask & 2;
        I0.g_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.R(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int imageSizeDefault = defaultMask & 4;
        ImageSize currentImageSize;
        if (imageSizeDefault != 0) {
            dirty |= 0x180;
            currentImageSize = imageSize;
        } else if ((changed & 0x180) == 0) {
            currentImageSize = imageSize;
            dirty |= startRestartGroup.R(imageSize) ? 256 : 128;
        } else {
            currentImageSize = imageSize;
        }
        PartnerActionExecutor current;
        // The executor is treated as unstable, so it is compared by identity; an omitted one is
        // marked with 1024, which means "unknown", because its real value comes from a composition
        // local below.
        if ((changed & 0xc00) == 0) {
            int executorFlag;
            if ((defaultMask & 8) == 0) {
                current = partnerActionExecutor;
                if (startRestartGroup.l(partnerActionExecutor)) {
                    executorFlag = 2048;
                } else {
                    executorFlag = 1024;
                }
            } else {
                current = partnerActionExecutor;
                executorFlag = 1024;
            }
            dirty |= executorFlag;
        } else {
            current = partnerActionExecutor;
        }
        // Skip when no argument changed since the last composition
        if ((dirty & 0x493) == 1170 && startRestartGroup.v()) {
            startRestartGroup.B();
        } else {
            startRestartGroup.q();
            // Bit 1 of changed marks a forced recomposition from the restart lambda; when defaults
            // are not being re-evaluated, the earlier values are kept and the executor's dirty
            // bits are cleared again if it was defaulted.
            if ((changed & 1) != 0 && !startRestartGroup.G()) {
                startRestartGroup.B();
                dirty = (defaultMask & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = I0.g_2.a_5;
                }
                // Omitted arguments fall back to the empty modifier, ImageSize.SMALL and the
                // executor found in the local step status.
                currentImageSize = imageSizeDefault != 0 ? ImageSize.SMALL : currentImageSize;
                if ((defaultMask & 8) != 0) {
                    current = (PartnerActionExecutor) startRestartGroup.m(StepCompositionLocals.getLocalStepStatus());
                    // Clearing the executor's bits keeps a locally resolved value from being
                    // reported to children as a stable caller argument.
                    dirty &= ~0x1c00;
                }
            }
            startRestartGroup.P();
            if (v0.n_2.G()) {
                v0.n_2.S(474717951, dirty, -1, "at.mobility.ui.compose.GenericUi (GenericUi.kt:64)");
            }
            a_2 composableLambda = null;
            // Null data is allowed: title, message and image are then all null, and
            // GenericUiContent renders an empty column.
            Text title = genericUiData != null ? genericUiData.getTitle() : null;
            Text message = genericUiData != null ? genericUiData.getMessage() : null;
            UIImage image = genericUiData != null ? genericUiData.getImage() : null;
            if (genericUiData != null) {
                Action inlineAction = genericUiData.getInlineAction();
                if (inlineAction != null) {
                    ActionButtonConfiguration createButtonConfig;
                    // The inline button is shown only when there is data, an inline action, an
                    // executor, and a non-null configuration from that executor; if any of them is
                    // missing, the content slot stays null.
                    if (current != null) {
                        createButtonConfig = current.createButtonConfig(inlineAction);
                    } else {
                        createButtonConfig = null;
                    }
                    if (createButtonConfig != null) {
                        ActionButtonConfiguration actionButtonConfiguration = createButtonConfig;
                        // The lambda captures the configuration in a final local so that every
                        // recomposition of the slot uses the configuration built in this pass.
                        composableLambda = c_2.b(startRestartGroup, -1981010400, true, new p_2() {
                            public final void invoke(v0.k_2 composer2, int changed2) {
                                if ((changed2 & 3) == 2 && composer2.v()) {
                                    composer2.B();
                                } else {
                                    if (v0.n_2.G()) {
                                        v0.n_2.S(-1981010400, changed2, -1,
                                                "at.mobility.ui.compose.GenericUi.<anonymous>.<anonymous> (GenericUi.kt:75)");
                                    }
                                    InlineActionButton.InlineActionButton(actionButtonConfiguration.getImage(),
                                            actionButtonConfiguration.getTitle(), actionButtonConfiguration.getOnClick(),
                                            e_2.m(I0.g_2.a_5, 0.0F, x1.h_2.l(8), 0.0F, 0.0F, 13, null), composer2, 3072, 0);
                                    if (v0.n_2.G()) {
                                        v0.n_2.R();
                                    }
                                }
                            }

                            @Override
                            public Object r(Object obj, Object obj2) {
                                invoke((v0.k_2) obj, ((Number) obj2).intValue());
                                return H_2.a;
                            }
                        });
                    }
                }
            }
            // The shifts move the modifier state (bits 4 to 5) to slot 3 and the image size state
            // (bits 7 to 8) to slot 5 of GenericUiContent; the mask 80 defaults imageResource and
            // titleTopPadding.
            GenericUiContent(image, title, message, currentModifier, 0, currentImageSize, 0.0F, composableLambda,
                    startRestartGroup, dirty << 6 & 0x1c00 | dirty << 9 & 0x70000, 80);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 endRestartGroup = startRestartGroup.y();
        if (endRestartGroup != null) {
            I0.g_2 modifier2 = currentModifier;
            ImageSize imageSize2 = currentImageSize;
            PartnerActionExecutor partnerActionExecutor2 = current;
            // The restart lambda receives the resolved values but the original changed and
            // defaultMask, so defaults are re-evaluated only on a full recomposition.
            endRestartGroup.a((obj, obj2) -> GenericUi$lambda$0(genericUiData, modifier2, imageSize2,
                    partnerActionExecutor2, changed, defaultMask, (v0.k_2) obj, (Integer) obj2));
        }
    }

    public static final H_2 GenericUi$lambda$0(GenericUiData genericUiData, I0.g_2 modifier, ImageSize imageSize,
            PartnerActionExecutor partnerActionExecutor, int changed, int defaultMask, v0.k_2 composer, int changed2) {
        GenericUi(genericUiData, modifier, imageSize, partnerActionExecutor, composer, E0_2.a(changed | 1), defaultMask);
        return H_2.a;
    }

    /**
     * Renders the column; an image appears when either uIImage is set or imageResource is
     * non-zero, and each text is skipped when it is null.
     */
    public static final void GenericUiContent(UIImage uIImage, Text text, Text text2, I0.g_2 modifier, int imageResource,
            ImageSize imageSize, float titleTopPadding, p_2 function2, v0.k_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        v0.k_2 composerStartRestartGroup = composer.r(-1342066162);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.R(uIImage) ? 4 : 2) | changed;
        }
        if ((2 & defaultMask) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.R(text) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.R(text2) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.R(modifier) ? 2048 : 1024;
        }
        int imageResourceDefault = defaultMask & 0x10;
        if (imageResourceDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.i(imageResource) ? 16384 : 8192;
        }
        int imageSizeDefault = defaultMask & 0x20;
        ImageSize imageSize2;
        if (imageSizeDefault != 0) {
            dirty |= 0x30000;
            imageSize2 = imageSize;
        } else {
            imageSize2 = imageSize;
            if ((changed & 0x30000) == 0) {
                dirty |= composerStartRestartGroup.R(imageSize) ? 131072 : 65536;
            }
        }
        int paddingDefault = defaultMask & 0x40;
        if (paddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerStartRestartGroup.g(titleTopPadding) ? 1048576 : 524288;
        }
        int contentDefault = 0x80 & defaultMask;
        p_2 function22;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
            function22 = function2;
        } else {
            function22 = function2;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerStartRestartGroup.l(function2) ? 8388608 : 4194304;
            }
        }
        I0.g_2 modifier2;
        // Skip when no argument changed since the last composition
        if ((dirty & 0x492493) == 4793490 && composerStartRestartGroup.v()) {
            composerStartRestartGroup.B();
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = I0.g_2.a_5;
            } else {
                modifier2 = modifier;
            }
            if (imageResourceDefault != 0) {
                imageResource = 0;
            }
            if (imageSizeDefault != 0) {
                imageSize2 = ImageSize.SMALL;
            }
            if (paddingDefault != 0) {
                // The default title padding is 0 dp; the public entry points pass 0.0F as well.
                titleTopPadding = x1.h_2.l(0);
            }
            if (contentDefault != 0) {
                function22 = null;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(-1342066162, dirty, -1, "at.mobility.ui.compose.GenericUi (GenericUi.kt:96)");
            }
            // Column holding the artwork, title, message and optional content
            I0.b_2.b_3 horizontalAlignment = I0.b_2.a.g();
            composerStartRestartGroup.e(-483455358);
            // The column centres its children horizontally and arranges them from the top; the
            // calls below must stay in begin/end order because each e(...) group is closed by a
            // matching N().
            b1.D_2 measurePolicy = d0.h_2.a(d0.b_2.a.g(), horizontalAlignment, composerStartRestartGroup, 48);
            composerStartRestartGroup.e(-1323940314);
            int cacheHash = i_2.a(composerStartRestartGroup, 0);
            v_2 currentLocalMap = composerStartRestartGroup.F();
            d1.g_2.a_2 nodeCompanion = d1.g_2.n;
            fh.a_2 nodeConstructor = nodeCompanion.a();
            q_2 materializer = b1.v_2.b(modifier2);
            // The node can only be emitted into a composer whose applier targets layout nodes;
            // otherwise i_2.c() reports an error.
            if (!(composerStartRestartGroup.w() instanceof v0.e_2)) {
                i_2.c();
            }
            composerStartRestartGroup.u();
            if (composerStartRestartGroup.n()) {
                composerStartRestartGroup.t(nodeConstructor);
            } else {
                composerStartRestartGroup.H();
            }
            v0.k_2 updater = v0.u1_2.a(composerStartRestartGroup);
            v0.u1_2.c(updater, measurePolicy, nodeCompanion.c());
            v0.u1_2.c(updater, currentLocalMap, nodeCompanion.e());
            p_2 setBlock = nodeCompanion.b();
            // The composite hash is written only on insertion or when it differs, so unchanged
            // nodes are not updated again.
            if (updater.n() || !t_2.a(updater.f(), cacheHash)) {
                updater.I(cacheHash);
                updater.h(cacheHash, setBlock);
            }
            materializer.g(v0.Q0_2.a(v0.Q0_2.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.e(2058660585);
            j_2 columnScopeInstance = j_2.a;
            composerStartRestartGroup.e(1142576657);
            if (uIImage != null || imageResource != 0) {
                // Without a title, the artwork gets 48 dp of bottom space instead of 16 dp, so it
                // stays apart from the message below it.
                float artworkPadding = text == null ? x1.h_2.l(48) : x1.h_2.l(16);
                // dirty >> 3 moves imageResource (bits 13 to 14) and imageSize (bits 16 to 17)
                // into slots 3 and 4 of the artwork call; the mask 34 defaults its second and
                // sixth parameters.
                int shiftedDirty = dirty >> 3;
                BottomSheetArtworkKt.renderBottomSheetArtwork(uIImage, null, artworkPadding, imageResource, imageSize2,
                        false, composerStartRestartGroup, dirty & 0xe | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000, 34);
            }
            composerStartRestartGroup.N();
            composerStartRestartGroup.e(1142586193);
            if (text != null) {
                I0.g_2 modifierH = f_2.h(e_2.m(I0.g_2.a_5, 0.0F, titleTopPadding, 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                float horizontalPadding = 32;
                // The horizontal inset is 32 dp on both sides with 10 dp below; the mask 2 keeps
                // top at the value already applied, which is titleTopPadding for the title.
                I0.g_2 modifierM = e_2.m(modifierH, x1.h_2.l(horizontalPadding), 0.0F, x1.h_2.l(horizontalPadding),
                        x1.h_2.l(10), 2, null);
                J_2 headlineTextStyle = TextStylesKt.getHeadlineTextStyle(J_2.d);
                int textAlign = w1.j_2.b.a();
                int textOverflow = w1.t_2.a.b();
                TextKt.text(text, modifierM, false, 0L, 0L, null, null, null, 0L, null, w1.j_2.h(textAlign), 0L,
                        textOverflow, false, 0, null, null, headlineTextStyle, false, composerStartRestartGroup, 0, 384,
                        388092);
            }
            composerStartRestartGroup.N();
            composerStartRestartGroup.e(1142600729);
            if (text2 != null) {
                I0.g_2 modifierH = f_2.h(I0.g_2.a_5, 0.0F, 1, null);
                float horizontalPadding = 32;
                I0.g_2 modifierM = e_2.m(modifierH, x1.h_2.l(horizontalPadding), 0.0F, x1.h_2.l(horizontalPadding),
                        x1.h_2.l(10), 2, null);
                J_2 captionTextStyle = TextStylesKt.getCaptionTextStyle(J_2.d);
                // The message is forced to 16 sp, which overrides the caption style's own size.
                long fontSize = w_2.g(16);
                int textAlign = w1.j_2.b.a();
                int textOverflow = w1.t_2.a.b();
                TextKt.text(text2, modifierM, false, 0L, fontSize, null, null, null, 0L, null, w1.j_2.h(textAlign), 0L,
                        textOverflow, false, 0, null, null, captionTextStyle, false, composerStartRestartGroup, 24624, 384,
                        388076);
            }
            composerStartRestartGroup.N();
            composerStartRestartGroup.e(1142614532);
            if (function22 != null) {
                // dirty >> 21 & 0xe passes the content lambda's own stability bits as the child's
                // changed argument.
                function22.r(composerStartRestartGroup, dirty >> 21 & 0xe);
            }
            composerStartRestartGroup.N();
            // The closing calls unwind, in reverse order, the groups and the node opened above.
            composerStartRestartGroup.N();
            composerStartRestartGroup.O();
            composerStartRestartGroup.N();
            composerStartRestartGroup.N();
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.y();
        if (scopeUpdateScopeEndRestartGroup != null) {
            I0.g_2 modifier4 = modifier2;
            int imageResource2 = imageResource;
            ImageSize imageSize3 = imageSize2;
            float titleTopPadding2 = titleTopPadding;
            p_2 function25 = function22;
            scopeUpdateScopeEndRestartGroup.a((obj, obj2) -> GenericUiContent$lambda$2(uIImage, text, text2, modifier4,
                    imageResource2, imageSize3, titleTopPadding2, function25, changed, defaultMask, (v0.k_2) obj,
                    (Integer) obj2));
        }
    }

    public static final H_2 GenericUiContent$lambda$2(UIImage uIImage, Text text, Text text2, I0.g_2 modifier,
            int imageResource, ImageSize imageSize, float titleTopPadding, p_2 function2, int changed, int defaultMask,
            v0.k_2 composer, int changed2) {
        GenericUiContent(uIImage, text, text2, modifier, imageResource, imageSize, titleTopPadding, function2, composer,
                E0_2.a(changed | 1), defaultMask);
        return H_2.a;
    }

    /**
     * Adds the content as an Epoxy model; the key array holds title, message, resource, image and
     * padding, and a null is replaced by an empty placeholder so the array never holds null.
     */
    public static final void genericUI(K_2 defaultButtonModel, String str, Text text, Text text2, UIImage uIImage,
            int imageResource, ImageSize imageSize, float titleTopPadding) {
        t_2.f(defaultButtonModel, "$this$genericUI");
        t_2.f(str, "id");
        t_2.f(imageSize, "imageSize");
        UtilComposeKt.composableInteropWithDefaults(defaultButtonModel, str, new Object[]{TextExtKt.orEmpty(text),
                text2 == null ? "" : text2, imageResource, uIImage != null ? uIImage : "", x1.h_2.i(titleTopPadding)},
                null, c_2.c(1130848380, true, new p_2() {
            public final void invoke(v0.k_2 composer, int changed) {
                if ((changed & 3) == 2 && composer.v()) {
                    composer.B();
                } else {
                    if (v0.n_2.G()) {
                        v0.n_2.S(1130848380, changed, -1,
                                "at.mobility.ui.compose.genericUI.<anonymous> (GenericUi.kt:49)");
                    }
                    // Inside the model, the padding and resource are not used: 216 defaults
                    // modifier, resource, padding and content, so only the image, texts and size
                    // reach the layout.
                    GenericUiKt.GenericUiContent(uIImage, text, text2, null, 0, imageSize, 0.0F, null, composer, 0, 216);
                    if (v0.n_2.G()) {
                        v0.n_2.R();
                    }
                }
            }

            @Override
            public Object r(Object obj, Object obj2) {
                invoke((v0.k_2) obj, ((Number) obj2).intValue());
                return H_2.a;
            }
        }), 4, null);
    }

    /**
     * Default bits 8 to 0x40 cover the fifth to eighth parameters; title and message have no
     * defaults here.
     */
    public static void genericUI$default(K_2 defaultButtonModel, String str, Text text, Text text2, UIImage uIImage,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object obj) {
        if ((defaultMask & 8) != 0) {
            uIImage = null;
        }
        if ((defaultMask & 0x10) != 0) {
            imageResource = 0;
        }
        if ((defaultMask & 0x20) != 0) {
            imageSize = ImageSize.SMALL;
        }
        if ((defaultMask & 0x40) != 0) {
            titleTopPadding = x1.h_2.l(0);
        }
        genericUI(defaultButtonModel, str, text, text2, uIImage, imageResource, imageSize, titleTopPadding);
    }
}
