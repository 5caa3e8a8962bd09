package app.core;

import android.util.Log;

import Fi.Timber;

import gh.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Logging tree that forwards messages of level INFO and higher to the crash reporter
 * and records the throwables of errors.
 */
public final class CrashlyticsTree extends Timber.Tree {
    /**
     * Shared instance; the tree keeps no state.
     */
    @NotNull
    public static final CrashlyticsTree instance = new CrashlyticsTree();

    /**
     * INFO and WARN messages are sent as text only; ERROR also records the throwable when one is
     * given. DEBUG and VERBOSE are dropped.
     */
    @Override
    public void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable throwable) {
        Intrinsics.f(message, "message");
        if (priority == Log.INFO || priority == Log.WARN) {
            Ae.g_2.a().c(message);
        } else if (priority == Log.ERROR) {
            Ae.g_2.a().c(message);
            if (throwable != null) {
                Ae.g_2.a().d(throwable);
            }
        }
    }
}
