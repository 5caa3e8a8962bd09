/*
 * Renders one feature as a row: the icon aligned to the text style, an 8 dp gap, then the
 * feature's text, all inside a redactable container with 12 dp of padding. FeatureComponent first
 * works out which parameters changed from the changed and defaults bit fields and skips the body
 * when none did. It then resolves omitted values to the empty Modifier and the caption text style
 * and builds the row inside a composable lambda. On exit it registers a restart callback that
 * calls FeatureComponent again through FeatureComponent$lambda$0 with bit 0 of changed set.
 */
package at.mobility.ui.widget;

import androidx.compose.foundation.layout.Arrangement;
import app.compose.bridge.PaddingKtBridge;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.compose.bridge.SizeKtBridge;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.ticketing.Text;
import app.ui.compose.AlignedContentKt;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;
import app.model2.Feature;
import ui.style.Colors;
import ui.style.TextStylesKt;
import app.compose.bridge.TextStyleBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FeatureComponentKt {

    /**
     * Used by the restart callback. It forwards its arguments unchanged to
     * FeatureComponent$lambda$0, which re-enters FeatureComponent.
     */
    public static Unit lambda$FeatureComponent$0(Feature feature, Modifier modifier, TextStyle textStyle, int changed, int defaults, Composer composer, int updatedChanged) {
        return FeatureComponent$lambda$0(feature, modifier, textStyle, changed, defaults, composer, updatedChanged);
    }

    /**
     * After bit 0, changed packs three bits per parameter: feature in bits 1–3, modifier in bits
     * 4–6 and textStyle in bits 7–9. In defaults, value 2 marks the modifier as omitted and value
     * 4 marks the text style. composer is used at once, so it must be non-null.
     */
    public static final void FeatureComponent(@NotNull Feature feature, @Nullable Modifier modifier, @Nullable TextStyle textStyle, @Nullable Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        Composer composerR = composer.startRestartGroup(-836028103);
        int dirty;
        // When the feature slot of changed is 0 (unknown), the composer is asked whether feature
        // changed. It uses changed when bit 3 is clear and changedInstance otherwise, giving 4 for
        // different and 2 for same. Defaults bit 0 forces the slot to 6.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerR.changed(feature) : composerR.changedInstance(feature)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted modifier is recorded as 0x30 (bit 4 set). Otherwise an unknown slot is filled
        // with 32 if the modifier changed or 16 if it did not.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerR.changed(modifier) ? 32 : 16;
        }
        // An omitted textStyle always counts as unchanged (128), because the && short-circuits
        // before the changed check. A supplied style gives 256 if it changed and 128 if not.
        if ((changed & 0x180) == 0) {
            dirty |= (defaults & 4) == 0 && composerR.changed(textStyle) ? 256 : 128;
        }
        // Skipping needs bit 0 clear and bits 1, 4 and 7 set: no forced run, and every slot
        // reports same. For example, changed 0, defaults 0 and nothing changed give dirty 2|16|128
        // = 146, and 146 & 0x93 = 146, so the body is skipped. A changed feature gives 148, and
        // 148 & 0x93 = 144, so the row is composed again.
        if ((dirty & 0x93) == 146 && composerR.getSkipping()) {
            composerR.skipToGroupEnd();
        } else {
            composerR.startDefaults();
            // On a restart (bit 0 set) with valid defaults, the defaults block is skipped and the
            // values passed back by the restart callback are used as they are. Otherwise omitted
            // parameters are filled in below.
            if ((changed & 1) != 0 && !composerR.getDefaultsInvalid()) {
                composerR.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                // Supplies the caption style when textStyle was omitted and clears its slot in
                // dirty (0x380 covers bits 7–9), the same as in the restart branch above.
                if ((defaults & 4) != 0) {
                    textStyle = TextStylesKt.captionTextStyle(TextStyle.Companion);
                    dirty &= ~0x380;
                }
            }
            composerR.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-836028103, dirty, -1, "at.mobility.ui.widget.FeatureComponent (FeatureView.kt:79)");
            }
            // The resolved style is copied into an effectively final local because the anonymous
            // row class below must capture it, and textStyle itself is reassigned above.
            TextStyle textStyleSpec = textStyle;
            // Only the fourth padding value, 12 dp, is given. Mask 7 leaves the first three at
            // their defaults.
            UtilComposeKt.redactable(PaddingKtBridge.padding$default(modifier, 0.0f, 0.0f, 0.0f, DpKt.getDp(12), 7, null), null, false,
                    (Function2) ComposableLambdaKt.composableLambda(composerR, -1656430706, true, new Function2() {
                public final void invoke(Composer composer3, int i8) {
                    // This uses the same skip rule as FeatureComponentIcon: low bits equal to 2
                    // with a skipping composer keep the previous row.
                    if ((i8 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1656430706, i8, -1,
                                    "at.mobility.ui.widget.FeatureComponent.<anonymous> (FeatureView.kt:81)");
                        }
                        TextStyle textStyleSpec2 = textStyleSpec;
                        Feature rowFeature = feature;
                        composer3.startReplaceableGroup(693286680);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The row is arranged from the start and aligned to the top. The node
                        // setup that follows mirrors the box setup in FeatureComponentIcon,
                        // creating the node on insert and reusing it otherwise.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer3, 0);
                        composer3.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                        Function0 nodeConstructor = nodeFactory.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeConstructor);
                        } else {
                            composer3.useNode();
                        }
                        Composer updater = UpdaterBridge.constructorImpl(composer3);
                        UpdaterBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                        UpdaterBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        materializer.invoke(SkippableUpdaterBridge.boxImpl(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The icon content is a FeatureComponentIcon built from this row's
                        // feature, wrapped as a composable lambda under the same key it uses for
                        // its trace. TextAlignedContent receives the row's text style.
                        AlignedContentKt.TextAlignedContent(textStyleSpec2, null, ComposableLambdaKt.composableLambda(composer3, 196704441, true, new FeatureComponentIcon(rowFeature)), composer3, 384, 2);
                        // A fixed 8 dp gap separates icon and text.
                        SpacerKt.Spacer(SizeKtBridge.width(modifierCompanion, DpKt.getDp(8)), composer3, 6);
                        Text text = rowFeature.getText();
                        String color = rowFeature.getColor();
                        Long parsedColor;
                        long textColor;
                        // The text color is the feature's color string when it parses, and
                        // otherwise the style's own color. For example, a null color, or a string
                        // for which parseColorOrNull returns null, both fall back to
                        // TextStyleBridge.getColor(textStyleSpec2).
                        if (color != null && (parsedColor = Colors.instance.parseColorOrNull(color)) != null) {
                            textColor = parsedColor.longValue();
                        } else {
                            textColor = TextStyleBridge.getColor(textStyleSpec2);
                        }
                        // The style is copied with only the color replaced. Taking a set bit to
                        // mean "keep the default", 16777214 (2^24 − 2) clears only bit 0, which is
                        // the color argument passed first.
                        TextKt.text(text, modifierCompanion, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                                TextStyleBridge.copy(textStyleSpec2, textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), false, composer3, 48, 0,
                                393212);
                        composer3.endReplaceableGroup();
                        composer3.endNode();
                        composer3.endReplaceableGroup();
                        composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }), composerR, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These are captured after defaults are resolved, so the restart callback passes concrete
        // values. They must also be effectively final for the lambda below.
        Modifier finalModifier = modifier;
        TextStyle finalTextStyle = textStyle;
        // endRestartGroup may return null. In that case no restart callback is registered.
        ScopeUpdateScope composerScope = composerR.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope((given0, given1) -> lambda$FeatureComponent$0(feature, finalModifier, finalTextStyle, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Re-enters FeatureComponent with bit 0 of changed set (changed | 1), passed through
     * updateChangedFlags. This marks the call as a restart, so it can take the skip branch at the
     * defaults check.
     */
    public static final Unit FeatureComponent$lambda$0(Feature feature, Modifier modifier, TextStyle textStyle, int changed, int defaults, Composer composer, int updatedChanged) {
        FeatureComponent(feature, modifier, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
