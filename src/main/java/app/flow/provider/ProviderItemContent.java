/*
 * Renders one area service row inside the theme set up by ProviderListContent. The item is padded
 * and shown with its selected state, and a click stores the service as the model's selection. The
 * click callback is remembered by the composer so recompositions reuse it.
 */
package app.flow.provider;

import app.area.AreaService;

import elronex.ElroNexItemKt;

import androidx.compose.ui.Modifier;

import app.compose.bridge.PaddingKtBridge;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.DpKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public record ProviderItemContent(AreaService area, boolean selected, ElroNexViewModel viewModel)
        implements Function2 {
    public void Content(Composer composer, int i) {
        // The whole row is skipped when no input changed and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1371658068, i, -1,
                        "at.mobility.shared_screens.screens.providers.ElroNexViewModel.buildModels.<anonymous>.<anonymous>.<anonymous> (ElroNexViewModel.kt:78)");
            }

            Modifier modifierPadding = PaddingKtBridge.padding(Modifier.Companion, DpKt.getDp(16), DpKt.getDp(8));
            AreaService areaService = this.area;
            boolean z = this.selected;
            // The replaceable group is closed before the item is drawn, keeping the remembered
            // slot in a fixed place.
            composer.startReplaceableGroup(221507065);
            // The callback is rebuilt only when the model or the service changes, or on first
            // composition when nothing is remembered yet; the selected flag is left out because
            // the callback never reads it.
            boolean zChanged = composer.changed(this.viewModel) | composer.changed(this.area);
            ElroNexViewModel elroNexViewModel = this.viewModel;
            AreaService areaService2 = this.area;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> selectArea(elroNexViewModel, areaService2);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            composer.endReplaceableGroup();
            ElroNexItemKt.ElroNexItem(areaService, z, modifierPadding, clickAction, composer,
                AreaService.stableSize | 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Overwrites the current selection, so tapping an already selected item keeps it selected.
     */
    public static final Unit selectArea(ElroNexViewModel viewModel, AreaService area) {
        viewModel.setSelectedAreaService(area);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Content((Composer) p1, ((Number) p2).intValue());

        return Unit.INSTANCE;
    }
}
