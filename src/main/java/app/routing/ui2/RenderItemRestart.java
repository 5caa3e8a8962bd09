/*
 * Keeps every argument of one route result row's draw so the row can be drawn again on its own.
 * The constructor stores the arguments in final fields. When Compose restarts the row's scope, it
 * calls invoke, which hands the same values and the new composer back to
 * RouteResultItem.invokeRenderItemRestart. The fields never change, so each restart redraws the
 * row with the values of the draw that created this lambda.
 */
package app.routing.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.loading.LoadState;
import app.ticketing.Text;
import app.ticketing.UIImage;
import app.ui.compose.ArrivalStatus;

import at.mobility.routing.data.model.RouteGroup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/** Restart lambda of RouteResultItem.renderItem: redraws the row with the same arguments. */
final class RenderItemRestart implements Function2 {
    private final Text leadingText, titleText, durationText, priceTagText, instruction, detailText;
    private final ImmutableList sections, indicators, transportType;
    private final UIImage image;
    private final RouteGroup.Group group;
    private final ArrivalStatus arrivalStatus;
    private final LoadState loadingState;
    private final boolean showPriceTag;
    private final Modifier modifier;
    private final Function0 onClick;
    /**
     * The change and default masks of the first draw, passed back as they were so the restarted
     * draw reads the same flags.
     */
    private final int changed, changed1, defaults;

    RenderItemRestart(Text leadingText, ImmutableList sections, Text titleText, Text durationText, UIImage image,
            RouteGroup.Group group, Text priceTagText, ImmutableList indicators, ArrivalStatus arrivalStatus,
            ImmutableList transportType, Text instruction, Text detailText, LoadState loadingState, boolean showPriceTag,
            Modifier modifier, Function0 onClick, int changed, int changed1, int defaults) {
        this.leadingText = leadingText;
        this.sections = sections;
        this.titleText = titleText;
        this.durationText = durationText;
        this.image = image;
        this.group = group;
        this.priceTagText = priceTagText;
        this.indicators = indicators;
        this.arrivalStatus = arrivalStatus;
        this.transportType = transportType;
        this.instruction = instruction;
        this.detailText = detailText;
        this.loadingState = loadingState;
        this.showPriceTag = showPriceTag;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * The Compose runtime calls this with a composer and an Int flag. Because the raw Function2
     * takes Objects, composer must be a Composer and force a Number, or the casts throw
     * ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object force) {
        return RouteResultItem.invokeRenderItemRestart(leadingText, sections, titleText, durationText, image, group,
                priceTagText, indicators, arrivalStatus, transportType, instruction, detailText, loadingState,
                showPriceTag, modifier, onClick, changed, changed1, defaults, (Composer) composer, ((Number) force).intValue());
    }
}
