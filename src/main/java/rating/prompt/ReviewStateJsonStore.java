/*
 * Supplies the serializer and initial value for persisting RatingData as JSON through
 * DataStoreFactory; the serializer is taken once, in the constructor, from RatingData's companion.
 */
package rating.prompt;

import kotlin.collections.SetsKt;

import app.cache.DataStoreFactory;
import app.rating.RatingData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class ReviewStateJsonStore extends DataStoreFactory {
    public final KSerializer serializer;

    public ReviewStateJsonStore(Json json) {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
        this.serializer = RatingData.Companion.serializer();
    }

    @Override
    public KSerializer getSerializer() {
        return this.serializer;
    }

    /**
     * With no stored data, determinePromptType sees no cooldown and both flags false, so it
     * chooses NPS whatever showRatingOnlyOnSuccess is.
     */
    @Override
    public RatingData getDefaultValue() {
        // Default state has three empty timestamp collections from SetsKt.emptySet() and both flags false.
        return new RatingData(
            SetsKt.emptySet(),
            SetsKt.emptySet(),
            SetsKt.emptySet(),
            false,
            false
        );
    }
}
