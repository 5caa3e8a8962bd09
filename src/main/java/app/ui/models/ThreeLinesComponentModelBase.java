/*
 * Keeps the three-line row's data in public fields, also reachable through getters and setters,
 * and bind writes all of it onto the ThreeLinesComponentBinding that the RideListener holder
 * creates from the inflated view. Each bind resets what a reused view could keep from an earlier
 * row: the click listener, the left headline views, the texts, label, detail items, button states
 * and visibilities. The start of the text column follows a guideline whose position depends on
 * whether an image is set.
 */
package app.ui.models;

import app.account.ui.LabelViews;
import app.account.ui.ViewVisibility2;
import app.chips.DimensionIds;
import app.chips.LayoutIds;
import app.model.Label;
import app.resources.DimenRes;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.binding2.ThreeLinesComponentBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Base of the three-line row (ThreeLinesComponentModel): an image, a headline, a subline, key-value
 * details, a label and the features and accessory buttons of view_three_lines_component.
 */
public abstract class ThreeLinesComponentModelBase extends EpoxyModelWithHolder<ThreeLinesComponentModelBase.RideListener> {
    public UIImage image;
    public Text headline;
    /**
     * Multiplied by the indent width to place the text; it has no effect while an image is set.
     */
    public int indentationLevel;
    public Text subline;
    /**
     * Raw list of detail items, handed as is to bindItemViews on each bind.
     */
    public List details;
    public Label label;
    public ImageButtonState featuresAction;
    public ImageButtonState accessoryAction;
    /**
     * createView is called on every bind, so each binding adds a freshly made view.
     */
    public LeftHeadlineView leftHeadlineView;
    public View.OnClickListener clickListener;

    /** Holds the row's view binding; getBinding throws until bindView has run. */
    public static final class RideListener extends EpoxyHolder {
        public ThreeLinesComponentBinding binding;

        @Override
        public void bindView(View itemView) {
            // Throws at once if itemView is null.
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            binding = ThreeLinesComponentBinding.bind(itemView);
        }

        public final ThreeLinesComponentBinding getBinding() {
            if (binding == null) {
                // Throws UninitializedPropertyAccessException naming binding when called before
                // bindView.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            return binding;
        }
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_three_lines_component;
    }

    @Override
    public void bind(RideListener holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        ThreeLinesComponentBinding binding = holder.getBinding();
        // A null listener clears any listener left on the reused root.
        binding.getRoot().setOnClickListener(clickListener);
        // Clearing first stops views from earlier bindings piling up in the container.
        binding.headlineLeftContainer.removeAllViews();
        if (leftHeadlineView != null) {
            binding.headlineLeftContainer.addView(leftHeadlineView.createView(binding.headlineLeftContainer));
        }
        ImageExtensionsKt.loadInto$default(binding.icon, image, null, 2, null);
        TextViewKt.setTextWithLinks(binding.headline, headline);
        TextViewKt.setTextWithLinks(binding.subline, subline);
        LabelViews.bindLabel(binding.label, label);
        // Without an image the text starts at the indentation; with one, after the image.
        android.content.res.Resources resources = binding.getRoot().getContext().getResources();
        // Example: with an indent width of 24 px, level 2 starts the text at 48 px; with an image,
        // the image width and border space are each cut to whole pixels before adding, so 40.5 and
        // 8.75 give 48.
        binding.leadingGuide.setGuidelineBegin(image == null
                ? indentationLevel * (int) resources.getDimension(DimensionIds.three_line_component_indent_width)
                : (int) resources.getDimension(DimensionIds.three_line_component_image_width) + (int) resources.getDimension(DimenRes.space_border_8));
        BasicThreeLinesKt.bindItemViews(binding, details);
        // Each button is hidden when its state is null, and its state is bound afterwards either
        // way.
        binding.featuresButton.setVisibility(featuresAction != null ? View.VISIBLE : View.GONE);
        BasicThreeLinesKt.bindState(binding.featuresButton, featuresAction);
        binding.accessoryButton.setVisibility(accessoryAction != null ? View.VISIBLE : View.GONE);
        BasicThreeLinesKt.bindState(binding.accessoryButton, accessoryAction);
        ViewVisibility2.hide(binding.accessoryLiveTime, null);
        // The container follows the accessory button's visibility as it stands after bindState,
        // and is removed from the layout when the button is not shown.
        binding.accessoryViewContainer.setVisibility(binding.accessoryButton.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * Plain field accessors; the fields are public too, so both routes read and write the same
     * values.
     */
    public final UIImage getImage() { return image; }
    public final void setImage(UIImage image) { this.image = image; }
    public final Text getHeadline() { return headline; }
    public final void setHeadline(Text headline) { this.headline = headline; }
    public final int getIndentationLevel() { return indentationLevel; }
    public final void setIndentationLevel(int indentationLevel) { this.indentationLevel = indentationLevel; }
    public final Text getSubline() { return subline; }
    public final void setSubline(Text subline) { this.subline = subline; }
    public final List getDetails() { return details; }
    public final void setDetails(List details) { this.details = details; }
    public final Label getLabel() { return label; }
    public final void setLabel(Label label) { this.label = label; }
    public final ImageButtonState getFeaturesAction() { return featuresAction; }
    public final void setFeaturesAction(ImageButtonState featuresAction) { this.featuresAction = featuresAction; }
    public final ImageButtonState getAccessoryAction() { return accessoryAction; }
    public final void setAccessoryAction(ImageButtonState accessoryAction) { this.accessoryAction = accessoryAction; }
    public final LeftHeadlineView getLeftHeadlineView() { return leftHeadlineView; }
    public final void setLeftHeadlineView(LeftHeadlineView leftHeadlineView) { this.leftHeadlineView = leftHeadlineView; }
    public final View.OnClickListener getClickListener() { return clickListener; }
    public final void setClickListener(View.OnClickListener clickListener) { this.clickListener = clickListener; }

    /** This row keeps no live time; the live-time view stays hidden. */
    public final Object getLiveTimeData() { return null; }
}
