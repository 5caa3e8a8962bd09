/*
 * Binds a single on/off list row on a clickable background: a label, an optional circular image,
 * and either a live checkbox or a static check icon. bind casts the holder and hands it to
 * bindItem. bindItem reads the public fields and pushes them into the
 * MobilityProfileSubItemBinding that the holder captured from its row view. The fields are plain
 * mutable state read only at bind time, so a change reaches the view only on the next bind. tag
 * and description are stored but not read by bindItem.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.resources.ColorRes;
import app.ticketing.Image2;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.ViewClickListener;
import app.ui.binding2.MobilityProfileSubItemBinding;

import android.view.View;
import android.widget.CompoundButton;

import at.mobility.resources.widget.A11yTextView;
import at.mobility.resources.widget.ImageViewWithCircle;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BooleanListItemBase extends EpoxyModelWithHolder {

    public String tag = "";
    public String description = "";
    public Image2 image;
    public Text label;
    public boolean checked;
    /**
     * When true the checkbox is shown; when false the check icon replaces it and is visible only
     * if checked.
     */
    public boolean withToggle = true;
    /**
     * Defaults to the formular color resource; null removes the background at bind.
     */
    public Integer backgroundRes = Integer.valueOf(ColorRes.formular);
    public ViewClickListener listener;

    public interface BooleanListItemPayload {
    }

    /**
     * Holds the view binding for one row. getBinding throws until the row view has been passed to
     * a or setBinding.
     */
    public static final class BooleanListItemHolder extends com.airbnb.epoxy.EpoxyHolder {
        public MobilityProfileSubItemBinding binding;

        /**
         * Binds the given row view and keeps the result for getBinding.
         */
        @Override
        public void a(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            setBinding(MobilityProfileSubItemBinding.bind(itemView));
        }

        /**
         * When no binding is set this throws an uninitialized-property exception, so the trailing
         * return null is never reached.
         */
        public final MobilityProfileSubItemBinding getBinding() {
            MobilityProfileSubItemBinding mobilityProfileSubItemBinding = this.binding;
            if (mobilityProfileSubItemBinding != null) {
                return mobilityProfileSubItemBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        /**
         * Null is rejected, so once a binding is stored it cannot be cleared.
         */
        public final void setBinding(MobilityProfileSubItemBinding mobilityProfileSubItemBinding) {
            Intrinsics.checkNotNullParameter(mobilityProfileSubItemBinding, "<set-?>");
            this.binding = mobilityProfileSubItemBinding;
        }
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_boolean_list_item;
    }

    public void bindItem(BooleanListItemHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.Z2(holder);

        MobilityProfileSubItemBinding binding = holder.getBinding();

        // A null resource clears any background left over from an earlier bind of the same reused
        // view.
        binding.getRoot().setBackground(backgroundRes != null 
            ? androidx.core.content.ContextCompat.e(binding.getRoot().getContext(), backgroundRes.intValue()) 
            : null);

        // A null listener removes a click handler set for an earlier item.
        binding.getRoot().setOnClickListener(listener);

        A11yTextView a11yTextView = binding.text;
        Text label = this.label;
        // The label is resolved to plain text with the view's context, and a null label clears the
        // text.
        a11yTextView.setText(label != null 
            ? label.toPlainString(a11yTextView.getContext()) 
            : null);

        // Without an image the circle view is set to GONE, so it takes no space, rather than just
        // being hidden.
        if (image == null) {
            binding.mobilityprofileSubItemCircleImage.setVisibility(View.GONE);
        } else {
            binding.mobilityprofileSubItemCircleImage.setVisibility(View.VISIBLE);
            ImageViewWithCircle imageView = binding.mobilityprofileSubItemCircleImage;
            ImageExtensionsKt.loadInto(imageView, image, null, 2, null);
        }

        if (withToggle) {
            binding.checkbox.setVisibility(View.VISIBLE);
            // The listener is cleared first because setChecked fires it. Without this, restoring
            // the state of a reused view would report a change the user never made.
            binding.checkbox.setOnCheckedChangeListener(null);
            binding.checkbox.setChecked(checked);
            binding.checkbox.setOnCheckedChangeListener((button, isChecked) -> onCheckedChanged(this, button, isChecked));
            binding.checkIcon.setVisibility(View.GONE);
        } else {
            // The state is shown read-only here: checked=true makes the icon VISIBLE and
            // checked=false makes it GONE, while the checkbox stays hidden.
            binding.checkIcon.setVisibility(checked ? View.VISIBLE : View.GONE);
            binding.checkbox.setVisibility(View.GONE);
        }
    }

    public static final void onCheckedChanged(BooleanListItemBase item, CompoundButton button, boolean isChecked) {
        // Toggle changes are not forwarded anywhere.
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean value) {
        this.checked = value;
    }

    public final boolean isWithToggle() {
        return withToggle;
    }

    public final void setWithToggle(boolean value) {
        this.withToggle = value;
    }

    public final Integer getBackgroundRes() {
        return backgroundRes;
    }

    public final void setBackgroundRes(Integer value) {
        this.backgroundRes = value;
    }

    public final String getTag() {
        return tag;
    }

    public final void setTag(String value) {
        this.tag = value;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final Text getLabel() {
        return label;
    }

    public final void setLabel(Text value) {
        this.label = value;
    }

    public final Image2 getImage() {
        return image;
    }

    public final BooleanListItemPayload getPayload() {
        return null;
    }

    public final ViewClickListener getListener() {
        return listener;
    }

    public final void setListener(ViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bind(Object obj) {
        // Any holder that is not a BooleanListItemHolder throws ClassCastException here.
        bindItem((BooleanListItemHolder) obj);
    }
}
