/*
 * Compose UI that draws a route's sections as one horizontal line of chips. ChipListView opens a
 * clipped full-width Box holding two Rows. The first lays out one chip per visible section, with a
 * separator icon between chips. The second is stretched over the box and pushes a
 * transparent-to-white gradient strip to its end, so chips running past the width fade out. The
 * body drives the Composer directly, so each start group or node call is closed by a matching end
 * call in reverse order; the restart group at the end lets Compose rerun the function.
 */
package app.routing.ui2;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;

import app.ticketing.Text;
import app.ticketing.MarkerFactoryKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;

import app.transit.TransportIcons;

import app.resources2.DrawableIds;

import app.ui.compose.ImageComposables;
import app.ui.compose.LineChipKt;

import app.route.TransportJson;
import app.route.SectionJson;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.Dp;

public abstract class ChipsViewKt {
    /**
     * changed carries per-parameter state bits from the caller, and defaults marks omitted
     * parameters; both are combined into dirty, which decides whether this call can be skipped.
     */
    public static final void ChipListView(ImmutableList sections, Modifier modifier, Composer composer, int changed, int defaults) {
        int flags;
        Intrinsics.checkNotNullParameter(sections, "sections");
        Composer composer2 = composer.startRestartGroup(-1228762460);
        // With defaults bit 0 set, 6 is or'd in, so the sections test below is bypassed.
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else {
            flags = changed;
            if ((changed & 6) == 0) {
                // When the caller left the sections bits at zero, the composer compares the value
                // itself: 4 marks a change, 2 no change. Bit 8 of changed selects an identity
                // comparison instead of an equality one.
                flags |= ((changed & 8) == 0 ? composer2.changed(sections) : composer2.changedInstance(sections)) ? 4 : 2;
            }
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            // Same scheme for modifier, shifted three bits: 32 changed, 16 unchanged, 48 when
            // omitted.
            flags |= composer2.changed(modifier) ? 32 : 16;
        }
        int dirty = flags;
        // Mask 19 keeps bit 0 and the low bit of each parameter; 18 means both parameters are
        // marked unchanged and bit 0 is clear. Example: sections unchanged (2) and modifier
        // omitted (48) give 50, and 50 & 19 = 18, so the body is skipped if the composer allows
        // it. With sections changed (4) the result is 52 & 19 = 16, and the body runs.
        if ((dirty & 19) != 18 || !composer2.getSkipping()) {
            if (modifierDefault != 0) {
                // The default is substituted only after the skip decision has been made.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1228762460, dirty, -1, "at.mobility.routing.compose.routeResults.item.ChipListView (ChipsView.kt:34)");
            }
            // Read from the composition so the transport icons below can be built through a marker
            // factory for this context.
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Clipping plus full width keeps overflowing chips inside the box, while the chip row
            // itself may be wider.
            Modifier boxModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(ClipKt.clipToBounds(modifier), 0.0f, 1, null);
            Alignment.Companion companion = Alignment.Companion;
            Alignment alignment = companion.getCenterStart();
            composer2.startReplaceableGroup(733328855);
            // Box children start at the vertically centered start edge.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion generator = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 supplier = generator.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Fails through invalidApplier if the composer does not build UI nodes.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing one
            // is reused.
            if (composer2.getInserting()) {
                composer2.createNode(supplier);
            } else {
                composer2.useNode();
            }
            Composer boxUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(boxUpdater, boxPolicy, generator.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(boxUpdater, boxLocals, generator.getSetResolvedCompositionLocals());
            Function2 boxSetHash = generator.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered value.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            // Applies the box modifier to the node just created or reused.
            boxContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // wrapContentWidth with unbounded set lets the chip row measure wider than the box
            // instead of squeezing the chips; the box clips the excess.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.wrapContentWidth(Modifier.Companion, companion.getStart(), true);
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Function0 supplier2 = generator.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(supplier2);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowPolicy, generator.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(rowUpdater, rowLocals, generator.getSetResolvedCompositionLocals());
            Function2 rowSetHash = generator.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            rowContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Hidden sections and short walks get no chip.
            ArrayList arrayList = new ArrayList();
            Iterator iterator = sections.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                SectionJson section = (SectionJson) next;
                // For example, a hidden bus section and a walk of duration 3 are dropped, while a
                // walk of duration 5 is kept.
                if (!(section.isHidden() || section.isWalk() && section.getDuration() < 5)) {
                    arrayList.add(next);
                }
            }
            // With five or more remaining sections, non-walk chips get no line label; exactly 5
            // counts as crowded, 4 does not.
            boolean crowded = arrayList.size() >= 5;
            composer2.startReplaceableGroup(-2004642261);
            Iterator sectionIterator = arrayList.iterator();
            int index = 0;
            while (sectionIterator.hasNext()) {
                int nextIndex = index + 1;
                SectionJson driveType = (SectionJson) sectionIterator.next();
                // The separator sits in its own group because it is emitted conditionally: three
                // chips produce two 18 dp separator icons, one before each chip after the first.
                composer2.startReplaceableGroup(-2004640677);
                if (index > 0) {
                    ImageComposables.Image(
                            ImageExtensionsKt.tintedResourceImage$default(DrawableIds.route_switch, 0, null, 3, null),
                            app.compose.bridge.SizeKtBridge.width(Modifier.Companion, DpKt.getDp(18)),
                            null,
                            null,
                            null,
                            0.0F,
                            null,
                            false,
                            composer2,
                            48,
                            252
                    );
                }
                composer2.endReplaceableGroup();
                UIImage image;
                // Walk chips use a tinted walking drawable; every other section gets a bitmap icon
                // built from its transport modes.
                if (driveType.isWalk()) {
                    image = ImageExtensionsKt.tintedResourceImage$default(
                            DrawableIds.my_vehicle_walk,
                            0,
                            null,
                            3,
                            null
                    );
                } else {
                    image = ImageExtensionsKt.bitmapImage(
                            TransportIcons.routingChipIconForTypes(MarkerFactoryKt.factoryFor(context), driveType.getModes())
                    );
                }

                TransportJson transport;
                String lineLabel;
                Text text;
                // A line label appears only on non-walk sections, when the row is not crowded and
                // the transport supplies one; otherwise the chip gets null text.
                if (!driveType.isWalk() && !crowded && (transport = driveType.getTransport()) != null
                        && (lineLabel = transport.getLineLabel()) != null) {
                    text = TextViewKt.plainText(lineLabel);
                } else {
                    text = null;
                }

                // Walks show their duration as plain digits, e.g. 7 becomes "7"; other sections
                // pass null.
                Text durationText = driveType.isWalk() ? TextViewKt.plainText(String.valueOf(driveType.getDuration())) : null;

                TransportJson transport2 = driveType.getTransport();
                String secondaryLabel;
                Text labelText;
                // The secondary label is taken for any section type, walks included, whenever the
                // transport provides one.
                if (transport2 != null && (secondaryLabel = transport2.getSecondaryLabel()) != null) {
                    labelText = TextViewKt.plainText(secondaryLabel);
                } else {
                    labelText = null;
                }

                LineChipKt.LineChip(image, text, durationText, labelText, null, composer2, 0, 16);
                index = nextIndex;
            }

            // Closes, in reverse order, the chip loop group, the row content group, the row node
            // and the two groups opened around it.
            composer2.endReplaceableGroup();

            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The second box child is sized to the box after the chip row is measured and is drawn
            // above the chips.
            Modifier overlayModifier = boxScope.matchParentSize(modifierCompanion);
            composer2.startReplaceableGroup(693286680);
            MeasurePolicy overlayPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int overlayHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap overlayLocals = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion generator3 = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 supplier3 = generator3.getConstructor();
            Function3 overlayContent = LayoutKt.modifierMaterializerOf(overlayModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(supplier3);
            } else {
                composer2.useNode();
            }

            Composer overlayUpdater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
            app.compose.bridge.UpdaterBridge.set(overlayUpdater, overlayPolicy, generator3.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(overlayUpdater, overlayLocals, generator3.getSetResolvedCompositionLocals());
            Function2 overlaySetHash = generator3.getSetCompositeKeyHash();
            if (overlayUpdater.getInserting() || !Intrinsics.areEqual(overlayUpdater.rememberedValue(), overlayHash)) {
                overlayUpdater.updateRememberedValue(overlayHash);
                overlayUpdater.apply(overlayHash, overlaySetHash);
            }

            overlayContent.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            // The weighted spacer fills the remaining width, so the fade box ends up at the
            // trailing end.
            SpacerKt.Spacer(app.compose.bridge.RowScopeBridge.weight$default(RowScopeInstance.INSTANCE, modifierCompanion, 1.0F, false, 2, null), composer2, 0);
            // The fade box fills the row height and is twice as wide as it is tall; e.g. at 24 dp
            // height it is 48 dp wide.
            Modifier fadeModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(app.compose.bridge.SizeKtBridge.fillMaxHeight$default(modifierCompanion, 0.0F, 1, null), 2.0F, true);
            Brush.Companion gradient = Brush.Companion;
            Color[] colors = new Color[2];
            Color.Companion col = Color.Companion;
            // The gradient runs from transparent to white across the fade box's width.
            colors[0] = app.compose.bridge.ColorBridge.box(app.compose.bridge.ColorBridge.getTransparent());
            colors[1] = app.compose.bridge.ColorBridge.box(app.compose.bridge.ColorBridge.getWhite());
            BoxKt.Box(
                    app.compose.bridge.BackgroundKtBridge.background$default(fadeModifier, app.compose.bridge.BrushBridge.horizontalGradient$default(gradient, CollectionsKt.listOf(colors), 0.0F, 0.0F, 0, 14, null), null, 0.0F, 6, null),
                    composer2,
                    6
            );
            // Closes the overlay row's content group, node and two outer groups, then the box's
            // content group, node and two outer groups.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output for this group is kept unchanged.
            composer2.skipToGroupEnd();
        }

        final Modifier modifier2 = modifier;
        // A non-null scope lets Compose rerun ChipListView later with the captured arguments
        // through the lambda registered here.
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((nextComposer, force) -> ChipListView$lambda$2(sections, modifier2, changed, defaults, (Composer) nextComposer, (Integer) force));
        }

    }

    public static final Unit ChipListView$lambda$2(ImmutableList sections, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Or-ing 1 into changed sets bit 0, which forces the rerun past the skip test above.
        ChipListView(sections, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
