/*
 * Draws the station departures card: an outlined white card with the station name and a
 * view-station action as header, and below it a fixed-height box whose content follows the load
 * state of the departures resource. DepartureListContent renders the loaded list, while the
 * loading and error composables come from DepartureCardSingletons. Picking a row calls
 * onDepartureSelected with its Departure, and the header action calls showAll. The card registers
 * a restart scope so it can be re-run with the same arguments, and it exposes three sample
 * departures built at class load.
 */
package app.departures.composables;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.ui.compose.LoadableContentKt;
import app.ui.compose.SectionHeader;

import java.time.OffsetDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.loading.LoadState;
import app.loading.Resource;

import app.resources2.StringResourceIds;

import app.cache.LoadedResource;

import ui.style.Colors;
import ui.style.ComposeTextViewStyle;

import app.station2.Departure;

import app.model.Line;
import app.model.Station;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.compose.bridge.UpdaterBridge;
import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.RoundedCornerShapeKtBridge;
import app.compose.bridge.BorderStrokeKtBridge;
import app.compose.bridge.CardDefaultsBridge;
import app.compose.bridge.ColorBridge;
import app.compose.bridge.ColorSchemeBridge;
import app.compose.bridge.PaddingKtBridge;
import app.compose.bridge.SizeKtBridge;

public abstract class StationDeparturesCardKt {
    /**
     * Three bus departures on distinct lines, timed when the class is initialized. The list is
     * built once and returned as is by getSampleDepartures.
     */
    public static final List<Departure> sampleDepartures;

