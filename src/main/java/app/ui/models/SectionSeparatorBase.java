/*
 * Separator model that applies an optional vertical margin, given as a dimension resource, to its
 * root view at bind time. bind casts the holder and forwards it to applyMargins, which reads the
 * RootLinearLayoutBinding the holder captured from the row view. The margin is the only state and
 * is read again at each bind.
 */
package app.ui.models;

import app.chips.LayoutIds;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding2.RootLinearLayoutBinding;

import com.airbnb.epoxy.EpoxyModelWithHolder;

import kotlin.jvm.internal.Intrinsics;

public abstract class SectionSeparatorBase extends EpoxyModelWithHolder {

    /**
     * Dimension resource id used for both the top and the bottom margin; null means no margin.
     */
    public Integer topBottomMargin;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_section_separator;
    }

    public void applyMargins(SectionSeparatorHolder holder) {
        int top, bottom;
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);

        View v = holder.getBinding().getRoot();

        // The new LinearLayout params copy only width and height, so other settings on the old
        // params are dropped. The view must already have layout params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(v.getLayoutParams().width, v.getLayoutParams().height);

        // Top and bottom come from the same resource. With null, both are 0, giving margins of 0,
        // 0, 0, 0.
        top = topBottomMargin != null ? v.getResources().getDimensionPixelOffset(topBottomMargin) : 0;
        bottom = topBottomMargin != null ? v.getResources().getDimensionPixelOffset(topBottomMargin) : 0;
        // Start and end margins are set to 0 on every bind.
        params.setMargins(0, top, 0, bottom);
        v.setLayoutParams(params);
    }

    public final Integer getTopBottomMargin() {
        return topBottomMargin;
    }

    public final void setTopBottomMargin(Integer num) {
        this.topBottomMargin = num;
    }

    @Override
    public void bind(Object obj) {
        // Any other holder type throws ClassCastException.
        applyMargins((SectionSeparatorHolder) obj);
    }

    public static final class SectionSeparatorHolder extends com.airbnb.epoxy.EpoxyHolder {
        public RootLinearLayoutBinding binding;

        @Override
        public void bindView(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            setBinding(RootLinearLayoutBinding.bind(view));
        }

        /**
         * Throws if read before bindView has stored the binding.
         */
        public final RootLinearLayoutBinding getBinding() {
            RootLinearLayoutBinding rootLinearLayoutBinding = this.binding;
            if (rootLinearLayoutBinding != null) {
                return rootLinearLayoutBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final void setBinding(RootLinearLayoutBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "<set-?>");
            this.binding = binding;
        }
    }
}
