package app.scope;

import gh.Intrinsics;

import nh.KClass;

public abstract class ClassNamesKt {

    /**
     * Returns whatever KClass.a() yields for the class.
     */
    public static final String getClassName(KClass $this$className) {
        Intrinsics.f($this$className, "<this>");

        return $this$className.a();
    }
}
