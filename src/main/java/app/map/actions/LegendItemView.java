/*
 * Row view for one legend entry, filled from a map feature's ZoneProperties. It inflates a layout
 * with an icon and a label. setZone uses a bundled drawable for the two parking zone types; for
 * any other type it tints the existing icon with the zone's color. setWithRotation turns the icon
 * upside down for UNKNOWN zones. That check reads the zone already stored, so setZone must come
 * before setWithRotation(true) for the flip to happen.
 */
package app.map.actions;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.area.MapFeature;
import app.area.ZoneType;

import app.mapkit.zone.LayoutIds;
import app.mapkit.zone.ViewIds;
import app.mapkit.zone.ZoneProperties;

import app.resources2.DrawableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LegendItemView extends LinearLayout {
    public ImageView iconView;
    public boolean withRotation;
    public MapFeature zone;
    public TextView textView;
    public LinearLayout container;

    public LegendItemView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 sets the attribute set to null and bit 4 sets the style attribute to 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public LegendItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The inflated children are attached to this view, which is why the findViewById lookups
        // below find them inside it.
        LayoutInflater.from(context).inflate(LayoutIds.view_legend_item, this, true);
        this.iconView = (ImageView) findViewById(ViewIds.icon);
        this.textView = (TextView) findViewById(ViewIds.text);
        this.container = (LinearLayout) findViewById(ViewIds.container);
    }

    public final MapFeature getZone() {
        return this.zone;
    }

    public final boolean getWithRotation() {
        return this.withRotation;
    }

    public final void setWithRotation(boolean z) {
        this.withRotation = z;
        // Passing false leaves any earlier 180-degree rotation in place; only true can change the
        // icon.
        if (z) {
            MapFeature mapFeature = this.zone;
            ZoneProperties zoneProperties = mapFeature != null ? (ZoneProperties) mapFeature.getProperties() : null;
            if ((zoneProperties != null ? zoneProperties.getType() : null) == ZoneType.UNKNOWN) {
                this.iconView.setRotation(180.0f);
            }
        }
    }

    public final void setZone(MapFeature mapFeature) {
        this.zone = mapFeature;
        // A null feature only clears the stored zone, so the icon and text keep what they showed
        // before.
        if (mapFeature != null) {
            // Removes the tint left by a previous zone, so the parking drawables show in their own
            // colors.
            this.iconView.clearColorFilter();
            switch (((ZoneProperties) mapFeature.getProperties()).getType()) {
                case PARKING_MANDATORY:
                    this.iconView.setImageResource(DrawableIds.map_action_parking_mandatory);
                    break;
                case PARKING_OPTIONAL:
                    this.iconView.setImageResource(DrawableIds.map_action_parking_optional);
                    break;
                default:
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, so the zone's color must be in a form it accepts.
                    this.iconView.setColorFilter(Color.parseColor(((ZoneProperties) mapFeature.getProperties()).getColor()), PorterDuff.Mode.SRC_IN);
                    break;
            }
            this.textView.setText(((ZoneProperties) mapFeature.getProperties()).getName());
        }
    }
}
