/*
 * Resolves once, at class load, the composition local used to provide a LifecycleOwner. It first
 * tries to reach the Compose UI accessor by reflection and reuse the local it returns. If loading
 * or invoking fails, the accessor is deprecated, or the result is not a
 * ProvidableCompositionLocal, it creates its own static local instead. That fallback's default
 * throws through LifecycleOwnerNotPresent. getLocalLifecycleOwner then always returns the cached
 * choice.
 */
package ui.lifecycle;

import kotlin.Result;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class LifecycleOwnerLocal {
    public static final ProvidableCompositionLocal localLifecycleOwner;

    static {
        ProvidableCompositionLocal localLifecycleOwner2 = null;
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            // A null class loader throws here. The exception is caught below and leads to the
            // fallback local.
            Intrinsics.checkNotNull(classLoader);
            // Reuse the Compose UI local unless its accessor carries a kotlin.Deprecated annotation; any failure falls back below.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            Annotation[] annotationArr = annotations;
            int length = annotationArr.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    if (annotationArr[i] instanceof kotlin.Deprecated) {
                        break;
                    }
                    i++;
                } else {
                    // Only reached when no annotation matched; a result that is not a ProvidableCompositionLocal leaves
                    // the local null.
                    Object invoke = method.invoke((Object) null, new Object[0]);
                    if (invoke instanceof ProvidableCompositionLocal) {
                        localLifecycleOwner2 = (ProvidableCompositionLocal) invoke;
                    }
                    break;
                }
            }
            // If the loop broke on a deprecated annotation, localLifecycleOwner2 is still null, so
            // the fallback is used.
            result = app.compose.bridge.ResultBridge.constructorImpl(localLifecycleOwner2);
        } catch (Throwable throwable) {
            Result.Companion companion2 = Result.Companion;
            result = app.compose.bridge.ResultBridge.createFailure(throwable);
        }
        // Failures are collapsed to null, so a thrown exception and a non-matching result both
        // reach the same fallback.
        if (app.compose.bridge.ResultBridge.isFailure(result)) {
            result = null;
        }
        ProvidableCompositionLocal provided = (ProvidableCompositionLocal) result;
        // With staticCompositionLocalOf, reading the local without a provider above it runs the
        // default factory, which throws instead of returning null.
        localLifecycleOwner = provided == null ? CompositionLocalKt.staticCompositionLocalOf(LifecycleOwnerNotPresent.INSTANCE) : provided;
    }

    public static final ProvidableCompositionLocal getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }
}
