/*
 * Renders a bottom sheet header whose title is the plain text "Debug Settings", as a Compose
 * function of a composer and change flags. invoke unboxes its two arguments and hands them to
 * render. render skips work when it can, and wraps the header call in trace start and end events
 * only while tracing is active.
 */
package settings.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ticketing.TextViewKt;
import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DebugSettingsContent implements Function2 {
    public static final DebugSettingsContent INSTANCE = new DebugSettingsContent();

    public final void render(Composer $composer, int $changed) {
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // earlier output is kept and nothing is drawn again.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(72917502, $changed, -1, "at.mobility.settings.profile.ComposableSingletons$AccountsListScreenKt.lambda-1.<anonymous> (AccountsListScreen.kt:98)");
        }
        BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.plainText("Debug Settings"), null, null, false, false, $composer, 384, 26);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts assume a Composer and a Number, and any other types throw ClassCastException.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
