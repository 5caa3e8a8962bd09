/*
 * Chains uncaught exceptions: each one is logged as an error, then handed to whatever default
 * handler existed when this object was created.
 */
package app.core;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default handler for unknown exceptions, that logs exception and calls initial handler.
 */
public final class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Captured at construction. If this object is later installed as the default handler, this
     * still points at the previous handler rather than at itself.
     */
    @Nullable
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(@NotNull Thread t, @NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(e, "e");
        Timber.Forest.e(e, "UncaughtException");
        // Null when no default handler was set, in which case the exception is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
