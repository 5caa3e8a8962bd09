/*
 * Maps an Android resource id to a set of tint markers by looking up the resource's entry name in
 * a fixed table, and remembers the answer for each id. getTints is the entry point. On a cache
 * miss it calls resolveTint with the given Context, which asks the Resources for the id's entry
 * name and then reads tintByIconName. The cache is a shared static map, so the first lookup of an
 * id decides the stored result for as long as the process lives.
 */
package app.resources2;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class IconTints {
    public static final int $stable = 8;
    public static final IconTints INSTANCE;
    /**
     * Keyed by resource id. An entry is added on the first lookup, and no shown code removes one.
     * Ids whose name is not in the table are stored with an empty set, so they are not resolved
     * again.
     */
    public static final Map<Integer, Set<String>> cache;
    public static final Map<String, Set<String>> tintByIconName;

    static {
        IconTints instance = new IconTints();
        INSTANCE = instance;
        cache = new LinkedHashMap<>();
        // Each icon entry name maps to a one-element set, either "no_tint" or "tint". Names absent
        // from this map get the empty set from resolveTint.
        Map tints = MapsKt.mapOf(new Pair[]{TuplesKt.to("summary_offers", SetsKt.setOf("no_tint")), TuplesKt.to("summary_insurance", SetsKt.setOf("no_tint")), TuplesKt.to("feature_summary_check", SetsKt.setOf("no_tint")), TuplesKt.to("feature_summary_voucher", SetsKt.setOf("no_tint")), TuplesKt.to("summary_upselling_plus", SetsKt.setOf("no_tint")), TuplesKt.to("summary_upselling_loading", SetsKt.setOf("no_tint")), TuplesKt.to("feature_summary_battery_high", SetsKt.setOf("no_tint")), TuplesKt.to("feature_summary_battery_low", SetsKt.setOf("no_tint")), TuplesKt.to("tertiary_star", SetsKt.setOf("no_tint")), TuplesKt.to("tertiary_star_outline", SetsKt.setOf("no_tint")), TuplesKt.to("tertiary_mobility_budget", SetsKt.setOf("no_tint")), TuplesKt.to("tertiary_mastercard", SetsKt.setOf("no_tint")), TuplesKt.to("tertiary_visa", SetsKt.setOf("no_tint")), TuplesKt.to("tertiary_info_battery", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_price", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_time", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_distance", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_bookable", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_bike", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_route", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_live_data", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_plug", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_kw_info", SetsKt.setOf("tint")), TuplesKt.to("tertiary_info_gas", SetsKt.setOf("tint"))});
        tintByIconName = tints;
    }

    public static final Set<String> resolveTint(Context context, Integer resID) {
        Intrinsics.checkNotNullParameter(resID, "resID");
        // getResourceEntryName returns the bare name without package or type, for example
        // "tertiary_visa" for a drawable of that name. It throws Resources.NotFoundException if
        // the id does not exist.
        String iconName = context.getResources().getResourceEntryName(resID);
        Set<String> tints = tintByIconName.get(iconName);
        if (tints == null) {
            tints = SetsKt.emptySet();
        }

        return tints;
    }

    public static final Set getTints$lambda$1(Function1 resolver, Object resID) {
        return (Set) resolver.invoke(resID);
    }

    public final Set<String> getTints(int resID, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map<Integer, Set<String>> tintCache = cache;
        Function1<Integer, Set<String>> resolver = id -> resolveTint(context, id);
        Object tints = tintCache.computeIfAbsent(resID, id -> getTints$lambda$1(resolver, id));
        Intrinsics.checkNotNullExpressionValue(tints, "computeIfAbsent(...)");
        return (Set<String>) tints;
    }
}
