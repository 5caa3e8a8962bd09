/*
 * Builds a row with an optional leading chip or icon, a headline, a subline, a label, extra item
 * views and two accessory image buttons. The setters fill the public fields. Epoxy then calls bind
 * with a ThreeLinesHolder whose view binding was created in a. bindViews writes every field into
 * the views in one pass: chip, icon, texts, label, leading indent, items and buttons. As its last
 * step it decides whether the accessory container is shown. Holders are reused across rows, so the
 * chip container is emptied before any new chip is added.
 */
package app.ui.models;

import action.LinkAction;

import ui.LiveTime;
import ui.ReportAction;
import app.account.ui.AccountDeleteKt;
import app.account.ui.ViewVisibility2;

import app.chips.DimensionIds;
import app.chips.LayoutIds;

import app.model.Label;

import app.resources.DimenRes;

import app.ticketing.DimensionUtils;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.ui.binding2.DepartureItemBinding;
import app.ui.binding2.RouteChipSectionBinding;
import app.ui.binding2.ThreeLinesComponentBinding;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageButtonSelectable;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Epoxy model showing an optional chip, a headline, a subline, a label and accessory buttons.
 */
public abstract class ThreeLinesModel extends EpoxyModelWithHolder {
    public ChipItem headLineLeft;
    public Text headline;
    public Text subline;
    public Label label;
    /**
     * Passed as-is to bindItemViews on each bind; no setter checks it for null.
     */
    public List items;
    /**
     * Number of indent steps for the leading guideline, used only when icon is null.
     */
    public int indentLevel;
    public LinkAction accessoryAction;
    public LinkAction featuresAction;
    public UIImage icon;
    /**
     * Set on the row root on every bind, so a null value replaces any listener from an earlier
     * bind.
     */
    public View.OnClickListener clickListener;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_three_lines_component;
    }

    /**
     * Needs a holder whose binding is set, or getBinding throws.
     */
    public void bindViews(ThreeLinesHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.Z2(holder);
        ThreeLinesComponentBinding binding = holder.getBinding();
        ReportAction.setupView(binding.getRoot());
        binding.getRoot().setOnClickListener(clickListener);

        // The holder may still hold the chip view added for a previous model, so the container is
        // cleared each time to keep chips from stacking up.
        binding.headlineLeftContainer.removeAllViews();
        if (headLineLeft != null) {
            ChipItem chipItem = headLineLeft;
            // Only SimpleChip is handled; any other ChipItem subtype makes bind throw
            // NoWhenBranchMatchedException.
            if (!(chipItem instanceof ChipItem.SimpleChip)) {
                throw new NoWhenBranchMatchedException();
            }
            // A new chip view is inflated on each bind and then added to the cleared container
            // below.
            RouteChipSectionBinding routeChipSectionBinding = RouteChipSectionBinding.inflate(LayoutInflater.from(binding.headlineLeftContainer.getContext()));
            Intrinsics.checkNotNull(routeChipSectionBinding);
            AccountDeleteKt.bindListItem(routeChipSectionBinding, ((ChipItem.SimpleChip) chipItem).getLabel(), ((ChipItem.SimpleChip) chipItem).getAccessibilityLabel(), false, false, null, ((ChipItem.SimpleChip) chipItem).getImage(), 28, null);
            ConstraintLayout root = routeChipSectionBinding.getRoot();
            Intrinsics.checkNotNull(root);
            View headLineViewLeftContainer = binding.headlineLeftContainer;
            Intrinsics.checkNotNullExpressionValue(headLineViewLeftContainer, "headLineViewLeftContainer");
            // Keeps the left, top and bottom padding and sets only the right padding to 4dp.
            headLineViewLeftContainer.setPadding(
                    headLineViewLeftContainer.getPaddingLeft(),
                    headLineViewLeftContainer.getPaddingTop(),
                    DimensionUtils.dpToPx(4),
                    headLineViewLeftContainer.getPaddingBottom()
            );
            binding.headlineLeftContainer.addView(root);
        }

        ImageView ivIcon = binding.icon;
        Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
        ImageExtensionsKt.setImage(ivIcon, icon, null, 2, null);

        A11yTextView tvHeadline = binding.headline;
        Intrinsics.checkNotNullExpressionValue(tvHeadline, "tvHeadline");
        TextViewKt.setTextWithLinks(tvHeadline, headline);

        AppCompatTextView tvSubline = binding.subline;
        Intrinsics.checkNotNullExpressionValue(tvSubline, "tvSubline");
        TextViewKt.setTextWithLinks(tvSubline, subline);

        A11yTextView tvLabel = binding.label;
        Intrinsics.checkNotNullExpressionValue(tvLabel, "tvLabel");
        ReportAction.bindLabel(tvLabel, label);

        // getDimension returns pixels as a float, and the casts truncate them to int.
        int image_width = (int) binding.getRoot().getContext().getResources().getDimension(DimensionIds.three_line_component_image_width);
        int space_border = (int) binding.getRoot().getContext().getResources().getDimension(DimenRes.space_border_8);
        int indent_width = (int) binding.getRoot().getContext().getResources().getDimension(DimensionIds.three_line_component_indent_width);
        // Without an icon the guide sits at indentLevel times the indent width; for example, level
        // 2 with a 16px width gives 32px. With an icon it sits at the image width plus the 8
        // border space, and indentLevel is ignored.
        binding.leadingGuide.setGuidelineBegin(icon == null ? indentLevel * indent_width : image_width + space_border);

        BasicThreeLinesKt.bindItemViews(binding, items);

        ImageButtonSelectable featuresButton = binding.featuresButton;
        Intrinsics.checkNotNullExpressionValue(featuresButton, "featuresButton");
        BasicThreeLinesKt.bindImageButton(featuresButton, featuresAction);

        ImageButtonSelectable accessoryButton = binding.accessoryButton;
        Intrinsics.checkNotNullExpressionValue(accessoryButton, "accessoryButton");
        BasicThreeLinesKt.bindImageButton(accessoryButton, accessoryAction);

        DepartureItemBinding accessoryLiveTime = binding.accessoryLiveTime;
        Intrinsics.checkNotNullExpressionValue(accessoryLiveTime, "accessoryLiveTime");
        ViewVisibility2.hide(accessoryLiveTime, null);
        // The container is shown only when the live-time root or the accessory button is VISIBLE.
        // Otherwise it is GONE, so a row with neither takes no space for it.
        binding.accessoryViewContainer.setVisibility(binding.accessoryLiveTime.getRoot().getVisibility() != View.VISIBLE && binding.accessoryButton.getVisibility() != View.VISIBLE ? View.GONE : View.VISIBLE);

    }


    public final LinkAction getAccessoryAction() {
        return accessoryAction;
    }

    public final View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Always returns null; no field backs this getter.
     */
    public final LiveTime getLiveTime() {
        return null;
    }

    public final List getItems() {
        return items;
    }

    public final LinkAction getFeaturesAction() {
        return featuresAction;
    }

    public final Text getHeadline() {
        return headline;
    }

    public final UIImage getIcon() {
        return icon;
    }

    public final int getIndentLevel() {
        return indentLevel;
    }

    public final Label getLabel() {
        return label;
    }

    public final ChipItem getHeadLineLeft() {
        return headLineLeft;
    }

    public final Text getSubline() {
        return subline;
    }


    public final void setAccessoryAction(LinkAction linkAction) {
        this.accessoryAction = linkAction;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setItems(List list) {
        this.items = list;
    }

    public final void setHeadline(Text headline) {
        this.headline = headline;
    }

    public final void setIcon(UIImage uIImage) {
        this.icon = uIImage;
    }

    public final void setLabel(Label label) {
        this.label = label;
    }

    @Override
    public void bind(Object o) {
        bindViews((ThreeLinesHolder) o);
    }

    public final void setHeadLineLeft(ChipItem chipItem) {
        this.headLineLeft = chipItem;
    }

    public final void setSubline(Text text) {
        this.subline = text;
    }




    /**
     * Holds the view binding for one row. a must run on the item view before getBinding is used,
     * or getBinding throws.
     */
    public static final class ThreeLinesHolder extends com.airbnb.epoxy.EpoxyHolder {
        public ThreeLinesComponentBinding binding;

        @Override
        public void a(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            setBinding(ThreeLinesComponentBinding.bind(itemView));
        }

        public final ThreeLinesComponentBinding getBinding() {
            ThreeLinesComponentBinding threeLinesComponentBinding = binding;
            if (threeLinesComponentBinding != null) {
                return threeLinesComponentBinding;
            }
            // This call always throws, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final void setBinding(ThreeLinesComponentBinding threeLinesComponentBinding) {
            Intrinsics.checkNotNullParameter(threeLinesComponentBinding, "<set-?>");
            binding = threeLinesComponentBinding;
        }
    }
}
