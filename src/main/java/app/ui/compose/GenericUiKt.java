/*
 * Builds a centered column of optional artwork, title, message and trailing content in Compose,
 * and offers it both as a composable and as an Epoxy model. GenericUi unpacks a GenericUiData and,
 * when a PartnerActionExecutor resolves the data's inline action, turns that action into a button.
 * It hands everything to GenericUiContent, which lays out the column. genericUI wraps
 * GenericUiContent in a model added to a ModelCollector through composableInterop,
 * genericUI$default fills optional arguments from a bit mask, and the remaining static methods
 * forward to it unchanged. Each composable records which arguments changed in a dirty bit set so
 * it can skip, and registers itself to rerun on recomposition.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import partner.PartnerActionExecutor;

import action.Action;
import action.ActionButtonConfiguration;

import app.steps.StepCompositionLocals;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import error.ui.GenericUiData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import model.support.ImageSize;

import ui.style.TextStylesKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.TextUnitKt;

import app.compose.bridge.SizeKtBridge;

import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;

public abstract class GenericUiKt {
    /**
     * Composable for one GenericUiData. Bits 1, 2, 4 and 8 of defaultMask mark the data, modifier,
     * image size and executor as left out. A left-out modifier becomes Modifier.Companion, a
     * left-out size becomes SMALL, and a left-out executor is read from a composition local, so
     * callers may omit every argument after the data.
     */
    public static final void GenericUi(GenericUiData genericUiData, androidx.compose.ui.Modifier modifier, ImageSize imageSize,
            PartnerActionExecutor partnerActionExecutor, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        // Opens the restart group; both the skipping and the composing path reach endRestartGroup
        // below, so the group stays balanced.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(474717951);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of changed chooses an identity check (changedInstance) over an equality check;
            // the result writes 4 (differs) or 2 (same) into the data's slot of dirty.
            dirty = (((changed & 8) == 0 ? startRestartGroup.changed(genericUiData) : startRestartGroup.changedInstance(genericUiData)) ? 4 : 2)
                    | changed;
        }
        int modifierDefault = defaultMask & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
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
            dirty |= startRestartGroup.changed(imageSize) ? 256 : 128;
        } else {
            currentImageSize = imageSize;
        }
        PartnerActionExecutor current;
        // The executor's slot is filled even when it is left out, but with 1024 (same), so a
        // defaulted executor never counts as a change by itself; a passed one counts as changed
        // only when its instance differs.
        if ((changed & 0xc00) == 0) {
            int executorFlag;
            if ((defaultMask & 8) == 0) {
                current = partnerActionExecutor;
                if (startRestartGroup.changedInstance(partnerActionExecutor)) {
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
        if ((dirty & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            // The 0x493 mask keeps the force bit and the low bit of each of the four slots;
            // equality with 1170 holds only when every slot reads same and no rerun was forced, so
            // the previous output is kept.
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Bit 1 of changed is set when the restart lambda below reruns this function. If the
            // defaults from the last run are still valid, their expressions are skipped and the
            // executor's dirty bits are cleared as if it had been defaulted.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                dirty = (defaultMask & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.Modifier.Companion;
                }
                currentImageSize = imageSizeDefault != 0 ? ImageSize.SMALL : currentImageSize;
                if ((defaultMask & 8) != 0) {
                    // A left-out executor is taken from the composition local returned by
                    // StepCompositionLocals.getLocalStepStatus and cast to PartnerActionExecutor;
                    // its dirty bits are cleared because the value came from the local rather than
                    // the caller.
                    current = (PartnerActionExecutor) startRestartGroup.consume(StepCompositionLocals.getLocalStepStatus());
                    dirty &= ~0x1c00;
                }
            }
            startRestartGroup.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(474717951, dirty, -1, "at.mobility.ui.compose.GenericUi (GenericUi.kt:64)");
            }
            ComposableLambda composableLambda = null;
            // A null genericUiData leaves the title, message, image and button all null, so
            // GenericUiContent emits an empty column.
            Text title = genericUiData != null ? genericUiData.getTitle() : null;
            Text message = genericUiData != null ? genericUiData.getMessage() : null;
            UIImage image = genericUiData != null ? genericUiData.getImage() : null;
            if (genericUiData != null) {
                Action inlineAction = genericUiData.getInlineAction();
                if (inlineAction != null) {
                    ActionButtonConfiguration createButtonConfig;
                    // The inline button appears only when the data has an inline action and an
                    // executor resolves it to a non-null ActionButtonConfiguration; without an
                    // executor the action is dropped.
                    if (current != null) {
                        createButtonConfig = current.resolveAction(inlineAction);
                    } else {
                        createButtonConfig = null;
                    }
                    if (createButtonConfig != null) {
                        ActionButtonConfiguration actionButtonConfiguration = createButtonConfig;
                        // The button is wrapped in a composable lambda and passed as
                        // GenericUiContent's trailing content, which invokes it inside the column
                        // after the texts.
                        composableLambda = ComposableLambdaKt.composableLambda(startRestartGroup, -1981010400, true, new Function2() {
                            public final void invoke(androidx.compose.runtime.Composer composer2, int changed2) {
                                // The lambda takes no values of its own, so (changed2 & 3) == 2
                                // means it was not forced and may keep its previous output when
                                // the composer is skipping.
                                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                                    composer2.skipToGroupEnd();
                                } else {
                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventStart(-1981010400, changed2, -1,
                                                "at.mobility.ui.compose.GenericUi.<anonymous>.<anonymous> (GenericUi.kt:75)");
                                    }
                                    // Padding mask 13 leaves start, end and bottom at their
                                    // defaults, so the button gets only an 8dp gap above it; 3072
                                    // fills the slot of the fourth argument, the fixed modifier.
                                    InlineActionButton.InlineActionButton(actionButtonConfiguration.getImage(),
                                            actionButtonConfiguration.getTitle(), actionButtonConfiguration.getOnClick(),
                                            app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, 0.0F, androidx.compose.ui.unit.DpKt.getDp(8), 0.0F, 0.0F, 13, null), composer2, 3072, 0);
                                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                                    }
                                }
                            }

                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
            }
            // Mask 80 (0x10 | 0x40) lets imageResource fall to 0 and titleTopPadding to 0dp. The
            // changed value shifts the modifier's slot (0x70) left by 6 into GenericUiContent's
            // fourth slot (0x1c00), and the image size's slot (0x380) left by 9 into its sixth
            // slot (0x70000). The other slots pass as 0, so GenericUiContent compares those
            // arguments itself.
            GenericUiContent(image, title, message, currentModifier, 0, currentImageSize, 0.0F, composableLambda,
                    startRestartGroup, dirty << 6 & 0x1c00 | dirty << 9 & 0x70000, 80);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when nothing can invalidate this scope. Otherwise the
        // lambda reruns GenericUi with the resolved modifier, size and executor and the caller's
        // original changed and defaultMask.
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier modifier2 = currentModifier;
            ImageSize imageSize2 = currentImageSize;
            PartnerActionExecutor partnerActionExecutor2 = current;
            endRestartGroup.updateScope((obj, obj2) -> GenericUi$lambda$0(genericUiData, modifier2, imageSize2,
                    partnerActionExecutor2, changed, defaultMask, (androidx.compose.runtime.Composer) obj, (Integer) obj2));
        }
    }

    public static final Unit GenericUi$lambda$0(GenericUiData genericUiData, androidx.compose.ui.Modifier modifier, ImageSize imageSize,
            PartnerActionExecutor partnerActionExecutor, int changed, int defaultMask, androidx.compose.runtime.Composer composer, int changed2) {
        // OR-ing 1 sets the force bit so the rerun does not skip, and updateChangedFlags prepares
        // the remaining slot bits for the restart.
        GenericUi(genericUiData, modifier, imageSize, partnerActionExecutor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the column. defaultMask bits 0x8 to 0x80 mark the modifier, imageResource,
     * imageSize, titleTopPadding and content as left out; these default to Modifier.Companion, 0,
     * SMALL, 0dp and null. Bits 1, 2 and 4 only mark the image and the two texts as not compared,
     * and their values stay as passed.
     */
    public static final void GenericUiContent(UIImage uIImage, Text text, Text text2, androidx.compose.ui.Modifier modifier, int imageResource,
            ImageSize imageSize, float titleTopPadding, Function2 function2, androidx.compose.runtime.Composer composer, int changed, int defaultMask) {
        int dirty = changed;
        androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(-1342066162);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Each argument has a 3-bit slot in dirty, with slot i starting at bit 3i+1; a slot
            // holds 4 << 3i when the value differs and 2 << 3i when it is the same, for example 32
            // or 16 for the title.
            dirty = (composerStartRestartGroup.changed(uIImage) ? 4 : 2) | changed;
        }
        if ((2 & defaultMask) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerStartRestartGroup.changed(text2) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        int imageResourceDefault = defaultMask & 0x10;
        if (imageResourceDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerStartRestartGroup.changed(imageResource) ? 16384 : 8192;
        }
        int imageSizeDefault = defaultMask & 0x20;
        ImageSize imageSize2;
        if (imageSizeDefault != 0) {
            dirty |= 0x30000;
            imageSize2 = imageSize;
        } else {
            imageSize2 = imageSize;
            if ((changed & 0x30000) == 0) {
                dirty |= composerStartRestartGroup.changed(imageSize) ? 131072 : 65536;
            }
        }
        int paddingDefault = defaultMask & 0x40;
        if (paddingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerStartRestartGroup.changed(titleTopPadding) ? 1048576 : 524288;
        }
        int contentDefault = 0x80 & defaultMask;
        Function2 function22;
        if (contentDefault != 0) {
            dirty |= 0xc00000;
            function22 = function2;
        } else {
            function22 = function2;
            if ((changed & 0xc00000) == 0) {
                // The content lambda is compared by identity, so a new lambda instance on each
                // call counts as a change.
                dirty |= composerStartRestartGroup.changedInstance(function2) ? 8388608 : 4194304;
            }
        }
        androidx.compose.ui.Modifier modifier2;
        // Skip when no argument changed since the last composition
        if ((dirty & 0x492493) == 4793490 && composerStartRestartGroup.getSkipping()) {
            // 0x492493 keeps the force bit and the low bit of all eight slots; equality with
            // 4793490 (0x492492) holds only when all eight read same.
            composerStartRestartGroup.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (imageResourceDefault != 0) {
                // Reassigning the parameters makes the resolved defaults visible to the restart
                // lambda captured at the end.
                imageResource = 0;
            }
            if (imageSizeDefault != 0) {
                imageSize2 = ImageSize.SMALL;
            }
            if (paddingDefault != 0) {
                titleTopPadding = androidx.compose.ui.unit.DpKt.getDp(0);
            }
            if (contentDefault != 0) {
                function22 = null;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1342066162, dirty, -1, "at.mobility.ui.compose.GenericUi (GenericUi.kt:96)");
            }
            // Column holding the artwork, title, message and optional content
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            // Inlined Column layout: the replaceable groups and the node opened from here are
            // closed in reverse order after the trailing content.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composerStartRestartGroup, 48);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int cacheHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.getConstructor();
            Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier2);
            // The node can only be emitted into a composer whose applier targets layout nodes;
            // otherwise ComposablesKt.invalidApplier() reports an error.
            if (!(composerStartRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // On first composition a new layout node is built with the constructor; on later
            // passes the existing node is reused.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(nodeConstructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer updater = UpdaterBridge.constructorImpl(composerStartRestartGroup);
            UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            UpdaterBridge.set(updater, currentLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setBlock = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), cacheHash)) {
                updater.updateRememberedValue(cacheHash);
                updater.apply(cacheHash, setBlock);
            }
            // Applies the caller's modifier, defaulted above, to the column node.
            materializer.invoke(SkippableUpdaterBridge.boxImpl(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            composerStartRestartGroup.startReplaceableGroup(1142576657);
            // Artwork is drawn when there is an image or a nonzero resource id; 0 stands for no
            // resource.
            if (uIImage != null || imageResource != 0) {
                // Spacing around the artwork is 48dp when there is no title, and 16dp when a title
                // follows.
                float artworkPadding = text == null ? androidx.compose.ui.unit.DpKt.getDp(48) : androidx.compose.ui.unit.DpKt.getDp(16);
                int shiftedDirty = dirty >> 3;
                // The image slot is forwarded as is (0xe). Shifting right by 3 moves
                // imageResource's slot (0xe000) and imageSize's slot (0x70000) onto the artwork
                // call's fourth and fifth slots (0x1c00, 0xe000). Mask 34 (2 | 0x20) leaves the
                // second and sixth arguments at their defaults.
                BottomSheetArtworkKt.renderBottomSheetArtwork(uIImage, null, artworkPadding, imageResource, imageSize2,
                        false, composerStartRestartGroup, dirty & 0xe | shiftedDirty & 0x1c00 | shiftedDirty & 0xe000, 34);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(1142586193);
            if (text != null) {
                // Padding mask 13 keeps only the top value, set to titleTopPadding; fillMaxWidth
                // mask 1 uses the default fraction.
                androidx.compose.ui.Modifier modifierH = SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(androidx.compose.ui.Modifier.Companion, 0.0F, titleTopPadding, 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                float horizontalPadding = 32;
                // Mask 2 leaves the top at its default, so the title gets 32dp on each side and
                // 10dp below.
                androidx.compose.ui.Modifier modifierM = app.compose.bridge.PaddingKtBridge.padding$default(modifierH, androidx.compose.ui.unit.DpKt.getDp(horizontalPadding), 0.0F, androidx.compose.ui.unit.DpKt.getDp(horizontalPadding),
                        androidx.compose.ui.unit.DpKt.getDp(10), 2, null);
                TextStyle headlineTextStyle = TextStylesKt.headlineTextStyle(TextStyle.Companion);
                androidx.compose.ui.text.style.TextAlign textAlign = app.compose.bridge.TextAlignBridge.center();
                int textOverflow = app.compose.bridge.TextOverflowBridge.getEllipsis();
                // The title uses the headline style, centered, with an ellipsis on overflow.
                TextKt.text(text, modifierM, false, 0L, 0L, null, null, null, 0L, null, textAlign, 0L,
                        textOverflow, false, 0, null, null, headlineTextStyle, false, composerStartRestartGroup, 0, 384,
                        388092);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(1142600729);
            if (text2 != null) {
                androidx.compose.ui.Modifier modifierH = SizeKtBridge.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null);
                float horizontalPadding = 32;
                androidx.compose.ui.Modifier modifierM = app.compose.bridge.PaddingKtBridge.padding$default(modifierH, androidx.compose.ui.unit.DpKt.getDp(horizontalPadding), 0.0F, androidx.compose.ui.unit.DpKt.getDp(horizontalPadding),
                        androidx.compose.ui.unit.DpKt.getDp(10), 2, null);
                TextStyle captionTextStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
                // The message uses the caption style but with an explicit 16sp font size; it gets
                // the same 32dp sides and 10dp bottom as the title, without the extra top gap.
                long fontSize = TextUnitKt.getSp(16);
                androidx.compose.ui.text.style.TextAlign textAlign = app.compose.bridge.TextAlignBridge.center();
                int textOverflow = app.compose.bridge.TextOverflowBridge.getEllipsis();
                TextKt.text(text2, modifierM, false, 0L, fontSize, null, null, null, 0L, null, textAlign, 0L,
                        textOverflow, false, 0, null, null, captionTextStyle, false, composerStartRestartGroup, 24624, 384,
                        388076);
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.startReplaceableGroup(1142614532);
            if (function22 != null) {
                // Shifting right by 21 moves the content's slot (0xe00000) down to the lambda's
                // first slot, passing on whether it changed.
                function22.invoke(composerStartRestartGroup, dirty >> 21 & 0xe);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the groups and the node opened for the column, in reverse order of opening.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Reruns GenericUiContent with the defaults resolved above when its scope is invalidated.
        if (scopeUpdateScopeEndRestartGroup != null) {
            androidx.compose.ui.Modifier modifier4 = modifier2;
            int imageResource2 = imageResource;
            ImageSize imageSize3 = imageSize2;
            float titleTopPadding2 = titleTopPadding;
            Function2 function25 = function22;
            scopeUpdateScopeEndRestartGroup.updateScope((obj, obj2) -> GenericUiContent$lambda$2(uIImage, text, text2, modifier4,
                    imageResource2, imageSize3, titleTopPadding2, function25, changed, defaultMask, (androidx.compose.runtime.Composer) obj,
                    (Integer) obj2));
        }
    }

    public static final Unit GenericUiContent$lambda$2(UIImage uIImage, Text text, Text text2, androidx.compose.ui.Modifier modifier,
            int imageResource, ImageSize imageSize, float titleTopPadding, Function2 function2, int changed, int defaultMask,
            androidx.compose.runtime.Composer composer, int changed2) {
        // OR-ing 1 forces the rerun past the skip check, as in GenericUi's restart.
        GenericUiContent(uIImage, text, text2, modifier, imageResource, imageSize, titleTopPadding, function2, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Adds one model with the given id to the collector; it renders GenericUiContent through
     * composableInterop. The key array passes the title (empty when null), the message or "",
     * imageResource, the image or "", and the boxed padding.
     */
    public static final void genericUI(ModelCollector defaultButtonModel, String str, Text text, Text text2, UIImage uIImage,
            int imageResource, ImageSize imageSize, float titleTopPadding) {
        // Fails at once, with an exception naming the parameter, when the collector, id or
        // imageSize is null.
        Intrinsics.checkNotNullParameter(defaultButtonModel, "$this$genericUI");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        app.compose.bridge.UtilComposeKtBridge.composableInterop$default(defaultButtonModel, str, new Object[]{TextViewKt.orEmpty(text),
                text2 == null ? "" : text2, imageResource, uIImage != null ? uIImage : "", app.compose.bridge.DpBridge.box(titleTopPadding)},
                null, ComposableLambdaKt.composableLambdaInstance(1130848380, true, new Function2() {
            public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1130848380, changed, -1,
                                "at.mobility.ui.compose.genericUI.<anonymous> (GenericUi.kt:49)");
                    }
                    // Inside the model, 136 defaults the modifier and content, so the image,
                    // resource, texts, size and padding reach the layout.
                    GenericUiKt.GenericUiContent(uIImage, text, text2, null, imageResource, imageSize, titleTopPadding, null, composer, 0, 136);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    /**
     * Fills left-out optional arguments from defaultMask: 0x8 sets the image to null, 0x10 the
     * resource to 0, 0x20 the size to SMALL and 0x40 the padding to 0dp. Lower bits and obj are
     * ignored, so the title and message always pass as given. For example, mask 0x68 keeps only
     * the caller's imageResource.
     */
    public static void genericUI$default(ModelCollector defaultButtonModel, String str, Text text, Text text2, UIImage uIImage,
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
            titleTopPadding = androidx.compose.ui.unit.DpKt.getDp(0);
        }
        genericUI(defaultButtonModel, str, text, text2, uIImage, imageResource, imageSize, titleTopPadding);
    }

    /** genericUI$default under the names the steps and tutorial pages call it by. */
    public static void addGenericUi$default(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }

    /**
     * Forwards every argument, the mask and marker included, unchanged to genericUI$default.
     */
    public static void addGenericUi(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }

    /**
     * Forwards every argument unchanged to genericUI$default, so its defaults come from the same
     * mask bits.
     */
    public static void addGenericUiDefaults(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }

    /** genericUI$default under the name the generic UI builder (EpoxyModelBuilder) calls it by. */
    public static void addInfoSection(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }

    /** genericUI$default under the name the discount search's empty state calls it by. */
    public static void GenericUiContent$default(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }

    /** genericUI$default under the name the scanner step calls it by. */
    public static void addGenericUiDefaults$default(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }

    /** genericUI$default under the name the damages step calls it by. */
    public static void addGenericUiWithDefaults(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }

    /** The generic header, message and image rows: [addGenericUi] under the name the GPS step calls it by. */
    public static void genericUi$default(ModelCollector collector, String id, Text title, Text message, UIImage image,
            int imageResource, ImageSize imageSize, float titleTopPadding, int defaultMask, Object marker) {
        // Every alias here behaves identically; changing genericUI$default changes all of them.
        genericUI$default(collector, id, title, message, image, imageResource, imageSize, titleTopPadding, defaultMask, marker);
    }
}
