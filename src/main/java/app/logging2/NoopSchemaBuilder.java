/*
 * Implements SchemaBuilder as a no-op: log only enforces non-null name, namespace and fields
 * (methodAction may be null), while reset, and so the inherited flush, does nothing.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class NoopSchemaBuilder implements SchemaBuilder {
    @Override
    public void log(String name, String namespace, String methodAction, Map fields) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(namespace, "namespace");
        Intrinsics.checkNotNullParameter(fields, "fields");
    }

    @Override
    public String getSchemaName() {
        return "";
    }

    @Override
    public void reset() {
    }
}
