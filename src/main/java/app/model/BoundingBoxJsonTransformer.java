/*
 * Reshapes bounding-box JSON before the BoundingBox serializer passed to the superclass decodes
 * it, so the input may be either an object or a two-element array of corners. Encoding is left
 * unchanged.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonTransformingSerializer;

public final class BoundingBoxJsonTransformer extends JsonTransformingSerializer<BoundingBox> {

    public static final app.model.BoundingBoxJsonTransformer INSTANCE;

    public BoundingBoxJsonTransformer() {
        super(BoundingBox.Companion.serializer());
    }

    // Turns a two-element array [topLeft, bottomRight] into an object with named fields.
    @Override
    public JsonElement transformDeserialize(JsonElement element){
        Intrinsics.checkNotNullParameter(element, "element");
        // Any non-array element, such as an object that already uses the named fields, is returned
        // as is. An array of any length other than two is rejected with IllegalArgumentException.
        if(element instanceof JsonArray){
            JsonArray array = (JsonArray)element;
            if(array.size() != 2){
                throw new IllegalArgumentException("BBox Array must containe exactly 2 items".toString());
            }
            JsonObjectBuilder builder = new JsonObjectBuilder();
            builder.put("top_left", array.get(0));
            builder.put("bottom_right", array.get(1));
            element = builder.build();
        }
        return element;
    }

    static{
        INSTANCE = new app.model.BoundingBoxJsonTransformer();
    }
}