    static {
        Line bus = new Line("line_1", "Bus", "Bus", CollectionsKt.listOf("bus"), null, 16, null);
        // Each departure takes its own now() call, so the three times can differ by the time
        // between the calls.
        OffsetDateTime now = OffsetDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        Departure departure = new Departure("Dir", "Hauptbahnhof Wien", bus, now, "", null, null, false, false, 448, null);
        Line bus2 = new Line("line_2", "Bus", "Bus", CollectionsKt.listOf("bus"), null, 16, null);
        OffsetDateTime now2 = OffsetDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now2, "now(...)");
        Departure departure2 = new Departure("Dir", "Hauptbahnhof Wien", bus2, now2, "", null, null, false, false, 448, null);
        Line bus3 = new Line("line_3", "Bus", "Bus", CollectionsKt.listOf("bus"), null, 16, null);
        OffsetDateTime now3 = OffsetDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now3, "now(...)");
        sampleDepartures = CollectionsKt.listOf(new Departure[]{departure, departure2, new Departure("Dir", "Hauptbahnhof Wien", bus3, now3, "", null, null, false, false, 448, null)});
    }

    /**
     * Composable entry point. i carries change bits, three per parameter from bit 1 upward plus
     * bit 0, which the skip check reads as a force flag. i2 marks parameters left at their
     * default; bit 2 means modifier was omitted.
     */
    public static final void StationDeparturesCard(final Station station, final LoadedResource departures, Modifier modifier, final Function0 showAll, final Function1<? super Departure, Unit> onDepartureSelected, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(showAll, "showAll");
        Intrinsics.checkNotNullParameter(onDepartureSelected, "onDepartureSelected");
        Composer composer2 = composer.startRestartGroup(-1899052970);
        // A parameter marked in i2 gets both bits of its pair (6, 48, 384, ...). If the caller
        // supplied no state, the composer compares the value, setting the higher bit for changed
        // and the lower one for unchanged; bit 8 or 64 selects identity comparison for station or
        // departures.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (((i & 8) == 0 ? composer2.changed(station) : composer2.changedInstance(station)) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ((i & 64) == 0 ? composer2.changed(departures) : composer2.changedInstance(departures)) ? 32 : 16;
        }
        // i4 records whether modifier was defaulted, so the body can substitute
        // Modifier.Companion.
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer2.changed(modifier) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer2.changedInstance(showAll) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composer2.changedInstance(onDepartureSelected) ? 16384 : 8192;
        }
        // 9363 masks bit 0 and the lower unchanged bit of each of the five pairs; 9362 is the same
        // mask without bit 0. If departures changed, bit 32 is set but not 16, so the masked value
        // differs from 9362 and the card is redrawn.
        if ((i3 & 9363) != 9362 || !composer2.getSkipping()) {
            modifier2 = i4 != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1899052970, i3, -1, "at.mobility.monitor.departuresWidget.StationDeparturesCard (StationDeparturesCard.kt:57)");
            }
            // Card styling: 10 dp rounded corners, a 2 dp outline-colored border, and a white
            // container and content background with the content color matching white.
            RoundedCornerShape shape = RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp((float) 10));
            BorderStroke border = BorderStrokeKtBridge.BorderStroke(DpKt.getDp((float) 2), Colors.INSTANCE.getOutline());
            CardDefaults cardDefaults = CardDefaults.INSTANCE;
            Color.Companion colorCompanion = Color.Companion;
            CardColors cardColors = CardDefaultsBridge.cardColors(ColorBridge.getWhite(), 0L, ColorBridge.getWhite(), ColorSchemeBridge.contentColorFor(ColorBridge.getWhite(), composer2, 6), composer2, CardDefaults.$stable << 12 | 390, 2);
            composer2.startReplaceableGroup(-1392379274);
            // The card's own click does nothing. This no-op is remembered without keys, so it is
            // created on first composition and reused afterwards; clicks take effect only through
            // the header action and the rows.
            Object rememberedClick = composer2.rememberedValue();
            if (rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> emptyAction();
                composer2.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer2.endReplaceableGroup();
            // Shifting by 3 moves the modifier's change bits from 128/256 to 16/32, the slot of
            // OutlinedCard's second parameter, which the mask 112 then isolates.
            int i5 = i3 >> 3;
            CardKt.OutlinedCard(onClick, modifier2, false, shape, cardColors, null, border, null, (Function3) ComposableLambdaKt.composableLambda(composer2, -713855155, true, new Function3() {
                public final void invoke(ColumnScope $this$OutlinedCard, Composer composer3, int i6) {
                    Intrinsics.checkNotNullParameter($this$OutlinedCard, "$this$OutlinedCard");
                    // The card body skips when its flags read unchanged and the composer allows
                    // skipping.
                    if ((i6 & 17) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-713855155, i6, -1, "at.mobility.monitor.departuresWidget.StationDeparturesCard.<anonymous> (StationDeparturesCard.kt:70)");
                        }
                        Text title = TextViewKt.text(station.getStationName());
                        ComposeTextViewStyle titleStyle = ComposeTextViewStyle.Companion.getTitle();
                        Modifier.Companion companion = Modifier.Companion;
                        float f = 16;
                        // The header is padded by 16 dp at top and bottom only; start and end keep
                        // their defaults.
                        Modifier headerModifier = PaddingKtBridge.padding$default(companion, 0.0f, DpKt.getDp(f), 0.0f, DpKt.getDp(f), 5, null);
                        // The header shows the station name in title style, and its view-station
                        // action calls showAll.
                        SectionHeader.SectionHeaderWithAction(title, TextViewKt.textResource(StringResourceIds.action_view_station), headerModifier, titleStyle, 0L, showAll, composer3, ComposeTextViewStyle.$stable << 9 | 384, 16);
                        // The content box is full width and fixed at 204 dp high with centered
                        // content, so every load state occupies the same space.
                        Modifier boxModifier = SizeKtBridge.height(SizeKtBridge.fillMaxWidth$default(companion, 0.0f, 1, null), DpKt.getDp((float) 204));
                        Alignment contentAlignment = Alignment.Companion.getCenter();
                        LoadedResource departuresState = departures;
                        Function1<? super Departure, Unit> onSelect = onDepartureSelected;
                        composer3.startReplaceableGroup(733328855);
                        // Box node setup: the node is reused or created, then the measure policy
                        // and composition locals are set, and the composite key hash is set only
                        // when the node is new or the hash changed.
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer3, 6);
                        composer3.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 constructor = uiNode.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        Composer updater = UpdaterBridge.constructorImpl(composer3);
                        UpdaterBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                        UpdaterBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // Applies boxModifier to the node before the box's children are emitted.
                        materializer.invoke(SkippableUpdaterBridge.boxImpl(composer3), composer3, 0);
                        composer3.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        Resource resource;
                        // Without a loaded resource the content is shown as loading
                        if (departuresState == null || (resource = departuresState.getResource()) == null) {
                            resource = new Resource(null, null, LoadState.LOADING);
                        }
                        // The loaded-state content gets onDepartureSelected, which ends up in each
                        // row's click action.
                        ComposableLambda listContent = ComposableLambdaKt.composableLambda(composer3, 561451086, true, new DepartureListContent(onSelect));
                        DepartureCardSingletons singletons = DepartureCardSingletons.instance;
                        // LoadableContent receives the resolved resource together with the list
                        // content and the shared loading and error composables.
                        LoadableContentKt.LoadableContent(resource, listContent, singletons.getLoadableContentComposable(), null, false, singletons.getErrorStateComposable(), composer3, Resource.$stable | 197040, 24);
                        // These calls close the content group, the node, the node group and the
                        // box group, mirroring the starts in reverse.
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
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), composer2, (i5 & 112) | 100663686, 160);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the caller's modifier is kept unchanged, so the restart
            // lambda captures the same value.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        final Modifier modifier3 = modifier2;
        // endRestartGroup may return null, and then no restart lambda is registered. Otherwise the
        // lambda re-invokes the card with the captured arguments.
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composer3, changed) -> StationDeparturesCard$lambda$3(station, departures, modifier3, showAll, onDepartureSelected, i, i2, (Composer) composer3, (Integer) changed));
        }
    }

    /**
     * No-op click handler for the card body.
     */
    public static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    public static final Unit StationDeparturesCard$lambda$3(Station station, LoadedResource loadedResource, Modifier modifier, Function0 function0, Function1 function1, int i, int i2, Composer composer, int i3) {
        // Restart entry: re-calls the card with bit 0 requested in the flags, which makes the skip
        // check run the body, while passing the default mask unchanged.
        StationDeparturesCard(station, loadedResource, modifier, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Returns the same list instance on every call.
     */
    public static final List<Departure> getSampleDepartures() {
        return sampleDepartures;
    }
}
