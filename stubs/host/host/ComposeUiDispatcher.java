package host;

import android.os.Handler;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * The device's Compose UI dispatcher at each start (README): Compose keeps one dispatcher a JVM
 * ({@code AndroidUiDispatcher.Main}), while Robolectric, between two tests in one JVM, resets the looper and drops its
 * pending messages. A dispatcher whose callback was dropped keeps its flag that one is pending and waits for it for
 * ever (no recomposition, no snapshot notice, no effect on it runs again). So each start posts its dropped callback
 * again, for the tasks it holds (the global snapshot's notices among them); the frames that the earlier test's
 * compositions asked for are dropped, as that test's device is gone.
 */
final class ComposeUiDispatcher {
    private ComposeUiDispatcher() { }

    static void rearm() throws ReflectiveOperationException {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Object callback = field("dispatchCallback").get(dispatcher);
        synchronized (field("lock").get(dispatcher)) {
            ((java.util.List<?>) field("toRunOnFrame").get(dispatcher)).clear();
            field("scheduledFrameDispatch").setBoolean(dispatcher, false);
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) {
                ((Handler) field("handler").get(dispatcher)).post((Runnable) callback);
            }
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = AndroidUiDispatcher.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
