/*
 * Renders a list of messages as one banner. An empty list draws nothing, a single message gets a
 * banner of its own, and several messages get a shaped banner styled after the most severe one,
 * with a title text and a tinted arrow. GroupedBanner is the composable, and each of its restart
 * lambdas re-enters it with bit 0 of changed set. groupedBanner plugs the composable into an Epoxy
 * ModelCollector through the interop helper and wraps the content in AppTheme.
 * groupedBanner$default fills in text and isClickable when their mask bits are set.
 */
package app.ui.compose;

import action.Action;
import action.ActionButtonConfiguration;

import androidx.compose.foundation.layout.SizeKt;

import app.model.Message;
import app.model.MessageHelpersKt;

import app.resources2.DrawableIds;

import app.steps.StepCompositionLocals;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import partner.PartnerActionExecutor;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import ui.style.Colors;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.ArrangementBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorFilterBridge;
import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import app.compose.bridge.UpdaterBridge;
import app.compose.bridge.UtilComposeKtBridge;

public abstract class GroupedBannerKt {
    /**
     * changed and dirty hold one 3-bit slot per parameter: messages from bit 1, modifier from bit
     * 4, text from bit 7, isClickable from bit 10, the executor from bit 13 and onClick from bit
     * 16. Within a slot, 2 means unchanged and 4 means changed, and a defaulted parameter gets 6.
     * defaults carries one bit per parameter in the same order: 1, 2, 4, 8, 16 and 32.
     */
    public static final void GroupedBanner(final ImmutableList messages, Modifier modifier, Text text, boolean isClickable, PartnerActionExecutor partnerActionExecutor, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        Modifier modifier2;
        int dirty;
        Text text2;
        boolean isClickable2;
        PartnerActionExecutor partnerActionExecutor2;
        int executorBits;
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Every path must reach endRestartGroup, including the two early returns, so the group
        // opened here is always closed.
        Composer restartGroup = composer.startRestartGroup(-330158179);
        int defaultMessages = defaults & 1;
        if (defaultMessages != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller gave no slot value for messages, the composer is asked. It compares
            // by value through changed, or by identity through changedInstance when bit 8 of
            // changed is set. The slot becomes 4 if the value differs and 2 if it does not.
            dirty = changed | (((changed & 8) == 0 ? restartGroup.changed(messages) : restartGroup.changedInstance(messages)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        int defaultText = defaults & 4;
        if (defaultText != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(text) ? 256 : 128;
        }
        int defaultClickable = defaults & 8;
        if (defaultClickable != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartGroup.changed(isClickable) ? 2048 : 1024;
        }
        // For the executor slot, a value already supplied by the caller is kept. A defaulted
        // executor counts as unchanged (8192), because its real value is read later from a
        // composition local. An executor that was passed in is compared by identity.
        if ((24576 & changed) == 0) {
            if ((defaults & 16) == 0) {
                partnerActionExecutor2 = partnerActionExecutor;
                if (restartGroup.changedInstance(partnerActionExecutor2)) {
                    executorBits = 16384;
                } else {
                    executorBits = 8192;
                }
            } else {
                partnerActionExecutor2 = partnerActionExecutor;
                executorBits = 8192;
            }
            dirty |= executorBits;
        } else {
            partnerActionExecutor2 = partnerActionExecutor;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            // onClick is compared by identity: 131072 means it changed and 65536 means it is the
            // same.
            dirty |= restartGroup.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the low bit of each slot, and 74898 requires all of those bits
        // except bit 0. Skipping therefore needs every slot at 2 or 6 and bit 0 clear. For
        // example, a new onClick sets 131072 in its slot, bit 65536 stays clear, and the body
        // runs.
        if ((dirty & 74899) == 74898 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
            modifier2 = modifier;
            text2 = text;
            isClickable2 = isClickable;
        } else {
            restartGroup.startDefaults();
            // The restart lambdas below set bit 0 and capture values that are already resolved.
            // When the defaults from the earlier pass are still valid, the defaults block is
            // skipped and those captured values are reused as passed.
            if ((changed & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    // Clears bits 13 to 15, the executor slot, because a defaulted executor is
                    // taken from a composition local rather than compared as an argument.
                    dirty &= -57345;
                }
                modifier2 = modifier;
                text2 = text;
                isClickable2 = isClickable;
            } else {
                // Resolve the parameters that were left at their defaults
                modifier2 = defaultModifier != 0 ? Modifier.Companion : modifier;
                text2 = defaultText != 0 ? null : text;
                isClickable2 = defaultClickable != 0 ? false : isClickable;
                if ((defaults & 16) != 0) {
                    // Reads the composition local returned by
                    // StepCompositionLocals.getLocalStepStatus and casts it. A non-null value of
                    // another type would throw ClassCastException.
                    partnerActionExecutor2 = (PartnerActionExecutor) restartGroup.consume(StepCompositionLocals.getLocalStepStatus());
                    dirty &= -57345;
                }
            }
            // endDefaults must pair with startDefaults on both branches, and both calls must come
            // before any content is emitted.
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-330158179, dirty, -1, "at.mobility.ui.compose.GroupedBanner (GroupedBanner.kt:70)");
            }
            // An empty list draws nothing. The trace and the restart group are closed and a
            // restart lambda is registered before returning, so the composer can still re-run this
            // function.
            if (messages.isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope emptyScope = restartGroup.endRestartGroup();
                if (emptyScope != null) {
                    final Modifier scopeModifier = modifier2;
                    final Text scopeText = text2;
                    final boolean scopeClickable = isClickable2;
                    final PartnerActionExecutor scopeExecutor = partnerActionExecutor2;
                    // Re-enters GroupedBanner with the resolved modifier, text, clickable flag and
                    // executor captured just above.
                    emptyScope.updateScope(new Function2() {
                        public final Object invoke(Object obj, Object obj2) {
                            Unit result;
                            int intValue = ((Integer) obj2).intValue();
                            result = GroupedBannerKt.GroupedBanner$lambda$4(messages, scopeModifier, scopeText, scopeClickable, scopeExecutor, onClick, changed, defaults, (Composer) obj, intValue);
                            return result;
                        }
                    });
                }
                return;
            }
            // With exactly one message the title parameter is not used. The banner shows that
            // message's own text, in the style mapped from its type.
            if (messages.size() == 1) {
                restartGroup.startReplaceableGroup(618670004);
                Message message = (Message) CollectionsKt.first(messages);
                Text text3 = message.getText();
                ButtonStyle mapStyle = BannerKt.mapStyle(message.getType());
                Action action = message.getAction();
                // The action is resolved through the executor only when both the action and the
                // executor exist; otherwise it is null. onClick is passed only when isClickable is
                // true. dirty & 112 forwards the modifier slot (bits 4 to 6), which lines up with
                // Banner's second parameter.
                BannerKt.Banner(text3, modifier2, mapStyle, action != null ? partnerActionExecutor2 != null ? partnerActionExecutor2.resolveAction(action) : null : null, isClickable2 ? onClick : null, restartGroup, (ActionButtonConfiguration.STATE_BITS << 9) | (dirty & 112), 0);
                restartGroup.endReplaceableGroup();
            } else {
                restartGroup.startReplaceableGroup(619063084);
                // With several messages the style comes from findMostSevere. If that returns null,
                // the replaceable group, the trace and the restart group are closed and nothing is
                // drawn.
                final Message findMostSevere = MessageHelpersKt.findMostSevere(messages);
                if (findMostSevere == null) {
                    restartGroup.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ScopeUpdateScope missingScope = restartGroup.endRestartGroup();
                    if (missingScope != null) {
                        final Modifier scopeModifier = modifier2;
                        final Text scopeText = text2;
                        final boolean scopeClickable = isClickable2;
                        final PartnerActionExecutor scopeExecutor = partnerActionExecutor2;
                        missingScope.updateScope(new Function2() {
                            public final Object invoke(Object obj, Object obj2) {
                                Unit result;
                                int intValue = ((Integer) obj2).intValue();
                                result = GroupedBannerKt.GroupedBanner$lambda$5(messages, scopeModifier, scopeText, scopeClickable, scopeExecutor, onClick, changed, defaults, (Composer) obj, intValue);
                                return result;
                            }
                        });
                    }
                    return;
                }
                // In this branch onClick is handed to BannerShape whatever isClickable says, and
                // the title is copied into a final local so the content lambda can capture it.
                final ButtonStyle style = BannerKt.mapStyle(findMostSevere.getType());
                final Text title = text2;
                BannerKt.BannerShape(null, style, onClick, ComposableLambdaKt.composableLambda(restartGroup, 804310255, true, new Function3() {
                    public final void render(ColumnScope bannerShapeScope, Composer composer2, int changed2) {
                        Intrinsics.checkNotNullParameter(bannerShapeScope, "$this$BannerShape");
                        if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(804310255, changed2, -1, "at.mobility.ui.compose.GroupedBanner.<anonymous> (GroupedBanner.kt:92)");
                        }
                        // Lays out a row with 10dp spacing and vertically centred children. The
                        // text takes the remaining width and the arrow follows it.
                        Arrangement.HorizontalOrVertical spacing = ArrangementBridge.spacedBy(Arrangement.INSTANCE, DpKt.getDp(10));
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Text text4 = title;
                        Message message2 = findMostSevere;
                        ButtonStyle buttonStyle = style;
                        composer2.startReplaceableGroup(693286680);
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(spacing, verticalAlignment, composer2, 54);
                        composer2.startReplaceableGroup(-1323940314);
                        int hash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 constructor = nodeCompanion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                        // This is the node emission sequence. It checks the applier type, creates
                        // a node when inserting or reuses the existing one otherwise, sets the
                        // measure policy, composition locals and key hash, and then materialises
                        // the modifier.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater = UpdaterBridge.constructorImpl(composer2);
                        UpdaterBridge.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                        UpdaterBridge.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setHash = nodeCompanion.getSetCompositeKeyHash();
                        // Store the key hash only when the node is new or the hash changed
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                            updater.updateRememberedValue(hash);
                            updater.apply(hash, setHash);
                        }
                        materializer.invoke(SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // A null title falls back to the text of the most severe message.
                        if (text4 == null) {
                            text4 = message2.getText();
                        }
                        Colors colors = Colors.instance;
                        long background = colors.getBackground();
                        long size14 = TextUnitKt.getSp(14);
                        long size20 = TextUnitKt.getSp(20);
                        // Text drawn in the background colour with 14sp and 20sp sizes, weighted 1
                        // so that it fills the space the arrow leaves.
                        TextKt.text(text4, rowScope.weight(companion, 1.0f, true), false, background, size14, null, null, null, 0L, null, null, size20, 0, false, 0, null, null, null, false, composer2, 27648, 48, 522212);
                        UIImage arrow = ImageExtensionsKt.resourceImage(DrawableIds.accessory_arrow, 0);
                        Modifier arrowModifier = SizeKtBridge.size(companion, DpKt.getDp(15));
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                        Color contentColor = buttonStyle.getTint();
                        // The arrow is 15dp, scaled to fit, and tinted with the style's tint, or
                        // with the background colour when the style has none.
                        ImageComposables.Image(arrow, arrowModifier, null, null, contentScale, 0.0f, ColorFilterBridge.tint$default(colorFilterCompanion, contentColor != null ? ColorBridge.unboxImpl(contentColor) : colors.getBackground(), 0, 2, null), false, composer2, 24624, 172);
                        // Closes in reverse order of opening: the row content group, the row node,
                        // then the two replaceable groups opened before it.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        render((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }), restartGroup, ((dirty >> 9) & 896) | 3072, 1);
                restartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // On the normal path, registers the restart lambda with the resolved values, so a
        // recomposition re-enters with bit 0 of changed set.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier2;
            final Text scopeText = text2;
            final boolean scopeClickable = isClickable2;
            final PartnerActionExecutor scopeExecutor = partnerActionExecutor2;
            scope.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    Unit result;
                    int intValue = ((Integer) obj2).intValue();
                    result = GroupedBannerKt.GroupedBanner$lambda$6(messages, scopeModifier, scopeText, scopeClickable, scopeExecutor, onClick, changed, defaults, (Composer) obj, intValue);
                    return result;
                }
            });
        }
    }

    /**
     * Restart entry point. It re-invokes GroupedBanner with changed | 1, passed through
     * updateChangedFlags, and with the original defaults mask; it is registered by the empty-list
     * return.
     */
    public static final Unit GroupedBanner$lambda$4(ImmutableList messages, Modifier modifier, Text text, boolean isClickable, PartnerActionExecutor partnerActionExecutor, Function0 onClick, int changed, int defaults, Composer composer, int recomposeFlags) {
        GroupedBanner(messages, modifier, text, isClickable, partnerActionExecutor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Identical restart entry point, registered when findMostSevere returns null.
     */
    public static final Unit GroupedBanner$lambda$5(ImmutableList messages, Modifier modifier, Text text, boolean isClickable, PartnerActionExecutor partnerActionExecutor, Function0 onClick, int changed, int defaults, Composer composer, int recomposeFlags) {
        GroupedBanner(messages, modifier, text, isClickable, partnerActionExecutor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Identical restart entry point, registered at the normal end of GroupedBanner.
     */
    public static final Unit GroupedBanner$lambda$6(ImmutableList messages, Modifier modifier, Text text, boolean isClickable, PartnerActionExecutor partnerActionExecutor, Function0 onClick, int changed, int defaults, Composer composer, int recomposeFlags) {
        GroupedBanner(messages, modifier, text, isClickable, partnerActionExecutor, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adds a composable model with the given id to the collector. messages, text (an empty plain
     * text when text is null) and onClick go to composableInterop in an Object array; isClickable
     * and the executor are not in that array. The trailing 4 marks the null fourth argument as
     * defaulted.
     */
    public static final void groupedBanner(ModelCollector receiver, String id, final ImmutableList messages, final Text text, final boolean isClickable, final PartnerActionExecutor partnerActionExecutor, final Function0 onClick) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        UtilComposeKtBridge.composableInterop$default(receiver, id, new Object[]{messages, text == null ? TextViewKt.plainText("") : text, onClick}, null, ComposableLambdaKt.composableLambdaInstance(450480472, true, new Function2() {
            public final void render(Composer composer, int changed) {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(450480472, changed, -1, "at.mobility.ui.compose.groupedBanner.<anonymous> (GroupedBanner.kt:47)");
                }
                // Creates a new GroupedBannerContent on every render of this lambda, capturing the
                // arguments of groupedBanner, and passes it to AppTheme with changed flags 6.
                AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, -1989366097, true, new GroupedBannerContent(messages, text, isClickable, partnerActionExecutor, onClick)), composer, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    /**
     * Kotlin default-argument entry. Mask bit 4 resets text to null and bit 8 resets isClickable
     * to false before delegating to groupedBanner.
     */
    public static void groupedBanner$default(ModelCollector receiver, String id, ImmutableList messages, Text text, boolean isClickable, PartnerActionExecutor partnerActionExecutor, Function0 onClick, int mask, Object marker) {
        if ((mask & 4) != 0) {
            text = null;
        }
        if ((mask & 8) != 0) {
            isClickable = false;
        }
        groupedBanner(receiver, id, messages, text, isClickable, partnerActionExecutor, onClick);
    }
}
