package ui.lifecycle;

import Rg.e_2;
import Rg.s;

import androidx.lifecycle.LifecycleOwner;

import gh.t_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import v0.A0_2;
import v0.u_2;

/**
 * Holds the lifecycle-owner composition local, resolved once when the class loads.
 */
public abstract class LifecycleOwnerLocal {
    public static final A0_2 localLifecycleOwner;

    static {
        A0_2 localLifecycleOwner2 = null;
        Object result;
        try {
            s.a_2 companion = s.v;
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            // Fails here rather than loading through a null class loader; the catch below turns
            // that into the fallback.
            t_2.c(classLoader);
            // Reuse the Compose UI local unless its accessor carries an e_2 annotation; any failure falls back below.
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = method.getAnnotations();
            Annotation[] annotationArr = annotations;
            int length = annotationArr.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    if (annotationArr[i] instanceof e_2) {
                        break;
                    }
                    i++;
                } else {
                    // Only reached when no annotation matched; a result that is not an A0_2 leaves
                    // the local null.
                    Object invoke = method.invoke((Object) null, new Object[0]);
                    if (invoke instanceof A0_2) {
                        localLifecycleOwner2 = (A0_2) invoke;
                    }
                    break;
                }
            }
            result = s.b(localLifecycleOwner2);
        } catch (Throwable throwable) {
            s.a_2 companion2 = s.v;
            result = s.b(Rg.t_2.a(throwable));
        }
        // Any throwable from lookup or invocation ends here as null, so the fallback is used.
        if (s.g(result)) {
            result = null;
        }
        A0_2 provided = (A0_2) result;
        // The fallback local only throws when read without a provided owner, so a missing Compose
        // UI fails at use, not at load.
        localLifecycleOwner = provided == null ? u_2.e(LifecycleOwnerNotPresent.INSTANCE) : provided;
    }

    public static final A0_2 getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }
}
