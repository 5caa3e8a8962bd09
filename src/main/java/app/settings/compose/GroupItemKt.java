package app.settings.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.ticketing.Text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A transport group's row of the transport filters: the group toggle (TransportFilterGroupToggleKt) under the name
 * the screen calls, with the same arguments and masks; showArrow marks a group with modes to expand into.
 */
public abstract class GroupItemKt {
    public static final void GroupItem(Text title, boolean selected, boolean expanded, boolean showArrow, Function0 onClick, Function1 onToggle, Modifier modifier, TextStyle textStyle, Composer composer, int changed, int defaults) {
        TransportFilterGroupToggleKt.transportFilterGroupToggleContent(title, selected, expanded, showArrow, onClick, onToggle, modifier, textStyle, composer, changed, defaults);
    }
}
