/*
 * Holds every argument of one offer summary card call. When invoked with a Composer and an
 * Integer, it replays that call through OfferSummaryCard.offerSummaryCardBridge and returns the
 * result. Its (Composer, changed) shape matches the restart lambdas that SimpleCardKt hands to
 * updateScope.
 */
package app.ui.compose;

import model.LocalizedText;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import content.AnnotatedContent;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class SimpleCardContentFunction implements Function2 {

    public final LocalizedText $image;
    public final LocalizedText $title;
    public final LocalizedText $description;
    public final AnnotatedContent $titleAnnotation;
    public final LocalizedText $subtitle;
    public final UIImage $icon;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function0 $onDismiss;
    public final AnnotatedContent $trailing;
    public final Modifier $modifier;
    /**
     * These three ints are copied through unchanged as the last arguments before the Composer;
     * this class never reads or alters them.
     */
    public final int $flags;
    public final int $$changed;
    public final int $$changed1;

    public SimpleCardContentFunction(
            LocalizedText localizedText,
            LocalizedText localizedText2,
            LocalizedText localizedText3,
            AnnotatedContent annotatedContent,
            LocalizedText localizedText4,
            UIImage uIImage,
            boolean z,
            Function0 clickAction,
            Function0 clickAction2,
            Function0 clickAction3,
            AnnotatedContent annotatedContent2,
            Modifier modifier,
            int i,
            int i2,
            int i3) {
        this.$image = localizedText;
        this.$title = localizedText2;
        this.$description = localizedText3;
        this.$titleAnnotation = annotatedContent;
        this.$subtitle = localizedText4;
        this.$icon = uIImage;
        this.$enabled = z;
        this.$onClick = clickAction;
        this.$onLongClick = clickAction2;
        this.$onDismiss = clickAction3;
        this.$trailing = annotatedContent2;
        this.$modifier = modifier;
        this.$flags = i;
        this.$$changed = i2;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object offerSummaryCardBridge;
        // Arguments go in field order, so a new card parameter needs a field, a constructor slot
        // and a place here, all in the order the bridge takes them.
        offerSummaryCardBridge = OfferSummaryCard.offerSummaryCardBridge(
                this.$image,
                this.$title,
                this.$description,
                this.$titleAnnotation,
                this.$subtitle,
                this.$icon,
                this.$enabled,
                this.$onClick,
                this.$onLongClick,
                this.$onDismiss,
                this.$trailing,
                this.$modifier,
                this.$flags,
                this.$$changed,
                this.$$changed1,
                (Composer) obj,
                ((Integer) obj2).intValue()
            );
        return offerSummaryCardBridge;
    }
}
