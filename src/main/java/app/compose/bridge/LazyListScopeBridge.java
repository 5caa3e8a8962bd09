package app.compose.bridge;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function3;

/**
 * LazyListScope.item$default (synthetic) for Java callers: mask bits 1 and 2 default key and contentType (null, as
 * the library). In Java, as Kotlin's cast to a function type would take the ComposableLambda given for a Function2.
 */
public final class LazyListScopeBridge {
    private LazyListScopeBridge() {
    }

    public static void item$default(LazyListScope scope, Object key, Object contentType, Function3 content, int mask, Object marker) {
        scope.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : contentType, content);
    }
}
