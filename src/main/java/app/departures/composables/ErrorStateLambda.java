/*
 * Renders the error state inside a LoadableContent column. The column is full width and centred
 * horizontally, and it holds GenericUi for the given GenericUiData at VERY_SMALL image size,
 * followed by an InlineActionButton with the reload icon and retry text. invoke unboxes the four
 * arguments into renderError. The button's click lambda is remembered once and calls onRetry.
 * INSTANCE is wrapped as DepartureCardSingletons.errorStateComposable.
 */
package app.departures.composables;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ui.compose.GenericUiKt;
import app.ui.compose.InlineActionButton;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.node.ComposeUiNode;

import error.ui.GenericUiData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import model.support.ImageSize;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.bridge.SkippableUpdaterBridge;
import androidx.compose.runtime.Updater;

import app.compose.bridge.UpdaterBridge;

import app.compose.bridge.SizeKtBridge;

public final class ErrorStateLambda implements Function4 {
    public static final ErrorStateLambda INSTANCE = new ErrorStateLambda();

    public final void renderError(ColumnScope $this$LoadableContent, GenericUiData error, Composer $composer, int $changed) {
        // If the caller left the error's change bits (mask 48) unset, the composer decides them.
        // It uses changed() normally, or changedInstance() when bit 64 is set, and adds 32 when
        // the error differs or 16 when it matches.
        if (($changed & 48) == 0) {
            $changed |= (($changed & 64) == 0 ? $composer.changed(error) : $composer.changedInstance(error)) ? 32 : 16;
        }
        // Skips only when the bits under 145 read exactly 144. For example, $changed 0 with an
        // unchanged error becomes 16; 16 & 145 is 16, not 144, so the body still runs.
        if (($changed & 145) == 144 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace key matches the one DepartureCardSingletons uses for this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2117705963, $changed, -1, "at.mobility.monitor.departuresWidget.ComposableSingletons$StationDeparturesCardKt.lambda-3.<anonymous> (StationDeparturesCard.kt:121)");
        }
        // The mask 1 defaults the fraction, so the 0.0F is ignored.
        Modifier modifier$iv = SizeKtBridge.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, (Object) null);
        Arrangement.Vertical vertical$iv = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment$iv = Alignment.Companion.getCenterHorizontally();
        // These groups close in reverse order after endNode, and any added start needs its
        // matching end.
        $composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy$iv = ColumnKt.columnMeasurePolicy(vertical$iv, horizontalAlignment$iv, $composer, 48);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash$iv = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiApplier$iv = ComposeUiNode.Companion;
        Function0 factory$iv = uiApplier$iv.getConstructor();
        Function3 materializerOf$iv = LayoutKt.modifierMaterializerOf(modifier$iv);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // Builds a new node on first composition and reuses the existing node afterwards.
        if ($composer.getInserting()) {
            $composer.createNode(factory$iv);
        } else {
            $composer.useNode();
        }
        Composer $this$DepartureCardSingletons_u24lambda_u2d3_u24lambda_u2d2 = UpdaterBridge.constructorImpl($composer);
        UpdaterBridge.set($this$DepartureCardSingletons_u24lambda_u2d3_u24lambda_u2d2, columnMeasurePolicy$iv, uiApplier$iv.getSetMeasurePolicy());
        UpdaterBridge.set($this$DepartureCardSingletons_u24lambda_u2d3_u24lambda_u2d2, localMap$iv, uiApplier$iv.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = uiApplier$iv.getSetCompositeKeyHash();
        // Stores and applies the key hash only when inserting or when it differs from the
        // remembered value.
        if ($this$DepartureCardSingletons_u24lambda_u2d3_u24lambda_u2d2.getInserting() || !Intrinsics.areEqual($this$DepartureCardSingletons_u24lambda_u2d3_u24lambda_u2d2.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
            $this$DepartureCardSingletons_u24lambda_u2d3_u24lambda_u2d2.updateRememberedValue(Integer.valueOf(compositeKeyHash$iv));
            $this$DepartureCardSingletons_u24lambda_u2d3_u24lambda_u2d2.apply(Integer.valueOf(compositeKeyHash$iv), (Function2) setCompositeKeyHash$iv);
        }
        materializerOf$iv.invoke(SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance this_$iv = ColumnScopeInstance.INSTANCE;
        // Shifts the error's change bits down three places into GenericUi's first-argument slot,
        // then ORs in GenericUiData.$stable and 384. For example, $changed 32 gives (32 >> 3) & 14
        // = 4.
        int $changed$iv = GenericUiData.$stable | 384 | ($changed >> 3 & 14);
        // The last argument 10 sets bits 2 and 8, marking the second and fourth parameters as
        // defaulted, so both nulls are unused.
        GenericUiKt.GenericUi(error, null, ImageSize.VERY_SMALL, null, $composer, $changed$iv, 10);
        UIImage primaryButtonIcon$iv = ImageExtensionsKt.resourceImageWithDefaults$default(DrawableIds.tertiary_reload, 0, null, 3, null);
        Text primaryButtonText$iv = TextViewKt.resourceText(StringResourceIds.action_retry);
        $composer.startReplaceableGroup(1632612876);
        // The slot holds Composer.Companion.getEmpty() only on first composition. The click lambda
        // is therefore created once and the same instance is reused on every recomposition, which
        // keeps the button's onClick argument equal between passes.
        Object it$iv$iv = $composer.rememberedValue();
        if (it$iv$iv == Composer.Companion.getEmpty()) {
            it$iv$iv = (Function0) () -> onRetry();
            $composer.updateRememberedValue(it$iv$iv);
        }
        Function0 primaryButtonOnClick$iv = (Function0) it$iv$iv;
        $composer.endReplaceableGroup();
        // The trailing 8 marks the fourth parameter as defaulted, matching the null passed there.
        InlineActionButton.InlineActionButton(primaryButtonIcon$iv, primaryButtonText$iv, primaryButtonOnClick$iv, null, $composer, 384, 8);
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public static final Unit onRetry() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        renderError((ColumnScope) p1, (GenericUiData) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}
