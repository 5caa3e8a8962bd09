package app.ui.models;

import app.chips.LayoutIds;
import app.ticketing.Text;
import app.ticketing.ViewClickListener;
import app.ui.binding2.MobilityProfileSubItemBinding;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of one discount option: its title and its selected state, as a switch the user can toggle
 * when enabled (reported to the selection listener by key), else as a check icon; a click on the
 * row goes to the click listener. Each setter calls onMutation first.
 */
public class DiscountItemModel extends EpoxyModelWithHolder<DiscountItemModel.Holder> {
    public String key = "";
    public String groupId;
    public Text title;
    public boolean selected;
    public boolean enabled;
    public ViewClickListener onClickListener;
    public ChipGroup.Listener selectionListener;

    @Override
    public DiscountItemModel id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public DiscountItemModel key(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        onMutation();
        this.key = key;
        return this;
    }

    public DiscountItemModel groupId(String groupId) {
        onMutation();
        this.groupId = groupId;
        return this;
    }

    public DiscountItemModel title(Text title) {
        onMutation();
        this.title = title;
        return this;
    }

    public DiscountItemModel selected(boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    public DiscountItemModel enabled(boolean enabled) {
        onMutation();
        this.enabled = enabled;
        return this;
    }

    public DiscountItemModel onClickListener(ViewClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public DiscountItemModel selectionListener(ChipGroup.Listener selectionListener) {
        onMutation();
        this.selectionListener = selectionListener;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_boolean_list_item;
    }

    @Override
    protected Holder createNewHolder(ViewParent parent) {
        return new Holder();
    }

    /** Rewrites every view and listener on each bind, as the holder may have shown another row. */
    @Override
    public void bind(Holder holder) {
        MobilityProfileSubItemBinding binding = holder.binding;
        binding.text.setText(title != null ? title.toPlainString(binding.text.getContext()) : null);
        binding.circleImage.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(onClickListener);
        // Detached before setChecked, so restoring the state doesn't report an earlier row's toggle.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(selected);
        if (enabled) {
            binding.checkbox.setVisibility(View.VISIBLE);
            binding.checkbox.setOnCheckedChangeListener((button, isChecked) -> {
                if (selectionListener != null) {
                    selectionListener.onChipToggled(key);
                }
            });
            binding.checkIcon.setVisibility(View.GONE);
        } else {
            binding.checkbox.setVisibility(View.GONE);
            binding.checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }

    /** Listeners count only by whether they are set, as new ones are made on every build. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiscountItemModel) || !super.equals(o)) return false;
        DiscountItemModel that = (DiscountItemModel) o;
        return selected == that.selected && enabled == that.enabled && key.equals(that.key)
            && Intrinsics.areEqual(groupId, that.groupId) && Intrinsics.areEqual(title, that.title)
            && (onClickListener == null) == (that.onClickListener == null)
            && (selectionListener == null) == (that.selectionListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + key.hashCode();
        result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return 31 * result + (selectionListener != null ? 1 : 0);
    }

    public static final class Holder extends EpoxyHolder {
        public MobilityProfileSubItemBinding binding;

        @Override
        protected void bindView(View itemView) {
            this.binding = MobilityProfileSubItemBinding.bind(itemView);
        }
    }
}
