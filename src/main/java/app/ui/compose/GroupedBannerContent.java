/*
 * Captures the arguments of a grouped banner and, when invoked as a composable lambda, renders
 * GroupedBannerKt.GroupedBanner with them. groupedBanner creates a new instance every time its
 * outer lambda renders. invoke unboxes the Composer and the flags and hands them to render.
 */
package app.ui.compose;

import app.model.Message;

import app.ticketing.Text;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import partner.PartnerActionExecutor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class GroupedBannerContent implements Function2 {
    public final ImmutableList messages;
    public final Text title;
    public final boolean isClickable;
    public final PartnerActionExecutor actionExecutor;
    public final Function0 onClick;
    public GroupedBannerContent(ImmutableList messages, Text title, boolean isClickable, PartnerActionExecutor actionExecutor, Function0 onClick) {
        this.messages = messages;
        this.title = title;
        this.isClickable = isClickable;
        this.actionExecutor = actionExecutor;
        this.onClick = onClick;
    }

    public final void render(Composer composer, int changed) {
        // This is the same skip rule as the other lambdas: the low two bits of changed equal 2 and
        // the composer reports that it is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1989366097, changed, -1, "at.mobility.ui.compose.groupedBanner.<anonymous>.<anonymous> (GroupedBanner.kt:48)");
        }
        // Passes null for the modifier with defaults mask 2, so GroupedBanner substitutes
        // Modifier.Companion. Message.$stable is passed as the changed flags.
        GroupedBannerKt.GroupedBanner(this.messages, null, this.title, this.isClickable, this.actionExecutor, this.onClick, composer, Message.$stable, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
