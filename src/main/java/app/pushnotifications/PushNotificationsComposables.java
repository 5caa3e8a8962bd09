/*
 * Holds the two composable lambdas for the push-notification sheet as shared singletons: one draws
 * the header area, the other the sheet body. Each is created once with the same key its body
 * passes to traceEventStart.
 */
package app.pushnotifications;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PushNotificationsComposables {
    public static final PushNotificationsComposables INSTANCE = new PushNotificationsComposables();
    public static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(576652504, false, PushNotificationsEmptyContent.INSTANCE);
    public static Function4 sheetContent = ComposableLambdaKt.composableLambdaInstance(-1433082868, false, PushNotificationsSheetContent.INSTANCE);

    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function4 getSheetContent() {
        return sheetContent;
    }
}
