package components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import app.tracking.TrackingData;
import app.ui.compose.SheetScaffoldKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The bottom-sheet screen ({@link SheetScaffoldKt#SheetScaffold}: title, content, footer) under the name the ticketing
 * loading placeholder calls it by; the arguments and masks are the scaffold's own.
 */
public final class SettingsTopBar {

    public static void render(TrackingData tracking, Function2 title, Function4 content, Function2 footer, Modifier modifier, Function2 overlay, Color backgroundColor, boolean isScrollable, Composer composer, int changed, int defaults) {
        SheetScaffoldKt.SheetScaffold(tracking, title, content, footer, modifier, overlay, backgroundColor, isScrollable, composer, changed, defaults);
    }
}
