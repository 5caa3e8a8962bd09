/*
 * Vertical list of FeatureView children built from a list of features. Setting the list stores it
 * and rebuilds all children at once. Each child gets the shared icon tint and a text color taken
 * from its own feature.
 */
package at.mobility.ui.widget;

import app.resources.ColorRes;

import app.model2.Feature;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class FeatureViewContainer extends LinearLayout {
    /**
     * Null means no children; only rebuildFeatures reads it.
     */
    public List<Feature> featureList;
    /**
     * Used only when the children are built, so changing this field alone does not recolor the
     * children that already exist.
     */
    public int tintColor;

    public FeatureViewContainer(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 0, 12, null);
    }

    public FeatureViewContainer(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }

    public FeatureViewContainer(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        setOrientation(VERTICAL);
        // Width fills the parent (-1, MATCH_PARENT) and height wraps the content (-2,
        // WRAP_CONTENT).
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Lets children draw outside their own bounds and into the padding.
        setClipChildren(false);
        setClipToPadding(false);
    }

    public final void rebuildFeatures() {
        // Removes the old children first, so calling this again does not stack duplicates.
        removeAllViews();
        List<Feature> list = this.featureList;
        if (list != null) {
            for (Feature feature : list) {
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                FeatureView featureView = new FeatureView(context, null, 0, 0, 14, null);
                featureView.setIconColorTint(this.tintColor);
                // A feature's color string is parsed with Color.parseColor, which throws
                // IllegalArgumentException on text it cannot parse. A feature with no color gets
                // black text.
                featureView.setTextColorTint(feature.getColor() != null ? Color.parseColor(feature.getColor()) : ContextCompat.getColor(getContext(), ColorRes.black));
                featureView.setFeature(feature);
                addView(featureView);
            }
        }
    }

    public final List<Feature> getFeatureList() {
        return this.featureList;
    }

    public final void setFeatureList(List<Feature> list) {
        this.featureList = list;
        rebuildFeatures();
    }
}
