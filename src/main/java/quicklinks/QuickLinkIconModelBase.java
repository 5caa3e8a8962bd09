/*
 * Base Epoxy model that shows one IconType as the image of an icon button, with a selected state
 * and a click listener. The holder builds an IconButtonBinding from the item view in bindView.
 * bindHolder, reached through bind, sets the image resource, the selection and the listener, and
 * unbindHolder clears the listener. The subclass supplies the holder and the setters that call the
 * assign methods.
 */
package quicklinks;

import android.view.View;

import app.quicklink.IconType;
import app.quicklink.QuicklinkIconsKt;
import app.quicklinks4.QuickLinkLayoutIds;
import ui.binding.IconButtonBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model for showing a single [IconType] as an icon button. The icon button can be selected
 * via [isSelected].
 */
abstract public class QuickLinkIconModelBase extends EpoxyModelWithHolder {

    /**
     * Defaults to PLACE, so a model bound without setIcon shows that icon.
     */
    public IconType icon = IconType.PLACE;

    public View.OnClickListener clickListener;

    public boolean selected = false;

    public final IconType getIcon() {
        return this.icon;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public final void assignIcon(IconType icon) {
        // Rejects null by throwing, so iconResourceFor never receives a null icon that was set
        // through this method.
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final void assignClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void assignSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getDefaultLayout() {
        return QuickLinkLayoutIds.view_quicklink_icon;
    }

    public void bindHolder(QuickLinkIconHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        IconButtonBinding binding = holder.getBinding();

        // iconResourceFor maps the IconType to the drawable resource id that setImageResource
        // needs.
        binding.ivIcon.setImageResource(QuicklinkIconsKt.iconResourceFor(icon));

        binding.ivIcon.setSelected(isSelected());
        // A null listener removes whatever listener the view had before.
        binding.ivIcon.setOnClickListener(getClickListener());
    }

    public void unbindHolder(QuickLinkIconHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.unbind(holder);
        // Clearing the listener keeps a recycled view from calling this model's listener.
        holder.getBinding().ivIcon.setOnClickListener(null);
    }

    @Override
    public void bind(Object holder) {
        bindHolder((QuickLinkIconHolder) holder);
    }

    public static final class QuickLinkIconHolder extends EpoxyHolder {
        public IconButtonBinding binding;

        /**
         * binding is set only in bindView(itemView). Before that, this goes to Intrinsics.throwUninitializedPropertyAccessException and returns null.
         */
        public final IconButtonBinding getBinding() {
            IconButtonBinding iconButtonBinding = binding;
            if (iconButtonBinding != null) {
                return iconButtonBinding;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return null;
            }
        }

        public final void setBinding(IconButtonBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Runs once per holder; getBinding throws until this has run.
            setBinding(IconButtonBinding.bind(itemView));
        }
    }
}
