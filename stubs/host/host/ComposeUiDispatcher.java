package host;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.lang.reflect.Field;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * The device's Compose UI dispatcher at each start (README): Compose keeps one dispatcher a JVM
 * ({@code AndroidUiDispatcher.Main}) on the Choreographer it first met, while Robolectric, between two tests in one
 * JVM, resets the looper and the Choreographer and drops their pending callbacks. A dispatcher whose callback was
 * dropped keeps its flag that one is pending and waits for it for ever (no recomposition, no snapshot notice, no
 * effect on it runs again). So each start hands it the device's Choreographer and posts a dropped callback again.
 */
final class ComposeUiDispatcher {
    private ComposeUiDispatcher() { }

    static void rearm() throws ReflectiveOperationException {
        AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Object callback = field("dispatchCallback").get(dispatcher);
        synchronized (field("lock").get(dispatcher)) {
            Choreographer choreographer = Choreographer.getInstance();
            field("choreographer").set(dispatcher, choreographer);
            boolean frame = field("scheduledFrameDispatch").getBoolean(dispatcher);
            if (field("scheduledTrampolineDispatch").getBoolean(dispatcher) || frame) {
                ((Handler) field("handler").get(dispatcher)).post((Runnable) callback);
            }
            if (frame) choreographer.postFrameCallback((Choreographer.FrameCallback) callback);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = AndroidUiDispatcher.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
