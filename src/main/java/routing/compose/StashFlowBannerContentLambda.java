/*
 * Captures the full argument set of a routing tab header content call and replays it. invoke
 * passes every captured value, in constructor order, plus the composer and an int to
 * RoutingTabHeaderKt.recomposeRoutingTabHeaderContent, and returns that call's result. The object
 * holds no other state, so every invoke repeats the same call with the same captured values.
 */
package routing.compose;

import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StashFlowBannerContentLambda implements Function2 {
    public final boolean $enabled;
    public final int $flags$inlined;
    public final Function0 $onDismissClick;
    public final Function0 $onPrimaryClick;
    public final Function0 $onRetryClick;
    public final Function0 $onSecondaryClick;
    public final int $paddingHorizontal;
    public final int $paddingVertical;
    public final long $subtitleColor;
    public final Text $subtitleStyle;
    public final long $titleColor;
    public final Text $titleStyle;
    public final UIImage $value;
    public final UIImage $value2;
    public final UIImage $value3;
    public final Modifier modifier;

    /**
     * Many parameters share a type: three UIImage, two Text, two long, four Function0 and three
     * int. The constructor order and the argument order in invoke must stay aligned, because
     * swapping two values of the same type still compiles.
     */
    public StashFlowBannerContentLambda(UIImage uIImage, UIImage uIImage2, Text text, long j, long j2, Text text2, UIImage uIImage3, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Modifier modifier, boolean z, int i, int i2, int i3) {
        this.$value = uIImage;
        this.$value2 = uIImage2;
        this.$titleStyle = text;
        this.$titleColor = j;
        this.$subtitleColor = j2;
        this.$subtitleStyle = text2;
        this.$value3 = uIImage3;
        this.$onPrimaryClick = clickAction;
        this.$onSecondaryClick = clickAction2;
        this.$onDismissClick = clickAction3;
        this.$onRetryClick = clickAction4;
        this.modifier = modifier;
        this.$enabled = z;
        this.$flags$inlined = i;
        this.$paddingHorizontal = i2;
        this.$paddingVertical = i3;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. It is cast to Integer rather than Number, so any
        // other Number type throws ClassCastException.
        return RoutingTabHeaderKt.recomposeRoutingTabHeaderContent(this.$value, this.$value2, this.$titleStyle, this.$titleColor, this.$subtitleColor, this.$subtitleStyle, this.$value3, this.$onPrimaryClick, this.$onSecondaryClick, this.$onDismissClick, this.$onRetryClick, this.modifier, this.$enabled, this.$flags$inlined, this.$paddingHorizontal, this.$paddingVertical, (Composer) obj, ((Integer) obj2).intValue());
    }
}
