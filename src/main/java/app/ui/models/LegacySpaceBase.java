/*
 * Vertical spacer model whose only setting, height, is a dimension resource id applied to the
 * first child of the layout's root at bind time. The holder builds its binding through
 * LegacySpaceBindingFunction, and bind casts the holder and forwards it to bindLegacySpace.
 */
package app.ui.models;

import app.chips.LayoutIds;
import app.ticketing.BaseEpoxyModel;
import app.ticketing.ViewBindingHolder;
import app.ui.binding2.LegacySpaceLayoutBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class LegacySpaceBase extends BaseEpoxyModel {

    /**
     * A dimension resource id, or 0 for zero height.
     */
    public int height;

    @Override
    public int getDefaultLayout() {
        return LayoutIds.legacy_space_layout;
    }

    public void bindLegacySpace(LegacySpaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);

        ConstraintLayout root = ((LegacySpaceLayoutBinding) holder.getBinding()).getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The root must have at least one child, because first throws on an empty sequence.
        View line = (View) kotlin.sequences.SequencesKt.first(androidx.core.view.ViewGroupKt.getChildren(root));

        // The existing layout params are updated in place, keeping width and constraints. Height 0
        // skips the lookup, since 0 is not a valid resource id.
        ViewGroup.LayoutParams params = line.getLayoutParams();
        params.height = height == 0 ? 0 : line.getResources().getDimensionPixelOffset(height);
        line.setLayoutParams(params);
    }

    public final int getHeight() { return height; }
    public final void setHeight(int value) { this.height = value; }

    @Override
    public void bind(Object obj) { bindLegacySpace((LegacySpaceHolder) obj); }

    /**
     * Each new holder gets the shared binding function instance that turns the row view into its
     * binding.
     */
    public static final class LegacySpaceHolder extends ViewBindingHolder {
        public LegacySpaceHolder() {
            super(LegacySpaceBindingFunction.INSTANCE);
        }
    }
}
