/*
 * Routing quick-link model that fills an icon button, a label and a warning icon, using two
 * binding paths reached through the superclass hooks. onBindStale shows the warning and makes
 * clicks call showStaleWarning. onBindCurrent hides the warning, styles the icon by GPS
 * availability and routes clicks, through ButtonStyler's delayed click listener, to clickListener.
 * onBindLabel writes the label on its own. getImage and getLabel fall back to values derived from
 * the quick link when no explicit image or label is set.
 */
package quicklinks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.quicklink.IconType;
import app.quicklink.QuicklinkIconsKt;
import app.quicklinks.model.QuickLink;
import app.quicklinks4.QuickLinkLayoutIds;
import app.ticketing.ButtonStyler;
import app.ticketing.UIImage;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.StaleWarningDialog;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import ui.binding.IconButtonBinding;
import ui.binding.QuicklinkBinding;

import at.mobility.resources.widget.A11yTextView;

import com.airbnb.epoxy.EpoxyHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * A model for displaying a [QuickLink] with an icon, a label and a warning icon.
 */
public abstract class RoutingQuickLinkModelBase extends StaleWarningDialog {

    public QuickLink quickLink;

    public boolean gpsAvailable;

    public Text label;

    public UIImage image;

    /**
     * Defaults to a no-op, so a click before setClickListener does nothing instead of failing on
     * null.
     */
    public Function0 clickListener = () -> noOpClickListener();


    public static final Unit noOpClickListener() {
        return Unit.INSTANCE;
    }

    public final boolean isGpsAvailable() {
        return this.gpsAvailable;
    }

    public final UIImage getImage() {
        UIImage v = this.image;

        if (v == null) {
            // Without an explicit image, fall back to the icon of the quick link's icon type.
            QuickLink quickLink_ = this.quickLink;
            IconType iconType = quickLink_ != null ? quickLink_.getIconType() : null;
            // Example: with image null and a quick link of icon type T, this returns a Resource
            // for iconResourceFor(T); with no quick link or no icon type it returns null.
            return iconType != null ? new UIImage.Resource(QuicklinkIconsKt.iconResourceFor(iconType), 0, null, 6, null) : null;
        } else {
            return v;
        }
    }

    public final Function0 getClickListener() {
        return this.clickListener;
    }

    /**
     * An explicit label wins; otherwise the quick link's label is wrapped by plainText, and with
     * neither it returns null. Example: with label unset and a quick link labelled "Home", it
     * returns plainText("Home").
     */
    public final Text getLabel() {
        Text v = this.label;
        if (v != null) {
            return v;
        }
        QuickLink quickLink_ = this.quickLink;
        String labelText = quickLink_ != null ? quickLink_.getLabel() : null;
        return labelText != null ? TextViewKt.plainText(labelText) : null;
    }

    public final QuickLink getQuickLink() {
        return this.quickLink;
    }

    public final void assignGpsAvailable(boolean gpsAvailable) {
        this.gpsAvailable = gpsAvailable;
    }

    public final void assignClickListener(Function0 clickListener) {
        // Rejects null by throwing, so the click handlers can call clickListener without a null
        // check.
        Intrinsics.checkNotNullParameter(clickListener, "<set-?>");
        this.clickListener = clickListener;
    }

    public final void assignQuickLink(QuickLink quickLink) {
        this.quickLink = quickLink;
    }

    @Override
    public int getDefaultLayout() {
        return QuickLinkLayoutIds.view_route_quicklink;
    }

    public void bindHolder(RoutingQuickLinkHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // On the stale path the warning is shown and the icon is marked activated; its selected
        // state is left as it was.
        holder.getWarningView().setVisibility(View.VISIBLE);
        holder.getIcon().ivIcon.setActivated(true);

        AppCompatImageButton ivIcon = holder.getIcon().ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");

        // getImage may return null when there is neither an explicit image nor a quick-link icon
        // type.
        ImageExtensionsKt.loadInto(ivIcon, getImage(), null, 2, null);

        // Both the container and the icon show the stale warning using the container's context,
        // replacing any listener from an earlier bind.
        holder.getParentLayout().setOnClickListener((view) -> {
            Context context = holder.getParentLayout().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            this.showStaleWarning(context);
        });
        holder.getIcon().ivIcon.setOnClickListener((view) -> {
            Context context = holder.getParentLayout().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            this.showStaleWarning(context);
        });
    }

