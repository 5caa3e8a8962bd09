/*
 * Renders an offer as a ticket-shaped card with Jetpack Compose and lets an Epoxy ModelCollector
 * host it. addOfferSummaryCardToModel hands composableInteropWithDefaults a lambda that wraps the
 * card in RedactableComposables.ProvideRedaction and calls composeOfferSummaryCard. That method
 * folds each argument's change state into bit masks and skips when nothing changed. Otherwise it
 * lays out a Box holding the card and an optional tag. A remembered MutableState of an Offset
 * links the divider, which writes its root position after layout, to the tag, whose vertical
 * offset is read from it.
 */
package app.ui.compose;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.ripple.RippleKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlinx.collections.immutable.ExtensionsKt;

import androidx.compose.ui.Alignment;

import app.features.OfferFeature;
import app.resources2.DrawableIds;
import app.ticketing.DimensionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import at.mobility.ui.widget.FeatureRowKt;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

import ui.style.Colors;
import ui.style.TextStylesKt;

import com.airbnb.epoxy.ModelCollector;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.text.TextStyle;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.material3.CardElevation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

/**
 * Abstract and made only of static members, so nothing here creates an instance; the rendering
 * entry points all end up in composeOfferSummaryCard.
 */
public abstract class OfferSummaryCard {
    /**
     * Constant id string passed to composableInteropWithDefaults, so every card added through
     * addOfferSummaryCardToModel goes in under this same string, with the argument array passed
     * alongside it.
     */
    private static final String composableKey = "ticket_options";

    /**
     * Forwards every argument unchanged to recomposeOfferSummaryCard and returns its Unit, giving
     * a restart callback a Unit-returning entry point with the composer and the flag masks placed
     * last.
     */
    public static Unit restartOfferSummaryCard(Text title, Text price, Text subtitle, ImmutableList features, Text providerLogo, UIImage image, boolean isSelected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, ImmutableList providerLogos, androidx.compose.ui.Modifier modifier, int $changed, int $changed1, int $default, androidx.compose.runtime.Composer $composer, int $force) {
        return recomposeOfferSummaryCard(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier, $changed, $changed1, $default, $composer, $force);
    }

    /**
     * Resolves omitted arguments before delegating: the int i is a bit set of the arguments the
     * caller left out, and bit 128, the one for showDivider, is the only one acted on here. Every
     * other argument, null optional ones included, goes through as passed.
     */
    public static void addOfferSummaryCardToModelWithDefaults(ModelCollector model, Text title, Text price, Text subtitle, List<OfferFeature> features, Text providerLogo, UIImage image, boolean isSelected, boolean showDivider, Function0 onClick, Function0 onLongClick, Function0 onDismiss, List<UIImage> providerLogos, int i, Object obj) {
        // Bit 7 (value 128) set means showDivider was omitted, so it becomes false whatever value
        // arrived; with i = 0 a passed true is kept, with i = 128 the same true becomes false.
        if ((i & 128) != 0) {
            showDivider = false;
        }
        // The resolved values go on to addOfferSummaryCardToModel, which checks the ones that must
        // be non-null.
        addOfferSummaryCardToModel(model, title, price, subtitle, features, providerLogo, image, isSelected, showDivider, onClick, onLongClick, onDismiss, providerLogos);
    }

