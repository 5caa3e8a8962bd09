/*
 * Body of the SheetScaffold. It lays out a Column by hand, emitting the layout node directly
 * through the composer. It fills the Column with sample content: an OfferSummaryCard with a fixed
 * title, price and two check-marked features, then a separator, then three TertiaryAction rows
 * whose labels and values are random UUID fragments. Group starts and ends are strictly nested and
 * must stay balanced. The outer column group opens, then the layout group, then the node, then the
 * content group, and they close in reverse order. The card's click handler is a remembered no-op,
 * so it stays the same instance across recompositions.
 */
package ticketing.loading.ui;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ExtensionsKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.OfferSummaryCard;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import app.model2.Feature;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import app.resources2.DrawableIds;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

public final class SheetScaffoldLambda3 implements Function4 {

    public static final SheetScaffoldLambda3 INSTANCE = new SheetScaffoldLambda3();

    @Override
    public Object invoke(Object sheetScope, Object sheetContent, Object composer, Object num) {
        invoke((ColumnScope) sheetScope, (PaddingValues) sheetContent, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope sheetScope, PaddingValues sheetContent, Composer composer, int i) {
        // The receiver and the padding argument are both checked for null before any composition
        // work.
        Intrinsics.checkNotNullParameter(sheetScope, "$this$SheetScaffold");
        Intrinsics.checkNotNullParameter(sheetContent, "it");
        // This is the skip test for this lambda's parameter layout. When it passes, the whole
        // column is left as previously composed.
        if ((i & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(60083087, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-3.<anonymous> (LoadingPlaceholderScreen.kt:62)");
        }
        // Inlined layout node setup for the preview content
        Modifier.Companion modifier = Modifier.Companion;
        // Outer group for the Column. It is closed by the last endReplaceableGroup at the end of
        // the method.
        composer.startReplaceableGroup(-483455358);
        // Top arrangement with start alignment stacks the children downward from the top, each
        // aligned to the leading edge.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read before the node exists so they can be
        // written into it below.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        Function0 factory = uiNode.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Opens the node, which must be paired with the endNode after the children.
        composer.startReusableNode();
        // On the first composition a new layout node is built from the factory. On later passes
        // the existing node is reused and only updated.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer);
        // The measure policy and the resolved composition locals are written into the node through
        // the updater bridge.
        app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        app.compose.bridge.UpdaterBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
        // The key hash is applied only on insertion or when it differs from the remembered one,
        // which avoids redundant writes on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the modifier to the node before any children are composed.
        materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer), composer, 0);
        // Content group: everything emitted inside it becomes a child of the column.
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Fixed sample title and price, so the card shows placeholder data rather than a real
        // offer.
        Text title = TextViewKt.toText("Some title");
        Text price = TextViewKt.toText("45 euro");
        // Two features share the same check icon. Wrapping them in an ImmutableList lets Compose
        // treat the list as stable.
        ImmutableList features = ExtensionsKt.toImmutableList((Iterable) CollectionsKt.listOf(new Feature[]{new Feature(TextViewKt.toText("Longer feature"),
                ImageExtensionsKt.imageResource(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null),
                new Feature(TextViewKt.toText("Feature"), ImageExtensionsKt.imageResource(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null)}));
        composer.startReplaceableGroup(-1994812472);
        Object remembered = composer.rememberedValue();
        // The slot is empty only on the first composition. The no-op lambda is stored then and
        // reused later, which keeps onClick the same instance.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> emptyCallback();
            composer.updateRememberedValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endReplaceableGroup();
        // An empty immutable list fills the later list parameter. Feature's stability flag is
        // merged into the changed mask so the card can judge whether the features changed.
        OfferSummaryCard.render(title, price, null, features, null, null, false, onClick, null, null, ExtensionsKt.toImmutableList((Iterable) CollectionsKt.emptyList()), null, composer,
                Feature.$stable << 9 | 0x36db6180, 0, 2048);
        SeparatorKt.Separator(null, SeparatorStyle.Companion.getDefault(), composer, SeparatorStyle.$stable << 3, 1);
        // These values are not remembered, so each run of this body draws new random text. A UUID
        // string is always 36 characters, so both prefixes stay in range. For example,
        // 123e4567-e89b-12d3-a456-426614174000 gives the label 123e4567-e89b-12d3-a and the value
        // 123e4567.
        String uuid1 = UUID.randomUUID().toString();
        String label1 = uuid1.substring(0, 20);
        Text labelText1 = TextViewKt.toText(label1);
        String uuid2 = UUID.randomUUID().toString();
        String value1 = uuid2.substring(0, 8);
        TertiaryActionKt.TertiaryAction(labelText1, null, TextViewKt.toText(value1), null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0,
                16378);
        // Second row, built the same way from fresh UUIDs.
        String uuid3 = UUID.randomUUID().toString();
        String label2 = uuid3.substring(0, 20);
        Text labelText2 = TextViewKt.toText(label2);
        String uuid4 = UUID.randomUUID().toString();
        String value2 = uuid4.substring(0, 8);
        TertiaryActionKt.TertiaryAction(labelText2, null, TextViewKt.toText(value2), null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0,
                16378);
        // Third row, built the same way from fresh UUIDs.
        String uuid5 = UUID.randomUUID().toString();
        String label3 = uuid5.substring(0, 20);
        Text labelText3 = TextViewKt.toText(label3);
        String uuid6 = UUID.randomUUID().toString();
        String value3 = uuid6.substring(0, 8);
        TertiaryActionKt.TertiaryAction(labelText3, null, TextViewKt.toText(value3), null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0,
                16378);
        // Closes the content group, then the node, then the layout group and the outer column
        // group, mirroring the starts. A missing or reordered call leaves the composer's groups
        // unbalanced.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Returns Unit so it satisfies Function0 for the card's remembered click handler.
     */
    private static final Unit emptyCallback() {
        return Unit.INSTANCE;
    }
}
