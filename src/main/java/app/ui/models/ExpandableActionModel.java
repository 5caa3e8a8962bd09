/*
 * Epoxy model for an action row with a required label, an optional subtitle, an optional trailing
 * icon and a background tint. Callers set the fields or setters before binding. bind copies them
 * into the ActionButtonBinding held by the holder, which builds that binding from the item view
 * through a function reference. Zero resource ids fall back to a white background and a hidden
 * icon.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.permission.ColorUtils;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ticketing.ViewBindingHolder;
import app.ticketing.ViewClickListener;
import app.ui.binding2.ActionButtonBinding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * An action button with optional subtitle and an optional icon on the trailing end
 */
public abstract class ExpandableActionModel extends EpoxyModelWithHolder<ExpandableActionModel.ExpandableActionHolder> {
    /**
     * Required: getText throws if this is still null when the model is bound.
     */
    public Text text;
    public Text subtitle;
    /**
     * Zero means no icon; bind then hides the accessory view.
     */
    public @DrawableRes
    int iconRes;
    public UIImage image;
    /**
     * Zero means no tint resource, and bind tints the background white.
     */
    @ColorRes
    public int tintColor;
    public ViewClickListener clickListener;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_expandable_action;
    }

    public final Text getText() {
        Text text = this.text;
        if (text != null)
            return text;
        // The call throws UninitializedPropertyAccessException, so the return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("text");
        return null;
    }

    public final UIImage getImage() {
        return image;
    }

    public final @DrawableRes int getIconRes() {
        return iconRes;
    }

    public final @ColorRes int getTintColor() {
        return tintColor;
    }

    public final void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public final Text getSubtitle() {
        return subtitle;
    }

    public final void setSubtitle(Text value) {
        subtitle = value;
    }

    public final ViewClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(ExpandableActionHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ActionButtonBinding binding = holder.getBinding();
        // Set on every bind, so a null listener replaces any handler the recycled view had.
        binding.container.setOnClickListener(clickListener);
        binding.container.setBackgroundTintList(tintColor == 0 ? ColorStateList.valueOf(Color.WHITE) : ColorUtils.getColorStateList(binding.getRoot().getContext(), tintColor));
        A11yTextView actionButtonComponentLabel = binding.label;
        Intrinsics.checkNotNullExpressionValue(actionButtonComponentLabel, "actionButtonComponentLabel");
        TextViewKt.setTextWithLinks(actionButtonComponentLabel, getText());
        A11yTextView actionButtonComponentSubtitle = binding.subtitle;
        Intrinsics.checkNotNullExpressionValue(actionButtonComponentSubtitle, "actionButtonComponentSubtitle");
        // The subtitle is passed as is, including null.
        TextViewKt.setTextOrHide(actionButtonComponentSubtitle, subtitle);
        // Visibility and drawable both follow iconRes, so a zero id hides the icon and also clears
        // its drawable.
        binding.accessoryIcon.setVisibility(iconRes != 0 ? View.VISIBLE : View.GONE);
        binding.accessoryIcon.setImageDrawable(iconRes == 0 ? null : ColorUtils.getDrawable(binding.getRoot().getContext(), iconRes));
    }

    public static final class ExpandableActionHolder extends ViewBindingHolder<ActionButtonBinding> {
        public ExpandableActionHolder() {
            // The holder receives the shared binder instance, which turns the item view into an
            // ActionButtonBinding.
            super(ExpandableActionHolder.ExpandableActionBinder.INSTANCE);
        }

        /**
         * Function reference handed to ViewBindingHolder; invoke casts its argument to View and
         * delegates to ActionButtonBinding.bind.
         */
        public static final class ExpandableActionBinder extends FunctionReferenceImpl implements Function1 {
            public static final ExpandableActionModel.ExpandableActionHolder.ExpandableActionBinder INSTANCE = new ExpandableActionModel.ExpandableActionHolder.ExpandableActionBinder();

            public ExpandableActionBinder() {
                super(1, ActionButtonBinding.class, "bind", "bind(Landroid/view/View;)Lat/mobility/ui/databinding/ViewExpandableActionBinding;", 0);
            }

            @Override
            public Object invoke(Object o) {
                return bind((View) o);
            }

            public final ActionButtonBinding bind(View p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                return ActionButtonBinding.bind(p0);
            }
        }
    }
}
