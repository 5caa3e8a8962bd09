/*
 * Decodes JSON arrays leniently into lists. Each element is decoded on its own with the element
 * serializer, and failures are logged and dropped instead of aborting the list. Encoding and the
 * descriptor use the standard list serializer for the same element type, so the output is a plain
 * JSON array. Subclasses only supply the element serializer through the constructor.
 */
package app.device.util;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.Result;
import kotlin.ResultKt;
import timber.log.Timber;

public abstract class ElementListSerializer implements KSerializer {

    public final KSerializer elementSerializer;

    public ElementListSerializer(KSerializer kSerializer) {
        Intrinsics.checkNotNullParameter(kSerializer, "elementSerializer");
        this.elementSerializer = kSerializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return BuiltinSerializersKt.ListSerializer(this.elementSerializer).getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object list) {
        encodeList(encoder, (List) list);
    }

    // Elements that fail to decode are logged and skipped instead of failing the whole list
    @Override
    public List deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Only JSON input works: the decoder is cast to JsonDecoder, and a non-array element makes
        // getJsonArray throw, so those failures still abort the whole decode.
        Iterable elements = JsonElementKt.getJsonArray(((JsonDecoder) decoder).decodeJsonElement());
        ArrayList arrayList = new ArrayList<>();
        for (JsonElement jsonElement : (Iterable<JsonElement>) elements) {
            Object objWrap;
            // Any Throwable from one element, errors included, is caught here; e.g. [a, broken, c]
            // decodes to [a, c].
            try {
                Result.Companion companion = Result.Companion;
                objWrap = (((JsonDecoder) decoder).getJson().decodeFromJsonElement(this.elementSerializer, jsonElement));
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                objWrap = (ResultKt.createFailure(th));
            }
            Throwable thExceptionOrNull = (objWrap instanceof Result.Failure ? ((Result.Failure) objWrap).exception : null);
            if (thExceptionOrNull != null) {
                Timber.Forest.e(thExceptionOrNull);
            }
            if ((objWrap instanceof Result.Failure)) {
                objWrap = null;
            }
            // A successful decode that yields null is also left out, so the list never holds
            // nulls.
            if (objWrap != null) {
                arrayList.add(objWrap);
            }
        }
        return arrayList;
    }

    public void encodeList(Encoder encoder, List list) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(list, "value");
        encoder.encodeSerializableValue(BuiltinSerializersKt.ListSerializer(this.elementSerializer), list);
    }
}
