/*
 * Builds a clickable row from a binding that the constructor inflates straight into this view. The
 * constructor marks the row active, hides the subtitle, the extra subtitle and the dummy view, and
 * gives the container a theme ripple. Callers then fill it through the setters, each writing one
 * child of the shared binding: the label text, the leading image, the click action, an error
 * accessory icon, or the inactive alpha.
 */
package at.mobility.ui.widget;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.ViewClickListener;

import app.ui.binding2.ViewTertiaryActionButtonBinding;

import app.account.ui.ViewVisibility;

import app.resources2.DrawableIds;

import app.resources.ColorRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import at.mobility.resources.widget.A11yTextView;

public final class ActionButtonView extends LinearLayout {
    /**
     * Inflated and attached once in the constructor and never reassigned; every setter writes
     * through it.
     */
    public final ViewTertiaryActionButtonBinding binding;

    public ActionButtonView(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument bridge where each set bit in the mask swaps one argument for its
        // default: bit 2 sets the attribute set to null, and bits 4 and 8 set the two style ints
        // to 0. A mask of 14 gives (context, null, 0, 0).
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }

    public ActionButtonView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        // Passing this with attach set to true adds the inflated layout as children of this
        // LinearLayout.
        ViewTertiaryActionButtonBinding inflateInto = ViewTertiaryActionButtonBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNull(inflateInto);
        // The row starts in the ACTIVE alpha state, and setInactive is the only shown way to
        // change it.
        ActiveStateAlphaKt.applyActiveStateAlpha(inflateInto, ActivationState.ACTIVE);
        Intrinsics.checkNotNullExpressionValue(inflateInto, "apply(...)");
        this.binding = inflateInto;
        TextView textView = inflateInto.componentSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "actionButtonComponentSubtitle");
        // These three children are hidden here, and no setter in this class shows them again.
        ViewVisibility.hide(textView);
        TextView textView2 = inflateInto.extraSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView2, "actionButtonComponentExtraSubtitle");
        ViewVisibility.hide(textView2);
        LinearLayout linearLayout = inflateInto.dummyView;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "dummyView");
        ViewVisibility.hide(linearLayout);
        // Resolves the theme's selectableItemBackground to a resource id so that the container
        // draws the platform press feedback as its foreground.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        inflateInto.container.setForeground(AppCompatResources.getDrawable(context, typedValue.resourceId));
    }

    public final void setInactive() {
        ActiveStateAlphaKt.applyActiveStateAlpha(this.binding, ActivationState.INACTIVE);
    }

    /**
     * The listener goes on the inner container rather than on this view, so the click area and the
     * ripple foreground cover the same bounds.
     */
    public final void setAction(ViewClickListener viewClickListener) {
        Intrinsics.checkNotNullParameter(viewClickListener, "action");
        this.binding.container.setOnClickListener(viewClickListener);
    }

    public final void setDescription(Text text) {
        Intrinsics.checkNotNullParameter(text, "text");
        A11yTextView a11yTextView = this.binding.componentLabel;
        Intrinsics.checkNotNullExpressionValue(a11yTextView, "actionButtonComponentLabel");
        TextViewKt.setTextWithLinks(a11yTextView, text);
    }

    /**
     * True shows the accessory icon and loads the accessory indicator drawable into it, tinted
     * with the error color. False only hides the icon and leaves the last loaded drawable in
     * place.
     */
    public final void setErrorIndicator(boolean z) {
        if (z) {
            AppCompatImageView appCompatImageView = this.binding.accessoryIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "actionButtonAccessoryIcon");
            ViewVisibility.show(appCompatImageView);
            AppCompatImageView appCompatImageView2 = this.binding.accessoryIcon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "actionButtonAccessoryIcon");
            ImageExtensionsKt.loadInto$default(appCompatImageView2, ImageExtensionsKt.tintedResourceImage(DrawableIds.accessory_indicator, ColorRes.error, UIImage.TintMode.TINT), null, 2, null);
            return;
        }
        AppCompatImageView appCompatImageView3 = this.binding.accessoryIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "actionButtonAccessoryIcon");
        ViewVisibility.hide(appCompatImageView3);
    }

    public final void setImage(UIImage uIImage) {
        AppCompatImageView appCompatImageView = this.binding.componentImage;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "actionButtonComponentImage");
        // The default variant with mask 2 leaves the optional second argument at its default.
        ImageExtensionsKt.loadInto$default(appCompatImageView, uIImage, null, 2, null);
    }
}
