/*
 * Holds the values captured for one setting model and renders them through booleanSetting when
 * invoked as a composable lambda; booleanSettingModel creates it inside AppTheme's content.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.ticketing.Text;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanSettingModelContent implements Function2 {
    /**
     * Stored as given, so title, description and both callbacks may be null.
     */
    public final Text title;
    public final Text description;
    public final boolean checked;
    public final boolean showSwitch;
    public final boolean enabled;
    public final boolean indented;
    public final TextStyle titleStyle;
    public final Function0 onClick;
    public final Function1 onCheckedChange;

    public BooleanSettingModelContent(Text title, Text description, boolean checked, boolean showSwitch, boolean enabled, boolean indented, TextStyle titleStyle, Function0 onClick, Function1 onCheckedChange) {
        this.title = title;
        this.description = description;
        this.checked = checked;
        this.showSwitch = showSwitch;
        this.enabled = enabled;
        this.indented = indented;
        this.titleStyle = titleStyle;
        this.onClick = onClick;
        this.onCheckedChange = onCheckedChange;
    }

    public final void content(Composer composer, int changed) {
        // Skips when this lambda has no new input and the composer allows skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1204485618, changed, -1,
                        "at.mobility.ui.compose.booleanSetting.<anonymous>.<anonymous> (BooleanSetting.kt:63)");
            }
            // Defaults mask 1 defaults only modifier to Modifier.Companion. changed 0 makes
            // booleanSetting compare every other argument, and a null title or description is
            // passed on, so it is not shown.
            BooleanSettingKt.booleanSetting(null, title, description, checked, showSwitch, enabled, indented, titleStyle, onClick, onCheckedChange, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
