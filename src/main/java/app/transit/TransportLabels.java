/*
 * Resolves display labels for transport types through AssetRepository.instance, translating for
 * ROUTING and falling back to the localized unknown-transport string. labelFor looks up either a
 * transport or a group, depending on LabelType. resolveLabel combines both lookups, and firstLabel
 * scans a list. The unknown string also serves as a marker: isUnknownLabel and pickLabel compare
 * text against it for equality, so a real translation equal to that text counts as unknown.
 */
package app.transit;

import assets.RouteInformation;

import assets.AssetRepository;

import remotemodel.TransportAssets;

import remotemodel.TransportGroupAssets;

import kotlin.collections.CollectionsKt;

import app.resources2.StringResourceIds;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class TransportLabels {
    /**
     * Returns null without a group, which labelFor turns into the unknown text.
     */
    public static final String routingLabelOfItem(TransportGroupAssets transportGroupAssets) {
        if (transportGroupAssets != null) {
            return AssetRepository.instance.translateGroup(transportGroupAssets, RouteInformation.ROUTING);
        }
        return null;
    }

    /**
     * The string is fetched again on every call, so comparisons always use the text for the
     * context's current resources.
     */
    public static final String unknownLabel(Context context) {
        String string = context.getString(StringResourceIds.transportation_label_unknown);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * A null type skips the repository lookup entirely. A lookup that finds nothing, or a
     * translation that comes back null, also ends at the unknown text, so this method never
     * returns null.
     */
    public static final String labelFor(Context context, String type, LabelType labelType) {
        String slug;
        if (type != null) {
            // Switching on a null labelType throws a NullPointerException before either branch
            // runs.
            switch (labelType) {
                case LABEL:
                    slug = routingLabelOfTransport(AssetRepository.instance.findTransport(context, type));
                    break;
                case GROUP_LABEL:
                    slug = routingLabelOfItem(AssetRepository.instance.findGroup(context, type));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            if (slug != null) {
                return slug;
            }
        }
        return unknownLabel(context);
    }

    /**
     * The arguments come in the order type, context, which differs from labelFor.
     */
    public static final String groupLabel(String type, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return labelFor(context, type, LabelType.GROUP_LABEL);
    }

    /**
     * Returns null without an asset, which labelFor turns into the unknown text.
     */
    public static final String routingLabelOfTransport(TransportAssets transportAssets) {
        if (transportAssets != null) {
            return AssetRepository.instance.translateTransport(transportAssets, RouteInformation.ROUTING);
        }
        return null;
    }

    /**
     * Example: if the transport translates to "Bus", "Bus" is returned. If only the group
     * translates, the group label is returned. If neither does, the unknown text is returned. The
     * two lookups query the repository twice for the same type.
     */
    public static final String resolveLabel(String type, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LabelType labelType = LabelType.LABEL;
        // The transport label is preferred; the group label is the fallback when it is unknown.
        return pickLabel(context, labelFor(context, type, LabelType.GROUP_LABEL), labelFor(context, type, labelType));
    }

    /**
     * For a list [a, b], b is tried before a. An empty list, or one where no entry resolves,
     * returns the unknown text.
     */
    public static final String firstLabel(List<String> list, Context context) {
        Intrinsics.checkNotNullParameter(list, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        // The list is passed through CollectionsKt.reversed before iteration; the first label that is not the
        // unknown text wins.
        Iterator<String> it = ((List<String>) CollectionsKt.reversed((Iterable) list)).iterator();
        while (it.hasNext()) {
            String resolveLabel = resolveLabel(it.next(), context);
            if (!isUnknownLabel(resolveLabel, context)) {
                return resolveLabel;
            }
        }
        return unknownLabel(context);
    }

    /**
     * Compares by content equality, not identity, against the current unknown text.
     */
    public static final boolean isUnknownLabel(String label, Context context) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(context, "context");
        return Intrinsics.areEqual(unknownLabel(context), label);
    }

    // Prefers the second label and falls back to the first one when the second is unknown.
    public static final String pickLabel(Context context, String fallback, String preferred) {
        // A null preferred never equals the unknown text, so it would be returned as it is.
        // labelFor never yields null, so the calls from resolveLabel always pass text. The unknown
        // text is fetched up to three times per call.
        return !Intrinsics.areEqual(preferred, unknownLabel(context)) ? preferred : Intrinsics.areEqual(fallback, unknownLabel(context)) ? unknownLabel(context) : fallback;
    }
}
