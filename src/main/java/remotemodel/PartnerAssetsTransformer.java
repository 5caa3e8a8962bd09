/*
 * Wraps the PartnerAssets serializer so that JSON may give assets either as a full object or as a
 * single value standing for the default asset.
 */
package remotemodel;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonTransformingSerializer;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerAssetsTransformer extends JsonTransformingSerializer<PartnerAssets> {
    public static final PartnerAssetsTransformer INSTANCE;

    // A bare primitive is read as the "default" entry of the assets object.
    @Override
    public JsonElement transformDeserialize(JsonElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // A value such as "icon" becomes {"default":"icon"} before the wrapped serializer sees it,
        // and then decodes with every variant null.
        if (element instanceof JsonPrimitive) {
            JsonObjectBuilder builder = new JsonObjectBuilder();
            builder.put("default", element);
            return builder.build();
        }
        // Objects and other elements go to the inherited step, which returns them unchanged.
        return super.transformDeserialize(element);
    }

    static {
        PartnerAssetsTransformer partnerAssetsTransformer = new PartnerAssetsTransformer();
        INSTANCE = partnerAssetsTransformer;
    }

    public PartnerAssetsTransformer() {
        super(PartnerAssets.Companion.serializer());
    }
}
