package app.settings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function1;

/**
 * A transport mode's row of the transport filters: the mode toggle (TransportFilterToggleKt) under the name the
 * screen calls, with the same arguments and masks.
 */
public abstract class FilterItemKt {
    public static final void FilterItem(Text title, boolean selected, UIImage icon, Function1 onToggle, Modifier modifier, TextStyle textStyle, Composer composer, int changed, int defaults) {
        TransportFilterToggleKt.transportFilterToggleContent(title, selected, icon, onToggle, modifier, textStyle, composer, changed, defaults);
    }
}
