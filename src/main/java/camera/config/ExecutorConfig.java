/*
 * Declares the CameraX option keyed "camerax.core.thread.backgroundExecutor" of type Executor,
 * plus a default getter that looks it up through f with a caller-supplied executor.
 */
package camera.config;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.r0_2;

import java.util.concurrent.Executor;

public interface ExecutorConfig
extends r0_2 {
    H_2.a_2 backgroundExecutorOption = H_2.a_2.a("camerax.core.thread.backgroundExecutor", Executor.class);

    default public Executor getBackgroundExecutor(Executor executor) {
        return (Executor)this.f(backgroundExecutorOption, executor);
    }
}
