package rating.prompt;

import Sg.U_2;

import app.cache.DataStoreFactory;
import app.rating.RatingData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class ReviewStateJsonStore extends DataStoreFactory {
    public final KSerializer serializer;

    /**
     * Data is stored as RatingData through its kotlinx serializer with the given Json.
     */
    public ReviewStateJsonStore(Json json) {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        this.serializer = RatingData.Companion.serializer();
    }

    @Override
    public KSerializer getSerializer() {
        return this.serializer;
    }

    @Override
    public RatingData getDefaultValue() {
        // Default state has three empty timestamp collections from U_2.e() and both flags false.
        return new RatingData(
            U_2.e(),
            U_2.e(),
            U_2.e(),
            false,
            false
        );
    }
}
