/*
 * Extension that builds a PermissionFlow on the provider and passes it to the builder function
 * once, right away.
 */
package app.ui.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResultAdapterKt {
    public static final void registerAdapter(FragmentResultProvider fragmentResultProvider, Function1 builder) {
        Intrinsics.checkNotNullParameter(fragmentResultProvider, "<this>");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.invoke(new PermissionFlow(fragmentResultProvider));
    }
}