    /**
     * Adds one card to the collector by giving composableInteropWithDefaults the fixed key, an
     * array of the arguments and a composable lambda; the card itself is built later, when that
     * lambda is composed, not during this call. showDivider never reaches composeOfferSummaryCard
     * and only feeds ProvideRedaction.
     */
    public static final void addOfferSummaryCardToModel(ModelCollector $this$addOfferSummaryCardToModel, final Text title, final Text price, final Text subtitle, final List<OfferFeature> features, final Text providerLogo, final UIImage image, final boolean isSelected, final boolean showDivider, final Function0 onClick, final Function0 onLongClick, final Function0 onDismiss, final List<UIImage> providerLogos) {
        // Throws at once on a null receiver, title, price, features or providerLogos; subtitle,
        // providerLogo, image and the three callbacks are allowed to be null.
        Intrinsics.checkNotNullParameter($this$addOfferSummaryCardToModel, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(providerLogos, "providerLogos");
        // The array holds all twelve arguments in parameter order, with the two booleans boxed and
        // each nullable one swapped for an empty string instead of being stored as null. The
        // lambda is created under a fixed key with tracking enabled, and it is what later renders
        // the card.
        UtilComposeKt.composableInteropWithDefaults($this$addOfferSummaryCardToModel, composableKey, new Object[]{title, price, subtitle == null ? "" : subtitle, features, providerLogo == null ? "" : providerLogo, image == null ? "" : image, Boolean.valueOf(isSelected), Boolean.valueOf(showDivider), onClick == null ? "" : onClick, onLongClick == null ? "" : onLongClick, onDismiss != null ? onDismiss : "", providerLogos}, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(112742950, true, new Function2() {
            public final void a(androidx.compose.runtime.Composer $composer, int $changed) {
                // When bit 1 of $changed is set, bit 0 is clear and the composer reports it may
                // skip, the body is skipped and the earlier output stays in place; any other
                // combination recomposes.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Tracing calls come in pairs: each traceEventStart is matched by a
                    // traceEventEnd at the end of the same branch, and both run only while a trace
                    // is in progress.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(112742950, $changed, -1, "at.mobility.ui.compose.offerSummaryCard.<anonymous> (OfferSummaryCard.kt:70)");
                    }
                    // showDivider is passed as ProvideRedaction's first argument and the inner
                    // lambda as its content, so the card is composed inside whatever
                    // ProvideRedaction sets up.
                    RedactableComposables.ProvideRedaction(showDivider, ComposableLambdaKt.composableLambda($composer, -1955477539, true, new Function2() {
                        public final void a(androidx.compose.runtime.Composer $composer2, int $changed2) {
                            if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                                $composer2.skipToGroupEnd();
                            } else {
                                // The call below passes Modifier.Companion and fixed masks. The
                                // first mask is OfferFeature.$stable shifted left by 9. The second
                                // is 48, which fills the modifier's slot (bits 4 and 5), so
                                // composeOfferSummaryCard takes the modifier as unchanged without
                                // comparing it. The default mask is 0, so every value passed is
                                // used as is.
                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                    androidx.compose.runtime.ComposerKt.traceEventStart(-1955477539, $changed2, -1, "at.mobility.ui.compose.offerSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:71)");
                                }
                                // The lists are converted through toImmutableList before being handed to
                                // the composable, which takes ImmutableList rather than List.
                                composeOfferSummaryCard(title, price, subtitle, ExtensionsKt.toImmutableList((Iterable) features), providerLogo, image, isSelected, onClick, onLongClick, onDismiss, ExtensionsKt.toImmutableList((Iterable) providerLogos), Modifier.Companion, $composer2, OfferFeature.$stable << 9, 48, 0);
                                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object value_1, Object value_2) {
                            // Adapts the generic invoke to the typed body: the int arrives boxed
                            // and is unboxed through Number, and the result is always Unit.
                            a((androidx.compose.runtime.Composer) value_1, ((Number) value_2).intValue());
                            return Unit.INSTANCE;
                        }
                    }), $composer, 48);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object value, Object value_2) {
                a((androidx.compose.runtime.Composer) value, ((Number) value_2).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    /**
     * Builds the card. It first folds each argument's change state into $dirty (the first ten
     * arguments) and $dirty1 (providerLogos and modifier), then either skips or emits a Box node
     * holding RedactableTicketShapeCard and, when providerLogo is non-null, the tag. Composer
     * groups and nodes must open and close in exactly the nesting shown; adding a start without
     * its end, or the reverse, breaks the composer's slot bookkeeping. It ends by registering
     * OfferSummaryCardRecompose so the runtime can rerun just this call.
     */
    public static final void composeOfferSummaryCard(final Text title, final Text price, final Text subtitle, final ImmutableList features, final Text providerLogo, final UIImage image, final boolean isSelected, final Function0 onClick, final Function0 onLongClick, final Function0 onDismiss, final ImmutableList providerLogos, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, final int $changed, final int $changed1, final int $default) {
        int $dirty;
        int $dirty1;
        // Starts equal to onDismiss and is replaced by a remembered no-op when onDismiss is null,
        // so the card below always receives a non-null dismiss action.
        Function0 dismissAction = onDismiss;
        // The same non-null checks as addOfferSummaryCardToModel, repeated because this method is
        // also reached directly through render and the restart path.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(features, "features");
        Intrinsics.checkNotNullParameter(providerLogos, "providerLogos");
        // Opens the restart group that endRestartGroup closes at the bottom; everything composed
        // in between can be rerun as one unit.
        Composer $composer1 = $composer.startRestartGroup(1676252380);
        // Each argument owns a three-bit slot of $dirty starting at bit 1: title bits 1–3, price
        // bits 4–6, and so on up to onDismiss in bits 28–30. A slot gets its 2-unit when the
        // argument is unchanged, its 4-unit when it changed, and 6 when the $default bit marks it
        // omitted. If the caller already filled the slot, those bits are kept without comparing.
        // Example: title unchanged gives 2, title changed gives 4.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer1.changed(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer1.changed(price) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer1.changed(subtitle) ? 256 : 128;
        }
        // features is compared with changed() unless the caller set the slot's third bit (4096),
        // in which case changedInstance() is used instead; either way the result lands as 2048 or
        // 1024.
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= (($changed & 4096) == 0 ? $composer1.changed(features) : $composer1.changedInstance(features)) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= $composer1.changed(providerLogo) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer1.changed(image) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer1.changed(isSelected) ? 1048576 : 524288;
        }
        // The three callbacks are checked with changedInstance rather than changed, in the same
        // slot scheme: onClick writes 8388608 or 4194304, and onLongClick and onDismiss use the
        // next two slots.
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer1.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= $composer1.changedInstance(onLongClick) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= $composer1.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        // $dirty1 repeats the scheme for the last two arguments: providerLogos in bits 1–3 (2, 4
        // or 6) and modifier in bits 4–6 (16, 32 or 48).
        if (($default & 1024) != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer1.changed(providerLogos) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // Bit 11 of $default marks an omitted modifier. It is kept in modifierDefault because it
        // decides both the flag here and, further down, whether Modifier.Companion is substituted.
        int modifierDefault = $default & 2048;
        if (modifierDefault != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= $composer1.changed(modifier) ? 32 : 16;
        }
        androidx.compose.ui.Modifier modifier2;
        // 306783378 has the 2-unit of each of the ten slots set, and the mask is that value plus
        // bit 0; 19 and 18 do the same for the two slots of $dirty1. So skipping needs every
        // argument unchanged or omitted, bit 0 clear in both masks, and a composer willing to
        // skip. One changed argument, for example price giving 32 instead of 16, clears a checked
        // bit and forces the full body.
        if (($dirty & 306783379) == 306783378 && ($dirty1 & 19) == 18 && $composer1.getSkipping()) {
            $composer1.skipToGroupEnd();
            // When skipping, the received modifier is kept only so that the restart scope below
            // can be registered with it; nothing is laid out.
            modifier2 = modifier;
        } else {
            // An omitted modifier becomes Modifier.Companion; otherwise the caller's modifier is
            // applied to the Box.
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1676252380, $dirty, $dirty1, "at.mobility.ui.compose.OfferSummaryCard (OfferSummaryCard.kt:103)");
            }
            // Measured size of the card, used to place the tag at its bottom edge
            $composer1.startReplaceableGroup(-1795557680);
            // The remember pattern used throughout: the slot's stored value is read, and only when
            // it is the composer's Empty marker is a new value built and stored, so later
            // recompositions get the same object back.
            Object it$iv = $composer1.rememberedValue();
            androidx.compose.runtime.Composer.Companion composerCompanion = androidx.compose.runtime.Composer.Companion;
            if (it$iv == composerCompanion.getEmpty()) {
                // The state starts as a boxed zero Offset and holds a root-coordinate position
                // once the divider has been placed.
                it$iv = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(app.compose.bridge.OffsetBridge.boxImpl(app.compose.bridge.OffsetBridge.getZero()), null, 2, null);
                $composer1.updateRememberedValue(it$iv);
            }
            // Shared by two places: the divider's positioning callback writes it after layout, and
            // the tag placement reads it during composition, so a new position makes the tag
            // placement run again.
            final MutableState stateDp = (MutableState) it$iv;
            $composer1.endReplaceableGroup();
            // Box layout with top-start alignment; the false argument keeps the parent's minimum
            // constraints from being passed on to the children.
            $composer1.startReplaceableGroup(733328855);
            Alignment.Companion this_$iv$iv = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(this_$iv$iv.getTopStart(), false, $composer1, 0);
            $composer1.startReplaceableGroup(-1323940314);
            // The composite key hash and the current composition locals are captured before the
            // node starts, because the node setters below attach them to the new or reused node.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
            CompositionLocalMap localMap = $composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory$iv$iv = companion.getConstructor();
            Function3 modifierMaterializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier2);
            // Each layout node here follows the same sequence: check the applier, start a reusable
            // node, create it on first insertion or reuse the existing one, set the measure
            // policy, locals and key hash, materialize the modifier, compose the children, then
            // call endNode. Reordering these steps or dropping endNode leaves the node tree out of
            // step with the groups.
            if (!($composer1.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer1.startReusableNode();
            if ($composer1.getInserting()) {
                $composer1.createNode(factory$iv$iv);
            } else {
                $composer1.useNode();
            }
            Composer composerImpl = app.compose.bridge.UpdaterBridge.constructorImpl($composer1);
            // The measure policy and composition locals go through the updater on every pass, so a
            // changed policy or local reaches the existing node.
            app.compose.bridge.UpdaterBridge.set(composerImpl, measurePolicy, companion.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(composerImpl, localMap, companion.getSetResolvedCompositionLocals());
            Function2 compoundKeySet = companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the value
            // remembered on this node, so an unchanged hash is not applied again on each
            // recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                composerImpl.apply(Integer.valueOf(compoundKeyHash), compoundKeySet);
            }
            // Applies the Box's modifier, either the caller's or Modifier.Companion, to the node
            // before any children are composed.
            modifierMaterializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer1), $composer1, 0);
            $composer1.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // 16 dp padding on every side; it is handed to the card as its modifier further down.
            Modifier cardTop$iv = app.compose.bridge.PaddingKtBridge.padding(modifierCompanion, DpKt.getDp(16));
            // The optional dismiss lambda is built inside its own group, so the slot positions
            // stay aligned whether onDismiss is null or not.
            $composer1.startReplaceableGroup(1887535546);
            if (onDismiss == null) {
                // Without a dismiss handler the card still gets a remembered no-op action
                $composer1.startReplaceableGroup(1887536073);
                Object it$iv2 = $composer1.rememberedValue();
                if (it$iv2 == composerCompanion.getEmpty()) {
                    // A lambda returning noop()'s Unit. Remembering it keeps one instance across
                    // recompositions, so the card does not see a new callback on each pass.
                    it$iv2 = (Function0) () -> noop();
                    $composer1.updateRememberedValue(it$iv2);
                }
                dismissAction = (Function0) it$iv2;
                $composer1.endReplaceableGroup();
            }
            $composer1.endReplaceableGroup();
            // Taken from the original onDismiss, not from dismissAction: with a null onDismiss the
            // card still gets the no-op action, but canDismiss is false.
            boolean canDismiss = onDismiss != null;
            float borderWidth = 1;
            // A 1 dp outline in the theme's border colour; the same 1 dp value also sets the
            // card's elevation on the next line.
            BorderStroke border = app.compose.bridge.BorderStrokeKtBridge.BorderStroke(DpKt.getDp(borderWidth), Colors.instance.getBorderColor());
            CardElevation elevation = app.compose.bridge.UtilComposeKtBridge.cardElevation(CardDefaults.INSTANCE, DpKt.getDp(borderWidth), $composer1, CardDefaults.$stable | 48);
            float floatingSpace = DpKt.getDp(5);
            // Content for the card's upper part, run in a RowScope: the title on the left taking
            // the free width, and on the right a clickable column with the price and the optional
            // subtitle. It reads the arguments through final copies captured when the lambda is
            // created.
            Function3 ticketTop = new Function3() {
                public final void a(RowScope $this$TicketShapeCard, androidx.compose.runtime.Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$TicketShapeCard, "$this$TicketShapeCard");
                    // Skips when bit 4 is set, bit 0 is clear and the composer can skip; the
                    // RowScope receiver itself is not compared.
                    if (($changed2 & 17) == 16 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1639744507, $changed2, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:115)");
                        }
                        androidx.compose.ui.Modifier.Companion modifierCompanion2 = androidx.compose.ui.Modifier.Companion;
                        // At least 60 dp tall with no maximum. The two padding calls then add 8 dp
                        // at top and bottom, then 8 dp left and right. In padding$default the int
                        // mask names the omitted arguments: 5 omits start and end, and 2 omits the
                        // vertical value.
                        Modifier sized$iv = app.compose.bridge.SizeKtBridge.heightIn$default(modifierCompanion2, DpKt.getDp(60), 0.0F, 2, null);
                        float padding = 8;
                        Modifier background$iv = app.compose.bridge.PaddingKtBridge.padding$default(app.compose.bridge.PaddingKtBridge.padding$default(sized$iv, 0.0F, DpKt.getDp(padding), 0.0F, DpKt.getDp(padding), 5, null), DpKt.getDp(padding), 0.0F, 2, null);
                        Alignment.Companion this_$iv$iv2 = Alignment.Companion;
                        Alignment.Vertical alignment$iv = this_$iv$iv2.getCenterVertically();
                        final Text text = title;
                        final Function0 clickAction = onClick;
                        final Text text2 = price;
                        final Text text3 = subtitle;
                        $composer2.startReplaceableGroup(693286680);
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        // The row lays its children out from the start and centres them
                        // vertically.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment$iv, $composer2, 48);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 factory$iv = companion2.getConstructor();
                        Function3 modifierMaterializerOf2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(background$iv);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // The row node is built in the same sequence as the Box above, using this
                        // lambda's composer.
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv);
                        } else {
                            $composer2.useNode();
                        }
                        Composer composerImpl2 = app.compose.bridge.UpdaterBridge.constructorImpl($composer2);
                        app.compose.bridge.UpdaterBridge.set(composerImpl2, measurePolicy2, companion2.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerImpl2, localMap2, companion2.getSetResolvedCompositionLocals());
                        Function2 compoundKeySet2 = companion2.getSetCompositeKeyHash();
                        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                            composerImpl2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                            composerImpl2.apply(Integer.valueOf(compoundKeyHash2), compoundKeySet2);
                        }
                        modifierMaterializerOf2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance row = RowScopeInstance.INSTANCE;
                        TextStyle.Companion textStyleCompanion = TextStyle.Companion;
                        TextStyle titleStyle = TextStylesKt.getTitleStyle(textStyleCompanion);
                        // The title gets weight 1 after an 8 dp start padding (mask 14 omits top,
                        // end and bottom), so it takes whatever width the price column leaves and
                        // is the part that narrows on tight cards.
                        RedactableComposables.RedactableText(text, app.compose.bridge.RowScopeBridge.weight$default(row, app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion2, DpKt.getDp(padding), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, titleStyle, false, $composer2, 0, 0, 393212);
                        // Despite the variable name, this is the End horizontal alignment, used
                        // for the column so that price and subtitle line up on the right.
                        Alignment.Horizontal centerVertically = this_$iv$iv2.getEnd();
                        // The price column, not the whole upper part, is the click target for
                        // onClick. The ripple is unbounded with a 30 dp radius, and the 8 dp
                        // horizontal and 4 dp vertical padding comes after clickable, so it lies
                        // inside the clickable area.
                        Modifier modifier$iv$iv2 = app.compose.bridge.PaddingKtBridge.padding(UtilComposeKt.clickableWithIndication(modifierCompanion2, 0L, false, null, null, app.compose.bridge.RippleKtBridge.rememberRipple(false, DpKt.getDp(30), 0L, $composer2, 48, 5), null, clickAction, 47, null), DpKt.getDp(padding), DpKt.getDp(4));
                        $composer2.startReplaceableGroup(-483455358);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerVertically, $composer2, 48);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
                        Function0 factory$iv2 = companion2.getConstructor();
                        Function3 modifierMaterializerOf3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier$iv$iv2);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv2);
                        } else {
                            $composer2.useNode();
                        }
                        Composer composerImpl3 = app.compose.bridge.UpdaterBridge.constructorImpl($composer2);
                        app.compose.bridge.UpdaterBridge.set(composerImpl3, measurePolicy3, companion2.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerImpl3, localMap3, companion2.getSetResolvedCompositionLocals());
                        Function2 compoundKeySet3 = companion2.getSetCompositeKeyHash();
                        if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                            composerImpl3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                            composerImpl3.apply(Integer.valueOf(compoundKeyHash3), compoundKeySet3);
                        }
                        modifierMaterializerOf3.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance column2 = ColumnScopeInstance.INSTANCE;
                        // The price is drawn with the same title style as the title text.
                        RedactableComposables.RedactableText(text2, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.getTitleStyle(textStyleCompanion), false, $composer2, 0, 0, 393214);
                        // The subtitle is composed only when it is non-null, inside its own group,
                        // so the slots after it stay aligned either way.
                        $composer2.startReplaceableGroup(297233737);
                        if (text3 != null) {
                            RedactableComposables.RedactableText(text3, null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.getSubtitleStyle(textStyleCompanion), false, $composer2, 0, 0, 393214);
                        }
                        $composer2.endReplaceableGroup();
                        // These closing calls mirror the openings in reverse: the column's
                        // content, node and groups, then the row's content, node and groups.
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object value, Object value_2, Object value_3) {
                    a((RowScope) value, (androidx.compose.runtime.Composer) value_2, ((Number) value_3).intValue());
                    return Unit.INSTANCE;
                }
            };
            // Content for the card's lower part, run in a ColumnScope: a row with the feature list
            // and the optional image, then a row with up to two provider logos and, when
            // isSelected is true, an arrow that calls onLongClick.
            Function3 ticketBottom = new Function3() {
                public final void a(androidx.compose.foundation.layout.ColumnScope $this$TicketShapeCard, androidx.compose.runtime.Composer $composer2, int $changed2) {
                    Intrinsics.checkNotNullParameter($this$TicketShapeCard, "$this$TicketShapeCard");
                    if (($changed2 & 17) == 16 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-1657241618, $changed2, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:157)");
                        }
                        // Final copies of the arguments used inside this lambda; showArrow is
                        // isSelected and clickAction is onLongClick.
                        final UIImage cardImage = image;
                        final Iterable featuresVal = features;
                        final boolean showArrow = isSelected;
                        final ImmutableList logos = providerLogos;
                        final Function0 clickAction = onLongClick;
                        $composer2.startReplaceableGroup(-483455358);
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.foundation.layout.Arrangement this_$iv = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        Arrangement.Vertical top = this_$iv.getTop();
                        Alignment.Companion this_$iv$iv = Alignment.Companion;
                        // The outer column of the lower part stacks the two rows top to bottom at
                        // start alignment.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, this_$iv$iv.getStart(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 factory$iv$iv = companion.getConstructor();
                        Function3 modifierMaterializerOf = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv$iv);
                        } else {
                            $composer2.useNode();
                        }
                        Composer composerImpl = app.compose.bridge.UpdaterBridge.constructorImpl($composer2);
                        app.compose.bridge.UpdaterBridge.set(composerImpl, measurePolicy, companion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerImpl, localMap, companion.getSetResolvedCompositionLocals());
                        Function2 compoundKeySet = companion.getSetCompositeKeyHash();
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                            composerImpl.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                            composerImpl.apply(Integer.valueOf(compoundKeyHash), compoundKeySet);
                        }
                        modifierMaterializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance column = ColumnScopeInstance.INSTANCE;
                        float padding = 16;
                        // 16 dp horizontal padding, then 16 dp at the top only (mask 13 omits
                        // start, end and bottom); the gap below this row comes from the second
                        // row's 8 dp top padding.
                        Modifier paddingStart$iv = app.compose.bridge.PaddingKtBridge.padding$default(modifier, DpKt.getDp(padding), 0.0F, 2, null);
                        Modifier paddingTop$iv = app.compose.bridge.PaddingKtBridge.padding$default(paddingStart$iv, 0.0F, DpKt.getDp(padding), 0.0F, 0.0F, 13, null);
                        $composer2.startReplaceableGroup(693286680);
                        // The first row lays its children out from the start and aligns them to
                        // the top.
                        MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(this_$iv.getStart(), this_$iv$iv.getTop(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap2 = $composer2.getCurrentCompositionLocalMap();
                        Function0 factory$iv$iv2 = companion.getConstructor();
                        Function3 modifierMaterializerOf2 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paddingTop$iv);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv$iv2);
                        } else {
                            $composer2.useNode();
                        }
                        Composer composerImpl2 = app.compose.bridge.UpdaterBridge.constructorImpl($composer2);
                        app.compose.bridge.UpdaterBridge.set(composerImpl2, measurePolicy2, companion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerImpl2, localMap2, companion.getSetResolvedCompositionLocals());
                        Function2 compoundKeySet2 = companion.getSetCompositeKeyHash();
                        if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                            composerImpl2.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                            composerImpl2.apply(Integer.valueOf(compoundKeyHash2), compoundKeySet2);
                        }
                        modifierMaterializerOf2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        // The feature column gets weight 1, so the optional image keeps its own
                        // width to its right.
                        Modifier modifier$iv2 = app.compose.bridge.RowScopeBridge.weight$default(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null);
                        $composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(this_$iv.getTop(), this_$iv$iv.getStart(), $composer2, 0);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap3 = $composer2.getCurrentCompositionLocalMap();
                        Function0 factory$iv$iv3 = companion.getConstructor();
                        Function3 modifierMaterializerOf3 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier$iv2);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv$iv3);
                        } else {
                            $composer2.useNode();
                        }
                        Composer composerImpl3 = app.compose.bridge.UpdaterBridge.constructorImpl($composer2);
                        app.compose.bridge.UpdaterBridge.set(composerImpl3, measurePolicy3, companion.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerImpl3, localMap3, companion.getSetResolvedCompositionLocals());
                        Function2 compoundKeySet3 = companion.getSetCompositeKeyHash();
                        if (composerImpl3.getInserting() || !Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                            composerImpl3.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                            composerImpl3.apply(Integer.valueOf(compoundKeyHash3), compoundKeySet3);
                        }
                        modifierMaterializerOf3.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        $composer2.startReplaceableGroup(-1867399079);
                        // One FeatureRow per feature in list order; an empty list gives an empty
                        // column rather than an error.
                        for (OfferFeature element$iv : (Iterable<OfferFeature>) featuresVal) {
                            FeatureRowKt.FeatureRow(element$iv, null, null, $composer2, OfferFeature.$stable, 6);
                        }
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.startReplaceableGroup(297269643);
                        // The image appears only when it is non-null, filling 35% of the maximum
                        // width the row offers it, and it sits in a group so the slot layout does
                        // not depend on whether it is present.
                        if (cardImage != null) {
                            ImageComposables.RedactableImage(cardImage, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 0.35F), null, null, null, 0.0F, null, false, $composer2, 48, 252);
                        }
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        Modifier cardTop$iv2 = app.compose.bridge.PaddingKtBridge.padding$default(modifier, DpKt.getDp(padding), 0.0F, 2, null);
                        float spacing = 8;
                        // The same 16 dp horizontal padding, then 8 dp at the top and 16 dp at the
                        // bottom (mask 5 omits start and end).
                        Modifier cardBottom$iv = app.compose.bridge.PaddingKtBridge.padding$default(cardTop$iv2, 0.0F, DpKt.getDp(spacing), 0.0F, DpKt.getDp(padding), 5, null);
                        Alignment.Companion this_$iv$iv2 = Alignment.Companion;
                        Alignment.Vertical alignment$iv = this_$iv$iv2.getCenterVertically();
                        androidx.compose.foundation.layout.Arrangement this_$iv2 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        // Children of this row sit 8 dp apart and are centred vertically.
                        Arrangement.HorizontalOrVertical horizontalArrangement$iv = app.compose.bridge.ArrangementBridge.spacedBy(this_$iv2, DpKt.getDp(spacing));
                        $composer2.startReplaceableGroup(693286680);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(horizontalArrangement$iv, alignment$iv, $composer2, 54);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap4 = $composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
                        Function0 factory$iv = companion2.getConstructor();
                        Function3 modifierMaterializerOf4 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(cardBottom$iv);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv);
                        } else {
                            $composer2.useNode();
                        }
                        Composer composerImpl4 = app.compose.bridge.UpdaterBridge.constructorImpl($composer2);
                        app.compose.bridge.UpdaterBridge.set(composerImpl4, measurePolicy4, companion2.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerImpl4, localMap4, companion2.getSetResolvedCompositionLocals());
                        Function2 compoundKeySet4 = companion2.getSetCompositeKeyHash();
                        if (composerImpl4.getInserting() || !Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                            composerImpl4.updateRememberedValue(Integer.valueOf(compoundKeyHash4));
                            composerImpl4.apply(Integer.valueOf(compoundKeyHash4), compoundKeySet4);
                        }
                        modifierMaterializerOf4.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        // The logo row takes weight 1 inside the outer row, which pushes the
                        // optional arrow to the far end; the logos inside it are also 8 dp apart
                        // but top-aligned.
                        Modifier modifier$iv3 = app.compose.bridge.RowScopeBridge.weight$default(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null);
                        Arrangement.HorizontalOrVertical horizontalArrangement$iv2 = app.compose.bridge.ArrangementBridge.spacedBy(this_$iv2, DpKt.getDp(spacing));
                        $composer2.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(horizontalArrangement$iv2, this_$iv$iv2.getTop(), $composer2, 6);
                        $composer2.startReplaceableGroup(-1323940314);
                        int compoundKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
                        CompositionLocalMap localMap5 = $composer2.getCurrentCompositionLocalMap();
                        Function0 factory$iv2 = companion2.getConstructor();
                        Function3 modifierMaterializerOf5 = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier$iv3);
                        if (!($composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        $composer2.startReusableNode();
                        if ($composer2.getInserting()) {
                            $composer2.createNode(factory$iv2);
                        } else {
                            $composer2.useNode();
                        }
                        Composer composerImpl5 = app.compose.bridge.UpdaterBridge.constructorImpl($composer2);
                        app.compose.bridge.UpdaterBridge.set(composerImpl5, measurePolicy5, companion2.getSetMeasurePolicy());
                        app.compose.bridge.UpdaterBridge.set(composerImpl5, localMap5, companion2.getSetResolvedCompositionLocals());
                        Function2 compoundKeySet5 = companion2.getSetCompositeKeyHash();
                        if (composerImpl5.getInserting() || !Intrinsics.areEqual(composerImpl5.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                            composerImpl5.updateRememberedValue(Integer.valueOf(compoundKeyHash5));
                            composerImpl5.apply(Integer.valueOf(compoundKeyHash5), compoundKeySet5);
                        }
                        modifierMaterializerOf5.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer2), $composer2, 0);
                        $composer2.startReplaceableGroup(2058660585);
                        $composer2.startReplaceableGroup(-1867367695);
                        // At most two provider logos are shown
                        Iterator logoIterator = logos.subList(0, kotlin.ranges.RangesKt.coerceAtMost(logos.size(), 2)).iterator();
                        // Worked cases: with five logos, coerceAtMost(5, 2) gives 2 and subList(0,
                        // 2) keeps the first two. With one logo it keeps one. With none,
                        // subList(0, 0) is empty and no logo is drawn.
                        while (logoIterator.hasNext()) {
                            // Each logo is 25 dp tall and scaled with FillHeight, so its width
                            // follows its aspect ratio.
                            ImageComposables.RedactableImage((UIImage) logoIterator.next(), app.compose.bridge.SizeKtBridge.height(Modifier.Companion, DpKt.getDp(25)), null, null, ContentScale.Companion.getFillHeight(), 0.0F, null, false, $composer2, 24624, 236);
                        }
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.startReplaceableGroup(297303476);
                        // The arrow is added only when isSelected is true, inside its own group;
                        // otherwise the row ends after the logos.
                        if (showArrow) {
                            UtilComposeKt.redactable(Modifier.Companion, null, false, (Function2) ComposableLambdaKt.composableLambda($composer2, 221740517, true, new Function2() {
                                public final void a(androidx.compose.runtime.Composer $composer3, int $changed3) {
                                    if (($changed3 & 3) == 2 && $composer3.getSkipping()) {
                                        $composer3.skipToGroupEnd();
                                    } else {
                                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                            androidx.compose.runtime.ComposerKt.traceEventStart(221740517, $changed3, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OfferSummaryCard.kt:189)");
                                        }
                                        // The arrow image comes from a drawable resource id; mask
                                        // 3 leaves the two arguments passed as 0 and null at their
                                        // defaults.
                                        UIImage rightImage = ImageExtensionsKt.fromDrawable(DrawableIds.accessory_arrow, 0, null, 3, null);
                                        // Tapping the arrow runs onLongClick, with the same
                                        // unbounded 30 dp ripple as the price column.
                                        Modifier modifier2 = UtilComposeKt.clickableWithIndication(Modifier.Companion, 0L, false, null, null, app.compose.bridge.RippleKtBridge.rememberRipple(false, DpKt.getDp(30), 0L, $composer3, 48, 5), null, clickAction, 47, null);
                                        // 5 dp padding inside the click area around the drawable;
                                        // the final lambda comes from OfferSummaryCardSingletons
                                        // rather than being created on each pass.
                                        DrawableWrapperKt.DrawableWrapper(app.compose.bridge.PaddingKtBridge.padding(modifier2, DpKt.getDp(5)), null, null, null, rightImage, 0.0F, OfferSummaryCardSingletons.INSTANCE.getLambda1(), $composer3, 1572864, 46);
                                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                                        }
                                    }
                                }

                                @Override
                                public Object invoke(Object value, Object value_2) {
                                    a((androidx.compose.runtime.Composer) value, ((Number) value_2).intValue());
                                    return Unit.INSTANCE;
                                }
                            }), $composer2, 3078, 6);
                        }
                        // Closes the arrow group, then the logo row, the bottom row and the outer
                        // column, in reverse of their openings.
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        $composer2.endNode();
                        $composer2.endReplaceableGroup();
                        $composer2.endReplaceableGroup();
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object value, Object value_2, Object value_3) {
                    a((androidx.compose.foundation.layout.ColumnScope) value, (androidx.compose.runtime.Composer) value_2, ((Number) value_3).intValue());
                    return Unit.INSTANCE;
                }
            };
            // Composes the card from dismissAction, the top and bottom content lambdas, the 16 dp
            // padding, canDismiss, the border, the elevation, the 5 dp value and a third lambda
            // that draws the divider. Each lambda is wrapped by composableLambda under its own
            // fixed key, so its identity stays stable across recompositions.
            TicketShapeCardKt.RedactableTicketShapeCard(dismissAction, ComposableLambdaKt.composableLambda($composer1, -1639744507, true, ticketTop), ComposableLambdaKt.composableLambda($composer1, -1657241618, true, ticketBottom), cardTop$iv, 0L, canDismiss, border, elevation, null, floatingSpace, ComposableLambdaKt.composableLambda($composer1, -245727053, true, new Function2() {
                public final void c(androidx.compose.runtime.Composer $composer2, int $changed2) {
                    if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(-245727053, $changed2, -1, "at.mobility.ui.compose.OfferSummaryCard.<anonymous>.<anonymous> (OfferSummaryCard.kt:146)");
                        }
                        // A dotted line across the full width; its placement is the only place in
                        // this class where stateDp is written.
                        Modifier modifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
                        $composer2.startReplaceableGroup(-1341796453);
                        // The positioning callback is remembered, so the modifier gets the same
                        // instance on each pass; it captures stateDp, which is itself remembered,
                        // so both stay paired for the life of this card.
                        Object it$iv = $composer2.rememberedValue();
                        if (it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            it$iv = (Function1) coordinates -> {
                                Intrinsics.checkNotNullParameter(coordinates, "coordinates");
                                // After each layout that places the line, its top-left corner in
                                // root coordinates is stored in stateDp as a packed long.
                                OfferSummaryCard.updateStateDp(stateDp, androidx.compose.ui.layout.LayoutCoordinatesKt.positionInRoot((androidx.compose.ui.layout.LayoutCoordinates) coordinates));
                                return Unit.INSTANCE;
                            };
                            $composer2.updateRememberedValue(it$iv);
                        }
                        Function1 onPositioned = (Function1) it$iv;
                        $composer2.endReplaceableGroup();
                        Modifier modifier$iv = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
                        // A 4 dp dotted line in the theme's divider colour, drawn with the
                        // positioned full-width modifier.
                        DottedLineKt.DottedLine(DpKt.getDp(4), Colors.instance.getDividerColor(), modifier$iv, 0.0F, 0.0F, $composer2, 438, 24);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object value, Object value_2) {
                    c((androidx.compose.runtime.Composer) value, ((Number) value_2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer1, 806882736, 6, 272);
            // The tag is composed only when providerLogo is non-null, and it comes after the card,
            // so the Box draws it on top of the card.
            $composer1.startReplaceableGroup(1887679545);
            if (providerLogo != null) {
                // The tag is aligned to the Box's top end and then moved by an absolute offset: 13
                // dp to the left and down by the divider's y position.
                Modifier safeModifier$iv = boxScope.align(modifierCompanion, this_$iv$iv.getTopEnd());
                // Worked example: if the divider's root y is 412.8 px, the int cast gives 412; if
                // pxToDp turns that into 157 dp, the tag moves down 157 − 10 = 147 dp. Before the
                // first positioning the state is still zero, so pxToDp receives 0.
                float safeEndPadding$iv = DpKt.getDp(DpKt.getDp(DimensionsKt.pxToDp((int) app.compose.bridge.OffsetBridge.getY(getStateDp(stateDp)))) - DpKt.getDp(10));
                // $dirty >> 12 & 14 moves providerLogo's slot (bits 13–15) down to bits 1–3, so
                // the tag receives the change state already computed for it instead of comparing
                // it again.
                OfferSummaryTagKt.OfferSummaryTagContent(providerLogo, app.compose.bridge.OffsetKtBridge.absoluteOffset(safeModifier$iv, DpKt.getDp(-13), safeEndPadding$iv), $composer1, $dirty >> 12 & 14, 0);
            }
            $composer1.endReplaceableGroup();
            // Closes the tag group, the Box content group, the Box node and its two outer groups,
            // in reverse of their openings.
            $composer1.endReplaceableGroup();
            $composer1.endNode();
            $composer1.endReplaceableGroup();
            $composer1.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // Closes the restart group; a non-null scope means the runtime may rerun this call on its
        // own later.
        ScopeUpdateScope scopeUpdate$iv = $composer1.endRestartGroup();
        if (scopeUpdate$iv != null) {
            // The scope gets OfferSummaryCardRecompose with every argument and the original masks,
            // but with modifier2 in place of modifier, so a rerun sees the modifier that was used
            // or kept here.
            scopeUpdate$iv.updateScope(new OfferSummaryCardRecompose(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier2, $changed, $changed1, $default));
        }
    }

    /**
     * Reads the state and unwraps the Offset to its packed long; a read during composition makes
     * the caller observe later writes.
     */
    public static final long getStateDp(MutableState stateDp) {
        return ((Offset) stateDp.getValue()).getPackedValue();
    }

    /**
     * Boxes the packed long back into an Offset and stores it in the state, which notifies
     * anything that read it.
     */
    public static final void setStateDp(MutableState stateDp, long size) {
        stateDp.setValue(app.compose.bridge.OffsetBridge.boxImpl(size));
    }

    /**
     * Returns Unit and does nothing else; it backs the remembered dismiss action used when
     * onDismiss is null.
     */
    public static final Unit noop() {
        return Unit.INSTANCE;
    }

    /**
     * Reruns composeOfferSummaryCard with the recorded arguments and the same default mask.
     */
    public static final Unit recomposeOfferSummaryCard(Text title, Text price, Text subtitle, ImmutableList features, Text providerLogo, UIImage image, boolean isSelected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, ImmutableList providerLogos, androidx.compose.ui.Modifier modifier, int $changed, int $changed1, int $default, androidx.compose.runtime.Composer $composer, int $force) {
        // The first mask gets bit 0 ORed in before it goes through updateChangedFlags; the second
        // goes through updateChangedFlags unchanged.
        composeOfferSummaryCard(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Forwards to setStateDp; the divider's positioning callback calls it with the line's root
     * position.
     */
    public static final void updateStateDp(MutableState stateDp, long size) {
        setStateDp(stateDp, size);
    }

    /** {@link #composeOfferSummaryCard} under the name the ticketing loading placeholder calls. */
    public static final void render(Text title, Text price, Text subtitle, ImmutableList features, Text providerLogo, UIImage image, boolean isSelected, Function0 onClick, Function0 onLongClick, Function0 onDismiss, ImmutableList providerLogos, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed, int $changed1, int $default) {
        // Every argument and mask goes through unchanged, so callers supply the masks themselves;
        // passing 0 for all three makes composeOfferSummaryCard compare every argument and use the
        // modifier as given.
        composeOfferSummaryCard(title, price, subtitle, features, providerLogo, image, isSelected, onClick, onLongClick, onDismiss, providerLogos, modifier, $composer, $changed, $changed1, $default);
    }
}
