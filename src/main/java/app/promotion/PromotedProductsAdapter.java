/*
 * Gives JsonElementSerializer a serializer for a list of PromotedProducts objects and exposes it
 * as the shared INSTANCE.
 */
package app.promotion;

import androidx.annotation.NonNull;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.device.util.JsonElementSerializer;

public final class PromotedProductsAdapter extends JsonElementSerializer {

    @NonNull
    public static final PromotedProductsAdapter INSTANCE;

    public PromotedProductsAdapter() {
        super(BuiltinSerializersKt.ListSerializer(PromotedProducts.Companion.serializer()));
    }

    static {
        INSTANCE = new PromotedProductsAdapter();
    }
}
