/*
 * Extension setters feed alert feature entries into a FeaturePairsView, turning a null list into
 * an empty one so setModels never receives null.
 */
package at.mobility.ui.widget;

import app.model.AlertFeature;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeaturePairsViewKt {

    public static final void setFeaturePairs(FeaturePairsView $this, List data) {
        Intrinsics.checkNotNullParameter($this, "<this>");
        if (data == null) {
            data = CollectionsKt.emptyList();
        }
        $this.setModels(data);
    }

    /**
     * Converts raw entries with AlertFeature.Companion.fromEntries and then goes through the null
     * guard above.
     */
    public static final void setFeaturePairsFromData(FeaturePairsView $this, List featurePairs) {
        Intrinsics.checkNotNullParameter($this, "<this>");
        FeaturePairsViewKt.setFeaturePairs($this, AlertFeature.Companion.fromEntries(featurePairs));
    }
}
