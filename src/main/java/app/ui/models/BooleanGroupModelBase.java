/*
 * Epoxy list row that shows a text label, an optional icon turned by the expanded state, and an
 * optional checkbox, and reports row taps and checkbox changes to a listener by the row's key.
 * Callers set the public fields before Epoxy binds. Both bind overloads push every field into the
 * row's view binding through bindViews, and differ only in whether the icon animates. The Holder
 * creates the binding in bindView, so bindView must run before any bind reads it.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.ticketing.Text;

import at.mobility.resources.widget.A11yTextView;
import app.ui.binding2.MobilityProfileItemBinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BooleanGroupModelBase extends EpoxyModelWithHolder<BooleanGroupModelBase.Holder> {

    /**
     * Callback for row events; both methods get the model's key as it reads at the moment of the
     * tap or change.
     */
    public interface BooleanGroupListener {

        void onRowClick(String key);

        void onCheckedChanged(String key);
    }

    /**
     * Selects the icon angle: 90 degrees when true, 0 when false.
     */
    public boolean expanded;
    public boolean showIcon;
    public boolean checked;
    /**
     * Defaults to visible; when false the checkbox is set to GONE, which removes it from layout
     * rather than only hiding it.
     */
    public boolean showCheckbox = true;
    /**
     * Never null: the default is an empty string and setKey2 throws on null.
     */
    public String key = "";
    public Text label;
    public BooleanGroupListener listener;

    public final boolean getChecked() {
        return this.checked;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final void setExpanded2(final boolean b) {
        this.expanded = b;
    }

    public final boolean getShowIcon() {
        return this.showIcon;
    }

    public final void setShowIcon(final boolean b) {
        this.showIcon = b;
    }

    public final String getKey() {
        return this.key;
    }

    public final void setKey2(final String key) {
        Intrinsics.checkNotNullParameter(key, "<set-?>");
        this.key = key;
    }

    public final Text getLabel() {
        return this.label;
    }

    public final void setLabel2(final Text label) {
        this.label = label;
    }

    public final BooleanGroupListener getListener() {
        return this.listener;
    }

    public final void setListener2(final BooleanGroupListener listener) {
        this.listener = listener;
    }

    public final boolean getShowCheckbox() {
        return this.showCheckbox;
    }

    public final void setShowCheckbox(final boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_boolean_group_list_item;
    }

    @Override
    public void bind(final Holder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        // A fresh bind has no earlier state of this row to animate from, so the icon angle is set
        // at once.
        this.bindViews(holder, false);
    }

    @Override
    public void bind(final Holder holder, final EpoxyModel<?> epoxyModel) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(epoxyModel, "previouslyBoundModel");
        super.bind(holder, epoxyModel);
        // Animates only when the previous model is the same row, a BooleanGroupModelBase with an
        // equal id; for example, collapsing that row turns the icon from 90 to 0, while a
        // different row snaps straight to its angle.
        this.bindViews(holder, epoxyModel instanceof BooleanGroupModelBase && ((BooleanGroupModelBase) epoxyModel).id() == this.id());
    }

    /**
     * Writes every field into the views on each call, including both listeners, so a recycled view
     * keeps nothing from the row it showed before.
     */
    public final void bindViews(final Holder holder, final boolean animate) {
        final MobilityProfileItemBinding binding = holder.getBinding();
        final A11yTextView text = binding.text;
        final Text label = this.label;
        // A null label leaves plainString null, so the text view is cleared.
        String plainString = null;
        if (label != null) {
            final Context context = text.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            plainString = label.toPlainString(context);
        }
        text.setText(plainString);

        final ImageView it = binding.icon;
        // INVISIBLE keeps the icon's space in the layout, unlike the checkbox below, which uses
        // GONE.
        it.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);
        final float n = (expanded ? 90.0F : 0.0F);
        if (animate) {
            it.animate().rotation(n);
        } else {
            // Cancelling first stops any rotation still running from an earlier bind, so it cannot
            // overwrite the angle set next.
            it.animate().cancel();
            it.setRotation(n);
        }
        // The listener is read when the tap happens, so a listener set after binding is still
        // used; with none set the tap does nothing.
        binding.getRoot().setOnClickListener(view -> {
            final BooleanGroupListener listener = BooleanGroupModelBase.this.getListener();
            if (listener != null) {
                listener.onRowClick(BooleanGroupModelBase.this.getKey());
            }
        });
        binding.checkbox.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
        // The old listener is cleared before setChecked, so restoring the bound state does not
        // report a change the user never made.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(this.checked);
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            final BooleanGroupListener listener2 = BooleanGroupModelBase.this.getListener();
            if (listener2 != null) {
                listener2.onCheckedChanged(BooleanGroupModelBase.this.getKey());
            }
        });
    }

    /**
     * Holds the row's view binding, created once per view in bindView; getBinding throws if read
     * before that.
     */
    public static final class Holder extends EpoxyHolder {
        public MobilityProfileItemBinding binding;

        @Override
        public void bindView(final View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.binding = MobilityProfileItemBinding.bind(itemView);
        }

        public final MobilityProfileItemBinding getBinding() {
            final MobilityProfileItemBinding timestamp = this.binding;
            if (timestamp == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            return timestamp;
        }

        public final void setBinding(final MobilityProfileItemBinding mobilityProfileItemBinding) {
            Intrinsics.checkNotNullParameter(mobilityProfileItemBinding, "<set-?>");
            this.binding = mobilityProfileItemBinding;
        }
    }
}
