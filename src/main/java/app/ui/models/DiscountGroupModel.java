package app.ui.models;

import app.chips.LayoutIds;
import app.ticketing.Text;
import app.ui.binding2.MobilityProfileItemBinding;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header row of a discount group: its title and, when expandable, an arrow turned by the expanded
 * state; a click toggles the group through the listener, by key. Each setter calls onMutation
 * first, so a model changed after it was added is refused.
 */
public class DiscountGroupModel extends EpoxyModelWithHolder<DiscountGroupModel.Holder> {
    public boolean expandable;
    public boolean expanded;
    public boolean hasDivider;
    public String key = "";
    public Text title;
    public ChipGroup.Listener toggleListener;

    @Override
    public DiscountGroupModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public DiscountGroupModel expandable(boolean expandable) {
        onMutation();
        this.expandable = expandable;
        return this;
    }

    public DiscountGroupModel expanded(boolean expanded) {
        onMutation();
        this.expanded = expanded;
        return this;
    }

    public DiscountGroupModel hasDivider(boolean hasDivider) {
        onMutation();
        this.hasDivider = hasDivider;
        return this;
    }

    public DiscountGroupModel key(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        onMutation();
        this.key = key;
        return this;
    }

    public DiscountGroupModel title(Text title) {
        onMutation();
        this.title = title;
        return this;
    }

    public DiscountGroupModel toggleListener(ChipGroup.Listener toggleListener) {
        onMutation();
        this.toggleListener = toggleListener;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_boolean_group_list_item;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /** Rewrites every view and the click on each bind, as the holder may have shown another row. */
    @Override
    public void bind(Holder holder) {
        MobilityProfileItemBinding binding = holder.binding;
        binding.text.setText(title != null ? title.toPlainString(binding.text.getContext()) : null);
        binding.icon.setVisibility(expandable ? View.VISIBLE : View.GONE);
        binding.icon.setRotation(expanded ? 90.0F : 0.0F);
        binding.checkbox.setVisibility(View.GONE);
        // The listener is read at click time; a row that can't expand takes no click.
        binding.getRoot().setOnClickListener(!expandable ? null : view -> {
            if (toggleListener != null) {
                toggleListener.onChipToggled(key);
            }
        });
    }

    /** The listener counts only by whether it is set, as a new one is made on every build. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscountGroupModel) || !super.equals(o)) return false;
        DiscountGroupModel that = (DiscountGroupModel) o;
        return expandable == that.expandable && expanded == that.expanded && hasDivider == that.hasDivider
            && key.equals(that.key) && Intrinsics.areEqual(title, that.title)
            && (toggleListener == null) == (that.toggleListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (expandable ? 1 : 0);
        result = 31 * result + (expanded ? 1 : 0);
        result = 31 * result + (hasDivider ? 1 : 0);
        result = 31 * result + key.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return 31 * result + (toggleListener != null ? 1 : 0);
    }

    public static final class Holder extends EpoxyHolder {
        public MobilityProfileItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            this.binding = MobilityProfileItemBinding.bind(itemView);
        }
    }
}
