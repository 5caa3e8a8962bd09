/*
 * Renders one row of the departures LazyColumn. For the given index it looks up the
 * DepartureItemModel in the captured list, builds or reuses a remembered click action for it, and
 * draws a DepartureRow that is clickable and animates its placement. The list is the same trimmed
 * list the key and type mappers read, so indices line up.
 */
package app.departures.composables;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.UtilComposeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.stations.DepartureItemModel;

import app.station2.Departure;

import app.compose.bridge.LazyItemScopeBridge;

public final class DepartureItemContent extends Lambda implements Function4 {
    public final List<DepartureItemModel> $chunkedDepartures;
    public final Function1<? super Departure, Unit> $onSelect;

    public DepartureItemContent(List<DepartureItemModel> list, Function1<? super Departure, Unit> onSelect) {
        super(4);
        this.$chunkedDepartures = list;
        this.$onSelect = onSelect;
    }

    public final void DepartureItem(LazyItemScope itemScope, int i, Composer composer, int i2) {
        int i3;
        // These are change bits: bits 1-3 describe itemScope and bits 4-6 the index. When the
        // caller left them at zero they are computed here, with 4 or 32 meaning changed and 2 or
        // 16 meaning unchanged.
        if ((i2 & 14) == 0) {
            i3 = i2 | (composer.changed(itemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The row skips only when the composer allows skipping and the masked bits equal 146, the
        // all-unchanged pattern. For example, an unchanged scope with a new index gives 2|32 = 34,
        // so the row is recomposed.
        if ((i3 & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            DepartureItemModel departureItem = this.$chunkedDepartures.get(i);
            composer.startReplaceableGroup(-1706661205);
            Departure departure = departureItem.getDeparture();
            Modifier.Companion companion = Modifier.Companion;
            Function1<? super Departure, Unit> function1 = this.$onSelect;
            composer.startReplaceableGroup(-747784550);
            // The click action is rebuilt only on first composition or when the callback or this
            // row's model instance changes. Otherwise the remembered object is reused, so
            // clickable keeps the same handler.
            boolean changed = composer.changed(function1) | composer.changedInstance(departureItem);
            Object rememberedClick = composer.rememberedValue();
            if (changed || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = new DepartureClickAction(function1, departureItem);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            composer.endReplaceableGroup();
            // clickable gets only the click action and keeps its other arguments at their
            // defaults. animateItemPlacement then lets the list animate moves of this row.
            DepartureRowKt.DepartureRow(departure, LazyItemScopeBridge.animateItemPlacement$default(itemScope, UtilComposeKt.clickable$default(companion, 0L, false, null, null, null, clickAction, 31, null), null, 1, null), composer, Departure.$stable, 0);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        DepartureItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