    public void bindHolderDelayed(RoutingQuickLinkHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // The current path hides the warning the stale path shows, since the same holder can be
        // bound either way.
        holder.getWarningView().setVisibility(View.GONE);

        // With a quick link, updateIcon sets the selection by GPS and loads the image. Without
        // one, only the image is loaded, and it can still come from an explicitly set image.
        if (quickLink != null) {
            updateIcon(holder);
        } else {
            AppCompatImageButton ivIcon = holder.getIcon().ivIcon;
            Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");

            ImageExtensionsKt.loadInto(ivIcon, getImage(), null, 2, null);
            holder.getIcon().ivIcon.invalidate();
        }
        // Both views call clickListener through ButtonStyler with 500L; these replace the
        // stale-warning listeners set by bindHolder.
        ButtonStyler.setClickListenerWithDelay(holder.getParentLayout(), 500L, () -> invokeClickFromParent(this));
        AppCompatImageButton ivIcon = holder.getIcon().ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");

        ButtonStyler.setClickListenerWithDelay(ivIcon, 500L, () -> invokeClickFromIcon(this));

    }

    public static final Unit invokeClickFromParent(RoutingQuickLinkModelBase routingQuickLinkModelBase) {
        // Reads the field at click time, so the listener stored when the click happens is the one
        // invoked.
        routingQuickLinkModelBase.clickListener.invoke();
        return Unit.INSTANCE;
    }

    public static final Unit invokeClickFromIcon(RoutingQuickLinkModelBase routingQuickLinkModelBase) {
        routingQuickLinkModelBase.clickListener.invoke();
        return Unit.INSTANCE;
    }

    public final void updateIcon(RoutingQuickLinkHolder holder) {
        // GPS off gives selected false and activated true; GPS on gives the reverse. Each branch
        // sets both states so values left by an earlier bind do not remain.
        if (!this.gpsAvailable) {
            holder.getIcon().ivIcon.setSelected(false);
            holder.getIcon().ivIcon.setActivated(true);
        } else {
            holder.getIcon().ivIcon.setSelected(true);
            holder.getIcon().ivIcon.setActivated(false);
        }
        AppCompatImageButton ivIcon = holder.getIcon().ivIcon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
        ImageExtensionsKt.loadInto(ivIcon, getImage(), null, 2, null);
        holder.getIcon().ivIcon.invalidate();
    }

    public void unbindLabel(RoutingQuickLinkHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Writes the explicit or fallback label; setTextWithLinks receives null when the model has
        // neither.
        TextViewKt.setTextWithLinks(holder.getLabelView(), this.getLabel());

    }

    /**
     * The listeners of both the parent layout and the icon button are cleared.
     */
    public void unbindHolder(RoutingQuickLinkHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.unbind(holder);
        holder.getParentLayout().setOnClickListener(null);
        holder.getIcon().ivIcon.setOnClickListener(null);
    }

    @Override
    public void onBindStale(EpoxyHolder holder) {
        // The three hooks map the superclass's callbacks onto the stale, current and label binding
        // paths.
        bindHolder((RoutingQuickLinkHolder) holder);
    }

    @Override
    public void onBindCurrent(EpoxyHolder holder) {
        bindHolderDelayed((RoutingQuickLinkHolder) holder);
    }

    @Override
    public void onBindLabel(EpoxyHolder holder) {
        unbindLabel((RoutingQuickLinkHolder) holder);
    }

    /**
     * Holds the views of a routing quick link.
     */
    public static final class RoutingQuickLinkHolder extends EpoxyHolder {

        public QuicklinkBinding binding;

        /**
         * throwUninitializedPropertyAccessException throws, so the null return is never reached;
         * bindView must run before any accessor below.
         */
        public final QuicklinkBinding getBinding() {
            QuicklinkBinding quicklinkBinding = binding;
            if(quicklinkBinding != null) {
                return quicklinkBinding;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                return null;
            }
        }

        public final void setBinding(QuicklinkBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");

            setBinding(QuicklinkBinding.bind(itemView));
        }

        public final ImageView getWarningView() {
            ImageView imageView = getBinding().warningIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "quicklinkWarning");
            return imageView;
        }

        /**
         * The checkNotNullExpressionValue calls in these accessors throw if the binding's view
         * field is null.
         */
        public final IconButtonBinding getIcon() {
            IconButtonBinding iconButtonBinding = getBinding().iconBinding;
            Intrinsics.checkNotNullExpressionValue(iconButtonBinding, "quicklinkIcon");
            return iconButtonBinding;
        }

        public final A11yTextView getLabelView() {
            A11yTextView a11yTextView = getBinding().label;
            Intrinsics.checkNotNullExpressionValue(a11yTextView, "quicklinkLabel");
            return a11yTextView;
        }

        public final ConstraintLayout getParentLayout() {
            ConstraintLayout constraintLayout = getBinding().container;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "quicklinkParent");
            return constraintLayout;
        }
    }
}
