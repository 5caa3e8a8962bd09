/*
 * Holds one shared composable that draws a bottom-sheet title header with a plain-text title, its
 * remaining options left null or false. The lambda is made once in a static field and handed out
 * through getContent.
 */
package drivinglicense;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ticketing.TextViewKt;

import app.ui.compose.BottomSheetHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DrivingLicenseComposables {
    public static final DrivingLicenseComposables instance = new DrivingLicenseComposables();
    /**
     * Its key is the same number render uses when it starts a trace event.
     */
    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(-922787449, false, DrivingLicenseContent.instance);

    public static final class DrivingLicenseContent implements Function2 {
        public static final DrivingLicenseContent instance = new DrivingLicenseContent();

        @Override
        public Object invoke(Object composer, Object changed) {
            render((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void render(Composer composer, int changed) {
            // Skips only when the low two bits of changed equal 2 and the composer may skip,
            // keeping what was drawn before.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            // Trace start and end run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-922787449, changed, -1,
                        "at.mobility.ticketing_flow.subflows.driving_license.ComposableSingletons$DrivingLicenseScreenKt.lambda-1" +
                        ".<anonymous> (DrivingLicenseScreen.kt:83)");
            }
            BottomSheetHeaderKt.BottomSheetTitleHeader(TextViewKt.plainText(""), null, null, false, false, composer, 384, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public final Function2 getContent() {
        return content;
    }
}
