/*
 * Binds a row of icons. For each image in icons, it builds a white, rounded, elevated card holding
 * a square image, adds the card to the container and pins it to the container's top start. It then
 * hands the ids of the container's children to the flow helper that lays them out. Unbind removes
 * every child after the first and clears the flow's ids, so a recycled view returns to the single
 * child it had before bind. The icons list defaults to empty, and its setter rejects null.
 */
package app.ui.models;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintSet;

import app.chips.DimensionIds;
import app.chips.LayoutIds;
import app.permission.ColorUtils;
import app.resources.ColorRes;
import app.resources.DimenRes;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.UIImage;
import androidx.core.view.ViewGroupKt;

import app.ui.binding2.FlowBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public abstract class IconsModelBase extends EpoxyModelWithHolder<IconsModelBase.Holder> {

    public List<UIImage> icons = CollectionsKt.emptyList();

    @Override
    public int getDefaultLayout() {
        return LayoutIds.view_icons;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // An empty icons list adds no cards, and the flow then receives only the ids of the
        // children already in the container.
        for (UIImage iconRes : this.icons) {
            // The basic icon holder needs to have a card view so we have a bit of elevation
            CardView cardView = new CardView(holder.getBinding().getRoot().getContext());
            cardView.setCardBackgroundColor(
                    ColorUtils.getColor(holder.getBinding().getRoot().getContext(), ColorRes.white)
            );
            cardView.setRadius(
                    holder.getBinding().getRoot().getContext().getResources().getDimension(DimenRes.corner_radius_5)
            );
            cardView.setElevation(
                    holder.getBinding().getRoot().getContext().getResources().getDimension(DimenRes.card_view_elevation)
            );

            ImageView imageView = new ImageView(holder.getBinding().getRoot().getContext());
            // The icon side is the markup_icon_size dimension cut to whole pixels by truncation
            // (for example, 23.7 px becomes 23), and it is used for both width and height.
            int iconSize = (int) holder.getBinding().getRoot().getContext().getResources().getDimension(DimensionIds.markup_icon_size);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            imageView.setLayoutParams(params);
            imageView.requestLayout();

            // Default-argument call: mask 2 leaves the last parameter at its default
            ImageExtensionsKt.loadInto$default(imageView, iconRes, null, 2, null);

            // Each card needs a fresh view id before the ConstraintSet and the flow can refer to
            // it.
            cardView.setId(View.generateViewId());
            cardView.addView(imageView);

            holder.getBinding().container.addView(cardView);

            // Cloning the container's current constraints keeps those of earlier children, and the
            // set is cloned and applied again for each card, so N icons mean N clone-and-apply
            // rounds.
            ConstraintSet set = new ConstraintSet();
            set.clone(holder.getBinding().container);
            set.connect(cardView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
            set.connect(cardView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
            set.applyTo(holder.getBinding().container);
        }

        // The ids are read from the container's children in child order, and the flow places the
        // views in the order of its referenced ids.
        holder.getBinding().flow.setReferencedIds(
                CollectionsKt.toIntArray(
                        CollectionsKt.map(
                                SequencesKt.toList(
                                        ViewGroupKt.getChildren(holder.getBinding().container)
                                ),
                                View::getId
                        )
                )
        );
        holder.getBinding().flow.requestLayout();
    }

    public final List<UIImage> getIcons() {
        return this.icons;
    }

    public final void setIcons(List<UIImage> list) {
        Intrinsics.checkNotNullParameter((Object) list, "<set-?>");
        this.icons = list;
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        // Keeps child 0 and removes the rest; with only that one child, the count passed is 0 and
        // nothing is removed.
        holder.getBinding().container.removeViews(1, holder.getBinding().container.getChildCount() - 1);
        holder.getBinding().flow.setReferencedIds(new int[0]);
    }

    public static final class Holder extends EpoxyHolder {

        public FlowBinding binding;

        @Override
        public void bindView(View itemView) {
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            setBinding(FlowBinding.bind(itemView));
        }

        public final FlowBinding getBinding() {
            FlowBinding flowBinding = this.binding;
            if (flowBinding != null) {
                return flowBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }

        public final void setBinding(FlowBinding flowBinding) {
            Intrinsics.checkNotNullParameter(flowBinding, "<set-?>");
            this.binding = flowBinding;
        }
    }
}
