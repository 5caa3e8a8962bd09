/*
 * Serves discount groups from preferences and persists lists through the same preferences. When
 * nothing is stored, it falls back to a localized JSON asset bundled with the app. The list is
 * loaded synchronously when observeDiscounts is called and is emitted once.
 */
package app.discounts2;

import android.content.Context;

import app.prefs.AppPreferences;

import app.ticketing.JsonUtil;

import assets.LocaleAssetsKt;

import kotlin.io.TextStreamsKt;

import discounts.model.DiscountGroup;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import io.reactivex.Observable;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.json.Json;

public final class LocalDiscountSource implements DiscountSource {
    public final Context context;
    public final JsonUtil jsonUtil;
    public final AppPreferences keyValueDao;

    public LocalDiscountSource(Context context, AppPreferences keyValueDao, JsonUtil jsonUtil) {
        this.context = context;
        this.keyValueDao = keyValueDao;
        this.jsonUtil = jsonUtil;
    }

    @Override
    public Observable observeDiscounts() {
        // Observable.just evaluates its argument right away. So loadDiscounts runs, and any
        // failure is thrown, on the caller's thread when this method is called, not on
        // subscription.
        Observable discounts = Observable.just(loadDiscounts());
        return discounts;
    }

    @Override
    public void storeDiscounts(List discountGroups) {
        this.keyValueDao.setDefaultDiscount(discountGroups);
    }

    // Falls back to the bundled asset file when nothing is stored yet.
    public final List loadDiscounts() {
        try {
            String assetFile = LocaleAssetsKt.localizedName("discounts.json");
            List cachedDiscounts = this.keyValueDao.getDefaultDiscount();
            // Only null triggers the asset; a stored empty list is returned as is. A list parsed
            // from the asset is not written back here.
            if (cachedDiscounts == null) {
                JsonUtil jsonUtil = this.jsonUtil;
                InputStream open = this.context.getAssets().open(assetFile);
                InputStreamReader inputStreamReader = new InputStreamReader(open, kotlin.text.Charsets.UTF_8);
                Object parsed;
                try {
                    String content = TextStreamsKt.readText(inputStreamReader);
                    Json json = jsonUtil.getJson();
                    json.getSerializersModule();
                    // Decodes the whole asset text as a JSON array of DiscountGroup.
                    parsed = json.decodeFromString(new ArrayListSerializer(DiscountGroup.Companion.serializer()), content);
                } catch (Throwable th) {
                    try {
                        // Rethrows the original error while closeFinally closes the reader and
                        // attaches any close failure as suppressed.
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(inputStreamReader, th);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(inputStreamReader, null);
                cachedDiscounts = (List) parsed;
            }
            return cachedDiscounts;
        } catch (Throwable thrown) {
            // Any throwable, including an IOException from opening the asset, leaves this method
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
