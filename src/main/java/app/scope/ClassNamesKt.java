/*
 * Extension helper returning a Kotlin class's qualified name.
 */
package app.scope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public abstract class ClassNamesKt {

    /**
     * Returns whatever KClass.getQualifiedName() yields for the class.
     */
    public static final String getClassName(KClass $this$className) {
        Intrinsics.checkNotNullParameter($this$className, "<this>");

        // Null for local and anonymous classes, which have no qualified name.
        return $this$className.getQualifiedName();
    }
}
