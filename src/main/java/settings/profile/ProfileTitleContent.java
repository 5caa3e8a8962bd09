/*
 * Renders a bottom sheet header titled with the profile title string resource, as a Compose
 * function of a composer and change flags. invoke unboxes its arguments and hands them to render.
 * render skips work when the composer allows it, and brackets the header call with trace events
 * only while tracing is active.
 */
package settings.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileTitleContent implements Function2 {
    public static final ProfileTitleContent INSTANCE = new ProfileTitleContent();

    public final void render(Composer $composer, int $changed) {
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // earlier output is reused.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-940670523, $changed, -1, "at.mobility.settings.profile.ComposableSingletons$ProfileScreenKt.lambda-1.<anonymous> (ProfileScreen.kt:109)");
        }
        // The title comes from a resource id rather than a literal, and the last two arguments are
        // 0 and 30 instead of the 384 and 26 that the debug header passes.
        BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.resourceText(StringResourceIds.profile_title), null, null, false, false, $composer, 0, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer, or flags that are not a Number, throw
        // ClassCastException.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
