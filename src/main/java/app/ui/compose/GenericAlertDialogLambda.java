/*
 * Captures every argument of one genericAlertDialog$default call so that the call can be replayed
 * later as a two-argument function of a composer and a change mask. invoke forwards the stored
 * fields and then the composer and restartChanged, where restartChanged must be an Integer or the
 * cast fails.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class GenericAlertDialogLambda implements Function2 {
    public final Text title;
    public final Text subtitle;
    public final Text icon;
    public final int changed;
    public final Text price;
    public final UIImage state;
    public final int changed1;
    public final Modifier modifier;
    public final Function0 mainAction;
    public final Function0 closeAction;
    public final Function0 longClickAction;

    public GenericAlertDialogLambda(UIImage state, Text title, Text subtitle, Text price, Text icon, Function0 mainAction, Function0 longClickAction, Function0 closeAction, Modifier modifier, int changed, int changed1) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.icon = icon;
        this.mainAction = mainAction;
        this.longClickAction = longClickAction;
        this.closeAction = closeAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object restartChanged) {
        // Arguments are forwarded by position (note that icon is a Text and state a UIImage), so
        // this order must match genericAlertDialog$default's parameter list.
        return GenericAlertDialogKt.genericAlertDialog$default(state, title, subtitle, price, icon, mainAction, longClickAction, closeAction, modifier, changed, changed1, (Composer) composer, (Integer) restartChanged);
    }
}
