/*
 * Shows a lazy column whose only item is a SpacerItem: a progress indicator as tall as the space
 * left in the hosting Android view after the sheet's top and bottom padding. The height is the
 * view's measured height converted from pixels by DensityUtils.pxToDp, minus both paddings. The
 * list builder is remembered and rebuilt only when that height changes.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import app.ticketing.DensityUtils;

import kotlin.Unit;

import app.ui.compose.WorkaroundLazyColumnKt;

import android.view.View;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

/**
 * Composable lambda over a column scope; the sheet padding is its only captured input.
 */
public final class PaddedContent implements Function3 {
    public final PaddingValues padding;

    public PaddedContent(PaddingValues paddingValues) {
        this.padding = paddingValues;
    }

    public static Unit invokeAddSpacer(float height, LazyListScope scope) {
        return addSpacer(height, scope);
    }

    /**
     * Adds one item without key or content type, whose content is a SpacerItem holding the given
     * height.
     */
    public static final Unit addSpacer(float height, LazyListScope $this$WorkaroundLazyColumn) {
        Intrinsics.checkNotNullParameter($this$WorkaroundLazyColumn, "$this$WorkaroundLazyColumn");
        app.compose.bridge.LazyListScopeBridge.item$default($this$WorkaroundLazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(-649931907, true, new SpacerItem(height)), 3, null);
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope $this$LoadableContent, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$LoadableContent, "$this$LoadableContent");
        // When bit 4 of the flags is set, bit 0 is clear and the composer is skipping, nothing is
        // re-emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1280983473, changed, -1,
                        "at.mobility.settings.transportFilters.TransportFiltersScreen.<anonymous>.<anonymous> (TransportFiltersScreen.kt:123)");
            }
            // Height of the view minus both padding values.
            float availableHeight = DensityUtils.pxToDp(((View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView())).getMeasuredHeight())
                    - app.compose.bridge.PaddingValuesBridge.calculateTopPadding(padding) - app.compose.bridge.PaddingValuesBridge.calculateBottomPadding(padding);
            // The list wraps its content height, so its size follows the spacer item rather than
            // filling the parent.
            Modifier listModifier = app.compose.bridge.SizeKtBridge.wrapContentHeight$default(Modifier.Companion, null, false, 3, null);
            PaddingValues contentPadding = padding;
            composer.startReplaceableGroup(899061905);
            // The builder depends only on availableHeight; e.g. a view measuring 700 dp with 56 dp
            // top and 24 dp bottom padding gives 620 dp. Before layout the measured height reads
            // 0, giving minus the two paddings.
            boolean heightChanged = composer.changed(availableHeight);
            Object builderValue = composer.rememberedValue();
            if (heightChanged || builderValue == Composer.Companion.getEmpty()) {
                builderValue = (Function1) scope -> invokeAddSpacer(availableHeight, (LazyListScope) scope);
                composer.updateRememberedValue(builderValue);
            }
            Function1 listContent = (Function1) builderValue;
            composer.endReplaceableGroup();
            // The sheet padding is also passed to the column itself.
            WorkaroundLazyColumnKt.WorkaroundLazyColumn(listModifier, null, contentPadding, false, null, null, null, false, listContent, composer, 6, 250);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the changed flags from Number and calls content.
        content((ColumnScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
