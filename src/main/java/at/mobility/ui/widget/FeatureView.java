/*
 * Inflates an icon-and-text layout into this LinearLayout and shows one feature in it. setFeature
 * loads the feature's icon into the image view, tinted with iconColorTint, and writes its text
 * with links in textColorTint. The tints are read only inside setFeature, so they must be set
 * before it to take effect. Changing a tint later does not repaint the feature already shown.
 */
package at.mobility.ui.widget;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.model2.Feature;
import app.chips.LayoutIds;
import app.chips.ViewIds;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeatureView extends LinearLayout {

    @Nullable
    public Feature feature;
    public int iconColorTint;
    public int textColorTint;
    public ImageView iconView;
    public TextView textView;

    public FeatureView(@NotNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated views become children of this view and the two
        // lookups below find them.
        LayoutInflater.from(context).inflate(LayoutIds.view_feature, this, true);
        this.iconView = (ImageView) findViewById(ViewIds.icon);
        this.textView = (TextView) findViewById(ViewIds.text);
    }

    /**
     * Mask bits 2, 4 and 8 replace attrs with null and both style arguments with 0. For example,
     * mask 14 gives (context, null, 0, 0).
     */
    public /* synthetic */ FeatureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? 0 : defStyleRes);
    }

    @Nullable
    public final Feature getFeature() {
        return this.feature;
    }

    public final int getIconColorTint() {
        return this.iconColorTint;
    }

    public final int getTextColorTint() {
        return this.textColorTint;
    }

    public final void setFeature(@Nullable Feature value) {
        this.feature = value;
        // A null feature is stored, but the icon and text views are left as they were.
        if (value != null) {
            ImageView imageView = this.iconView;
            UIImage icon = value.getIcon();
            // The tint is applied only when the feature has an icon. A null icon is still handed
            // to loadInto.
            if (icon != null) {
                icon = icon.withDefaultTintColor(this.iconColorTint, null);
            }
            ImageExtensionsKt.loadInto$default(imageView, icon, null, 2, null);
            this.textView.setTextColor(this.textColorTint);
            TextViewKt.setTextWithLinks(this.textView, value.getText());
        }
    }

    public final void setIconColorTint(int iconColorTint) {
        this.iconColorTint = iconColorTint;
    }

    public final void setTextColorTint(int textColorTint) {
        this.textColorTint = textColorTint;
    }
}
